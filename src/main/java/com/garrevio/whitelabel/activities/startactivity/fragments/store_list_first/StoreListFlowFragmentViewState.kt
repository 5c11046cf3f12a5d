/*
 * Holds the store-list screen's state in one immutable value: loading and error state, the stores
 * on offer, and flags for store selection, basket wiping and sssPosTimes loading.
 */
package com.garrevio.whitelabel.activities.startactivity.fragments.store_list_first

import com.garrevio.whitelabel.models.business.Store

data class StoreListFlowFragmentViewState(
    val loading: Boolean? = false,
    val errorMessage: String? = null,
    val availableStores: List<Store>? = null,
    val showSelectingStoreLoading: Boolean = false,
    val onStoreSelected: Boolean = false,
    val showWipeingBasketLoading: Boolean = false,
    val loadingSSSPosTimes: Boolean = false,
    val sssPosTimesLoaded: Boolean = false
)
