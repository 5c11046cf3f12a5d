/*
 * Copies the code, cost and name of a basket's payment gateway surcharge into read-only fields.
 */
package com.garrevio.whitelabel.models;

import com.garrevio.whitelabel.logic.usecases.basket.JBasket;

public final class PaymentGatewaySurcharge {
	public final String code;
	public final double cost;
	public final String name;

	/**
	 * The source must be non-null, and its values are read only here.
	 */
	public PaymentGatewaySurcharge( JBasket.JPaymentGatewaySurcharge surcharge ) {

		this.code = surcharge.code;

		this.cost = surcharge.cost;

		this.name = surcharge.name;
	}
}
