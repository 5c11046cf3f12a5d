/*
 * Decides, for a list of stores and one user location, which stores can take delivery, collection,
 * table or subscription orders now or later today, and builds the lists, summaries and tip
 * settings shown from those answers. Most public checks run the same sequence: subscription
 * short-circuit, holiday check, per-user location data, `offers`, the total delay from
 * `computeTotalOrderDelayTime`, then a time-table query chosen by `store.orderTimeModel`. Time
 * tables are read with a fixed precedence: `timeTableToday`, then `timeTableMultipleDays`, then
 * subscriptions. The current time always comes from `DateUtil.Companion.getCurrentTime()`. The one
 * instance field, `businessProfile`, is injected in the constructor and supplies the business-wide
 * order model and tip defaults.
 */
package com.garrevio.whitelabel.fragments;

import android.content.res.Resources;
import android.util.SparseArray;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.TipType;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreSubscription;
import com.garrevio.whitelabel.models.business.StoreTimeSegment;
import com.garrevio.whitelabel.models.business.StoreTimeTableDay;
import com.garrevio.whitelabel.models.business.SubscriptionDay;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.StoreUserLocationData;
import com.garrevio.whitelabel.util.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class StoreHelper {

    /**
     * Keys into the `SparseArray` returned by `getStoresForStoreAdapter`; each key maps to one of
     * its four lists.
     */
    public static final int STORE_ADAPTER_INDEX_DELIVERY_STORES = 0;

    public static final int STORE_ADAPTER_INDEX_COLLECTION_STORES = 1;

    public static final int STORE_ADAPTER_INDEX_NOT_ADDED_DELIVERY_STORES = 2;

    public static final int STORE_ADAPTER_INDEX_NOT_ADDED_COLLECTION_STORES = 3;

    /**
     * Filled by the DI component in the constructor. It supplies `shouldShowViewOtherStores` and
     * the tip methods when a store does not override business tip settings.
     */
    @Inject
    BusinessProfile businessProfile;

    /**
     * Injection must happen here, before any method reads `businessProfile`. An instance created
     * another way would leave that field null.
     */
    public StoreHelper() {
        DI.getAppComponent().inject(this);
    }

    /**
     * @param store     the store model to test
     * @param method    the order method to test
     * @param startTime the time to start testing from
     * @return true if the given order method will be accepted,i.e. is open, for the given time
     */
    public boolean acceptsOrders(Store store, OrderMethod method, DateTime startTime) {
        // Subscription stores skip the holiday, location and time-table checks entirely. Their
        // answer depends only on whether the method is offered and on the subscription order
        // types.
        if (store.orderTimeModel == OrderTimeModel.SUBSCRIPTION) {
            return acceptsSubscriptionOrders(store, method);
        }

        // if it's next working days then find next day, regardless if open or closed today
        boolean isNextWorkingDays = store.orderTimeModel == OrderTimeModel.NEXT_WORKING_DAYS || store.orderTimeModel == OrderTimeModel.NEXT_WORKING_DAYS_WITHOUT_SELECT;

        // Next-working-days stores are not rejected for a holiday today, because their orders are
        // placed on a later day's table.
        if (isOnHoliday(store) && !isNextWorkingDays) {
            return false;
        }

        StoreUserLocationData userLocationData = store.getStoreUserLocationData();
        // Without location data there is no build or delivery time to add, so the store is treated
        // as not accepting.
        if (userLocationData == null) {
            return false;
        }

        boolean isDeliveryType = isDeliveryType(method);
        boolean offersHere = offers(store, method);

        // For next-working-days models, the per-method offer result is overridden. The multi-day
        // table lookup below decides alone.
        if (store.orderTimeModel == OrderTimeModel.NEXT_WORKING_DAYS_WITHOUT_SELECT || store.orderTimeModel == OrderTimeModel.NEXT_WORKING_DAYS) {
            offersHere = true;
        }

        if (!offersHere) {
            return false;
        }

        // Example: build 20, delivery 25 and advanced delay 10 give 55 minutes for delivery. From
        // a 12:00 start the end time is 12:55.
        int orderDelayTimeMins = computeTotalOrderDelayTime(store, userLocationData, isDeliveryType);

        DateTime endTime = startTime.plusMinutes(orderDelayTimeMins);

        switch (store.orderTimeModel) {
            case PREORDER_SAME_DAY: {
                // here order will be accepted if the store will accept orders at some point today (after time of order)
                return store.timeTableToday != null && store.timeTableToday.anyFutureTimeOnDate(isDeliveryType, startTime);
            }
            case PREORDER_NEXT_SEGMENT: {
                // here order will be accepted if the store will accept orders at the next open segment after start time
                return store.timeTableToday != null && store.timeTableToday.getNextOpenSegment(isDeliveryType, startTime) != null;
            }
            case NEXT_WORKING_DAYS: {
                // Unlike the default case, the lookup takes the delay in minutes and resolves it
                // against the current time inside `getNextOpenTable`, not against `startTime`.
                return store.timeTableMultipleDays != null && store.timeTableMultipleDays.getNextOpenTable(isDeliveryType, orderDelayTimeMins) != null;
            }
            case NEXT_WORKING_DAYS_WITHOUT_SELECT: {
                return store.timeTableMultipleDays != null && store.timeTableMultipleDays.getNextOpenTable(isDeliveryType, orderDelayTimeMins) != null;
            }
            default: {
                // Both the order time and the time it would be ready must be inside open hours as
                // `isOpenFor` sees them. With the 12:00 to 12:55 example, a segment closing at
                // 12:30 rejects the order.
                return isOpenFor(store, isDeliveryType, startTime) && isOpenFor(store, isDeliveryType, endTime);
            }
        }
    }

    /**
     * Like `acceptsOrders`, but it asks whether the store can still take the order at some point
     * today. The holiday check here applies to every non-subscription model, including
     * next-working-days.
     */
    public boolean willAcceptOrdersToday(Store store, OrderMethod method, DateTime time) {
        if (store.orderTimeModel == OrderTimeModel.SUBSCRIPTION) {
            return acceptsSubscriptionOrders(store, method);
        }

        if (isOnHoliday(store)) {
            return false;
        }

        StoreUserLocationData userLocationData = store.getStoreUserLocationData();
        if (userLocationData == null) {
            return false;
        }

        boolean isDeliveryType = isDeliveryType(method);
        boolean offersHere = offers(store, method);
        if (!offersHere) {
            return false;
        }

        int orderDelayTimeMins = computeTotalOrderDelayTime(store, userLocationData, isDeliveryType);
        // The shifted time is used from here on. A store that closes before now plus the full
        // delay counts as not accepting today.
        time = time.plusMinutes(orderDelayTimeMins);

        switch (store.orderTimeModel) {
            case NEXT_WORKING_DAYS: {
                if (store.timeTableMultipleDays != null) {
                    // Next-working-days needs both an open table and an open segment in it at or
                    // after the shifted time. A table found for a later day passes only if
                    // `getNextOpenSegment` accepts the shifted time against it.
                    StoreTimeTableDay todaysTimeTable = store.timeTableMultipleDays.getNextOpenTable(isDeliveryType, orderDelayTimeMins);
                    if (todaysTimeTable != null) {
                        StoreTimeSegment earliestSegment = todaysTimeTable.getNextOpenSegment(isDeliveryType, time);
                        return earliestSegment != null;
                    }
                }
                return false;
            }
            case NEXT_WORKING_DAYS_WITHOUT_SELECT: {
                return store.timeTableMultipleDays != null && store.timeTableMultipleDays.getNextOpenTable(isDeliveryType, orderDelayTimeMins) != null;
            }
            default: {
                return store.timeTableToday != null && store.timeTableToday.anyFutureTimeOnDate(isDeliveryType, time);
            }
        }
    }

    /**
     * True only for DELIVERY or COLLECTION, when the store offers that method and at least one
     * subscription carries the matching order type. Every other method returns false, and so does
     * a null subscription array.
     */
    private boolean acceptsSubscriptionOrders(Store store, OrderMethod method) {
        if (store.storeSubscription != null) {
            for (StoreSubscription storeSubscription : store.storeSubscription) {
                boolean requiresOrderType = method == OrderMethod.DELIVERY || method == OrderMethod.COLLECTION;
                if (requiresOrderType && offers(store, method) && storeSubscription.hasOrderType(method == OrderMethod.DELIVERY)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Delivery is offered through the store's own delivery to this user, or through a non-empty
     * redirect. DELIVERY_BY_AGENT needs only a non-null redirect and does not check `isNonEmpty`.
     * Table, room and custom-place orders are always reported as offered here. Methods not listed
     * return false.
     */
    private boolean offers(Store store, OrderMethod method) {
        boolean offersHere;
        if (method == OrderMethod.DELIVERY) {
            StoreUserLocationData userLocationData = store.getStoreUserLocationData();
            boolean hasDeliveryRedirect = store.deliveryRedirect != null && store.deliveryRedirect.isNonEmpty();
            // store can deliver if store has deliveries and can deliver to the user, or has a delivery redirect
            offersHere = (store.hasDeliveries && userLocationData != null && userLocationData.canDeliver) || hasDeliveryRedirect;
        } else if (method == OrderMethod.DELIVERY_BY_AGENT) {
            offersHere = store.deliveryRedirect != null;
        } else if (method == OrderMethod.COLLECTION) {
            offersHere = store.hasCollections;
        } else if (method == OrderMethod.TABLE || method == OrderMethod.ROOM_ORDER || method == OrderMethod.CUSTOM_PLACE_ORDER) {
            offersHere = true;
        } else {
            offersHere = false;
        }

        return offersHere;
    }

    private boolean isDeliveryType(OrderMethod method) {
        // Agent delivery counts as delivery for time-table queries and delay calculation, so it
        // adds the user's delivery minutes.
        return method == OrderMethod.DELIVERY || method == OrderMethod.DELIVERY_BY_AGENT;
    }

    /**
     * @param store the store model object
     * @return true if the store has a valid next open delivery time
     */
    public boolean hasNextOpenDelivery(Store store) {
        StoreUserLocationData userLocationData = store.getStoreUserLocationData();
        return store.hasDeliveries && userLocationData != null && userLocationData.canDeliver && userLocationData.nextOpenDelivery != null && !userLocationData.nextOpenDelivery.isEmpty();
    }

    /**
     * Returns the raw string from the location data with no delivery checks, so callers should
     * test `hasNextOpenDelivery` first.
     */
    public String getNextOpenDelivery(Store store) {
        StoreUserLocationData userLocationData = store.getStoreUserLocationData();
        if (userLocationData != null) {
            return userLocationData.nextOpenDelivery;
        }

        return null;
    }

    /**
     * Finds the first table open at now plus the total delay, then lets that table compute the
     * time. Returns null when there is no location data or no table is open at that shifted time.
     * Unlike `computeEarliestOrderCompletion`, it does not check that the store offers the
     * requested type.
     */
    public DateTime computeEarliestOrderAcceptance(Store store, boolean isDeliveryType) {
        StoreUserLocationData userLocationData = store.getStoreUserLocationData();
        if (userLocationData != null) {
            int delayMinutes = computeTotalOrderDelayTime(store, userLocationData, isDeliveryType);

            StoreTimeTableDay timeTableDay = getNextOpenTable(store, isDeliveryType, delayMinutes);

            if (timeTableDay != null) {
                return timeTableDay.computeEarliestOrderAcceptance(isDeliveryType);
            }
        }

        return null;
    }

    /**
     * Returns null unless the requested type is actually available. Delivery needs deliveries
     * enabled and `canDeliver`; collection needs collections enabled.
     */
    public DateTime computeEarliestOrderCompletion(Store store, boolean isDeliveryType, OrderTimeModel orderTimeModel) {
        StoreUserLocationData userLocationData = store.getStoreUserLocationData();
        if (userLocationData != null) {
            boolean onlyDelivery = isDeliveryType && store.hasDeliveries && userLocationData.canDeliver;
            boolean onlyCollection = !isDeliveryType && store.hasCollections;
            // if user requested delivery and it is provided or user requested collection and it is provided
            if (onlyDelivery || onlyCollection) {
                int delayMinutes = computeTotalOrderDelayTime(store, userLocationData, isDeliveryType);

                StoreTimeTableDay timeTableDay = getNextOpenTable(store, isDeliveryType, delayMinutes);
                if (timeTableDay != null) {
                    // Build, delivery and advanced-delay minutes are passed separately rather than
                    // as the summed delay, so the table can combine them itself. The delivery
                    // minutes are passed even for collection.
                    return timeTableDay.computeEarliestOrderCompletion(isDeliveryType, getBuildTimeMinutes(store, isDeliveryType), userLocationData.deliveryTimeMinutes, userLocationData.advancedOrderDelayTimeMins, orderTimeModel);
                }
            }
        }

        return null;
    }

    public StoreTimeSegment getEarliestOrderCompletionSegment(Store store, boolean isDeliveryType) {
        StoreUserLocationData userLocationData = store.getStoreUserLocationData();
        if (userLocationData != null) {
            int delayMinutes = computeTotalOrderDelayTime(store, userLocationData, isDeliveryType);
            // One shifted time is used for both the table lookup and the segment search, so the
            // segment returned is the one open at now plus the full delay.
            DateTime currentTime = DateUtil.Companion.getCurrentTime().plusMinutes(delayMinutes);

            StoreTimeTableDay timeTableDay = getNextOpenTable(store, isDeliveryType, currentTime);
            if (timeTableDay != null) {
                return timeTableDay.getNextOpenSegment(isDeliveryType, currentTime);
            }
        }

        return null;
    }

    /**
     * Precondition: `userLocationData` is non-null, because it is dereferenced directly. The build
     * time is re-read from the store's own location data, not from this argument. Example:
     * collection with `collectionBuildTimeMins` 15 and advanced delay 10 gives 25. Delivery
     * minutes are added only for delivery types.
     */
    public int computeTotalOrderDelayTime(Store store, StoreUserLocationData userLocationData, boolean isDeliveryType) {
        return getBuildTimeMinutes(store, isDeliveryType) + (isDeliveryType ? userLocationData.deliveryTimeMinutes : 0) + userLocationData.advancedOrderDelayTimeMins;
    }

    /**
     * Splits stores into the four lists keyed by the constants above. Only the `filterToday` path
     * fills the two not-added lists. The other path always leaves them empty and puts at most one
     * store in the delivery list.
     */
    public SparseArray<List<Store>> getStoresForStoreAdapter(List<Store> stores, boolean filterToday) {
        SparseArray<List<Store>> array = new SparseArray<>();

        List<Store> deliveryStores = new ArrayList<>();
        List<Store> collectionStores = new ArrayList<>();
        List<Store> notAddedDeliveryStores = new ArrayList<>();
        List<Store> notAddedCollectionStores = new ArrayList<>();

        // Here every store lands in exactly one of each pair: delivery or not-added delivery, and
        // collection or not-added collection. A store that cannot deliver today still counts as a
        // delivery store when it has a next-open delivery string.
        if (filterToday) {
            DateTime date = DateUtil.Companion.getCurrentTime();
            for (Store store : stores) {
                if (willAcceptOrdersToday(store, OrderMethod.DELIVERY, date) || willAcceptOrdersToday(store, OrderMethod.DELIVERY_BY_AGENT, date) || hasNextOpenDelivery(store)) {
                    deliveryStores.add(store);
                } else {
                    notAddedDeliveryStores.add(store);
                }

                if (willAcceptOrdersToday(store, OrderMethod.COLLECTION, date)) {
                    collectionStores.add(store);
                } else {
                    notAddedCollectionStores.add(store);
                }
            }
        } else {
            Store firstOpenDeliverableStore = null;
            boolean foundQuickest = false;

            DateTime date = DateUtil.Companion.getCurrentTime();

            int count = 0;
            // First pass: pick the first store, in list order, that accepts delivery right now,
            // then stop scanning. Second pass: if none was found, pick the first that will still
            // deliver today. The second pass also collects every store that accepts collection
            // today. It runs even when the first pass found a store, so the collection list is
            // always filled.
            while (count < 2) { // run twice, first time we do non-restricted, then second
                for (Store store : stores) {
                    if (count != 0) {
                        // if it's second pass through
                        if (!foundQuickest) {
                            // REGARDLESS of open time, find if there is a store with quickest delivery time and add that shop (not the others) to quickest stores
                            if (willAcceptOrdersToday(store, OrderMethod.DELIVERY, date) || willAcceptOrdersToday(store, OrderMethod.DELIVERY_BY_AGENT, date)) {
                                foundQuickest = true;
                                firstOpenDeliverableStore = store;
                            }
                        }

                        if (willAcceptOrdersToday(store, OrderMethod.COLLECTION, date)) {
                            collectionStores.add(store);
                        }
                    } else {
                        if (acceptsOrders(store, OrderMethod.DELIVERY, date) || acceptsOrders(store, OrderMethod.DELIVERY_BY_AGENT, date)) {
                            // open for delivery now, add to list and list in order of delivery time
                            foundQuickest = true;
                            firstOpenDeliverableStore = store;
                            // This break only leaves the first pass's store loop. The `while`
                            // still runs the second pass, which the collection list depends on.
                            break;
                        }
                    }
                }

                count++;
            }

            if (firstOpenDeliverableStore != null) {
                deliveryStores.add(firstOpenDeliverableStore);
            }
        }

        array.put(STORE_ADAPTER_INDEX_DELIVERY_STORES, deliveryStores);
        array.put(STORE_ADAPTER_INDEX_COLLECTION_STORES, collectionStores);
        array.put(STORE_ADAPTER_INDEX_NOT_ADDED_DELIVERY_STORES, notAddedDeliveryStores);
        array.put(STORE_ADAPTER_INDEX_NOT_ADDED_COLLECTION_STORES, notAddedCollectionStores);

        return array;
    }

    /**
     * Checks plain DELIVERY only, not DELIVERY_BY_AGENT. When ordering now, the check is
     * `acceptsOrders` at the current time; otherwise it is `willAcceptOrdersToday`. Null or empty
     * lists return false.
     */
    public boolean deliveryOffered(List<Store> stores, boolean isOrderTimeNow) {
        if (stores != null && !stores.isEmpty()) {
            boolean deliveryOffered = false;
            DateTime date = DateUtil.Companion.getCurrentTime();

            for (Store store : stores) {
                if (isOrderTimeNow) {
                    if (acceptsOrders(store, OrderMethod.DELIVERY, date)) {
                        deliveryOffered = true;
                        break;
                    }
                } else {
                    if (willAcceptOrdersToday(store, OrderMethod.DELIVERY, date)) {
                        deliveryOffered = true;
                        break;
                    }
                }
            }

            return deliveryOffered;
        }

        return false;
    }

    /**
     * Uses only the store flags, with no time-table, holiday or location check.
     */
    public boolean hasCollectionOrDelivery(List<Store> stores) {
        if (stores != null && !stores.isEmpty()) {
            for (Store store : stores) {
                if (store.hasCollections || store.hasDeliveries) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean hasOrderToTable(List<Store> stores) {
        if (stores != null && !stores.isEmpty()) {
            for (Store store : stores) {
                if (store.hasOrderToTable) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the first non-empty holiday message in list order. A store counted as on holiday
     * only through `holidayMessageToday` has its message read from `timeTableToday`, which is
     * absent for it, so that store is skipped.
     */
    public String getAnyHolidayMessage(List<Store> stores) {
        if (stores != null && !stores.isEmpty()) {
            for (Store store : stores) {
                if (isOnHoliday(store)) {
                    String holidayMessage = getHolidayMessage(store);
                    if (holidayMessage != null && !holidayMessage.isEmpty()) {
                        return holidayMessage;
                    }
                }
            }
        }

        return null;
    }

    /**
     * True only when every store has location data. Null or empty lists return false rather than
     * true.
     */
    public boolean areStoreDistancesAvailable(List<Store> stores) {
        if (stores != null && !stores.isEmpty()) {
            boolean areAllDistancesAvailable = true;
            for (Store store : stores) {
                StoreUserLocationData storeUserLocationData = store.getStoreUserLocationData();

                if (storeUserLocationData == null) {
                    areAllDistancesAvailable = false;
                    break;
                }
            }

            return areAllDistancesAvailable;
        }

        return false;
    }

    /**
     * Sorts the caller's list in place with `COMPARATOR_DISTANCE_ORDER` before scanning, so the
     * caller sees the new order. Returns the first store that offers delivery and has any delivery
     * segments in its tables, without checking the current time.
     */
    public Store getBestDeliveryOffer(List<Store> stores) {
        if (stores != null && !stores.isEmpty()) {
            Collections.sort(stores, StoreCache.COMPARATOR_DISTANCE_ORDER);
            for (Store store : stores) {
                if (offers(store, OrderMethod.DELIVERY) && offersEver(store, true)) {
                    return store;
                }
            }
        }

        return null;
    }

    /**
     * Also sorts the caller's list in place. Returns the first store in that order that will still
     * accept collection today.
     */
    public Store findBestCollectionOfferToday(List<Store> stores) {
        if (stores != null && !stores.isEmpty()) {
            Collections.sort(stores, StoreCache.COMPARATOR_DISTANCE_ORDER);
            DateTime date = DateUtil.Companion.getCurrentTime();

            for (Store store : stores) {
                if (willAcceptOrdersToday(store, OrderMethod.COLLECTION, date)) {
                    return store;
                }
            }
        }

        return null;
    }

    /**
     * Sorts in place, then skips holiday stores, stores that do not offer delivery, and stores not
     * accepting delivery now. Among the rest, it prefers the first one whose tables are open at
     * this moment. If none is open, it falls back to the first store that passed the filters.
     */
    public Store getBestDeliveryStoreInfo(List<Store> stores) {
        if (stores != null && !stores.isEmpty()) {
            Collections.sort(stores, StoreCache.COMPARATOR_DISTANCE_ORDER);
            Store nextClosestOpenStore = null;

            Store storeToUse = null;
            DateTime date = DateUtil.Companion.getCurrentTime();

            for (Store store : stores) {
                if (isOnHoliday(store)) {
                    continue;
                }

                if (!offers(store, OrderMethod.DELIVERY)) {
                    continue;
                }

                if (!acceptsOrders(store, OrderMethod.DELIVERY, date)) {
                    continue;
                }

                if (isOpenFor(store, true, date)) {
                    storeToUse = store;
                    break;
                } else if (nextClosestOpenStore == null) {
                    nextClosestOpenStore = store;
                }
            }

            if (storeToUse == null && nextClosestOpenStore != null) {
                storeToUse = nextClosestOpenStore;
            }

            return storeToUse;
        }

        return null;
    }

    /**
     * Counts collection stores differently by mode. When ordering now, it counts those accepting
     * at the current time. Otherwise it counts any store whose tables hold a collection segment at
     * all, without checking today's time.
     */
    public int getNumberOfCollectionStores(List<Store> collectionStores, boolean isOrderTimeNow) {
        int numberAvailable = 0;
        DateTime date = DateUtil.Companion.getCurrentTime();

        if (collectionStores != null && !collectionStores.isEmpty()) {
            for (Store store : collectionStores) {
                if (isOrderTimeNow) {
                    if (acceptsOrders(store, OrderMethod.COLLECTION, date)) {
                        ++numberAvailable;
                    }
                } else {
                    if (offersEver(store, false)) {
                        ++numberAvailable;
                    }
                }
            }
        }

        return numberAvailable;
    }

    /**
     * Looks only at the first subscription with a WEEKDAYS cycle and compares its per-type weekday
     * count with 1. A null store or no WEEKDAYS subscription returns false.
     */
    public boolean hasMultipleSubscriptionDays(Store store, boolean isDeliveryType) {
        if (store != null) {
            StoreSubscription storeSubscription = getStoreSubscription(store, StoreSubscription.CycleType.WEEKDAYS);
            if (storeSubscription != null) {
                if (isDeliveryType) {
                    return storeSubscription.weekdaysCountForDelivery > 1;
                } else {
                    return storeSubscription.weekdaysCountForCollection > 1;
                }
            }
        }

        return false;
    }


    /**
     * Requires order-to-table enabled, a segment array and no holiday. Both bounds are exclusive,
     * so a time exactly at a segment's start or end is rejected.
     */
    public boolean isCurrentlyAcceptingTableOrders(Store store) {
        if (store.hasOrderToTable && store.tableTimeSegment != null && !isOnHoliday(store)) {
            DateTime date = DateUtil.Companion.getCurrentTime();
            for (StoreTimeSegment segment : store.tableTimeSegment) {
                DateTime startTime = new DateTime(segment.startTime);
                DateTime endTime = new DateTime(segment.endTime);

                if (date.isAfter(startTime) && date.isBefore(endTime)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Unlike `isCurrentlyAcceptingTableOrders`, this skips the order-to-table flag and the holiday
     * check. It tests the given time, not the current one, with the same exclusive bounds.
     */
    public boolean containsTableDateTime(Store store, DateTime deliveryTime) {
        if (store.tableTimeSegment != null && store.tableTimeSegment.length > 0) {
            for (StoreTimeSegment segment : store.tableTimeSegment) {
                DateTime startTime = new DateTime(segment.startTime);
                DateTime endTime = new DateTime(segment.endTime);

                if (deliveryTime.isAfter(startTime) && deliveryTime.isBefore(endTime)) {
                    return true;
                }
            }
        }

        return false;
    }

    // simple test on whether the store's time tables have any opening times for the given order method
    public boolean offersEver(Store store, boolean isDelivery) {
        boolean offers = false;

        // If `timeTableToday` is present it decides alone, even when it has no segments and
        // `timeTableMultipleDays` would have some. Only the existence of segments is tested, not
        // their times.
        if (isDelivery) {
            if (store.hasDeliveries) {
                if (store.timeTableToday != null) {
                    offers = store.timeTableToday.timeSegmentsDelivery != null && store.timeTableToday.timeSegmentsDelivery.length > 0;
                } else if (store.timeTableMultipleDays != null) {
                    if (store.timeTableMultipleDays.days != null) {
                        for (StoreTimeTableDay timeTable : store.timeTableMultipleDays.days) {
                            if (timeTable.timeSegmentsDelivery != null && timeTable.timeSegmentsDelivery.length > 0) {
                                offers = true;
                                break;
                            }
                        }
                    }
                }
            } else {
                offers = false;
            }
        } else {
            if (store.hasCollections) {
                if (store.timeTableToday != null) {
                    offers = store.timeTableToday.timeSegmentsCollection != null && store.timeTableToday.timeSegmentsCollection.length > 0;
                } else if (store.timeTableMultipleDays != null) {
                    if (store.timeTableMultipleDays.days != null) {
                        for (StoreTimeTableDay timeTable : store.timeTableMultipleDays.days) {
                            if (timeTable.timeSegmentsCollection != null && timeTable.timeSegmentsCollection.length > 0) {
                                offers = true;
                                break;
                            }
                        }
                    }
                }
            } else {
                offers = false;
            }
        }

        return offers;
    }

    /**
     * Chooses its source by order model. Subscriptions need a valid cycle. Multi-day models need
     * any non-null day with times. Every other model looks only at today's table, and a null table
     * returns false.
     */
    public boolean hasTimeOnTimeTables(Store store) {
        switch (store.orderTimeModel) {
            case SUBSCRIPTION: {
                if (store.storeSubscription != null) {
                    for (StoreSubscription storeSubscription : store.storeSubscription) {
                        if (storeSubscription.hasValidSubscriptionCycle()) {
                            return true;
                        }
                    }
                }
                break;
            }
            case NEXT_WORKING_DAYS_WITHOUT_SELECT:
            case NEXT_WORKING_DAYS: {
                if (store.timeTableMultipleDays != null && store.timeTableMultipleDays.days != null && store.timeTableMultipleDays.days.length > 0) {
                    for (StoreTimeTableDay day : store.timeTableMultipleDays.days) {
                        if (day != null && day.hasAnyTimes()) {
                            return true;
                        }
                    }
                }
                break;
            }
            default: {
                return store.timeTableToday != null && store.timeTableToday.hasAnyTimes();
            }
        }

        return false;
    }

    /**
     * Only null is tested, so an empty holiday message still marks the store as on holiday. Either
     * of the two message fields is enough.
     */
    public boolean isOnHoliday(Store store) {
        return (store.timeTableToday != null && store.timeTableToday.holidayMessage != null) || store.holidayMessageToday != null;
    }

    /**
     * Uses the same precedence as elsewhere: today's table, then the multi-day table, then
     * subscriptions. For subscriptions any valid cycle returns true, whatever the date or order
     * type.
     */
    public boolean isOpenFor(Store store, boolean isDeliveryType, DateTime date) {
        if (store.timeTableToday != null) {
            return store.timeTableToday.contains(isDeliveryType, date);
        } else if (store.timeTableMultipleDays != null) {
            return store.timeTableMultipleDays.getNextOpenTable(isDeliveryType, date) != null;
        } else if (store.storeSubscription != null) {
            for (StoreSubscription storeSubscription : store.storeSubscription) {
                if (storeSubscription.hasValidSubscriptionCycle()) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean hasOrderTypeForSubscription(Store store, boolean isDelivery) {
        // The store-level flag acts as a gate. A subscription that carries the order type is
        // ignored when the store has that method turned off.
        if (isDelivery && !store.hasDeliveries) {
            return false;
        } else if (!isDelivery && !store.hasCollections) {
            return false;
        }

        if (store.storeSubscription != null) {
            for (StoreSubscription storeSubscription : store.storeSubscription) {
                if (storeSubscription.hasOrderType(isDelivery)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Delegates per subscription and returns true on the first match. A null array returns false.
     */
    public boolean hasDeliveryDays(Store store) {
        if (store.storeSubscription != null) {
            for (StoreSubscription storeSubscription : store.storeSubscription) {
                if (storeSubscription.hasDeliveryDays()) {
                    return true;
                }
            }
        }

        return false;
    }

    // note! we must check subscription order type
    public String getSubscriptionSummary(Store store, Resources res, boolean isDelivery) {
        if (store.storeSubscription != null) {
            // Non-WEEKDAYS cycle types are collected as a set. Day keys come only from WEEKDAYS
            // subscriptions and only for days that have the requested order type. Any weekly,
            // fortnightly or monthly cycle makes the summary ignore the collected days.
            Set<StoreSubscription.CycleType> cycleTypes = new HashSet<>();
            Set<Integer> days = new HashSet<>();

            for (StoreSubscription storeSubscription : store.storeSubscription) {
                if (storeSubscription.cycleType != StoreSubscription.CycleType.WEEKDAYS) {
                    cycleTypes.add(storeSubscription.cycleType);
                } else {
                    for (int i = 0; i < storeSubscription.days.size(); ++i) {
                        Integer key = storeSubscription.days.keyAt(i);
                        SubscriptionDay day = storeSubscription.days.valueAt(i);

                        if (isDelivery && day.hasDelivery) {
                            days.add(key);
                        } else if (!isDelivery && day.hasCollection) {
                            days.add(key);
                        }
                    }
                }
            }

            List<String> shortenedLabels = new ArrayList<>();
            List<String> fullLabels = new ArrayList<>();

            if (cycleTypes.size() > 0) {
                if (cycleTypes.contains(StoreSubscription.CycleType.WEEKLY)) {
                    shortenedLabels.add(res.getString(R.string.cycle_type_label_weekly));
                }

                if (cycleTypes.contains(StoreSubscription.CycleType.FORTNIGHTLY)) {
                    shortenedLabels.add(res.getString(R.string.cycle_type_label_fortnightly));
                }

                if (cycleTypes.contains(StoreSubscription.CycleType.MONTHLY)) {
                    shortenedLabels.add(res.getString(R.string.cycle_type_label_monthly));
                }
            } else {
                // Groups the selected days into runs of consecutive Joda day numbers (Monday 1 to
                // Sunday 7), scanned Monday first. Example: days {1,2,3,5,7} give runs [1,2,3],
                // [5] and [7].
                List<List<Integer>> daysList = new ArrayList<>();
                List<Integer> currentList = new ArrayList<>();

                List<Integer> dayInts = new ArrayList<>();
                dayInts.add(org.joda.time.DateTimeConstants.MONDAY);
                dayInts.add(org.joda.time.DateTimeConstants.TUESDAY);
                dayInts.add(org.joda.time.DateTimeConstants.WEDNESDAY);
                dayInts.add(org.joda.time.DateTimeConstants.THURSDAY);
                dayInts.add(org.joda.time.DateTimeConstants.FRIDAY);
                dayInts.add(org.joda.time.DateTimeConstants.SATURDAY);
                dayInts.add(org.joda.time.DateTimeConstants.SUNDAY);

                for (Integer day : dayInts) {
                    if (days.contains(day)) {
                        if (!currentList.isEmpty()) {
                            int lastOfDays = currentList.get(currentList.size() - 1);

                            if (lastOfDays + 1 == day) {
                                currentList.add(day);
                            } else {
                                daysList.add(currentList);
                                currentList = new ArrayList<>();
                                currentList.add(day);
                            }
                        } else {
                            currentList.add(day);
                        }
                    }
                }

                // The run still open when the scan ends is added here. If no days were selected,
                // this adds one empty list, which yields no labels later.
                daysList.add(currentList);

                // handle combining of first with last if first is 1 and last is 7
                if (daysList.size() >= 2) {
                    List<Integer> firstList = daysList.get(0);
                    Integer firstDay = firstList.get(0);

                    List<Integer> lastList = daysList.get(daysList.size() - 1);
                    Integer finalDay = lastList.get(lastList.size() - 1);
                    if (firstDay == 1 && finalDay == 7) {
                        List<Integer> fullWeekList = new ArrayList<>();
                        fullWeekList.addAll(lastList);
                        fullWeekList.addAll(firstList);

                        daysList.remove(daysList.size() - 1); // remove last
                        daysList.remove(0); // remove first

                        daysList.add(fullWeekList);
                    }
                }

                for (List<Integer> any : daysList) {
                    // Runs of three or more days become a first-last range; shorter runs list each
                    // day. The example gives "Fri" and a range from Sunday to Wednesday. Day names
                    // come from Joda's text for the default locale.
                    if (any.size() >= 3) {
                        Integer first = any.get(0);
                        Integer last = any.get(any.size() - 1);

                        LocalDate firstDate = new LocalDate().withDayOfWeek(first);
                        LocalDate lastDate = new LocalDate().withDayOfWeek(last);

                        shortenedLabels.add(firstDate.dayOfWeek().getAsShortText() + "-" + lastDate.dayOfWeek().getAsShortText());
                        fullLabels.add(firstDate.dayOfWeek().getAsText() + "-" + lastDate.dayOfWeek().getAsText());
                    } else {
                        for (Integer day : any) {
                            LocalDate date = new LocalDate().withDayOfWeek(day);

                            shortenedLabels.add(date.dayOfWeek().getAsShortText());
                            fullLabels.add(date.dayOfWeek().getAsText());
                        }
                    }
                }
            }

            // Full day names are used only when they fit. The type label, 2 characters and the
            // joined names must total 30 characters or fewer; otherwise the short names are
            // returned. Cycle-type summaries never fill `fullLabels`, so they always use the short
            // labels.
            if (fullLabels.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (String str : fullLabels) {
                    if (builder.length() > 0) {
                        builder.append(", ");
                    }
                    builder.append(str);
                }

                // be sure there is room to fit the whole label on the screen
                String allLabelsString = isDelivery ? res.getString(R.string.label_delivery) : res.getString(R.string.label_collection);
                int totalLength = allLabelsString.length() + 2 + builder.length();
                if (totalLength <= 30) {
                    return builder.toString();
                }
            }

            StringBuilder builder = new StringBuilder();
            for (String str : shortenedLabels) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(str);
            }

            return builder.toString();
        }

        return "";
    }

    /**
     * A positive `collectionBuildTimeMins` replaces the per-location build time for collection
     * only; delivery always uses the location value. With no location data the result is 0.
     */
    public int getBuildTimeMinutes(Store store, boolean isDeliveryType) {
        StoreUserLocationData userLocationData = store.getStoreUserLocationData();
        if (userLocationData != null) {
            boolean useCollectionBuildTime = !isDeliveryType && store.collectionBuildTimeMins > 0;
            return useCollectionBuildTime ? store.collectionBuildTimeMins : userLocationData.buildTimeMinutes;
        }

        return 0;
    }

    /**
     * Shifts the current time by the delay and resolves it with the `DateTime` overload below.
     */
    public StoreTimeTableDay getNextOpenTable(Store store, boolean isDelivery, int delayMinutes) {
        DateTime currentTime = DateUtil.Companion.getCurrentTime().plusMinutes(delayMinutes);

        return getNextOpenTable(store, isDelivery, currentTime);
    }

    /**
     * When `timeTableToday` exists, it is returned only if a segment of the given type contains
     * the time. Otherwise the result is null, and the multi-day table is not consulted.
     */
    public StoreTimeTableDay getNextOpenTable(Store store, boolean isDelivery, DateTime delayTime) {
        if (store.timeTableToday != null) {
            if (store.timeTableToday.getOpenSegmentFor(isDelivery, delayTime) != null) {
                return store.timeTableToday;
            }
        } else if (store.timeTableMultipleDays != null) {
            return store.timeTableMultipleDays.getNextOpenTable(isDelivery, delayTime);
        }

        return null;
    }

    /**
     * Reads only today's table, not `holidayMessageToday`, so it can return null for a store that
     * `isOnHoliday` reports as on holiday.
     */
    public String getHolidayMessage(Store store) {
        if (store.timeTableToday != null) {
            return store.timeTableToday.holidayMessage;
        }

        return null;
    }

    public boolean hasValidSubscriptionCycles(Store store) {
        if (store.storeSubscription != null && store.storeSubscription.length > 0) {
            for (StoreSubscription storeSubscription : store.storeSubscription) {
                if (storeSubscription.hasValidSubscriptionCycle()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Matches any subscription with the cycle type, whether or not its cycle is valid.
     */
    public boolean hasCycleType(Store store, StoreSubscription.CycleType cycleType) {
        if (store.storeSubscription != null && store.storeSubscription.length > 0) {
            for (StoreSubscription storeSubscription : store.storeSubscription) {
                if (storeSubscription.hasCycleType(cycleType)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the first subscription with the sought cycle type, in array order, or null.
     */
    public StoreSubscription getStoreSubscription(Store store, StoreSubscription.CycleType soughtCycle) {
        if (store.storeSubscription != null && store.storeSubscription.length > 0) {
            for (StoreSubscription storeSubscription : store.storeSubscription) {
                if (storeSubscription.hasCycleType(soughtCycle)) {
                    return storeSubscription;
                }
            }
        }

        return null;
    }

    /**
     * Once at least one valid cycle exists, the reported cycle follows a fixed priority: WEEKDAYS,
     * WEEKLY, FORTNIGHTLY, MONTHLY. The reported type need not belong to the valid subscription.
     * Returns null if nothing matches.
     */
    public String getAnySubscriptionCycle(Store store) {
        if (hasValidSubscriptionCycles(store)) {
            if (hasCycleType(store, StoreSubscription.CycleType.WEEKDAYS)) {
                return StoreSubscription.CycleType.toString(StoreSubscription.CycleType.WEEKDAYS);
            } else if (hasCycleType(store, StoreSubscription.CycleType.WEEKLY)) {
                return StoreSubscription.CycleType.toString(StoreSubscription.CycleType.WEEKLY);
            } else if (hasCycleType(store, StoreSubscription.CycleType.FORTNIGHTLY)) {
                return StoreSubscription.CycleType.toString(StoreSubscription.CycleType.FORTNIGHTLY);
            } else if (hasCycleType(store, StoreSubscription.CycleType.MONTHLY)) {
                return StoreSubscription.CycleType.toString(StoreSubscription.CycleType.MONTHLY);
            }
        }

        return null;
    }

    /**
     * Precondition: `stores` is non-null, since `size()` is called without a check. A single store
     * or an empty list always returns false.
     */
    public boolean shouldShowViewOtherStores(List<Store> stores) {
        // multiple stores for next working days should always show view other stores tab (even though it might fail for no open time!)
        if (businessProfile.orderTimeModel != null && businessProfile.orderTimeModel == OrderTimeModel.NEXT_WORKING_DAYS && stores.size() > 1) {
            return true;
        }

        if (stores.size() > 1) {
            int deliveryStoreCount = 0;
            int collectionStoreCount = 0;
            int nextDeliveryStoreCount = 0;
            DateTime time = DateUtil.Companion.getCurrentTime();

            for (Store store : stores) {
                // Stores without location data add to no counter.
                if (store.getStoreUserLocationData() != null) {
                    if (willAcceptOrdersToday(store, OrderMethod.COLLECTION, time)) {
                        ++collectionStoreCount;
                    }

                    // Delivery stores are counted only until the first is found, because the
                    // decision below just needs to know one exists.
                    if (deliveryStoreCount < 1) {
                        if (willAcceptOrdersToday(store, OrderMethod.DELIVERY, time) || willAcceptOrdersToday(store, OrderMethod.DELIVERY_BY_AGENT, time)) {
                            ++deliveryStoreCount;
                        }
                    }

                    if (hasNextOpenDelivery(store)) {
                        ++nextDeliveryStoreCount;
                    }
                }
            }

            boolean showViewOtherStores;

            // Example: three stores where one delivers today, none collect and two have a
            // next-open delivery. Delivery is 1 and collection is 0, so the first branch fails,
            // but the next-open count of 2 is above 1, so the tab is shown.
            if (deliveryStoreCount > 0 && collectionStoreCount > 0) {
                showViewOtherStores = true;
            } else {
                showViewOtherStores = collectionStoreCount > 1 || nextDeliveryStoreCount > 1;
            }

            return showViewOtherStores;
        }

        return false;
    }

    /**
     * The store's override flag decides whether every per-method tip flag comes from the store or
     * from the business profile. Methods without a case here, such as DELIVERY_BY_AGENT, keep the
     * initial false.
     */
    public boolean isTippingEnabled(Store store, OrderMethod orderMethod) {
        boolean isTippingEnabled = false;
        boolean useBusiness = !store.isStoreTipSettingsOverridesBusinesses();

        switch (orderMethod) {
            case DELIVERY: {
                isTippingEnabled = useBusiness ? businessProfile.isTipEnabledForDelivery : store.isTipEnabledForDelivery;
                break;
            }
            case COLLECTION: {
                isTippingEnabled = useBusiness ? businessProfile.isTipEnabledForCollection : store.isTipEnabledForCollection;
                break;
            }
            case TABLE: {
                isTippingEnabled = useBusiness ? businessProfile.isTipEnabledForTable : store.isTipEnabledForTable;
                break;
            }
            case ROOM_ORDER: {
                isTippingEnabled = useBusiness ? businessProfile.isTipEnabledForRoom : store.isTipEnabledForRoom;
                break;
            }
            case CUSTOM_PLACE_ORDER: {
                isTippingEnabled = useBusiness ? businessProfile.isTipEnabledForCustomPlaces : store.isTipEnabledForCustomPlaces;
                break;
            }
        }

        return isTippingEnabled;
    }

    /**
     * Uses the same override rule as `isTippingEnabled`: the store's value when it overrides,
     * otherwise the business profile's.
     */
    public TipType getTipType(Store store) {
        return store.isStoreTipSettingsOverridesBusinesses() ? store.tipType : businessProfile.tipType;
    }

    /**
     * Follows the same override rule. The boxed `Double` from either source is returned as is, so
     * null passes through to the caller.
     */
    public Double getTipIncrementValue(Store store) {
        return store.isStoreTipSettingsOverridesBusinesses() ? store.tipIncrementValue : businessProfile.tipIncrementValue;
    }
}
