package com.garrevio.whitelabel.activities.brewdog_flow.fragments.storefinder

import androidx.annotation.StringRes

/**
 * Data class that contains UI configuration/info that we want
 * to show when the user selects a new store.
 */
data class UserChangedSelectedStoreInfo(
    @StringRes val stringResId: Int,
    @StringRes val stringVariable: Int
)
