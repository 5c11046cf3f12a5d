/*
 * Converts order methods to and from the lowercase strings used by the backend, and unmapped
 * values fall back to delivery in both directions.
 */
package com.garrevio.whitelabel.models;

public enum OrderMethod {
	DELIVERY, COLLECTION, TABLE, ROOM_ORDER, DELIVERY_BY_AGENT, GUEST_SERVICES, CUSTOM_PLACE_ORDER;

	// convert to backend plainStringForm
	public static String stringValue( OrderMethod method ) {
		switch ( method ) {
			case TABLE: return "table";
			case COLLECTION: return "collection";
			case DELIVERY_BY_AGENT: return "delivery_by_agent";
			case ROOM_ORDER: return "room_ordering";
			case CUSTOM_PLACE_ORDER: return "customplace";
			// GUEST_SERVICES also lands here and becomes "delivery", so it comes back from
			// fromString as DELIVERY.
			default: return "delivery";
		}
	}

	// convert backend plainStringForm to orderMethod
	public static OrderMethod fromString( String orderMethod ) {
		// Matching ignores case, so "TABLE" gives TABLE, and a null argument throws
		// NullPointerException from toLowerCase.
		switch ( orderMethod.toLowerCase() ) {
			case "table": return TABLE;
			case "collection": return COLLECTION;
			case "delivery_by_agent": return DELIVERY_BY_AGENT;
			case "room_ordering": return ROOM_ORDER;
			case "customplace": return CUSTOM_PLACE_ORDER;
			default: return DELIVERY;
		}
	}

	@Override
	public String toString() {
		// The constant names are returned except for CUSTOM_PLACE_ORDER, which gives
		// "customplace", and GUEST_SERVICES, which gives "DELIVERY".
		if ( this == TABLE ) {
			return "TABLE";
		} else if ( this == COLLECTION ) {
			return "COLLECTION";
		} else if ( this == DELIVERY_BY_AGENT ) {
			return "DELIVERY_BY_AGENT";
		} else if ( this == ROOM_ORDER ) {
			return "ROOM_ORDER";
		} else if ( this == CUSTOM_PLACE_ORDER ) {
			return "customplace";
		} else {
			return "DELIVERY";
		}
	}
}
