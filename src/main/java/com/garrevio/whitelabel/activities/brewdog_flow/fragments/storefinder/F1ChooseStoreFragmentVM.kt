/*
 * Drives a store-finder screen: it turns a typed postcode or a device location into a user
 * location, asks a use case for the best store, and then checks that store against the basket's
 * menu group, subscription weekdays and delivery-by-agent rules before letting the user move on.
 * Every result goes to the fragment as a new F1ChooseStoreFragmentViewState on fragState, with
 * only the fields for that one event set, so each emission acts as a one-off command rather than
 * the full screen. Busy indicators are pushed and popped with string tags such as "changeStore",
 * "selectStore" and "gps". The fields selectedStore, selectedStoreForDelivery and outcome carry
 * state between calls: onBestStoreSelected fills them, and onProceedToMenuButtonClicked,
 * selectedStore() and the two incompatible-basket handlers read them later, so the fragment has to
 * pass the best-store result back through onBestStoreSelected first.
 */
package com.garrevio.whitelabel.activities.brewdog_flow.fragments.storefinder

import android.location.Location
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garrevio.whitelabel.Analytics
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.activities.StartupChecklist
import com.garrevio.whitelabel.fragments.StoreHelper
import com.garrevio.whitelabel.logic.usecases.UCComingSoonSubmission
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation
import com.garrevio.whitelabel.models.OrderMethod
import com.garrevio.whitelabel.models.basket.Basket
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.business.OrderTimeModel
import com.garrevio.whitelabel.models.business.Store
import com.garrevio.whitelabel.models.business.SubscriptionDay
import com.garrevio.whitelabel.models.categories.ItemCache
import com.garrevio.whitelabel.models.user.StoreCache
import com.garrevio.whitelabel.models.user.UserDetailsCache
import com.garrevio.whitelabel.util.DateUtil
import com.garrevio.whitelabel.util.GeocoderWrapper

import dagger.Lazy

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.DateTime

import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Scoped as a singleton for injection, so the private fields below keep their values for as long
 * as that scope lives; dependencies wrapped in Lazy are only resolved by get() at the point of
 * use.
 */
