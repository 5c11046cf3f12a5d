/*
 * Lists payment gateways, each paired with its lowercase backend string, and finds a gateway by
 * exact match on that string.
 */
package com.garrevio.whitelabel.models;

public enum PaymentGateway {
	STRIPE("stripe"),
	SQUARE("square"),
	PAYPAL("paypal"),
	CASH("cash"),
	REALEX("realex"),
	WIPAY("wipay"),
	CHARGE_TO_ROOM("charge_to_room"),
	MANUAL_PAYMENT("manual_payment"),
	ATLANTIC_PAYMENT("firstatlantic"),
	LOYALTY_POINTS("loyalty_points"),
	EVOPAY("evopay"),
	PRIMER("primer")
	;

	public final String plainStringForm;

	PaymentGateway( String plainStringForm ) {
		this.plainStringForm = plainStringForm;
	}

	// Returns null when no gateway matches
	public static PaymentGateway fromString( String string ) {
		for ( PaymentGateway gateway: PaymentGateway.values() ) {
			// The match is case-sensitive, and because equals is called on the constant's string,
			// a null argument never throws.
			if ( gateway.plainStringForm.equals( string ) ) return gateway;
		}

		return null;
	}

}
