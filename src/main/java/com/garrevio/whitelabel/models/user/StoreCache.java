/*
 * Keeps every known Store keyed by store ID, together with the user's current choices: selected
 * store, table, room, order method and custom places. It broadcasts change codes through a
 * serialized Rx subject. Profiles, logo paths, store types and per-store location data arrive
 * through the update overloads, and each profile becomes a new Store object. The selected-store
 * reference would otherwise point at a replaced object, so every profile, holiday and location
 * refresh re-fetches it by ID before emitting. Readers pull sorted lists, IDs or the selection,
 * typically after observing a code on the main thread.
 */
package com.garrevio.whitelabel.models.user;

import android.util.SparseArray;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.logic.usecases.store.JStoreLogoPath;
import com.garrevio.whitelabel.logic.usecases.store.JStoreProfile;
import com.garrevio.whitelabel.logic.usecases.store.JStoreUserLocationData;
import com.garrevio.whitelabel.logic.usecases.user.StoreOnHolidayDto;
import com.garrevio.whitelabel.models.CustomPlace;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.store.StoreKnownCustomPlace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

public final class StoreCache extends SerializedSubject<Integer, Integer> {

    public static final int STORE_SELECTED = 0;
    public static final int STORE_DESELECTED = 1;
    public static final int STORES_UPDATED = 2;
    public static final int STORE_DELIVERY_INFOS_UPDATED = 3;
    /**
     * Names are compared ignoring case first, and ties are then broken case-sensitively to give a
     * fixed order. For example, "Cafe" and "cafe" tie at first, then compareTo puts "Cafe" first
     * because 'C' sorts before 'c'.
     */
    public static Comparator<Store> COMPARATOR_ALPHABETICAL_ORDER = (lhs, rhs) -> {
        int result = String.CASE_INSENSITIVE_ORDER.compare(lhs.name, rhs.name);
        if (result == 0) {
            result = lhs.name.compareTo(rhs.name);
        }
        return result;
    };

    /**
     * A store without location data counts as Double.MAX_VALUE metres away, so it sorts after
     * every store with a known distance. For example, distances 1200, none and 300 sort as 300,
     * 1200, none.
     */
    public static Comparator<Store> COMPARATOR_DISTANCE_ORDER = (lhs, rhs) -> {
        final StoreUserLocationData lhsLocation = lhs.getStoreUserLocationData();
        final StoreUserLocationData rhsLocation = rhs.getStoreUserLocationData();
        return Double.compare(lhsLocation != null ? lhsLocation.distanceMetres : Double.MAX_VALUE, rhsLocation != null ? rhsLocation.distanceMetres : Double.MAX_VALUE);
    };

    /**
     * SparseArray keeps entries in ascending store-ID order, so the unsorted getStores list comes
     * out in ID order.
     */
    private SparseArray<Store> stores = new SparseArray<>();
    private JStoreLogoPath[] storeLogoPaths;
    private HashMap<Integer, String> storeTypes = new HashMap<>();

    // holds the selected store type IDs
    private List<Integer> selectedTypesIDs = new ArrayList<>();

    private final Constants constants;
    private final BusinessProfile businessProfile;

    /**
     * Volatile, so a selection made on one thread is seen by readers on another. After stores are
     * rebuilt it is re-fetched by ID so it does not keep a replaced Store object.
     */
    private volatile Store selectedStore;
    /**
     * Records whether the current selection was made for table ordering. ensureStoreSelected
     * compares against it, and storeSelectedForTableOrder requires it.
     */
    private boolean useForTableService = false;

    public String selectedTable;

    public String selectedRoom;

    public OrderMethod orderMethod;

    public CustomPlace selectedCustomPlace;
    public CustomPlace selectedSubCustomPlace;
    public StoreKnownCustomPlace selectedStoreKnownCustomPlace;

    public StoreCache(Constants constants, BusinessProfile businessProfile) {
        super(PublishSubject.create());
        this.constants = constants;
        this.businessProfile = businessProfile;
    }

