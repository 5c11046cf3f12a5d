/*
 * Pairs a non-null Store with a Boolean forDelivery flag.
 */
package com.garrevio.whitelabel.activities.brewdog_flow.fragments.storefinder

import com.garrevio.whitelabel.models.business.Store

data class SelectStore(
    val store: Store,
    val forDelivery: Boolean,
)
