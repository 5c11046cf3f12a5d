/*
 * Holds an immutable snapshot of loading flags, order type options, an error message and
 * navigation flags, each with a default value.
 */
package com.garrevio.whitelabel.activities.startactivity.fragments.order_method

/**
 * Being a data class, copy() can change only the named fields; customPlaceSelectedStoreId defaults
 * to -1 rather than null.
 */
data class OrderMethodFragmentViewState(
        val orderTypes: List<OrderTypeHelper>? = null,
        val showSelectingStoreLoading: Boolean = false,
        val showWipeingBasketLoading: Boolean = false,
        val onStoreSelected: Boolean = false,
        val errorMsg: String? = null,
        val goToMainActivty: Boolean = false,
        val customPlaceSelectedStoreId : Int = -1
)
