/*
 * Chooses which ordering methods the order-type screen offers, from the cached stores, and runs
 * the order-to-table location steps, reporting results through fragState as
 * F1OrderTypeFragmentViewState values. A tap asks the view to find a location, which comes back
 * through onUserLocationObtained or onUserLocationObtainedFailed, and a geocoded point is returned
 * in the state. userLocationSetupOrderToTable then sends coordinates to the set-location use case
 * and saves them in the user details cache on success. Progress entries are keyed by "gps" and
 * "findStores", so each removal must use the key of its add.
 */
package com.garrevio.whitelabel.activities.brewdog_flow.fragments.ordertype

import android.location.Address
import android.location.Location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng
import com.garrevio.whitelabel.Analytics
import com.garrevio.whitelabel.Constants
import com.garrevio.whitelabel.fragments.StoreHelper
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation
import com.garrevio.whitelabel.models.basket.Basket
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.categories.ItemCache
import com.garrevio.whitelabel.models.user.StoreCache
import com.garrevio.whitelabel.models.user.UserDetailsCache
import com.garrevio.whitelabel.util.GeocoderWrapper

import dagger.Lazy

import javax.inject.Inject
import javax.inject.Singleton

import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

@Singleton
internal class F1OrderTypeFragmentVM @Inject constructor(
        private val geocoderWrapperLazy: Lazy<GeocoderWrapper>,
        private val analyticsLazy: Lazy<Analytics>,
        private val storeCacheLazy: Lazy<StoreCache>,
        private val ucUserSetLocationLazy: Lazy<UCUserSetLocation>,
        private val userDetailsLazy: Lazy<UserDetailsCache>,
        private val businessProfile: BusinessProfile,
        private val storeHelper: StoreHelper,
        private val ucBasketGet: UCBasketGet,
        private val basket: Basket,
        private val ucBasketClear: UCBasketClear,
        private val itemCache: ItemCache
) : ViewModel() {

    /**
     * Every update replaces the whole state with a new object whose other fields keep their
     * defaults, so each post describes one event rather than merging with earlier ones.
     */
    private val fragState = MutableLiveData<F1OrderTypeFragmentViewState>()

    fun onOrderToYourTableTapped() {
        fragState.postValue(F1OrderTypeFragmentViewState(findLocation = true))
    }

    fun onUserLocationObtainedFailed() {
        // Clears the stored user location before removing the "gps" progress entry, the same
        // cleanup the geocoding error path performs.
        storeCacheLazy.get().clearStoreUserLocationData()
        fragState.postValue(F1OrderTypeFragmentViewState(progressStackRemove = "gps"))
    }

    fun onUserLocationObtained(location: Location) {
        // Geocoding runs on the IO scheduler and the result is handled on the main thread, which
        // the synchronous fragState.value assignment in the error branch relies on.
        Single.fromCallable { geocoderWrapperLazy.get().geocodeLocation(location) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A null or empty address list, or a first address lacking either coordinate,
                    // only removes the "gps" progress entry; addresses after the first are never
                    // examined.
                    if (it != null && it.size > 0) {
                        val address: Address = it.get(0)
                        if (address.hasLatitude() && address.hasLongitude()) {
                            val lng = LatLng(address.latitude, address.longitude)
                            post(F1OrderTypeFragmentViewState(progressStackRemove = "gps", userLocationSetupOrderToTable = lng))
                        } else {
                            fragState.postValue(F1OrderTypeFragmentViewState(progressStackRemove = "gps"))
                        }
                    } else {
                        fragState.postValue(F1OrderTypeFragmentViewState(progressStackRemove = "gps"))
                    }
                }, {
                    Timber.e(it, "error occurred during geocoding from location")
                    // The progress removal is set at once, then the stored location is cleared and
                    // a default state is posted to reset the screen.
                    fragState.value = F1OrderTypeFragmentViewState(progressStackRemove = "gps")
                    storeCacheLazy.get().clearStoreUserLocationData()
                    post(F1OrderTypeFragmentViewState())
                })
    }

    fun userLocationSetupOrderToTable(latitude: Double, longitude: Double, storeLabel: String) {

        // Adds a progress entry keyed "findStores" labelled with storeLabel; the success and error
        // callbacks both remove it with the same key.
        post(F1OrderTypeFragmentViewState(progressStackAdd = Pair(storeLabel, "findStores")))

        // createRequest takes longitude before latitude, the reverse of this method's parameter
        // order.
        val setLocationUc = ucUserSetLocationLazy.get().requestAsync(
                UCUserSetLocation.createRequest(longitude, latitude))

        setLocationUc.subscribe({
            post(F1OrderTypeFragmentViewState(progressStackRemove = "findStores"))
            // The cached user coordinates change only when the use case reports true; a false
            // result just removes the progress entry.
            if (it) {
                userDetailsLazy.get().longitude = longitude
                userDetailsLazy.get().latitude = latitude
                post(F1OrderTypeFragmentViewState(onOrderToTableLocationProcessed = true))
            }
        }, true, {
            post(F1OrderTypeFragmentViewState(progressStackRemove = "findStores"))
        })

        // Posted once the subscription is set up, whatever the request's outcome.
        post(F1OrderTypeFragmentViewState(hideKeyboard = true))

    }

    fun onAnalytics(hitWhat: String) {
        analyticsLazy.get().actionHit(hitWhat)
    }

    fun resetLayout() {
        fragState.postValue(F1OrderTypeFragmentViewState())
    }

    /**
     * Builds entries in a fixed order: delivery, collection, table order, then one custom-place
     * entry per distinct customPlaceSingular; each of the first three is added when at least one
     * store offers it and is not on holiday, so no stores yields an empty list.
     */
    fun getAllOrderingTypes(orderToText: String): MutableList<OrderMethodsHelper> {
        val cache = storeCacheLazy.get()
        val result = mutableListOf<OrderMethodsHelper>()

        // Delivery is never offered for business 409
        if (cache.stores.map { it.hasDeliveries && !storeHelper.isOnHoliday(it) }.contains(true) && businessProfile.businessId != Constants.BIZ_BREWDOG_BEER_HERO) {
            result.add(OrderMethodsHelper(orderMethod = F1OrderType.DELIVERY))
        }

        if (cache.stores.map { it.hasCollections && !storeHelper.isOnHoliday(it) }.contains(true)) {
            result.add(OrderMethodsHelper(orderMethod = F1OrderType.COLLECTION))
        }

        if (cache.stores.map { it.hasOrderToTable && !storeHelper.isOnHoliday(it) }.contains(true)) {
            result.add(OrderMethodsHelper(orderMethod = F1OrderType.TABLE_ORDER))
        }

        // Example: stores A and B with customPlaceSingular "Room" and C with "Desk", and
        // orderToText "Order to", give "Order to Room" holding A and B, then "Order to Desk"
        // holding C, in first-seen order.
        cache.stores.filter { it.hasCustomPlaceOrdersEnabled()
                && !storeHelper.isOnHoliday(it)
                && !it.hideTableOrderToCustomPlace }
                .groupBy { it.customPlaceSingular }
                .mapTo(result) { OrderMethodsHelper(
                        buttonName = "$orderToText ${it.key}",
                        orderMethod = F1OrderType.CUSTOM_PLACE,
                        customPlaceStores = it.value)
                }

        return result
    }

    private fun post(state: F1OrderTypeFragmentViewState) {
        fragState.postValue(state)
    }
}
