/*
 * Pairs a button label with an order method and optional data for that option: stores, a booking
 * widget URL, a sub-store or a known custom place.
 */
package com.garrevio.whitelabel.activities.startactivity.fragments.order_method

import com.garrevio.whitelabel.logic.usecases.store.JStoreSubStores
import com.garrevio.whitelabel.models.OrderMethod
import com.garrevio.whitelabel.models.business.Store
import com.garrevio.whitelabel.models.business.store.StoreKnownCustomPlace

/**
 * Only btnName and orderType are required; the other four fields default to null.
 */
data class OrderTypeHelper(val btnName: String,
                           val orderType: OrderMethod,
                           val stores: List<Store>? = null,
                           val bookingWidgetUrl: String? = null,
                           val surrogateSubStore: JStoreSubStores? = null,
                           val knownCustomPlace: StoreKnownCustomPlace? = null)
