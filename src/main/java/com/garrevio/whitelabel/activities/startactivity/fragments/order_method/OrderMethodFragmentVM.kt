/*
 * Builds the list of ordering options for the order-method screen and runs the store-selection
 * steps that follow a choice, publishing every result as a new OrderMethodFragmentViewState on
 * viewState. getAllAvailableOrderingTypes checks either one given store or, when none is given,
 * every cached store. It appends delivery, collection, table, room, sub-store, booking-widget and
 * custom-place options, in that order. Choosing a store chains async use cases: setUserLocation,
 * then selectStore, then wipeBasketAndItemCache when the basket holds items from another menu
 * group. The custom-place path refreshes the basket, clears it if needed and ends in
 * sendChangeStoreRequest, with progress tracked as progressStack entries keyed by labels that each
 * callback removes.
 */
package com.garrevio.whitelabel.activities.startactivity.fragments.order_method

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrevio.whitelabel.Constants
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.activities.startactivity.ResourceProvider
import com.garrevio.whitelabel.contextstack.ProgressStack
import com.garrevio.whitelabel.fragments.StoreHelper
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet
import com.garrevio.whitelabel.logic.usecases.store.JStoreBookingWidgets
import com.garrevio.whitelabel.logic.usecases.store.JStoreSubStores
import com.garrevio.whitelabel.logic.usecases.store.SubStoreOrderMethod
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation
import com.garrevio.whitelabel.models.OrderMethod
import com.garrevio.whitelabel.models.basket.Basket
import com.garrevio.whitelabel.models.business.AppInterfaceType
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.business.Store
import com.garrevio.whitelabel.models.business.store.StoreKnownCustomPlace
import com.garrevio.whitelabel.models.categories.ItemCache
import com.garrevio.whitelabel.models.user.StoreCache
import com.garrevio.whitelabel.models.user.UserDetailsCache
import javax.inject.Inject

/**
 * View model whose collaborators are all injected; itemCache and progressStack are public, while
 * the caches, basket and use cases are private.
 */
