/*
 * Creates the walk-in loyalty card view-model, handing it the use case this factory was injected
 * with.
 */
package com.garrevio.whitelabel.fragments.loyalty_walk_in

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrevio.whitelabel.logic.usecases.loyalty.UCGetMemberLoyaltyCardData

import javax.inject.Inject

/**
 * Builds the walk-in loyalty card screen's view-model with its use case.
 */
class LoyaltyWalkInFragmentViewModelFactory @Inject constructor(
    private val ucGetMemberLoyaltyCardData: UCGetMemberLoyaltyCardData,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when the requested class is the view-model's own class or a
        // supertype of it. Each call builds a new instance, and any other class throws.
        if (modelClass.isAssignableFrom(LoyaltyWalkInFragmentViewModel::class.java)) {
            return LoyaltyWalkInFragmentViewModel(ucGetMemberLoyaltyCardData) as T
        }
        throw IllegalArgumentException("unknown model class $modelClass")
    }
}