    public Observable<Integer> obsOnMain() {
        return observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sets the holiday message on each listed store that is cached and skips unknown IDs. A null
     * or empty array changes nothing and emits nothing.
     */
    public void updateStoreIsOnHolidayToday(StoreOnHolidayDto[] stores) {

        if (stores != null && stores.length != 0) {

            Store store;

            for (StoreOnHolidayDto storeDto : stores) {
                store = this.stores.get(storeDto.getStoreId());
                if (store != null) {
                    store.setStoreHolidayTodayMessage(storeDto.getClosedHolidayMessage());
                    this.stores.put(store.storeId, store);
                }
            }

            // ensure selected store set to holiday too
            invalidateSelectedStore();

            onNext(STORES_UPDATED);
        }
    }

    /**
     * Logo paths and store types must be set before the profiles, because updateStoreProfiles
     * passes the current values into each new Store. In the reverse order, stores would be built
     * with the previous paths and types.
     */
    public void update(JStoreProfile[] storeProfiles, JStoreLogoPath[] storeLogoPaths, HashMap<Integer, String> keyedStoreTypes) {
        updateStoreLogoPaths(storeLogoPaths);
        updateStoreTypes(keyedStoreTypes);
        updateStoreProfiles(storeProfiles);
    }

    /**
     * Profiles go first so that the location data that follows is attached to the newly built
     * Store objects rather than the replaced ones.
     */
    public void update(JStoreProfile[] storeProfiles, JStoreUserLocationData[] storeDeliveryInfo) {
        updateStoreProfiles(storeProfiles);
        updateStoreDeliveryInfos(storeDeliveryInfo, false);
    }

    /**
     * When wipeExistingData is true, every store's location data is cleared even if
     * storeDeliveryInfo is null.
     */
    public void update(JStoreProfile[] storeProfiles, JStoreUserLocationData[] storeDeliveryInfo, boolean wipeExistingData) {
        updateStoreProfiles(storeProfiles);
        updateStoreDeliveryInfos(storeDeliveryInfo, wipeExistingData);
    }

    /**
     * A null profile is ignored and emits no event.
     */
    public void update(JStoreProfile storeProfile) {
        if (storeProfile != null) {
            updateStoreProfiles(new JStoreProfile[]{storeProfile});
        }
    }

    private void updateStoreLogoPaths(JStoreLogoPath[] storeLogoPaths) {
        this.storeLogoPaths = storeLogoPaths;
    }

    private void updateStoreTypes(HashMap<Integer, String> storeTypes) {
        this.storeTypes = storeTypes;
    }

    private void updateStoreProfiles(JStoreProfile[] storeProfiles) {

        if (storeProfiles != null) {

            Store store;

            for (JStoreProfile profile : storeProfiles) {

                // Each profile builds a brand-new Store, replacing any cached object with the same
                // ID.
                store = new Store(businessProfile, profile, businessProfile.getOrderTimeModel(), constants, storeLogoPaths, storeTypes, businessProfile.getOrderRequestTimeMinutesWindow());

                // Location data arrives in a separate call, so it is carried over from the
                // replaced object. Without this, a profile refresh would drop distances and
                // distance sorting would push the store last.
                Store existingStore = stores.get(store.storeId);
                store.setStoreUserLocationData(existingStore != null ? existingStore.getStoreUserLocationData() : null);

                stores.put(store.storeId, store);
            }

            invalidateSelectedStore();

            onNext(STORES_UPDATED);
        }
    }


    /**
     * If the selected ID is no longer cached, the selection silently becomes null and no
     * STORE_DESELECTED is emitted.
     */
    private void invalidateSelectedStore() {

        // ensure selected store object updated too

        if (selectedStore != null) {
            int selectedStoreId = selectedStore.storeId;
            selectedStore = stores.get(selectedStoreId);
        }
    }

    /**
     * There are three cases. With data, all stores are cleared, the new entries are applied and
     * STORE_DELIVERY_INFOS_UPDATED is emitted. With null data and a wipe, stores are only cleared
     * and nothing is emitted. With null data and no wipe, nothing happens. Stores absent from new
     * data end up with null location data.
     */
    private void updateStoreDeliveryInfos(JStoreUserLocationData[] storeUserLocationData, boolean wipeExistingData) {

        if (storeUserLocationData != null || wipeExistingData) {
            clearStoreUserLocationData();
        }

        if (storeUserLocationData != null) {

            StoreUserLocationData cached;

            Store store;

            for (JStoreUserLocationData userLocationData : storeUserLocationData) {

                cached = new StoreUserLocationData(userLocationData);

                // Entries for store IDs not yet cached are dropped, so profiles have to be loaded
                // first for their location data to stick.
                store = stores.get(cached.storeId);

                if (store != null) {
                    store.setStoreUserLocationData(cached);
                }
            }

            invalidateSelectedStore();

            onNext(STORE_DELIVERY_INFOS_UPDATED);
        }
    }

    /**
     * Emits no event, so observers are not told that location data was removed.
     */
    public void clearStoreUserLocationData() {

        Store store;

        for (int i = 0; i < stores.size(); i++) {
            store = stores.valueAt(i);
            store.setStoreUserLocationData(null);
        }
    }

    public List<Integer> getSelectedTypesIDs() {
        return selectedTypesIDs;
    }

    public void setSelectedTypesIDs(List<Integer> selectedTypesIDs) {
        this.selectedTypesIDs = selectedTypesIDs;
    }

    public HashMap<Integer, String> getStoreTypes() {
        return storeTypes;
    }

    public Store getSelectedStore() {
        return selectedStore;
    }

    public StoreUserLocationData getSelectedStoreUserLocationData() {
        return selectedStore != null ? selectedStore.getStoreUserLocationData() : null;
    }

    /**
     * An unknown ID deselects instead of keeping the old store. Either way the chosen table is
     * reset.
     */
    public void selectStore(int storeId, boolean useForTableOrder) {

        Store store = getStore(storeId);

        if (store != null) {
            selectedStore = store;
            useForTableService = useForTableOrder;
            selectedTable = null;
            onNext(STORE_SELECTED);
        } else {
            selectedStore = null;
            useForTableService = false;
            selectedTable = null;
            onNext(STORE_DESELECTED);
        }
    }

    public void ensureStoreSelected(int storeId, boolean useForTableOrder) {

        // Reselects only when the store or the table flag differs, so repeated calls do not emit
        // duplicate STORE_SELECTED events or reset selectedTable.
        if (selectedStore == null || selectedStore.storeId != storeId || useForTableService != useForTableOrder)
            selectStore(storeId, useForTableOrder);
    }

    public Store getStore(int id) {
        return stores.get(id);
    }

    public boolean storeSelectedForTableOrder() {

        // A null orderMethod counts as TABLE here, so table ordering holds before any method is
        // chosen, as long as the store offers it and was selected for table service.
        OrderMethod selectedOrderMethod = orderMethod;

        if (selectedOrderMethod == null) {
            selectedOrderMethod = OrderMethod.TABLE;
        }

        return selectedStore != null && selectedStore.hasOrderToTable && useForTableService && selectedOrderMethod == OrderMethod.TABLE;
    }

    public boolean storeSelectedForRoomOrder() {

        return orderMethod != null && orderMethod == OrderMethod.ROOM_ORDER;
    }

    public boolean storeSelectedForCustomOrder() {
        return orderMethod != null && orderMethod == OrderMethod.CUSTOM_PLACE_ORDER;
    }

    public boolean storeSelectedForCollection() {
        return orderMethod != null && orderMethod == OrderMethod.COLLECTION;
    }

    /**
     * True only when every cached store has location data. With no stores cached it returns true.
     */
    public boolean hasStoresUserLocationData() {

        for (int i = 0; i < stores.size(); i++) {

            if (!(stores.valueAt(i).getStoreUserLocationData() != null))
                return false;
        }

        return true;
    }

    public List<Store> getStores() {
        return getStoresSorted(null);
    }

    public List<Store> getStoresByDistance() {
        return getStoresSorted(COMPARATOR_DISTANCE_ORDER);
    }

    public List<Store> getStoresByName() {
        return getStoresSorted(COMPARATOR_ALPHABETICAL_ORDER);
    }

    /**
     * Values are copied into a new list, so sorting or changing it leaves the cache untouched. A
     * null sorter keeps ascending ID order.
     */
    private List<Store> getStoresSorted(Comparator<Store> sorter) {

        List<Store> data = new ArrayList<>();

        if (stores != null && stores.size() > 0) {

            for (int index = 0; index < stores.size(); index++) {
                data.add(stores.valueAt(index));
            }

            if (sorter != null) {
                Collections.sort(data, sorter);
            }
        }

        return data;
    }

    public boolean isRadiusBasedCompatible() {
        return true;
    }

    public Integer[] getKnownStoreIds() {
        return getKnownStoreIds(false);
    }

    /**
     * returns the storeIds of the known stores, or null if there are none
     *
     * @param removePaused whether paused stores are left out
     */
    public Integer[] getKnownStoreIds(boolean removePaused) {

        List<Store> stores = getStores();

        List<Integer> retIds = new ArrayList<>();

        for (Store st : stores) {
            if (!removePaused || !st.orderPause) {
                retIds.add(st.storeId);
            }
        }

        // An empty result yields null, not an empty array. For example, two cached stores that are
        // both paused, with removePaused true, give null.
        return !retIds.isEmpty() ? retIds.toArray(new Integer[0]) : null;
    }
}
