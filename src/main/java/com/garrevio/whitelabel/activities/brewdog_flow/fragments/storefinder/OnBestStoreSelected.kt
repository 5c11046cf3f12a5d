/*
 * Wraps a UCUserPickBestStore.Outcome together with an automaticRedirect flag for the best-store
 * result.
 */
package com.garrevio.whitelabel.activities.brewdog_flow.fragments.storefinder

import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore

data class OnBestStoreSelected(
    val outcome: UCUserPickBestStore.Outcome,
    val automaticRedirect: Boolean
)
