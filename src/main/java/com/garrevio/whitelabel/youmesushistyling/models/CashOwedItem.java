/*
 * Copies the store id, cash amount and name from a UCGetDriverOrders.JCashOwedItem into final
 * fields.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;

public class CashOwedItem {

    public final int storeId;
    public final float cash;
    public final String name;

    public CashOwedItem(UCGetDriverOrders.JCashOwedItem source) {
        this.storeId = source.storeId;
        this.cash = source.cash;
        this.name = source.name;
    }
}
