/*
 * Parses a gateway name into a Google Pay gateway, mapping unknown names to none.
 */
package com.garrevio.whitelabel.models;

public enum GooglePayGateway {
	stripe, realex, none
	;

	public static GooglePayGateway fromString( String string ) {
		switch ( string ) {
			case "stripe": return stripe;
			case "realex": return realex;
			default: return none;
		}
	}
}
