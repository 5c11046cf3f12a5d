/*
 * Converts every order method to its wire string and back. Unknown strings fall back to DELIVERY,
 * and matching ignores case.
 */
package com.garrevio.whitelabel.models;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The order method's wire form, which every order-method request and reply goes through. */
public class OrderMethodTest {

	@Test
	public void eachMethodComesBackFromItsWireForm() {
		for ( OrderMethod method : OrderMethod.values() ) {
			// GUEST_SERVICES is skipped because its wire form is "delivery", which reads back as
			// DELIVERY, as the next test asserts.
			if ( method == OrderMethod.GUEST_SERVICES ) continue;
			assertEquals( method, OrderMethod.fromString( OrderMethod.stringValue( method ) ) );
		}
	}

	@Test
	public void unknownAndGuestServicesBecomeDelivery() {
		assertEquals( "delivery", OrderMethod.stringValue( OrderMethod.GUEST_SERVICES ) );
		assertEquals( OrderMethod.DELIVERY, OrderMethod.fromString( "pigeon" ) );
		assertEquals( OrderMethod.TABLE, OrderMethod.fromString( "Table" ) );
	}
}