@Singleton
class F1ChooseStoreFragmentVM @Inject constructor(val analytics: Analytics,
                                                  val businessProfile: BusinessProfile,
                                                  val ucUserSetLocation: UCUserSetLocation,
                                                  val basketLazy: Lazy<Basket>,
                                                  val ucUserPickBestStoreLazy: Lazy<UCUserPickBestStore>,
                                                  val itemCacheLazy: Lazy<ItemCache>,
                                                  val ucBasketClearLazy: Lazy<UCBasketClear>,
                                                  val ucComingSoonSubmission: UCComingSoonSubmission,
                                                  val ucUserChangeSelectedStoreLazy: Lazy<UCUserChangeSelectedStore>,
                                                  val storeCache: StoreCache,
                                                  val storeHelper: StoreHelper,
                                                  val geocoderWrapper: GeocoderWrapper,
                                                  val userDetailsCache: UserDetailsCache
) : ViewModel() {
    /**
     * Written with postValue from background callbacks; LiveData delivers only the last value when
     * several posts land before the main thread runs, so back-to-back posts in one method can hide
     * earlier ones from the observer.
     */
    val fragState = MutableLiveData<F1ChooseStoreFragmentViewState>()
    /**
     * Basket menu group captured before a store change, compared later with the new store's
     * menuGroupId; stays 0 until menu groups are enabled and it is first read.
     */
    private var oldMenuGroupId: Int = 0
    private var selectedStore: Store? = null
    private var selectedStoreForDelivery: Boolean = false
    /**
     * Cleared the first time the coming-soon dialog is posted, so that dialog is offered at most
     * once while this instance lives.
     */
    private var firstTimeComingSoonShown: Boolean = true
    /**
     * Set only in the collection branch of onBestStoreSelected where a menu-group-compatible store
     * is not the nearest open one; while it is null both follow-up handlers return early.
     */
    var outcome: UCUserPickBestStore.Outcome? = null
    /**
     * Whitespace is removed before the length check, e.g. with a minimum of 5, "SW1 A" becomes
     * "SW1A" (4 characters) and is reported as too short. Analytics is hit on every call,
     * whichever branch runs.
     */
    fun searchForPostcode(postcode: String, automaticRedirect: Boolean) {
        if (postcode.isNotBlank()) {
            val minimumPostcodeLength = businessProfile.minimumPostcodeLength
            if (postcode.replace("\\s+".toRegex(), "").length >= minimumPostcodeLength) {
                val req = UCUserSetLocation.createRequest(postcode)
                userLocationSetup(req, automaticRedirect)
            }
            else
            {
                fragState.postValue(F1ChooseStoreFragmentViewState(searchedPostCodeShort = true))
            }
        }
        else
        {
            fragState.postValue(F1ChooseStoreFragmentViewState(showSearchFieldEmpty = true))
        }
        analytics.actionHit("search_stores_with_postcode")
    }

    fun userLocationSetup(req: UCUserSetLocation.Request, automaticRedirect: Boolean)
    {
        // The location result is a nullable Boolean: only true moves on to picking a store, while
        // null, false or an error all post the same reload error.
        // The "fetching" state is posted before subscribing, so a fast result posted later is the
        // last value and is not overwritten.
        fragState.postValue(F1ChooseStoreFragmentViewState(loading = true, hideStoreDetailContainer = true, hideKeyboard = true ))
        ucUserSetLocation.requestAsync(req).subscribe({ res ->
            if (res != null && res) {
                if (StartupChecklist.restoreSession)
                {
                    onUserLocationProcessed(automaticRedirect)
                }
                else
                {
                    onUserLocationProcessed(automaticRedirect)
                }
            } else
            {
                fragState.postValue(F1ChooseStoreFragmentViewState(loading = false, hideStoreDetailContainer = true))
            }
        }, true, {
            fragState.postValue(F1ChooseStoreFragmentViewState(loading = false, hideStoreDetailContainer = true))
        })

    }

    /**
     * The basket's menu group is recorded before the best store is picked. A non-null Outcome is
     * wrapped with automaticRedirect and handed to the fragment, which is expected to return it
     * through onBestStoreSelected; a null Outcome posts nothing.
     */
    private fun onUserLocationProcessed(automaticRedirect: Boolean) {
        if (businessProfile.useMenuGroups) {
            oldMenuGroupId = basketLazy.get().menuGroupId
        }
        ucUserPickBestStoreLazy.get().requestAsync(null).subscribe({ res ->
            if (res != null) {
                fragState.postValue(F1ChooseStoreFragmentViewState(loading = false, onBestStoreSelected = OnBestStoreSelected(res, automaticRedirect)))
            }
        }, true, {
            fragState.postValue(F1ChooseStoreFragmentViewState(loading = false))
        })
    }

    /**
     * Handler for the negative choice of the incompatible basket dialog: using the saved outcome,
     * it posts a progress message and the store-name label for the fragment to show. Nothing is
     * posted when outcome or its bestOpenStore is null.
     */
    fun incompatibleBasketAndLocationNegative() {
        if (outcome == null){
            return
        }

        val bestStore = outcome!!.bestOpenStore
        if (bestStore != null)
        {
            UCUserChangeSelectedStore.createRequest(bestStore.storeId, bestStore.storeUserLocationData != null && bestStore.storeUserLocationData!!.canDeliver, storeHelper.getAnySubscriptionCycle(outcome!!.bestOpenStore))
            fragState.postValue(F1ChooseStoreFragmentViewState(userChangedSelectedStore = UserChangedSelectedStoreInfo(R.string.progress_selecting_store, businessProfile.getStoreNamePerNameModel(false))))

        }
    }

    /**
     * The "changeStore" tag is pushed before the outcome check. The chain switches the user to the
     * nearest open store, then clears the basket, and only after both succeed reads the store back
     * from storeCache; an error in either step just pops the tag. The change result value itself
     * is not inspected.
     */
    fun userChangedSelectedStore(storeLabel: String) {
        fragState.postValue(F1ChooseStoreFragmentViewState(progressStackAdd = Pair(storeLabel, "changeStore")))

        if (outcome == null){
            return
        }

        val bestStore = outcome!!.bestOpenStore
        if (bestStore != null)
        {
            // Delivery is requested only when the store has location data and that data says it
            // can deliver; missing location data means collection.
            val chnStoreReq = UCUserChangeSelectedStore.createRequest(bestStore.storeId, bestStore.storeUserLocationData != null && bestStore.storeUserLocationData!!.canDeliver, storeHelper.getAnySubscriptionCycle(outcome!!.bestOpenStore))
            ucUserChangeSelectedStoreLazy.get().requestAsync(chnStoreReq).subscribe({ res ->
                ucBasketClearLazy.get().requestAsync(null).subscribe({
                    selectedStore = storeCache.selectedStore
                    fragState.postValue(F1ChooseStoreFragmentViewState(progressStackRemove = "changeStore", selectedStore = selectedStore))

                }, true, {
                    fragState.postValue(F1ChooseStoreFragmentViewState(progressStackRemove = "changeStore"))

                })
            }, true, {
                fragState.postValue(F1ChooseStoreFragmentViewState(progressStackRemove = "changeStore"))
            })
        }
    }

    /**
     * Stores the matched store and whether it was matched for delivery, so later calls act on this
     * choice even when nothing else below runs.
     */
    fun onBestStoreSelected(postCode: String, outcome: UCUserPickBestStore.Outcome, automaticRedirect: Boolean) {
        selectedStore = outcome.bestMatchStore
        selectedStoreForDelivery = (outcome.bestMatchStoreOrderMethod == OrderMethod.DELIVERY)
        // No matching store: the fragment is asked to offer a collection search instead, and the
        // menu-group checks below are skipped.
        if (selectedStore == null) {
            fragState.postValue(
                F1ChooseStoreFragmentViewState(
                    searchForCollectionInsteadDialog = Pair(
                        R.string.flow_one_no_store_to_deliver_dialog_title, R.string.flow_one_no_store_to_deliver_dialog_body_collection
                    )
                )
            )
            return
        }

        // With automaticRedirect the store details are not posted, leaving the screen as it is
        // while the flow moves on.
        if (!automaticRedirect) {
            fragState.postValue(F1ChooseStoreFragmentViewState(selectedStore = selectedStore))
        }

        // The coming-soon dialog needs non-empty configured text, a postcode that was actually
        // searched, a postcode outside delivery coverage, and no earlier showing.
        if (businessProfile.comingSoonText != null && businessProfile.comingSoonText.isNotEmpty() && firstTimeComingSoonShown && !outcome.postcodeCoveredByDelivery && postCode.isNotEmpty()) {
            firstTimeComingSoonShown = false
            fragState.postValue(F1ChooseStoreFragmentViewState(showComingSoonDialog = true))
        }

        if (businessProfile.useMenuGroups) {
            oldMenuGroupId = basketLazy.get().menuGroupId
        }

        // With menu groups on, the item cache is always cleared. A non-empty basket then decides:
        // a different group on the new store (e.g. basket group 3, store group 5) clears the
        // basket; the same group but a compatible store that is not the nearest open store asks
        // the user, for collection baskets only.
        if (businessProfile.useMenuGroups) {
            val basket = basketLazy.get()
            val basketItemsArray = basket.basketItemsArray
            itemCacheLazy.get().clear()
            val newSelectedStore = selectedStore
            if (newSelectedStore != null && basketItemsArray != null && basketItemsArray.isNotEmpty()) {
                if (oldMenuGroupId != newSelectedStore.menuGroupId) {
                    fragState.postValue(
                            F1ChooseStoreFragmentViewState(progressStackAddResWithTag = Pair(R.string.progress_basket_change, "clearanannBasketzztr"))
                    )
                    // The basket is cleared before the incompatibility notice is posted, and that
                    // notice is skipped on an automatic redirect; the progress tag is popped on
                    // success and on error.
                    ucBasketClearLazy.get().requestAsync(null).subscribe(
                        {
                            fragState.postValue(F1ChooseStoreFragmentViewState(progressStackRemove = "clearanannBasketzztr"))
                            if (!automaticRedirect) {
                                val message = businessProfile.getResID(
                                    R.string.menu_groups_incompatible_location_UK,
                                    R.string.menu_groups_incompatible_location_CA,
                                    R.string.menu_groups_incompatible_location_US
                                )
                                fragState.postValue(F1ChooseStoreFragmentViewState(
                                        dialogWithAppStyle = DialogWithAppStyle(R.string.menu_groups_incompatible_basket_and_location, message, R.string.ok)
                                ))
                            }
                        },
                        true,
                        {
                            fragState.postValue(F1ChooseStoreFragmentViewState(progressStackRemove = "clearanannBasketzztr"))
                        }
                    )
                } else if (outcome.menuGroupCompatibleStore != outcome.bestOpenStore && outcome.bestOpenStore != null) {
                    // Delivery baskets skip this prompt; for collection the outcome is kept so the
                    // dialog's buttons can act on it.
                    if (!basket.deliveryInformation.isForDelivery)
                    {
                        this.outcome = outcome
                        fragState.postValue(
                                F1ChooseStoreFragmentViewState(incompatibleBasketAndLocation = IncompatibleBasketAndLocation(
                                        title = R.string.menu_groups_incompatible_basket_and_location,
                                        content = R.string.menu_groups_compatible_collection_not_nearest,
                                        positiveText = R.string.ok,
                                        negativeText = R.string.menu_groups_nearest_location
                                ))
                        )
                    }
                }
            }
            businessProfile.storePickerDisplayedAutomatically = false
            if (!automaticRedirect && businessProfile.storePickerDisplayedAutomatically && storeHelper.shouldShowViewOtherStores(storeCache.stores)) {
                fragState.postValue(F1ChooseStoreFragmentViewState(onViewOtherStores = true))
            }
        }
    }

    /**
     * A null response or a null result posts nothing. A true status closes the form and confirms;
     * otherwise the server's email error text is shown when present, else a generic error string,
     * which an exception also gets.
     */
    fun onComingSoonSubmissionDialogSend(email: String, postcode: String) {
        val comingSoonReq = UCComingSoonSubmission.createRequest(email, postcode)
        ucComingSoonSubmission.requestAsync(comingSoonReq).subscribe({ res ->
            if (res == null) {
                return@subscribe
            }
            val result = res.result ?: return@subscribe

            if (result.status) {
                fragState.postValue(
                    F1ChooseStoreFragmentViewState(
                        hideComingSoonDialog = true,
                        showInfoDialog = Pair(
                            R.string.start_new_stores_email_sent_title, R.string.start_new_stores_email_sent_message
                        )
                    )
                )
            } else if (result.errors != null && result.errors.email != null) {
                fragState.postValue(
                    F1ChooseStoreFragmentViewState(
                        showComingSoonError = result.errors.email
                    )
                )
            } else {
                fragState.postValue(F1ChooseStoreFragmentViewState(showComingSoonErrorStringRes = R.string.delivery_dialog_address_error_title))
            }
        }, true, {
            fragState.postValue(F1ChooseStoreFragmentViewState(showComingSoonErrorStringRes = R.string.delivery_dialog_address_error_title))
        })
    }

    /**
     * The store in storeCache wins over the locally picked one. If the store takes
     * delivery-by-agent orders now or later today, the fragment gets the choice together with
     * collection availability and the redirect name, and no store is selected here; otherwise
     * subscription weekdays are checked before selection.
     */
    fun onProceedToMenuButtonClicked() {
        analytics.actionHit("continue_order_from_find_store")

        selectedStore = storeCache.getSelectedStore() ?: selectedStore
        if (selectedStore != null) {
            val datetime = DateUtil.getCurrentTime()
            var canDeliver = storeHelper.acceptsOrders(selectedStore!!, OrderMethod.DELIVERY_BY_AGENT, datetime)
            canDeliver = canDeliver || storeHelper.willAcceptOrdersToday(selectedStore!!, OrderMethod.DELIVERY_BY_AGENT, datetime)
            if (canDeliver) {
                var canCollect = storeHelper.acceptsOrders(selectedStore!!, OrderMethod.COLLECTION, datetime)
                canCollect = canCollect || storeHelper.willAcceptOrdersToday(selectedStore!!, OrderMethod.COLLECTION, datetime)
                fragState.postValue(
                    F1ChooseStoreFragmentViewState(
                        deliveryByAgentAvailable = DeliveryByAgentAvailable(
                            canCollect,
                            selectedStore!!.deliveryRedirect.name
                        )
                    )
                )
            } else {
                // Only for subscription businesses, and only when the pick differs from the cached
                // store by id or by the basket's delivery flag.
                if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION && storeCache.getSelectedStore() != null && (storeCache.getSelectedStore().storeId != selectedStore!!.storeId || basketLazy.get().deliveryInformation.isForDelivery != selectedStoreForDelivery)) {
                    val basket = basketLazy.get()
                    // Weekdays in the basket's subscription that the target store and order method
                    // cannot serve; a non-empty set shows their labels in a two-button dialog and
                    // stops before selecting.
                    val badWeekdays: Set<Int>? = basket.incompatibleSubscriptionWeekdays(selectedStore!!.storeId, selectedStoreForDelivery)
                    if (badWeekdays != null && badWeekdays.isNotEmpty()) {
                        fragState.postValue(
                            F1ChooseStoreFragmentViewState(
                                showInfoDialogWithTwoButtons = InfoDialogWithTwoButtons(
                                    title = R.string.store_select_subscription_weekdays_differ_title,
                                    body = Pair(R.string.store_select_subscription_weekdays_differ_message, SubscriptionDay.getDaysLabels(badWeekdays)),
                                    positiveText = R.string.store_select_subscription_weekdays_differ_continue_button,
                                    negativeText = R.string.txt_cancel
                                )
                            )
                        )
                        return
                    }
                }
                selectStore(selectedStore, selectedStoreForDelivery)
            }
        } else {
            // No store known at all, so the fragment is sent to the store screen for a manual
            // pick.
            fragState.postValue(F1ChooseStoreFragmentViewState(proceedToStoreScreen = true))
        }
    }

    /**
     * Re-runs the final selection step with the stored fields, skipping the delivery-by-agent and
     * weekday checks.
     */
    fun selectedStore() {
        selectStore(selectedStore, selectedStoreForDelivery)
    }

    /**
     * Only asks the fragment to confirm the selection; the real store change happens when the
     * fragment calls continueSelectStore. A null store posts nothing.
     */
    private fun selectStore(store: Store? = null, forDelivery: Boolean) {
        if (store != null)
        {
            fragState.postValue(F1ChooseStoreFragmentViewState(selectStore = SelectStore(store, forDelivery)))
        }
    }

    /**
     * Only an exact true result moves on to the store screen; false, null or an error just pop the
     * "selectStore" tag.
     */
    fun continueSelectStore(storeLabel: String, store: Store? = null, forDelivery: Boolean) {
        if (store != null)
        {
            fragState.postValue(F1ChooseStoreFragmentViewState(progressStackAdd = Pair(storeLabel,"selectStore")))

            val chnStoreReq = UCUserChangeSelectedStore.createRequest(store.storeId, forDelivery, storeHelper.getAnySubscriptionCycle(store))
            ucUserChangeSelectedStoreLazy.get().requestAsync(chnStoreReq).subscribe({ res ->
                if (res != true)
                    fragState.postValue(F1ChooseStoreFragmentViewState(progressStackRemove = "selectStore"))
                else
                    fragState.postValue(F1ChooseStoreFragmentViewState(progressStackRemove = "selectStore", proceedToStoreScreen = true))
        }, true, {
                removeProgressTag("selectStore")
            })
        }
    }

    fun removeProgressTag(tag: String) {
        fragState.postValue(F1ChooseStoreFragmentViewState(progressStackRemove = tag))
    }

    /**
     * Geocoding runs on the io scheduler and the result comes back on the main thread, which is
     * why the first update below uses setValue rather than postValue.
     */
    fun onUserLocationObtained(location: Location) {
        Single.fromCallable { geocoderWrapper.geocodeLocation(location) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ addresses ->
                if (addresses != null && addresses.isNotEmpty()) {
                    val address = addresses[0]
                    val postCode = address!!.postalCode
                    // The postcode field is filled from the first address even when it is null.
                    fragState.setValue(F1ChooseStoreFragmentViewState(progressStackRemove = "gps", setPostCodeInputText = postCode))

                    // Coordinates are preferred over the postcode; the request takes longitude
                    // first, then latitude. This path never redirects automatically.
                    if (address.hasLatitude() && address.hasLongitude()) {
                        val req = UCUserSetLocation.createRequest(address.longitude, address.latitude)
                        userLocationSetup(req, false)
                    }
                    else
                    {
                        val minPCodeLen = businessProfile.minimumPostcodeLength
                        // Without coordinates, a postcode shorter than the minimum after stripping
                        // spaces is treated as approximate and explained in a region-specific
                        // dialog; any other postcode, including a null one, asks the fragment to
                        // start a postcode search.
                        if (postCode != null && postCode.replace("\\s+".toRegex(), "").length < minPCodeLen) {
                            val header = businessProfile.getResID(
                                R.string.startup_approximate_postcode_UK,
                                R.string.startup_approximate_postcode_CA,
                                R.string.startup_approximate_postcode_US
                            )
                            val body = businessProfile.getResID(
                                R.string.startup_approximate_postcode_body_UK,
                                R.string.startup_approximate_postcode_body_CA,
                                R.string.startup_approximate_postcode_body_US
                            )
                            fragState.postValue(F1ChooseStoreFragmentViewState(showInfoDialog = Pair(header, body)))
                        }
                        else
                        {
                            fragState.postValue(F1ChooseStoreFragmentViewState(startSearchForPostcode = true))
                        }
                    }
                }
                else
                {
                    // No addresses found: only the GPS progress tag is removed.
                    fragState.postValue(F1ChooseStoreFragmentViewState(progressStackRemove = "gps"))
                }
            }) { e -> Log.e(
                this.javaClass.simpleName,
                e.localizedMessage ?: ""
            )
                fragState.postValue(F1ChooseStoreFragmentViewState(progressStackRemove = "gps"))
            }
    }

    /**
     * Called when the fragment could not get a location; it only pops the "gps" tag.
     */
    fun onUserLocationObtainedFailed() {
        fragState.postValue(F1ChooseStoreFragmentViewState(progressStackRemove = "gps"))
    }

    /**
     * Returns a string resource for an availability header, or null when no header is needed.
     * Subscription businesses decide by which subscriptions exist; others by which next times are
     * known, e.g. no delivery time but a collection time gives the collections-only header. With
     * neither time, timetable stores get no header and the rest are shown as closed.
     */
    fun getHeaderFromOrderTimeModel(otm: OrderTimeModel, hasDeliverySubscription: Boolean,
                                    hasCollectionSubscription: Boolean,
                                    useTimeTableSlots: Boolean, deliveryTime: DateTime?,
                                    collectionTime: DateTime?): Int? {
        return when {
            otm === OrderTimeModel.SUBSCRIPTION -> {
                when {
                    hasDeliverySubscription && hasCollectionSubscription -> null
                    !hasDeliverySubscription && hasCollectionSubscription -> R.string.startup_availability_collections_only
                    hasDeliverySubscription && !hasCollectionSubscription -> R.string.startup_availability_deliveries_only
                    else -> R.string.startup_availability_closed
                }
            }
            deliveryTime != null && collectionTime != null -> null
            deliveryTime == null && collectionTime != null -> R.string.startup_availability_collections_only
            deliveryTime != null && collectionTime == null -> R.string.startup_availability_deliveries_only
            useTimeTableSlots -> null
            else -> R.string.startup_availability_closed
        }
    }

    /**
     * Compares calendar dates, checking tomorrow first: with today 10 March, an opening on 11
     * March at 09:00 gives "Opens tomorrow at: " plus the time, while a past date falls through to
     * the full "Opening on" form. The text is built in code, not taken from string resources.
     */
    fun getOpeningAtString(openingTime: DateTime): String {
        val currentDate = DateUtil.getCurrentTime().toLocalDate()
        return if (currentDate.plusDays(1) == openingTime.toLocalDate()) {
            "Opens tomorrow at: " + DateUtil.formatHourMinute.print(openingTime)
        } else if (currentDate == openingTime.toLocalDate()) {
            "Opens today at " + DateUtil.formatHourMinute.print(openingTime)
        } else {
            "Opening on " + DateUtil.formatDayMonthNameHourMinute.print(openingTime)
        }
    }

    /**
     * The availability lambda runs once; an empty string means the store can serve right now.
     * Otherwise the store's next opening time for the chosen method is parsed from its ISO string
     * and formatted.
     */
    fun getClosedStoreOpeningTime(isCollection:Boolean, store: Store, canServeAtm: () -> Boolean): String {
        return if (canServeAtm()){
            ""
        }
        else
        {
            if (isCollection)
                getOpeningAtString(DateTime(store.nextOpenCollectionIso))
            else
                getOpeningAtString(DateTime(store.nextOpenDeliveryIso))
        }
    }

    fun onAnalytics(message: String) { analytics.actionHit(message) }
    fun observeFragmentState(): MutableLiveData<F1ChooseStoreFragmentViewState> { return fragState }

    /**
     * Posts a state with every field at its default, so no pending command is left for the
     * observer.
     */
    fun resetLayout() {
        fragState.postValue(F1ChooseStoreFragmentViewState())
    }

    /**
     * A timetable store with no earliest collection or delivery slot counts as not yet orderable;
     * missing location data counts as no slot. E.g. a timetable store without location data and a
     * delivery time still gets the view-menu label, while a non-timetable store with either time
     * gets the place-order label.
     */
    fun getTextViewMenuPlaceOrderButton(store: Store, deliveryTime: DateTime?, collectionTime: DateTime?): Int {
        val startup = store.useTimeTableSlots && store.storeUserLocationData?.earliestSlotCollectionTime == null
                        && store.storeUserLocationData?.earliestSlotDeliveryTime == null
        val isOrderable  = !startup && (deliveryTime != null || collectionTime != null)
        return if (isOrderable) {
           R.string.txt_place_your_order
        }
        else
        {
            R.string.startup_view_menu
        }
    }
}
