package com.garrevio.whitelabel.models.basket;

/**
 * Marks the kinds of rows a basket list shows (basket lines, missed discounts).
 */
public interface BasketItemDisplayable {
}
