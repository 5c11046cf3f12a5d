/*
 * Receives the cash-owed item whose list row was tapped.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.cashowed;

import com.garrevio.whitelabel.youmesushistyling.models.CashOwedItem;

interface CashOwedClickController {
    void onItemClick(CashOwedItem cashOwedItem);
}
