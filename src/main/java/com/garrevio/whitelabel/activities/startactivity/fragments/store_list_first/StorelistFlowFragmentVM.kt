/*
 * Builds the store-list screen's state and pushes each change to observers as a new
 * StoreListFlowFragmentViewState on one LiveData. The list requests filter cached stores, either
 * in cache order or by distance, down to those that are open and offer at least one way to order
 * or book. Picking a store runs a fixed chain: set the user location from the store's post code,
 * then change the selected store, then clear the basket and item cache if the basket holds items
 * from another menu group. A separate request fetches bump times for the business, writes them
 * into the cached Store objects and reposts the list it was given.
 */
package com.garrevio.whitelabel.activities.startactivity.fragments.store_list_first

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.garrevio.whitelabel.fragments.StoreHelper
import com.garrevio.whitelabel.logic.usecases.UCGetSSSPosBusinessBumpTimes
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation
import com.garrevio.whitelabel.models.basket.Basket
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.business.Store
import com.garrevio.whitelabel.models.categories.ItemCache
import com.garrevio.whitelabel.models.user.StoreCache
import com.garrevio.whitelabel.models.user.UserDetailsCache

import javax.inject.Inject

class StorelistFlowFragmentVM @Inject constructor(
    private val storeCache: StoreCache,
    private val storeHelper: StoreHelper,
    private val userDetailsCache: UserDetailsCache,
    private val ucUserSetLocation: UCUserSetLocation,
    private val ucUserChangeSelectedStore: UCUserChangeSelectedStore,
    private val basket: Basket,
    private val ucBasketClear: UCBasketClear,
    private val itemCache: ItemCache,
    private val businessProfile: BusinessProfile,
    private val ucGetSSSPosBusinessBumpTimes : UCGetSSSPosBusinessBumpTimes
) : ViewModel() {

    /**
     * Every post builds a fresh state, so fields not passed take their defaults; since postValue
     * delivers only the latest value when several are posted before the main thread runs, quick
     * successive states can merge into the last one.
     */
    val viewState: MutableLiveData<StoreListFlowFragmentViewState> = MutableLiveData()

    fun getAllAvailableStore() {
        viewState.postValue(
            StoreListFlowFragmentViewState(
                availableStores = storeCache
                    .getStores()
                    .filter {
                        // A store is listed only if it is not on holiday, has an ordering method
                        // or booking widgets, is not a guest services store and is not hidden from
                        // store search.
                        !storeHelper.isOnHoliday(it) && doesTheStoreHasAnyMethodsAvailable(it) && !it.isGuestServicesStore && !it.hideFromStoreSearch
                    }
            )
        )
    }

    /**
     * Same filter as getAllAvailableStore, but keeps the storesByDistance order.
     */
    fun getSortedStoresListByDistance() {
        viewState.postValue(
            StoreListFlowFragmentViewState(
                availableStores = storeCache
                    .storesByDistance
                    .filter {
                        !storeHelper.isOnHoliday(it) && doesTheStoreHasAnyMethodsAvailable(it) && !it.isGuestServicesStore && !it.hideFromStoreSearch
                    }
            )
        )
    }

    /**
     * True if any one channel passes: table, delivery, collection, room or custom-place ordering,
     * each needing the store off holiday and, where a hide flag exists, not hidden; booking
     * widgets count even on holiday. Example: hasDeliveries true and not on holiday gives true; a
     * null store gives false.
     */
    fun doesTheStoreHasAnyMethodsAvailable(selectedStore: Store?) : Boolean {
        if (selectedStore == null) return false
        return selectedStore.hasOrderToTable && !storeHelper.isOnHoliday(selectedStore) && !selectedStore.hideOrderToTable && !storeHelper.isOnHoliday(
            selectedStore
        ) && !selectedStore.hideOrderToTable ||
                selectedStore.hasDeliveries && !storeHelper.isOnHoliday(selectedStore) ||
                selectedStore.hasCollections && !storeHelper.isOnHoliday(selectedStore) ||
                selectedStore.hasRoomOrdering && !storeHelper.isOnHoliday(selectedStore) && !selectedStore.hideTableOrderToRoom ||
                doWeHaveBookingWidgets(selectedStore)
                || selectedStore.hasCustomPlaceOrdersEnabled() && !storeHelper.isOnHoliday(selectedStore) && !selectedStore.hideTableOrderToCustomPlace
    }

    fun setUserLocation(store: Store) {
        val request = UCUserSetLocation.createRequest(
            store.postCode,
            !userDetailsCache.hasNotificationTriggeredStartUp()
        )
        // Loading is shown before the async call; selectStore later clears it on the success path.
        viewState.postValue(StoreListFlowFragmentViewState(loading = true))
        ucUserSetLocation.requestAsync(request)
            .subscribe({ success ->
                if (success) {
                    // Only a true result continues the chain; false and the last lambda both post
                    // the same error and clear loading.
                    selectStore(store)
                } else {
                    viewState.postValue(StoreListFlowFragmentViewState(errorMessage = "Error occurred, please try again.", loading = false))
                }
            }, true, {
                viewState.postValue(StoreListFlowFragmentViewState(errorMessage = "Error occurred, please try again.", loading = false))
            })
    }

    private fun selectStore(store: Store) {
        val request = UCUserChangeSelectedStore.createRequest(
            store.storeId,
            false,
            storeHelper.getAnySubscriptionCycle(store)
        )
        // Worked out from the basket as it is before the request. Example: 2 items with
        // menuGroupId 5 and a store with menuGroupId 7 gives true; a null or empty item array
        // always gives false.
        val shouldWipeBasket = !basket.basketItemsArray.isNullOrEmpty() && store.menuGroupId != basket.menuGroupId
        ucUserChangeSelectedStore.requestAsync(request)
            .subscribe({ success ->
                viewState.postValue(StoreListFlowFragmentViewState(loading = false))
                if (success) {
                    if (shouldWipeBasket) {
                        // onStoreSelected is held back until the basket clear finishes.
                        wipeBasketAndItemCache()
                    } else {
                        viewState.postValue(StoreListFlowFragmentViewState(onStoreSelected = true))
                    }
                }
            }, true, {
                viewState.postValue(StoreListFlowFragmentViewState(loading = false))
            })
    }

    /**
     * The item cache is cleared only after the basket clear succeeds; on the last lambda just the
     * wipe spinner is hidden, and onStoreSelected is never posted.
     */
    private fun wipeBasketAndItemCache() {
        viewState.postValue(StoreListFlowFragmentViewState(showWipeingBasketLoading = true))
        ucBasketClear.requestAsync(null)
            .subscribe({
                viewState.postValue(StoreListFlowFragmentViewState(showWipeingBasketLoading = false))
                itemCache.clear()
                viewState.postValue(StoreListFlowFragmentViewState(onStoreSelected = true))
            }, true, {
                viewState.postValue(StoreListFlowFragmentViewState(showWipeingBasketLoading = false))
            })
    }

    private fun doWeHaveBookingWidgets(store: Store?): Boolean {
        // A null store or a null or empty widget list gives false.
        return !store?.bookingWidgets.isNullOrEmpty()
    }

    /**
     * The list passed in is reposted unchanged in every result state, while the times are written
     * onto the stores from storeCache.getStores().
     */
    fun getSSSPosBusinessBumpTimes(availableStores: List<Store>) {
        viewState.postValue(StoreListFlowFragmentViewState(loadingSSSPosTimes = true, sssPosTimesLoaded = false))
        ucGetSSSPosBusinessBumpTimes.requestAsync(businessProfile.businessId)
            .subscribe({ response: UCGetSSSPosBusinessBumpTimes.Response ->

                val status = response.result.status
                // Keyed by store id as a string, so store 42 is looked up under "42".
                val times = response.result.bumpTimePerStore

                // Times are applied only when the map is present and status is true.
                if (!(times == null || !status)) {
                    storeCache.getStores().forEach { store ->
                        val nShowPocketSpenAlerts = times[store.storeId.toString()]?.asJsonObject
                        if (nShowPocketSpenAlerts != null) {

                            // The JSON object is turned back into text and parsed as BumpTime;
                            // stores without an entry keep whatever times they already had.
                            Gson().fromJson(nShowPocketSpenAlerts.toString(), UCGetSSSPosBusinessBumpTimes.BumpTime::class.java)?.let {
                                store.setSSSPosTimes(it)
                            }
                        }
                    }
                    viewState.postValue(
                        StoreListFlowFragmentViewState(
                            loadingSSSPosTimes = false,
                            sssPosTimesLoaded = true,
                            availableStores = availableStores
                        )
                    )
                }else{
                    // Reached when status is false or the map is null; the list is still reposted,
                    // with sssPosTimesLoaded false.
                    viewState.postValue(
                        StoreListFlowFragmentViewState(
                            loadingSSSPosTimes = false,
                            sssPosTimesLoaded = false,
                            availableStores = availableStores
                        )
                    )
                }
            }, false, {
                viewState.postValue(
                    StoreListFlowFragmentViewState(
                        loadingSSSPosTimes = false,
                        sssPosTimesLoaded = false,
                        availableStores = availableStores
                    )
                )
            })
    }

}
