/*
 * Chooses a store from the store cache's distance-ordered list and returns it in an Outcome,
 * together with the nearest open store, a store compatible with the basket's menu group, an order
 * method and coverage flags. When the business uses the ORDER_METHOD interface, a separate pass
 * handles all of this. Otherwise a delivery pass and a collection pass run first, then a
 * precedence step, then ever looser fallback passes if nothing was found yet. The basket, business
 * profile, store cache and store helper are all injected and are read synchronously inside one
 * callable.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.AppInterfaceType;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.DateUtil;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Single;

/**
 * Chooses the store to preselect, preferring nearby stores that deliver now, then ones that
 * deliver later today, then ones that collect, and skipping holiday stores while anything else is
 * left.
 */
public final class UCUserPickBestStore extends UseCase<Void, UCUserPickBestStore.Outcome> {
    @Inject
    WhitelabelApp app;
    @Inject
    Basket basket;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    StoreCache storeCache;
    @Inject
    StoreHelper storeHelper;
    @Inject
    UCUserChangeSelectedStore ucUserChangeSelectedStore;
    @Inject
    UserDetailsCache userDetailsCache;

    public UCUserPickBestStore(UseCaseDependencies dependencies) {
        super(dependencies, null);
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Outcome> requestRaw(Void params) {
        // fromCallable defers all this work until subscription, so the store cache and basket are
        // read at that moment. An exception thrown inside becomes an error emitted by the Single.
        return Single.fromCallable(() -> {
            DateTime nowCurrentTime = DateUtil.Companion.getCurrentTime();
            // The list is ordered by distance, so in every loop below the first store that
            // qualifies is also the nearest one.
            List<Store> stores = storeCache.getStoresByDistance();
            // A null or zero-length item array counts as an empty basket, and menu-group matching
            // is only applied when the basket has items.
            boolean hasBasketItems = basket.basketItemsArray != null && basket.basketItemsArray.length > 0;
            Store bestMatchStore;
            boolean isDelivery = false;

            if (stores.isEmpty()) {
                // With no stores the outcome has every store and the order method null and every
                // flag false.
                return new Outcome(null, null, null, null, false, false, false);
            }

            /* Serve the outcome for the order method flow if it's being used */
            if (businessProfile.appInterfaceType == AppInterfaceType.ORDER_METHOD) {
                // The ORDER_METHOD flow returns straight away and skips all of the delivery and
                // collection logic below.
                return getOutcomeForOrderMethodFlow(stores, nowCurrentTime, basket, hasBasketItems);
            }

            /* Most of the calculations are making sure that stores on holiday are only selected if there are no other choices */
            /* Try to choose the nearest store which is on the menu group (if using menu groups), who accepts deliveries and who is open for deliveries */
            Store bestOpenStore = null;
            Store bestMatchOpenStoreOnMenuGroup = null;
            Store bestMatchStoreOnMenuGroup = null;
            bestMatchStore = null;
            for (Store store : stores) {
                /* Store on holiday so look for the next one */
                if (storeHelper.isOnHoliday(store)) {
                    continue;
                }
                /* Store accepts delivery */
                if (storeHelper.acceptsOrders(store, OrderMethod.DELIVERY, nowCurrentTime)) {
                    /* Store is open for delivery */
                    if (storeHelper.isOpenFor(store, true, nowCurrentTime)) {
                        // bestOpenStore keeps the nearest store that is not on holiday and both
                        // accepts delivery and is open for it now; later stores never replace it.
                        if (bestOpenStore == null) {
                            bestOpenStore = store;
                            isDelivery = true;
                        }

                        // The loop keeps going until it finds an open delivering store on the
                        // basket's menu group. That store must be bestOpenStore itself unless
                        // storePickerHasAllDeliveryingStores is set. For example, if the nearest
                        // open store is on group 2 and the basket is on group 1, a later open
                        // group-1 store is only taken when that flag is on.
                        if (businessProfile.useMenuGroups && hasBasketItems) {
                            if (basket.menuGroupId == store.menuGroupId &&
                                    (store == bestOpenStore || businessProfile.storePickerHasAllDeliveryingStores)) {
                                bestMatchOpenStoreOnMenuGroup = store;
                                break;
                            }
                        } else {
                            // Without menu-group matching, the nearest open delivering store ends
                            // the loop.
                            break;
                        }
                    }
                    /* Store accepts delivery but is not open now, so remember it as a fallback */
                    else if (bestMatchStore == null) {
                        bestMatchStore = store;
                        isDelivery = true;
                    }
                }
            }

            /* Try to choose the nearest store which is on the chosen menu group (if using menu groups) and who accepts collection */
            if (bestOpenStore == null && bestMatchStore == null || businessProfile.useMenuGroups && hasBasketItems && bestMatchOpenStoreOnMenuGroup == null) {
                for (Store collectionStore : stores) {
                    // Under either next-working-days time model, stores on holiday are still
                    // considered for collection.
                    boolean shouldUseNextWorkingDays = businessProfile.orderTimeModel == OrderTimeModel.NEXT_WORKING_DAYS ||
                            businessProfile.orderTimeModel == OrderTimeModel.NEXT_WORKING_DAYS_WITHOUT_SELECT;

                    /* Store on holiday so look for the next one */
                    if (storeHelper.isOnHoliday(collectionStore) && !shouldUseNextWorkingDays) {
                        continue;
                    }
                    /* Store accepts collection */
                    if (storeHelper.acceptsOrders(collectionStore, OrderMethod.COLLECTION, nowCurrentTime)) {

                        // This does not overwrite a delivery fallback from the first pass; the
                        // nearest collecting store fills bestMatchStore only when it is still
                        // empty.
                        if (bestMatchStore == null) {
                            bestMatchStore = collectionStore;
                        }

                        if (businessProfile.useMenuGroups && hasBasketItems) {
                            if (basket.menuGroupId == collectionStore.menuGroupId) {
                                bestMatchStoreOnMenuGroup = collectionStore;
                                // Only a menu-group collection match switches the order method
                                // back to collection.
                                isDelivery = false;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
            }

            /* Without an open delivering store on the menu group, fall back to the collection one */
            Store menuGroupCompatibleStore = bestMatchOpenStoreOnMenuGroup != null ? bestMatchOpenStoreOnMenuGroup : bestMatchStoreOnMenuGroup;
            boolean postcodeCoveredByCollection = false;

            // The menu-group store wins if storePickerHasAllDeliveryingStores is set or the store
            // accepts collection now, and in that case collection coverage is reported as true.
            // Otherwise the nearest open delivering store wins, and the fallbacks below run only
            // when nothing has been chosen yet.
            if (businessProfile.useMenuGroups && menuGroupCompatibleStore != null && (businessProfile.storePickerHasAllDeliveryingStores || storeHelper.acceptsOrders(menuGroupCompatibleStore, OrderMethod.COLLECTION, nowCurrentTime))) {
                postcodeCoveredByCollection = true;
                bestMatchStore = menuGroupCompatibleStore;
            } else if (bestOpenStore != null) {
                bestMatchStore = bestOpenStore;
            } else if (bestMatchStore == null) {
                Store checkingStore = null;

                /* First check if any stores accept delivery or will accept delivery today */
                for (Store store : stores) {
                    // Unlike the passes above, these fallback loops do not skip stores that are on
                    // holiday.
                    if (storeHelper.acceptsOrders(store, OrderMethod.DELIVERY, nowCurrentTime) ||
                            storeHelper.willAcceptOrdersToday(store, OrderMethod.DELIVERY, nowCurrentTime)) {
                        checkingStore = store;
                        break;
                    }
                }

                /* If we found a store that can deliver, use it before looking at collection */
                if (checkingStore != null) {
                    bestMatchStore = checkingStore;
                } else {
                    /* Now check if any stores accept collection or will be collection today */
                    for (Store store : stores) {
                        if (storeHelper.acceptsOrders(store, OrderMethod.COLLECTION, nowCurrentTime) ||
                                storeHelper.willAcceptOrdersToday(store, OrderMethod.COLLECTION, nowCurrentTime)) {
                            bestMatchStore = store;
                            postcodeCoveredByCollection = true;
                            break;
                        }
                    }
                }

                // The last resort is any store that has a next open delivery, and it is treated as
                // a delivery store.
                if (bestMatchStore == null) {
                    /* Now check if any stores will accept delivery for a next open delivery */
                    for (Store store : stores) {
                        if (storeHelper.hasNextOpenDelivery(store)) {
                            bestMatchStore = store;
                            isDelivery = true;
                            break;
                        }
                    }
                }
            }

            // This flag does not depend on the chosen store: it is true when any store that has
            // deliveries and user-location data reports that it can deliver. It is returned as
            // postcodeCoveredByDelivery.
            boolean addressIsInDeliveryArea = false;

            if (!stores.isEmpty()) {
                for (Store store : stores) {
                    if (!store.hasDeliveries || store.getStoreUserLocationData() == null) {
                        continue;
                    }
                    if (store.getStoreUserLocationData().canDeliver) {
                        addressIsInDeliveryArea = true;
                        break;
                    }
                }
            }

            /* Honestly seems entirely possible that we find no store */
            if (bestMatchStore != null) {
                // showOtherStores is always false on this path; only the order-method flow sets
                // it.
                return new Outcome(bestMatchStore, bestOpenStore, menuGroupCompatibleStore, isDelivery ? OrderMethod.DELIVERY : OrderMethod.COLLECTION, addressIsInDeliveryArea, postcodeCoveredByCollection, false);
            } else {
                return new Outcome(null, null, null, null, false, false, false);
            }
        });
    }

    /**
     * Uses the order method already held in storeCache.orderMethod. bestMatchStore is the nearest
     * store not on holiday, and bestOpenStore is the nearest one that can take that method today.
     * If orderMethod is neither delivery nor collection, bestOpenStore and the method stay null
     * and both coverage flags stay false.
     */
    private Outcome getOutcomeForOrderMethodFlow(List<Store> stores, DateTime nowCurrentTime, Basket basket, boolean hasBasketItems) {
        Store bestMatchStore = null;
        Store bestOpenStore = null;
        Store menuGroupCompatibleStore = null;
        OrderMethod bestMatchStoreOrderMethod = null;
        boolean addressIsInDeliveryArea = false;
        boolean addressIsInCollectionArea = false;
        int numberOfPossibleStores = 0;

        for (Store store : stores) {
            if (storeHelper.isOnHoliday(store)) {
                continue;
            }

            if (bestMatchStore == null && !storeHelper.isOnHoliday(store)) {
                bestMatchStore = store;
            }

            // Delivery only needs the store to accept delivery today and to have deliveries;
            // collection also needs user-location data on the store.
            if (storeCache.orderMethod == OrderMethod.DELIVERY && storeHelper.willAcceptOrdersToday(store, OrderMethod.DELIVERY, nowCurrentTime) && store.hasDeliveries) {
                if (bestOpenStore == null) {
                    bestOpenStore = store;
                    bestMatchStoreOrderMethod = OrderMethod.DELIVERY;
                }
                // The count grows for every qualifying store and once more for the first
                // menu-group store. For example, one delivering store that is also the menu-group
                // store gives 2, so showOtherStores is true.
                numberOfPossibleStores++;
                addressIsInDeliveryArea = true;
            } else if (storeCache.orderMethod == OrderMethod.COLLECTION && storeHelper.willAcceptOrdersToday(store, OrderMethod.COLLECTION, nowCurrentTime) && store.hasCollections && store.getStoreUserLocationData() != null) {
                if (bestOpenStore == null) {
                    bestMatchStoreOrderMethod = OrderMethod.COLLECTION;
                    bestOpenStore = store;
                }
                numberOfPossibleStores++;
                addressIsInCollectionArea = true;
            }

            if (businessProfile.useMenuGroups && hasBasketItems) {
                if (basket.menuGroupId == store.menuGroupId && menuGroupCompatibleStore == null) {
                    menuGroupCompatibleStore = store;
                    numberOfPossibleStores++;
                }
            }
        }

        return new Outcome(bestMatchStore, bestOpenStore, menuGroupCompatibleStore, bestMatchStoreOrderMethod, addressIsInDeliveryArea, addressIsInCollectionArea, numberOfPossibleStores > 1);
    }

    /**
     * Immutable result of the store choice; every store field and the order method may be null.
     */
    public static final class Outcome {
        public final Store bestMatchStore;
        public final Store bestOpenStore; // nearest open
        public final Store menuGroupCompatibleStore; // nearest matching menu group
        public final OrderMethod bestMatchStoreOrderMethod;
        /**
         * In the main flow this is true when any store can deliver to the user's location; in the
         * order-method flow it is true when any store qualified for delivery today.
         */
        public final boolean postcodeCoveredByDelivery;
        public final boolean postcodeCoveredByCollection;
        public final boolean showOtherStores;

        Outcome(Store bestMatchStore, Store bestOpenStore, Store menuGroupCompatibleStore, OrderMethod bestMatchStoreOrderMethod, boolean postcodeCoveredByDelivery, boolean postcodeCoveredByCollection, boolean showOtherStores) {
            this.bestMatchStore = bestMatchStore;
            this.bestOpenStore = bestOpenStore;
            this.menuGroupCompatibleStore = menuGroupCompatibleStore;
            this.bestMatchStoreOrderMethod = bestMatchStoreOrderMethod;
            this.postcodeCoveredByDelivery = postcodeCoveredByDelivery;
            this.postcodeCoveredByCollection = postcodeCoveredByCollection;
            this.showOtherStores = showOtherStores;
        }
    }
}
