/*
 * Parses a card-saving provider name, treating null or any unrecognised string as none.
 */
package com.garrevio.whitelabel.models;

public enum PaymentCardSaving {
	stripe, realex, square, none
	;

	public static PaymentCardSaving fromString( String string ) {
		// Null is checked first because a switch on a null string throws.
		if ( string != null ) {
			switch ( string ) {
				case "stripe": return stripe;
				case "realex": return realex;
				case "square": return square;
				default: return none;
			}
		} else {
			return none;
		}
	}
}
