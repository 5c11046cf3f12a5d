/*
 * Immutable snapshot of UI commands for the order-type screen; null or false in a field means that
 * command is absent.
 */
package com.garrevio.whitelabel.activities.brewdog_flow.fragments.ordertype

import com.google.android.gms.maps.model.LatLng

data class F1OrderTypeFragmentViewState
/**
 * Every parameter has a default, so callers set only the fields they need.
 */
constructor(
    val progressStackAdd: Pair<String, String>? = null,
    val progressStackRemove: String? = null,

    val findLocation: Boolean = false,
    val hideKeyboard: Boolean = false,

    val userLocationSetupOrderToTable: LatLng? = null,
    val onOrderToTableLocationProcessed: Boolean = false,
)
