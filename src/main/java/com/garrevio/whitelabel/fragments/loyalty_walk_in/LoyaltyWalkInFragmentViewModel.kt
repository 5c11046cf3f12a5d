/*
 * Keeps the loyalty screen's state in one StateFlow that the fragment observes. getLoyaltyData
 * first publishes a loading state and then calls the card-data use case asynchronously. When the
 * call returns, the state is replaced with the mapped card data. A null result or an error instead
 * gives a default state with loading off.
 */
package com.garrevio.whitelabel.fragments.loyalty_walk_in

import androidx.lifecycle.ViewModel

import com.garrevio.whitelabel.logic.usecases.loyalty.UCGetMemberLoyaltyCardData

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LoyaltyWalkInFragmentViewModel(
    private val ucGetMemberLoyaltyCardData: UCGetMemberLoyaltyCardData,
) : ViewModel() {
    private val _uiStateFlow = MutableStateFlow(LoyaltyWalkInFragmentViewState())
    val uiStateFlow: StateFlow<LoyaltyWalkInFragmentViewState> = _uiStateFlow

    fun getLoyaltyData() {
        // This replaces the whole state, so values from any earlier load are cleared while the
        // request runs.
        _uiStateFlow.value = LoyaltyWalkInFragmentViewState(loading = true)

        ucGetMemberLoyaltyCardData.requestAsync(Unit).subscribe({
            _uiStateFlow.value = if (it == null) {
                LoyaltyWalkInFragmentViewState(loading = false)
            } else {
                LoyaltyWalkInFragmentViewState(
                    loading = false,
                    title = it.pageTitle,
                    qrCodeUrl = it.qrCodeUrl,
                    balanceText = it.balanceText,
                    loyaltyType = it.loyaltyType,
                    balancePoints = it.balance ?: 0,
                    logoUrl = it.logoUrl
                )
            }
        }, false, {
            // On error only loading is cleared. The fragment then shows the content group with
            // default values.
            _uiStateFlow.value = LoyaltyWalkInFragmentViewState(loading = false)
        })
    }
}
