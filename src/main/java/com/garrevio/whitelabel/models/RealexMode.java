/*
 * Parses a Realex mode where only "live" and "test" are recognised and anything else gives
 * disabled.
 */
package com.garrevio.whitelabel.models;

public enum RealexMode {
	disabled,
	live,
	test;

	public static RealexMode fromString( String string ) {
		switch ( string ) {
			case "live": return live;
			case "test": return test;
			default: return disabled;
		}
	}
}