class OrderMethodFragmentVM @Inject constructor(
    private val businessProfile: BusinessProfile,
    private val storeHelper: StoreHelper,
    private val storeCache: StoreCache,
    private val userDetailsCache: UserDetailsCache,
    private val ucUserSetLocation: UCUserSetLocation,
    private val ucUserChangeSelectedStore: UCUserChangeSelectedStore,
    private val basket: Basket,
    private val ucBasketClear: UCBasketClear,
    val itemCache: ItemCache,
    private val ucBasketGet: UCBasketGet,
    val progressStack: ProgressStack,
    private val resourceProvider: ResourceProvider,
): ViewModel() {

    /**
     * Each post replaces the whole state, so a posted state carries only the fields set for that
     * step and every other field falls back to its constructor default.
     */
    val viewState = MutableLiveData<OrderMethodFragmentViewState>()

    /**
     * Passing null means "any cached store"; a given store limits every check to that store alone.
     */
    fun getAllAvailableOrderingTypes(
        selectedStore: Store?,
    ) {
        // With a store, its own flags decide; without one, the option shows if at least one cached
        // store qualifies. For example, cached stores [holiday with table, open with table] give
        // true through the second store.
        val hasStoresOrderToTable = selectedStore?.let { it.hasOrderToTable && !storeHelper.isOnHoliday(it) && !it.hideOrderToTable }
        ?: storeCache.stores.map { it.hasOrderToTable && !storeHelper.isOnHoliday(it) && !it.hideOrderToTable }.toList().contains(true)

        // For a given store the delivery radius is only checked when storeUserLocationData is
        // present; without it, hasDeliveries and the holiday check decide alone. The cache-wide
        // check never looks at the radius.
        val hasDeliveryOption = selectedStore?.let { if(it.storeUserLocationData == null) it.hasDeliveries && !storeHelper.isOnHoliday(it) else it.isUserInStoreDeliveryRadius() && it.hasDeliveries && !storeHelper.isOnHoliday(it) } ?: storeCache.stores.map { it.hasDeliveries && !storeHelper.isOnHoliday(it) }.toList().contains(true)

        // Collection has no hide flag, unlike table and room ordering, so only hasCollections and
        // the holiday state count.
        val hasCollectionOption = selectedStore?.let { it.hasCollections && !storeHelper.isOnHoliday(it) } ?: storeCache.stores.map { it.hasCollections && !storeHelper.isOnHoliday(it) }.toList().contains(true)

        // Room ordering is suppressed by hideTableOrderToRoom as well as by a holiday.
        val hasRoomOrderingOption = selectedStore?.let { it.hasRoomOrdering && !storeHelper.isOnHoliday(it) && !it.hideTableOrderToRoom } ?: storeCache.stores.map { it.hasRoomOrdering && !storeHelper.isOnHoliday(it) && !it.hideTableOrderToRoom }.toList().contains(true)

        // The order in which options are appended below is the order the list reaches the view
        // state.
        val orderTypes = ArrayList<OrderTypeHelper>()
        if(hasDeliveryOption) {
            orderTypes.add(OrderTypeHelper(
                resourceProvider.resource.getString(R.string.store_picker_delivery),
                OrderMethod.DELIVERY,
                null,
                null,
                null,
                null
            ))
        }
        if(hasCollectionOption) {
            // The collection label switches to the takeaway string for one business id from
            // Constants; every other business gets the standard collection label.
            orderTypes.add(OrderTypeHelper(
                resourceProvider.resource.getString(if(businessProfile.businessId != Constants.BIZ_PRIORY_TEAROOMS) R.string.order_method_picker_collection else R.string.takeaway_cap),
                OrderMethod.COLLECTION,
                null,
                null,
                null,
                null
            ))
        }
        if(hasStoresOrderToTable) {
            orderTypes.add(OrderTypeHelper(
                resourceProvider.resource.getString(R.string.order_to_your_table),
                OrderMethod.TABLE,
                null,
                null,
                null,
                null
            ))
        }
        if(hasRoomOrderingOption) {
            orderTypes.add(OrderTypeHelper(
                resourceProvider.resource.getString(R.string.order_from_room),
                OrderMethod.ROOM_ORDER,
                null,
                null,
                null,
                null
            ))
        }

        // Sub-store buttons are only added for the store-list interface, and getSubStores returns
        // null without a selected store, so the cache-wide case adds none.
        if(businessProfile.appInterfaceType == AppInterfaceType.STORE_LIST) {
            getSubStores(selectedStore)?.let {
                orderTypes.addAll(it)
            }
        }

        // Booking widgets come after sub-stores and before custom places; the result may be empty
        // but is never null.
        val bookingWidgets = getBookingWidgets(selectedStore)
        if(bookingWidgets.isNotEmpty()) {
            orderTypes.addAll(
                bookingWidgets
            )
        }

        // Without a selected store each cached store adds its own custom-place buttons, so several
        // stores can each add entries to the same list.
        selectedStore?.let {
            loadStoresCustomPlaces(it, orderTypes)
        } ?: run {
            storeCache.stores.forEach {
                loadStoresCustomPlaces(it, orderTypes)
            }
        }

        // toList hands the view state a copy, so later changes to the local ArrayList do not reach
        // it.
        viewState.postValue(
            OrderMethodFragmentViewState(
                orderTypes = orderTypes.toList()
            )
        )

    }

    /**
     * With location data present, the basket is refreshed, cleared if it belongs to another menu
     * group, and the store is then changed. Otherwise the user location is first set to the
     * store's coordinates and postChangeSelectedStoreRequest continues the flow.
     */
    @Deprecated("This was used when each custom place was represented by one button, and actually when clicking on it the store was auto selected.")
    fun onCustomPlaceOrder(store: Store) {
        if(storeCache.hasStoresUserLocationData() && userDetailsCache.hasUserLocation()) {//If we have location already clear basket (if belongs to different menugroup) and change store
            // The check step and the clear step both use this label, so each callback removes the
            // entry that the step before it added.
            val progressLabel = "changeStore"
            progressStack.add(R.string.progress_check_basket, progressLabel)
            ucBasketGet.requestAsync(null)//refresh basket
                .subscribe({
                    progressStack.remove(progressLabel)
                    if (store.menuGroupId != basket.menuGroupId && basket.isNotEmpty()) {//if basket belongs to a different menugroup it is cleared first
                        progressStack.add(R.string.progress_clear_basket, progressLabel)
                        ucBasketClear.requestAsync(null).subscribe({
                            progressStack.remove(progressLabel)
                            itemCache.clear()
                            sendChangeStoreRequest(store)
                        }, true) {
                            progressStack.remove(progressLabel)
                        }
                    }
                    else {
                        sendChangeStoreRequest(store)
                    }
                }, false) {
                    progressStack.remove(progressLabel)
                }

        }
        else {//Set location
            val progressLabel = "setlocation"
            progressStack.add(R.string.progress_set_location, progressLabel)

            // The request takes longitude first and then latitude, matching the order of
            // createRequest's arguments.
            ucUserSetLocation.requestAsync(
                UCUserSetLocation.createRequest(
                    store.longitude,
                    store.latitude
                )
            )
                .subscribe({ success ->
                    if (true == success) {
                        progressStack.remove(progressLabel)
                        // The cached coordinates are only updated after the server reports
                        // success, so the cache matches what was sent.
                        userDetailsCache.longitude = store.longitude
                        userDetailsCache.latitude = store.latitude
                        postChangeSelectedStoreRequest(store)
                    }
                }, true) {
                    progressStack.remove(progressLabel)
                }
        }
    }

    /**
     * Same basket check, optional clear and store change as the first branch of
     * onCustomPlaceOrder, reached here once the location has been set.
     */
    private fun postChangeSelectedStoreRequest(store: Store) {
        val progressLabel = "changeStore"
        progressStack.add(R.string.progress_check_basket, progressLabel)
        ucBasketGet.requestAsync(null)//refresh basket
            .subscribe({
                progressStack.remove(progressLabel)
                if(store.menuGroupId != basket.menuGroupId && basket.isNotEmpty()) {//if basket belongs to a different menugroup it is cleared first
                    progressStack.add(R.string.progress_clear_basket, progressLabel)
                    ucBasketClear.requestAsync(null).subscribe({
                        progressStack.remove(progressLabel)
                        itemCache.clear()
                        sendChangeStoreRequest(store)
                    }, true){
                        progressStack.remove(progressLabel)
                    }
                }
                else {
                    sendChangeStoreRequest(store)
                }
            }, false) {
                progressStack.remove(progressLabel)
            }

    }

    /**
     * Uses the table-service form of the change-store request; on success the state asks the view
     * to go to the main activity and carries the chosen storeId.
     */
    fun sendChangeStoreRequest(store: Store) {
        val request = UCUserChangeSelectedStore.createRequestForTableService(store.storeId)
        val progressLabel = resourceProvider.resource.getString(R.string.progress_selecting_store, resourceProvider.resource.getString(businessProfile.getStoreNamePerNameModel(false)))
        // The displayed text is the formatted store-name string, while the fixed key
        // "sendChangeStoreRequest" is what both callbacks remove.
        progressStack.add(progressLabel, "sendChangeStoreRequest")
        ucUserChangeSelectedStore.requestAsync(request)
            .subscribe({ _ ->
                progressStack.remove("sendChangeStoreRequest")
                viewState.postValue(OrderMethodFragmentViewState(
                    goToMainActivty = true,
                    customPlaceSelectedStoreId = store.storeId
                ))

            }, true) {
                progressStack.remove("sendChangeStoreRequest")
            }
    }

    /**
     * Adds one CUSTOM_PLACE_ORDER button per known custom place of an open store that has
     * custom-place orders enabled and not hidden. A synthetic default button may follow.
     */
    private fun loadStoresCustomPlaces(
        selectedStore: Store,
        orderTypes: MutableList<OrderTypeHelper>
    ) {
        if((selectedStore?.let { it.hasCustomPlaceOrdersEnabled() && !storeHelper.isOnHoliday(it) && !it.hideTableOrderToCustomPlace }?: run { false })) {
            var hasDefaultCustomPlace: Boolean
            // A null place list leaves hasDefaultCustomPlace false, so only the synthetic default
            // below can be added.
            if(null != selectedStore.storeKnownCustomPlaces) {
                hasDefaultCustomPlace = false

                selectedStore.storeKnownCustomPlaces?.forEach {
                    // only the last known place decides whether a default one exists
                    hasDefaultCustomPlace = it.isDefault
                    // Each button lists the owning store and keeps the known place, whose singular
                    // name fills the label.
                    orderTypes.add(
                        OrderTypeHelper(
                            resourceProvider.resource.getString(
                                R.string.startup_order_to_your_table,
                                it.singular
                            ),
                            OrderMethod.CUSTOM_PLACE_ORDER,
                            listOf(
                                selectedStore
                            ),
                            knownCustomPlace = it
                        )
                    )
                }
            }
            else {
                hasDefaultCustomPlace = false
            }
            // Falls back to a synthetic default place when the store offers default custom-place
            // orders. For example, a list holding one place with isDefault true sets the flag and
            // suppresses this button.
            if(selectedStore?.let { it.hasDefaultCustomPlaceOrders() && !storeHelper.isOnHoliday(it) && !it.hideTableOrderToCustomPlace }?: run { false } && !hasDefaultCustomPlace) {
                // The synthetic place is built with id 0 and the store's singular and plural
                // names, using empty strings where those are null.
                orderTypes.add(
                    OrderTypeHelper(
                        resourceProvider.resource.getString(
                            R.string.startup_order_to_your_table,
                            selectedStore.customPlaceSingular
                        ),
                        OrderMethod.CUSTOM_PLACE_ORDER,
                        listOf(
                            selectedStore
                        ),
                        knownCustomPlace = StoreKnownCustomPlace(
                            0,
                            storeId = selectedStore.storeId,
                            singular = selectedStore.customPlaceSingular ?: "",
                            plural = selectedStore.customPlacePlural ?: "",
                            isDefault = true
                        )
                    )
                )
            }
        }
    }

    /**
     * Returns null when there is no store or when it has no sub-stores; otherwise it returns a
     * list that may be empty.
     */
    private fun getSubStores(selectedStore: Store?): List<OrderTypeHelper>? {
        if(null == selectedStore) return null
        return selectedStore.jStoreSubStores
            ?.let { subStores ->
                val surrogateStoreOrders = ArrayList<OrderTypeHelper>()
                subStores.forEach {
                    // Every mapped sub-store type is skipped while the parent store is on holiday
                    // or its orders are paused; unmapped types add nothing.
                    when(it.orderMethod) {
                        SubStoreOrderMethod.ROOM -> {
                            if(!storeHelper.isOnHoliday(selectedStore) && !selectedStore.orderPause) addStore(surrogateStoreOrders, it, OrderMethod.ROOM_ORDER)
                        }
                        SubStoreOrderMethod.CUSTOM_PLACE -> {
                            if(!storeHelper.isOnHoliday(selectedStore) && !selectedStore.orderPause) addStore(surrogateStoreOrders, it, OrderMethod.CUSTOM_PLACE_ORDER)
                        }
                        SubStoreOrderMethod.TABLE -> {
                            if(!storeHelper.isOnHoliday(selectedStore) && !selectedStore.orderPause) addStore(surrogateStoreOrders, it, OrderMethod.TABLE)
                        }
                        SubStoreOrderMethod.DELIVERY -> {
                            if(!storeHelper.isOnHoliday(selectedStore) && !selectedStore.orderPause) addStore(surrogateStoreOrders, it, OrderMethod.DELIVERY)
                        }
                        SubStoreOrderMethod.COLLECTION -> {
                            if(!storeHelper.isOnHoliday(selectedStore) && !selectedStore.orderPause) addStore(surrogateStoreOrders, it, OrderMethod.COLLECTION)
                        }
                        else -> {}
                    }
                }
                surrogateStoreOrders.toList()
            }
    }

    /**
     * Sub-store buttons carry the sub-store itself instead of a store list, and its displayText
     * becomes the button name.
     */
    private fun addStore(surrogateStoreOrders: MutableList<OrderTypeHelper>, subStore: JStoreSubStores, orderMethod: OrderMethod) {
        surrogateStoreOrders.add(
            OrderTypeHelper(
                btnName = subStore.displayText,
                orderType = orderMethod,
                stores = null,
                bookingWidgetUrl = null,
                surrogateSubStore = subStore,
                knownCustomPlace = null
            )
        )
    }

    /**
     * Collects booking widgets keyed by type, so a later widget of the same type overwrites an
     * earlier one; HashMap iteration order decides the button order.
     */
    private fun getBookingWidgets(store: Store?): List<OrderTypeHelper> {
        val hashMap = HashMap<String?, JStoreBookingWidgets>()

        val storeWidgets = store?.bookingWidgets
        // A store with a non-empty widget list uses only its own widgets that have a non-empty
        // url; the holiday check is not applied on this path.
        if(storeWidgets?.isNotEmpty() == true) {
            storeWidgets.forEach { widget ->
                if(!widget.url.isNullOrEmpty()) {
                    hashMap[widget.type] = widget
                }
            }
        }
        else if(store != null && store.bookingWidgets == null) {//A given store without booking widgets offers none
            return emptyList()
        }
        else{
            // Reached when no store is given or the store's list is empty: widgets of every cached
            // store not on holiday are merged.
            val stores = storeCache.getStores()
            stores.forEach { store1 ->
                (store1.bookingWidgets)?.let { widgets ->
                    if(!storeHelper.isOnHoliday(store1)) {
                        if(widgets.isNotEmpty()) {
                            widgets.forEach { widget ->
                                widget.url?.let { url ->
                                    if(!url.isNullOrEmpty()) {
                                        hashMap[widget.type] = widget
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every widget button uses OrderMethod.COLLECTION and is told apart by its
        // bookingWidgetUrl; one business id replaces the widget's own name with the book-a-table
        // string.
        return hashMap.entries.map { entry -> OrderTypeHelper(
            btnName = if(businessProfile.businessId == Constants.BIZ_ORDER_WITH_JO) { resourceProvider.resource.getString(R.string.book_a_table) } else { entry.value.buttonName },
            orderType = OrderMethod.COLLECTION,
            bookingWidgetUrl = entry.value.url
        ) }.toList()
    }

    /**
     * Sets the user location from the store's post code and, on success, continues into
     * selectStore, which later clears the loading flag.
     */
    fun setUserLocation(store: Store) {
        // The voucher-gone modal is requested only when the startup notification has not already
        // been triggered.
        val showVoucherGoneModal = !userDetailsCache.hasNotificationTriggeredStartUp()
        val request = UCUserSetLocation.createRequest(store.postCode, showVoucherGoneModal)
        viewState.postValue(
            OrderMethodFragmentViewState(
                showSelectingStoreLoading = true
            )
        )
        // An error in the request also clears the loading state and posts an error message.
        ucUserSetLocation.requestAsync(request)
            .subscribe({success ->
                if(true == success) {
                    selectStore(store)
                }
                else {
                    viewState.postValue(OrderMethodFragmentViewState(
                        showSelectingStoreLoading = false,
                        errorMsg = resourceProvider.resource.getString(R.string.error_unknown_body)
                    ))
                }
            }, true) {
                viewState.postValue(OrderMethodFragmentViewState(
                    showSelectingStoreLoading = false,
                    errorMsg = resourceProvider.resource.getString(R.string.error_unknown_body)
                ))
            }
    }

    /**
     * Changes the selected store on the server, then either wipes a basket from another menu group
     * or reports the store as selected.
     */
    fun selectStore(store: Store) {
        // True whenever the cached order method is DELIVERY, whatever the target store.
        val switchingToDifferentStoreAndOrderIsOfTypeDeliverySoExitEditMode =
            storeCache.orderMethod != null && storeCache.orderMethod == OrderMethod.DELIVERY

        val request = UCUserChangeSelectedStore.createRequest(store.storeId, switchingToDifferentStoreAndOrderIsOfTypeDeliverySoExitEditMode, storeHelper.getAnySubscriptionCycle(store))
        // The basket state is read before the request, so the decision reflects the basket at call
        // time. For example, two items in menu group 5 and a store in group 7 make
        // wipeBasketAndItemCache run.
        val hasBasketItems = basket.basketItemsArray?.isNotEmpty() ?: false
        val isSameMenuGroup = store.menuGroupId == basket.menuGroupId
        val wipeBasketItemsAndChangeStore = !isSameMenuGroup && hasBasketItems
        ucUserChangeSelectedStore.requestAsync(request)
            .subscribe({ success ->
                viewState.postValue(
                    OrderMethodFragmentViewState(
                        showSelectingStoreLoading = false
                    )
                )
                // Loading has already been cleared above; a false result posts nothing further, so
                // the view only leaves the loading state.
                if(success) {
                    if(wipeBasketItemsAndChangeStore) {
                        wipeBasketAndItemCache(store, switchingToDifferentStoreAndOrderIsOfTypeDeliverySoExitEditMode)
                    }
                    else {
                        viewState.postValue(
                            OrderMethodFragmentViewState(
                                onStoreSelected = true
                            )
                        )
                    }
                }
            }, true) {
                viewState.postValue(
                    OrderMethodFragmentViewState(
                        showSelectingStoreLoading = false
                    )
                )
            }
    }

    /**
     * Clears the server basket, then the local item cache, and only then reports the store as
     * selected, so the new store's menu is loaded on an empty cache.
     */
    private fun wipeBasketAndItemCache(selectedStore: Store, forDelivery: Boolean) {
        viewState.postValue(OrderMethodFragmentViewState(showWipeingBasketLoading = true))
        ucBasketClear.requestAsync(null)
            .subscribe({ _ ->
                viewState.postValue(
                    OrderMethodFragmentViewState(
                        showWipeingBasketLoading = false
                    )
                )
                itemCache.clear()
                viewState.postValue(
                    OrderMethodFragmentViewState(
                        onStoreSelected = true
                    )
                )
            }, true) {
                viewState.postValue(
                    OrderMethodFragmentViewState(
                        showWipeingBasketLoading = false
                    )
                )
            }
    }

    /**
     * Returns the store only when exactly one store is cached and it offers collection without
     * order-to-table; any other count or flag mix gives null.
     */
    fun isOnlyOneStoreDoingCollection(): Store? {
        val stores = storeCache.stores
        return if(stores.size == 1) {
            val store = stores.first()
            if(store.hasOrderToTable == false && store.hasCollections == true) {
                store
            }
            else {
                null
            }
        }
        else {
            null
        }
    }

    /**
     * Posting a default state clears all flags and messages.
     */
    fun reset() {
        viewState.postValue(
            OrderMethodFragmentViewState()
        )
    }

}
