/*
 * Immutable view state for the loyalty walk-in screen, with defaults giving a non-loading, empty
 * screen with zero points.
 */
package com.garrevio.whitelabel.fragments.loyalty_walk_in

data class LoyaltyWalkInFragmentViewState(
    val loading: Boolean = false,
    val title: String? = null,
    val qrCodeUrl: String? = null,
    val balanceText: String? = null,
    val loyaltyType: String? = null,
    val balancePoints: Int = 0,
    val logoUrl: String? = null,
    val error: String? = null
)
