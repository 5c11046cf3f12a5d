/*
 * Keeps the driver's current orders and cash-owed items in memory and pushes integer event codes
 * to subscribers when that data changes, when a fetch starts or ends, or when a refresh is
 * requested. It is a SerializedSubject wrapped around a PublishSubject, so onNext calls from
 * different threads are serialized and a subscriber only gets events sent after it subscribed;
 * obsOnMain delivers them on the Android main thread. The writer methods replace or change the
 * volatile arrays first and only then emit, so a subscriber that reads the arrays on an event sees
 * the new data. The reader methods scan driverOrders to find, group, filter, sort or total orders.
 * Per-order en-route times and confirmed en-route warnings are kept in two further collections
 * that the arrays never touch.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

import android.util.SparseArray;

import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

public class DriverOrdersCache extends SerializedSubject<Integer, Integer> {

    /**
     * Event codes sent through onNext. UPDATE_ORDER_LIST_DATA and UPDATE_CASH_OWED_LIST_DATA
     * follow a data change. The two FETCHING codes bracket a fetch. REQUEST_ORDERS_REFRESH is sent
     * by requestOrdersRefresh and carries no data change.
     */
    public static final int UPDATE_ORDER_LIST_DATA  = 0;
    public static final int UPDATE_CASH_OWED_LIST_DATA = 1;
    public static final int ORDERS_FETCHING_START = 2;
    public static final int ORDERS_FETCHING_END = 3;
    public static final int REQUEST_ORDERS_REFRESH = 4;

    /**
     * volatile makes a newly assigned array reference visible to other threads, but not writes
     * into its elements. Null means no data: cashOwedItems becomes null on empty input, and
     * driverOrders is null until updateOrders first runs.
     */
    public volatile CashOwedItem[] cashOwedItems;
    public volatile DriverOrder[] driverOrders;
    /**
     * Keyed by order id, with int keys that are not boxed; get returns null for an id that was
     * never added.
     */
    private SparseArray<DateTime> mEnRouteTimes = new SparseArray<>();
    /**
     * Holds the order ids whose en-route warning was confirmed. Adding a duplicate id has no
     * effect, and this class never removes an entry.
     */
    private Set<Integer> mConfirmedEnRouteWarningsOrderIds = new HashSet<>();

    public DriverOrdersCache() {
        // PublishSubject replays nothing, so a subscriber that joins late misses earlier events
        // and has to read the arrays for the current state.
        super( PublishSubject.create());
    }

    public void addEnRouteTime(int orderId, DateTime time) {
        mEnRouteTimes.put(orderId, time);
    }

    public DateTime getEnRouteTime(int orderId) {
        return mEnRouteTimes.get(orderId);
    }

    public void confirmEnRouteWarning(int orderId) {
        mConfirmedEnRouteWarningsOrderIds.add(orderId);
    }

    public boolean wasEnRouteWarningConfirmed(int orderId) {
        return mConfirmedEnRouteWarningsOrderIds.contains(orderId);
    }

    public void onOrdersFetchingStart() {
        onNext(ORDERS_FETCHING_START);
    }

    public void onOrdersFetchingEnd() {
        onNext(ORDERS_FETCHING_END);
    }

    public void requestOrdersRefresh() {
        onNext(REQUEST_ORDERS_REFRESH);
    }

    public void setCashOwed(UCGetDriverOrders.JCashOwedItem[] cashOwedItemArray) {
        // A null or empty input stores null rather than an empty array, so readers have to treat
        // null as no cash owed. The event is emitted in both cases.
        if (cashOwedItemArray != null && cashOwedItemArray.length > 0) {
            CashOwedItem[] items = new CashOwedItem[cashOwedItemArray.length];
            for (int i = 0; i < items.length; i++) {
                items[i] = new CashOwedItem(cashOwedItemArray[i]);
            }
            // The array is filled locally and assigned only once it is complete, so a reader never
            // sees a half-built array.
            this.cashOwedItems = items;
        } else this.cashOwedItems = null;
        onNext(UPDATE_CASH_OWED_LIST_DATA);
    }

    public void updateOrder(UCGetDriverOrders.JDriverOrder jdo) {
        if (jdo == null) return;

        // Only an order already in the array can be replaced. An unknown id is dropped without any
        // event, so new orders have to come in through updateOrders.
        if (this.driverOrders != null && this.driverOrders.length > 0) {
            for (int i = 0; i < driverOrders.length; i++) {
                DriverOrder each = driverOrders[i];
                if (each != null) {
                    if (each.id == jdo.id) {
                        // Writes into the slot of the shared array instead of building a new one,
                        // so anyone holding the array reference sees the new order.
                        this.driverOrders[i] = new DriverOrder(jdo);

                        //update view
                        onNext(UPDATE_ORDER_LIST_DATA);

                        // Stops at the first match, and emits only when a match was found.
                        return;
                    }
                }
            }
        }
    }

    public void updateOrders(UCGetDriverOrders.JDriverOrder[] jdriverOrders, Integer[] builtForStores) {
        Map<Integer, DriverOrder> mergedOrdersMap = new HashMap<Integer, DriverOrder>();

        if (this.driverOrders != null && this.driverOrders.length > 0) {
            if (builtForStores != null && builtForStores.length > 0) {
                Set<Integer> storeIdSet = new HashSet<Integer>(Arrays.asList(builtForStores));
                for (DriverOrder each : this.driverOrders) {
                    if (!storeIdSet.contains(each.id))
                        mergedOrdersMap.put(each.id, each);
                }
            }else{
                // Seeds the merge with every cached order keyed by id. Fetched orders written
                // later overwrite entries with the same id, and cached orders absent from the
                // fetch are kept.
                for (DriverOrder each : this.driverOrders) {
                    mergedOrdersMap.put(each.id, each);
                }
            }
        }

        // When the fetched array repeats an id, the later entry wins in loadedOrdersMap, and each
        // loaded order then overwrites the cached one with that id. Example: cached ids {1,2} and
        // fetched {2,3} give {1, the new 2, 3}.
        if(jdriverOrders != null && jdriverOrders.length > 0) {
            Map<Integer, DriverOrder> loadedOrdersMap = new HashMap<Integer, DriverOrder>();
            for(UCGetDriverOrders.JDriverOrder each : jdriverOrders) {
                loadedOrdersMap.put(each.id, new DriverOrder(each));
            }
            for (Map.Entry<Integer, DriverOrder> entry : loadedOrdersMap.entrySet()) {
                mergedOrdersMap.put(entry.getKey(), entry.getValue());
            }
        }

        // HashMap values come out in no set order, so the new array's order is arbitrary and the
        // section getters sort their own results. The array is always replaced, so with no cached
        // and no fetched orders null becomes an empty array.
        List<DriverOrder> orderList = new ArrayList<DriverOrder>(mergedOrdersMap.values());
        driverOrders = orderList.toArray(new DriverOrder[orderList.size()]);

        //update driverOrders list view
        onNext(UPDATE_ORDER_LIST_DATA);
    }

    public Observable<Integer> obsOnMain(){
        // Each call returns a new Observable that moves delivery to the main thread. Subscribing
        // to the subject directly delivers on whichever thread called onNext.
        return observeOn(AndroidSchedulers.mainThread());
    }

    public DriverOrder getDriverOrderById(int id) {
        // Linear scan that returns the first order with this id. It returns null when the array is
        // null, empty or has no such id.
        if(driverOrders != null && driverOrders.length > 0) {
            for (int i=0; i<driverOrders.length; i++) {
                DriverOrder each = driverOrders[i];
                if(each.id == id) {
                    return each;
                }
            }
        }
        return null;
    }

    public Map<String, String> getKnownOrders() {
        // Null only before updateOrders has ever run. After that the result is a map, possibly
        // empty, from each order id written as a decimal string to its lastUpdatedTime.
        if(this.driverOrders == null) return null;
        else{
            Map<String, String> knownOrders = new HashMap<String, String>();
            for(DriverOrder each : this.driverOrders) {
                knownOrders.put(String.valueOf(each.id),each.lastUpdatedTime);
            }
            return knownOrders;
        }
    }

    public Map<String, List<DriverOrder>> getPendingOrdersDividedBySections(String sectionStatus) {
        // Works in two passes. The first collects the orders whose status matches and the distinct
        // store names of all orders. The second groups the matching orders under each name.
        List<String> storeNamesList = new ArrayList<String>();
        List<DriverOrder> pendingOrdersList = new ArrayList<DriverOrder>();

        if(driverOrders != null) {
            for(DriverOrder each : driverOrders) {
                // The status test is a substring match, not equality, so an order matches whenever
                // sectionStatus appears anywhere in its status.
                if(each.status != null && each.status.contains(sectionStatus)) {
                    pendingOrdersList.add(each);
                }

                // Store names come from every order, matching or not, so a store with no matching
                // order still gets a key mapped to an empty list.
                boolean storeNameAdded = false;
                for(String eachStoreName : storeNamesList) {
                    if(eachStoreName.equals(each.storeName)) {
                        storeNameAdded = true;
                        break;
                    }
                }
                if(!storeNameAdded) {
                    storeNamesList.add(each.storeName);
                }
            }
        }

        // Keys come out of the HashMap in no fixed order.
        Map<String, List<DriverOrder>> result = new HashMap<String, List<DriverOrder>>();
        for(String eachStoreName : storeNamesList) {
            List<DriverOrder> ordersForStore = new ArrayList<DriverOrder>();
            for(DriverOrder eachOrder : pendingOrdersList) {
                // A matching order that lacks any of these five fields is left out of every
                // section.
                if(    eachStoreName.equals(eachOrder.storeName)
                    && eachOrder.lastUpdatedTime != null
                    && eachOrder.requestedDeliveryTime != null
                    && eachOrder.estimatedDeliveryTime != null
                    && eachOrder.firstname != null
                    && eachOrder.lastname != null
                    ) {
                    ordersForStore.add(eachOrder);
                }
            }
            // The filter above lets no null estimatedDeliveryTime through, so this list is ordered
            // purely by time.
            Collections.sort(ordersForStore, ESTIMATED_DELIVERY_TIME_ORDER_EARLIEST_FIRST);
            result.put(eachStoreName, ordersForStore);
        }

        return result;
    }

    // Orders without an estimated delivery time are sorted last
    private static Comparator<DriverOrder> ESTIMATED_DELIVERY_TIME_ORDER_EARLIEST_FIRST = (order1, order2) -> {
        // isEqual and isBefore compare instants, so two times in different zones that mark the
        // same moment compare as equal.
        DateTime dt1 = order1.estimatedDeliveryTime;
        DateTime dt2 = order2.estimatedDeliveryTime;

        if (dt1 != null && dt2 != null) {
            if (dt1.isEqual(dt2)) return 0;
            else return dt1.isBefore(dt2) ? -1 : 1;
        } else {
            // When exactly one time is null, the non-null order comes first. Example: dt1 at 18:00
            // and dt2 null returns -1, so order1 sorts first.
            if (dt1 != null) return -1;
            else {
                if (dt2 != null) return 1;
                else return 0;
            }
        }
    };

    public List<DriverOrder> getProcessedSectionOrders() {
        // Null when no orders were ever set. Otherwise the result holds the processed and
        // unableToDeliver orders, matched case-sensitively and sorted by earliest estimated
        // delivery.
        if (this.driverOrders == null) return null;

        List<DriverOrder> processedOrders = new ArrayList<DriverOrder>();
        for (DriverOrder each : this.driverOrders) {
            if (each.status.equals("processed") || each.status.equals("unableToDeliver")) {
                processedOrders.add(each);
            }
        }
        Collections.sort(processedOrders,ESTIMATED_DELIVERY_TIME_ORDER_EARLIEST_FIRST);
        return processedOrders;
    }

    public boolean isThereOrdersWithProcessedState() {
        // Uses the same status test as getProcessedSectionOrders, but returns as soon as one order
        // passes.
        if(driverOrders != null) {
            for(DriverOrder each : driverOrders) {
                if(each.status.equals("processed") || each.status.equals("unableToDeliver")) {
                    return true;
                }
            }
        }
        return false;
    }

    public float getTotalCashOwed() {
        // A plain float sum, so negative entries lower the total; it is 0 when there are no items.
        float result = 0f;
        if(this.cashOwedItems != null && this.cashOwedItems.length > 0) {
            for (int i = 0; i < this.cashOwedItems.length; i++) {
                result += this.cashOwedItems[i].cash;
            }
        }
        return result;
    }

    public boolean doIOweMoney() {
        // True as soon as any single item is positive, regardless of the sum. Example: for items 3
        // and -5 this returns true while getTotalCashOwed gives -2.
        if(this.cashOwedItems != null && this.cashOwedItems.length > 0) {
            for (CashOwedItem each : this.cashOwedItems) {
                if (each.cash > 0) return true;
            }
        }
        return false;
    }

    public boolean hasPendingDeliveries() {
        if(driverOrders != null && driverOrders.length > 0) {
            for(DriverOrder each : driverOrders) {
                if(each.status != null) {
                    // Both sides are lowercased, so ENROUTE or Accepted also count. Orders with a
                    // null status are skipped.
                    String eachStatusLowerCase = each.status.toLowerCase();
                    if(   eachStatusLowerCase.equals("accepted".toLowerCase())
                            || eachStatusLowerCase.equals("enRoute".toLowerCase())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void flagUnsentOrderUpdate(int orderId, String localStatus, String localStatusTime) {
        // Passes the local status and time to the first order with this id, then emits. An unknown
        // id, or a null or empty array, changes nothing and emits nothing.
        if(this.driverOrders != null && this.driverOrders.length > 0) {
            for (DriverOrder each : this.driverOrders) {
                if(each.id == orderId) {
                    each.markUnsentOrderUpdate(localStatus, localStatusTime);
                    onNext(UPDATE_ORDER_LIST_DATA);
                    return;
                }
            }
        }
    }

    /**
     * @return true if at least one order has not been sent successfully yet
     */
    public boolean hasUnsentOrderUpdates() {
        // A null array and an empty array both mean nothing is unsent.
        if(this.driverOrders == null || driverOrders.length == 0) return false;
        else{
            for(DriverOrder each : this.driverOrders) {
                if(each.isUnsentOrderUpdate()) return true;
            }
        }
        return false;
    }

    /**
     * An order the server's copy has replaced meanwhile holds no unsent update: it keeps the
     * delivery time the server sent.
     */
    public void flagSentOrderUpdate(int orderId) {
        if(this.driverOrders != null && this.driverOrders.length > 0) {
            for (DriverOrder each : this.driverOrders) {
                // Only an order that still reports an unsent update is marked sent and announced.
                // Any other case emits nothing.
                if(each.id == orderId && each.isUnsentOrderUpdate()) {
                    each.markSent();
                    onNext(UPDATE_ORDER_LIST_DATA);
                    return;
                }
            }
        }
    }

    public List<DriverOrder> getDriverOrders() {
        // Returns a new list on each call, empty rather than null when there are no orders. The
        // DriverOrder objects in it are the cached ones, so changing them changes the cache.
        List<DriverOrder> thisOrders = new ArrayList<DriverOrder>();
        if(this.driverOrders != null) Collections.addAll(thisOrders, this.driverOrders);
        return thisOrders;
    }

    public void onEnRouteOrdersConfirmed(Integer[] enRouteOrderIds) {
        // Every order is compared with every id, and each order with a listed id gets status
        // enRoute. One event follows all the changes, and a null id array emits nothing.
        if(enRouteOrderIds != null) {
            for (DriverOrder each : this.driverOrders) {
                for(Integer eachOrderId : enRouteOrderIds) {
                    if(each.id == eachOrderId) {
                        each.status = "enRoute";
                    }
                }
            }
            onNext(UPDATE_ORDER_LIST_DATA);
        }
    }

    public boolean hasZonesForOrders() {
        if(driverOrders != null && driverOrders.length > 0) {
            for (DriverOrder each : driverOrders) {

                String eachOrderStatus = "";
                // A null status becomes the empty string, which matches none of the three states
                // below.
                if(each.status != null) eachOrderStatus = each.status.toLowerCase();

                // The comparison ignores case. The method returns true only for an order in
                // pending, accepted or enRoute that also has a non-empty zoneName.
                boolean validStatus = "pending".toLowerCase().equals(eachOrderStatus)
                        || "accepted".toLowerCase().equals(eachOrderStatus)
                        || "enRoute".toLowerCase().equals(eachOrderStatus);

                if(validStatus) {
                    if(each.zoneName != null && !each.zoneName.isEmpty()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
