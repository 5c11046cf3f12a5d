/*
 * Supplies a RecyclerView with stores split into a delivery section and a collection section, each
 * led by a header row. update reads the stores from the cache, optionally filters them by the
 * selected store types and splits them through the store helper. It then sorts each section so
 * open stores come before closed ones and records each store's open or closed state, and from that
 * it works out the header positions, the row count and the picked row. getItemViewType and
 * onBindViewHolder map positions back to list indexes from that state, so update must run before
 * the list shows content. Store rows show logo, availability, earliest order time, cost and phone
 * or discount, and they flag stores that would force a basket wipe.
 */
package com.garrevio.whitelabel.fragments.storepicker;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.AppInterfaceType;
import com.garrevio.whitelabel.models.business.BusinessNameModel;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.StoreUserLocationData;
import com.garrevio.whitelabel.util.DateUtil;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewStyled;
import com.garrevio.whitelabel.views.TextViewTwoLabels;
import com.squareup.picasso.Picasso;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import timber.log.Timber;

@SuppressWarnings({"ConstantConditions", "NullableProblems"})
public final class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Store row types 0 and 1 both get StoreHolderWithLogo, and header types 2 and 3 both get
    // DeliveryCategoryHolder; the type only decides which list and label are used.
    private static final int VH_DELIVERY_STORE = 0;
    private static final int VH_COLLECTION_STORE = 1;
    private static final int VH_DELIVERY_STORE_CATEGORY = 2;
    private static final int VH_COLLECTION_STORE_CATEGORY = 3;
    // Used as compatibleMenuGroupId when no store is selected, so with items in the basket every
    // store whose menuGroupId is not -1 is flagged for a basket wipe.
    private static final int NO_MENU_GROUP_ID = -1;

    // Values written into the availability maps; NO_INFO equals the default 0 that isStoreOpenFor
    // reads for a store id that was never recorded.
    @IntDef({NO_INFO, OPEN, CLOSED})
    @Retention(RetentionPolicy.SOURCE)
    private @interface CurrentAvailability {}
    private static final int NO_INFO = 0;
    private static final int OPEN = 1;
    private static final int CLOSED = 2;

    @Inject BusinessProfile businessProfile;
    @Inject Basket basket;
    @Inject StoreCache storeCache;
    @Inject StoreHelper storeHelper;
    @Inject StyleConstants styleConstants;

    private final List<Store> deliveryStores = new ArrayList<>();
    private final List<Store> collectionStores = new ArrayList<>();
    // True only when the business uses menu groups and the picker is set to list all delivering
    // stores; handed to the helper that splits stores into sections.
    private final boolean allDeliveryStores;

    private final StoreController controller;
    private final LayoutInflater inflater;
    // Menu group of the store selected when the adapter was built; it is fixed for the adapter's
    // lifetime and is not refreshed by update.
    private final int compatibleMenuGroupId;
    // Total rows, meaning stores plus one header per non-empty section; written only at the end of
    // update.
    private int count = 0;
    // Position of the delivery header: 0 when there are delivery stores, -1 when that section is
    // empty.
    private int deliveryCategoryBreak = -1;
    // Position of the collection header, directly after the last delivery row, or -1 when the
    // section is empty.
    private int collectionCategoryBreak = -1;
    // Adapter position of the picked store's row, or -1 when that store is not in the searched
    // section.
    private int pickedPos = -1;

    // availability per store id, filled while sorting
    private SparseArray<Integer> currentDeliveryAvailability = new SparseArray<>();
    private SparseArray<Integer> currentCollectionAvailability = new SparseArray<>();


    StoreAdapter(final Context context, final StoreController controller) {
        // Injection must come first, because the two assignments below read the injected
        // businessProfile and storeCache.
        DI.getAppComponent().inject(this);
        this.inflater = LayoutInflater.from(context);
        this.controller = controller;
        this.allDeliveryStores = businessProfile.useMenuGroups && businessProfile.storePickerHasAllDeliveryingStores;

        // menu group of the currently selected store, used to detect stores that need a basket wipe
        Store mine = storeCache.getSelectedStore();
        this.compatibleMenuGroupId = mine != null ? mine.menuGroupId : NO_MENU_GROUP_ID;
    }

    // Rebuilds all section state from the store cache and redraws the whole list. pickedStore is
    // matched by reference, not by id, and deliveryPicked decides which section is searched for
    // it.
    public void update(
        final @Nullable Store pickedStore,
        final boolean deliveryPicked,
        final boolean showRelevantOnly
    ) {
        deliveryStores.clear();
        collectionStores.clear();
        // Reset so a picked store that is missing from the new lists leaves no row marked as
        // selected.
        pickedPos = -1;
        collectionCategoryBreak = -1;
        deliveryCategoryBreak = -1;

        List<Store> storesList = storeCache.getStoresByDistance();
        if (storesList == null) {
            Timber.e("store picker called with 0 available stores!");
            notifyDataSetChanged();
            return;
        }

        List<Integer> storeTypeIds = storeCache.getSelectedTypesIDs();
        List<Store> filteredStores = new ArrayList<>();
        // Filtering applies only when it is asked for and at least one type is selected. A store
        // is kept when it shares at least one type id with the selection; otherwise every store
        // passes unchanged.
        if (showRelevantOnly && storeTypeIds != null && !storeTypeIds.isEmpty()) {
            for (Store store : storesList) {
                if (store != null && !Collections.disjoint(store.types, storeTypeIds)) {
                    filteredStores.add(store);
                }
            }
        } else {
            filteredStores.addAll(storesList);
        }

        // Keys of the two lists in the SparseArray the helper returns.
        int delivery = 0;
        int collection = 1;

        SparseArray<List<Store>> tuple = storeHelper.getStoresForStoreAdapter(filteredStores, allDeliveryStores);
        // With the order-method interface only the section for the cache's current order method is
        // filled, and any method other than COLLECTION counts as delivery; otherwise both sections
        // are filled.
        if (businessProfile.appInterfaceType != null && businessProfile.appInterfaceType == AppInterfaceType.ORDER_METHOD) {
            if (storeCache.orderMethod == OrderMethod.COLLECTION) {
                collectionStores.addAll(tuple.get(collection));
            }
            else {
                deliveryStores.addAll(tuple.get(delivery));
            }
        } else {
            deliveryStores.addAll(tuple.get(delivery));
            collectionStores.addAll(tuple.get(collection));
        }
        // Cleared before sorting because sortStores refills them; a store left out of both
        // sections then reads as not open.
        currentDeliveryAvailability.clear();
        currentCollectionAvailability.clear();

        sortStores(this.deliveryStores, OrderMethod.DELIVERY);
        sortStores(this.collectionStores, OrderMethod.COLLECTION);

        // Example: 3 delivery and 2 collection stores put the delivery header at 0 and stores at
        // 1–3. count becomes 4, the collection header lands at 4, count ends at 4+1+2 = 7, and
        // collection stores sit at 5–6. With no delivery stores, the collection header lands at 0.
        final int deliveryCount = deliveryStores.size();
        // This local shadows the field until it is copied into it below.
        int count = deliveryCount;
        if (deliveryCount > 0) {
            deliveryCategoryBreak = 0;
            count++;
        }
        final int collectionCount = collectionStores.size();
        if (collectionCount > 0) {
            collectionCategoryBreak = count;
            count += 1 + collectionCount;
        }
        this.count = count;

        // Delivery rows sit one past their list index because the header takes position 0, so
        // index 2 is position 3. Collection rows sit one past the collection header. If the same
        // store appears twice in a section, the last match wins.
        if (deliveryPicked) {
            for (int i = 0; i < deliveryCount; i++) {
                if (deliveryStores.get(i) == pickedStore) {
                    pickedPos = i + 1;
                }
            }
        } else {
            for (int i = 0; i < collectionCount; i++) {
                if (collectionStores.get(i) == pickedStore) {
                    pickedPos = collectionCategoryBreak + 1 + i;
                }
            }
        }
        notifyDataSetChanged();
    }


    // Reorders input in place: stores open for the method come first and closed ones after, each
    // group ordered by the cache's distance comparator. It also records every store's state for
    // the method. The current time is read once, so every store is judged at the same instant. The
    // returned list is input itself, and update ignores it.
    private List<Store> sortStores(List<Store> input, OrderMethod orderMethod) {

        List<Store> open = new ArrayList<>();
        List<Store> closed = new ArrayList<>();
        DateTime time = DateUtil.Companion.getCurrentTime();
        for (Store store: input) {
            if (storeHelper.acceptsOrders(store, orderMethod, time)) {
                setStoreAvailability(store, orderMethod, OPEN);
                open.add(store);
            }
            else {
                setStoreAvailability(store, orderMethod, CLOSED);
                closed.add(store);
            }
        }
        Collections.sort(open, StoreCache.COMPARATOR_DISTANCE_ORDER);
        Collections.sort(closed, StoreCache.COMPARATOR_DISTANCE_ORDER);
        input.clear();
        input.addAll(open);
        input.addAll(closed);
        return input;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Both header types share one holder, and every other type, including unknown ones, gets
        // the logo store holder.
        switch (viewType) {
            case VH_DELIVERY_STORE_CATEGORY:
            case VH_COLLECTION_STORE_CATEGORY:
                return new DeliveryCategoryHolder(
                    inflater.inflate(DeliveryCategoryHolder.layout, parent, false),
                    businessProfile,
                    styleConstants
                );
            default: return new StoreHolderWithLogo(inflater.inflate(StoreHolderWithLogo.layout, parent, false), styleConstants, controller);
        }
    }

    // Writes the state into the map for the method, keyed by storeId; a null store or method is
    // ignored, and a repeated id keeps the last value.
    private void setStoreAvailability(Store store, OrderMethod orderMethod, @CurrentAvailability int availability) {
        if (store != null && orderMethod != null) {
            switch (orderMethod) {
                case DELIVERY:
                    currentDeliveryAvailability.put(store.storeId, availability);
                    break;
                case COLLECTION:
                    currentCollectionAvailability.put(store.storeId, availability);
                    break;
            }
        }
    }

    // Reports open only when the last update marked the store OPEN for that method. A store
    // missing from that method's section reads the default 0 and so is not open; a store listed
    // only for delivery therefore gets collectionOpen false.
    private boolean isStoreOpenFor(Store store, OrderMethod orderMethod) {
        if (store != null && orderMethod != null) {
            switch (orderMethod) {
                case DELIVERY:
                    return currentDeliveryAvailability.get(store.storeId, 0) == OPEN;
                case COLLECTION:
                    return currentCollectionAvailability.get(store.storeId, 0) == OPEN;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final int vhType = holder.getItemViewType();
        // The wipe flag passed to store rows is raised only when the basket has items and the
        // store's menu group differs from the selected store's.
        boolean hasBasket = basket.basketItemsArray != null && basket.basketItemsArray.length > 0;

        switch (vhType) {
            case VH_DELIVERY_STORE: {
                // Subtracting the header position and one turns an adapter position into a list
                // index; with the header at 0, position 3 gives index 2.
                final Store store = deliveryStores.get(position - deliveryCategoryBreak - 1);
                ((StoreHolder) holder).bind(
                    store,true, position == pickedPos,
                    hasBasket && store.menuGroupId != compatibleMenuGroupId,
                    isStoreOpenFor(store, OrderMethod.DELIVERY), isStoreOpenFor(store, OrderMethod.COLLECTION)
                );
                break;
            }
            case VH_COLLECTION_STORE: {
                // With the collection header at 4, position 5 gives index 0.
                final Store store = collectionStores.get(position - collectionCategoryBreak - 1);
                ((StoreHolder) holder).bind(
                    store,false, position == pickedPos,
                    hasBasket && store.menuGroupId != compatibleMenuGroupId,
                    isStoreOpenFor(store, OrderMethod.DELIVERY), isStoreOpenFor(store, OrderMethod.COLLECTION)
                );
                break;
            }
            case VH_COLLECTION_STORE_CATEGORY:
                ((DeliveryCategoryHolder) holder).bind(false); break;
            case VH_DELIVERY_STORE_CATEGORY:
                ((DeliveryCategoryHolder) holder).bind(true); break;
        }
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public int getItemViewType(final int position) {
        // Header positions are checked first. Delivery rows occupy 1 through deliveryStores.size()
        // after the header at 0, so any other position up to that size is delivery and the rest is
        // collection. With 3 delivery stores, position 3 is delivery and position 5 is collection.
        if (position == collectionCategoryBreak) {
            return VH_COLLECTION_STORE_CATEGORY;
        } else  if (position == deliveryCategoryBreak) {
            return VH_DELIVERY_STORE_CATEGORY;
        } else if (deliveryCategoryBreak != -1 && position <= deliveryStores.size()) {
            return VH_DELIVERY_STORE;
        } else {
            return VH_COLLECTION_STORE;
        }
    }


    // Header row: both labels are built once when the holder is created, so bind only chooses
    // between them.
    static final class DeliveryCategoryHolder extends RecyclerView.ViewHolder {
        static final int layout = R.layout.store_category_viewholder;

        private final String deliveryLabel;
        private final String collectionLabel;
        @BindView(R.id.tvCategoryName) TextView tvCategoryName;

        DeliveryCategoryHolder(final View itemView, final BusinessProfile businessProfile, final StyleConstants styleConstants) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Resources res = itemView.getResources();

            // Collection-point businesses get a fixed title. The others join the store-name form
            // with the collection word through the same format string the delivery label uses.
            if (businessProfile.businessNameModel == BusinessNameModel.COLLECTION_POINT) {
                collectionLabel = res.getString(R.string.store_picker_collection_collection_points);
            } else {
                collectionLabel = res.getString(
                    R.string.store_picker_label,
                    res.getString(businessProfile.getStoreNamePerNameModel(true, true)),
                    res.getString(R.string.store_picker_collection)
                );
            }

            this.deliveryLabel = res.getString(
                R.string.store_picker_label,
                res.getString(businessProfile.getStoreNamePerNameModel(true, true)),
                res.getString(R.string.store_picker_delivery)
            );
            // The background is the dark base colour with its alpha adjusted by a factor of 0.9.
            itemView.setBackgroundColor(Util.adjustAlpha(styleConstants.COLOR_BASE_DARK.get(), 0.9f));
        }

        public void bind(final boolean forDelivery) {
            tvCategoryName.setText(forDelivery
                    ? deliveryLabel
                    : collectionLabel
            );
        }
    }

    // onBindViewHolder casts every store row holder to this type, so each store row holder must
    // implement it.
    interface StoreHolder {
        void bind(final Store store, final boolean forDelivery, final boolean selected, final boolean basketWipe, final boolean deliveryOpen, final boolean collectionOpen);
    }

    public static final class StoreHolderWithLogo extends RecyclerView.ViewHolder implements StoreHolder {
        static final int layout = R.layout.store_viewholder_logo;

        final String logoPlaceholder;

        @BindView(R.id.ivStoreLogo) ImageView ivStoreLogo;
        @BindView(R.id.tvStoreLogoStoreUnavailable) TextView tvStoreLogoStoreUnavailable;
        @BindView(R.id.tvStoreName) TextViewTwoLabels tvStoreName;
        @BindView(R.id.tvStoreDeliveryAgent) TextViewTwoLabels tvStoreDeliveryAgent;
        @BindView(R.id.tvDiscountLabel) TextViewStyled tvDiscountLabel;
        @BindView(R.id.tvStoreEarliestOrder) TextViewTwoLabels tvStoreEarliestOrder;
        @BindView(R.id.tvStoreDeliveryCost) TextViewTwoLabels tvStoreDeliveryCost;
        @BindView(R.id.tvTelephone) TextViewTwoLabels tvTelephone;
        @BindView(R.id.tvStoreServicesPaused) TextViewTwoLabels tvStoreServicesPaused;
        @BindView(R.id.ivBasketWipeAlert) ImageView ivBasketWipeAlert;
        @BindView(R.id.ivSelectedMark) ImageViewStyled ivSelectedMark;


        @Inject BusinessProfile businessProfile;
        @Inject Constants constants;
        @Inject StoreHelper storeHelper;
        @Inject Picasso picasso;
        @Inject WhitelabelApp app;

        final StoreController controller;

        /**
         * Values from the latest bind; the row click listener and onTelephone read them, so they
         * are null or false until bind has run.
         */
        Store boundStore;
        boolean boundForDelivery;
        boolean basketWipe;

        StoreHolderWithLogo(final View view, final StyleConstants styleConstants, final StoreController controller) {
            super(view);
            // Views are bound before tvTelephone is used below, and injection provides the
            // services that bind relies on.
            ButterKnife.bind(this, view);
            DI.getAppComponent().inject(this);

            styleConstants.COLOR_BASE_LIGHTER.get().intValue();
            logoPlaceholder = styleConstants.IMAGE_STORE_LOGO_PLACEHOLDER.get();

            this.controller = controller;
            // The fields are read at click time, so a recycled row reports the store it was last
            // bound to.
            view.setOnClickListener(view1 -> controller.onStoreTapped(boundStore, boundForDelivery, basketWipe));

            tvTelephone.setUnderlineSecondLabel(true);
        }

        @Override
        public void bind(final Store store, final boolean forDelivery, final boolean selected, final boolean basketWipe, final boolean deliveryOpen, final boolean collectionOpen) {
            this.boundStore = store;
            this.boundForDelivery = forDelivery;
            this.basketWipe = basketWipe;
            boolean hasDeliveryRedirect = false;
            Resources res = app.getResources();

            StoreUserLocationData userLocationData = store.getStoreUserLocationData();
            ImageLoaderHelper.loadImage(picasso, ivStoreLogo, store.logo, logoPlaceholder);
            if (businessProfile.useGdkStyle) {
                ivStoreLogo.setBackgroundColor(Color.TRANSPARENT);
            }

            // For BUSINESS_ID 15 the closed overlay on the logo is always hidden.
            if (constants.BUSINESS_ID == 15) {
                tvStoreLogoStoreUnavailable.setVisibility(GONE);
            } else {
                // The overlay is hidden when the store is open for this row's method, or, on
                // delivery rows, when the helper reports a next open delivery. A closed delivery
                // store with a next opening therefore shows no overlay.
                if ((forDelivery && deliveryOpen || !forDelivery && collectionOpen) || (forDelivery && storeHelper.hasNextOpenDelivery(store))) {
                    tvStoreLogoStoreUnavailable.setVisibility(GONE);
                }
                else {
                    tvStoreLogoStoreUnavailable.setVisibility(VISIBLE);
                    tvStoreLogoStoreUnavailable.setText(forDelivery ? res.getText(R.string.store_currently_closed_for_deliveries) : res.getText(R.string.store_currently_closed_for_collections));
                }
            }

            String storeNameLabel = businessProfile.hideStoreDistances ? store.name : store.getNameWithDistance();

            this.tvStoreName.setLabels(storeNameLabel, "");

            // set when the earliest-order row shows the "closed / next open" text instead
            int viewsRemoved = 0;

            // On a delivery row, a redirect shows the agent's name and hides both the
            // earliest-order row and the cost row.
            hasDeliveryRedirect = (store.deliveryRedirect != null && store.deliveryRedirect.isNonEmpty());
            if (forDelivery && hasDeliveryRedirect) {
                this.tvStoreDeliveryAgent.setVisibility(VISIBLE);
                this.tvStoreDeliveryAgent.setLabels(
                        res.getString(R.string.store_picker_delivery_agent),
                        " " + store.deliveryRedirect.name
                );
            } else {
                this.tvStoreDeliveryAgent.setVisibility(GONE);
            }

            // Collection rows take their value from one of three sources in order: a subscription
            // summary, the earliest slot from the user location data, or the computed earliest
            // completion passed through roundDate with 5.
            if (!forDelivery) {

                this.tvStoreEarliestOrder.setVisibility(VISIBLE);
                String left = res.getString(R.string.store_picker_earliest_collection);
                String right;
                if (storeHelper.hasOrderTypeForSubscription(store, false)) {
                    left = res.getString(R.string.store_picker_earliest_collection_short);
                    right = " " + storeHelper.getSubscriptionSummary(store, res, false);
                } else if (store.useTimeTableSlots) {
                    if (userLocationData != null && userLocationData.earliestSlotCollectionTime != null) {
                        // the earliest slot is given as "start - end"
                        try {
                            // A string without " - " splits into one element, so reading index 1
                            // throws. That case, or an unparseable date, is caught and shows a
                            // blank value.
                            String[] completionTimeDetails = userLocationData.earliestSlotCollectionTime.split(" - ");
                            DateTime sTime = new DateTime(completionTimeDetails[0]);
                            DateTime eTime = new DateTime(completionTimeDetails[1]);
                            right = " " + DateUtil.Companion.getTimeSlotsLabel(businessProfile.collectionTimePickerFormat, sTime, eTime);
                        } catch (Exception ignored) {
                            right = " ";
                        }
                    } else {
                        // Without slot data the left label becomes the no-slots message and the
                        // value stays blank.
                        left = res.getString(R.string.startup_availability_no_collection_slots_available);
                        right = " ";
                    }
                } else {
                    DateTime completion = storeHelper.computeEarliestOrderCompletion(store, false, businessProfile.orderTimeModel);
                    if (completion != null) {
                        right = " " + DateUtil.Companion.formatDateWithoutDay(app, DateUtil.Companion.roundDate(completion, 5), businessProfile.orderTimeModel, businessProfile.showOrderDateOnly);
                    } else {
                        right = " ";
                    }
                }

                this.tvStoreEarliestOrder.setLabels(left, right);
            } else if (forDelivery && !hasDeliveryRedirect) {
                this.tvStoreEarliestOrder.setVisibility(VISIBLE);
                String left = res.getString(R.string.store_picker_earliest_delivery);
                String right;

                if (storeHelper.hasOrderTypeForSubscription(store, true)) {
                    left = res.getString(R.string.store_picker_earliest_delivery_short);
                    right = " " + storeHelper.getSubscriptionSummary(store, app.getResources(), true);
                } else if (store.useTimeTableSlots) {
                    if (userLocationData != null && userLocationData.earliestSlotDeliveryTime != null) {
                        // the earliest slot is given as "start - end"
                        try {
                            String[] completionTimeDetails = userLocationData.earliestSlotDeliveryTime.split(" - ");
                            DateTime sTime = new DateTime(completionTimeDetails[0]);
                            DateTime eTime = new DateTime(completionTimeDetails[1]);
                            right = " " + DateUtil.Companion.getTimeSlotsLabel(businessProfile.deliveryTimePickerFormat, sTime, eTime);
                        } catch (Exception ignored) {
                            right = " ";
                        }
                    } else if (!storeHelper.hasNextOpenDelivery(store)
                            || (userLocationData != null && userLocationData.earliestSlotCollectionTime != null)) {
                        left = res.getString(R.string.startup_availability_no_delivery_slots_available);
                        right = " ";
                    } else {
                        // The closed and next-open text fills the left label over two lines and
                        // leaves the value empty; raising viewsRemoved then hides the phone,
                        // discount and cost rows.
                        left = res.getString(R.string.store_picker_closed) + "\n"
                                + res.getString(R.string.store_picker_next_open_for_delivery)
                                + " " + storeHelper.getNextOpenDelivery(store);
                        right = "";
                        viewsRemoved++;
                    }
                } else {
                    DateTime completion = storeHelper.computeEarliestOrderCompletion(store, true, businessProfile.orderTimeModel);
                    if (completion != null) {
                        right = " " + DateUtil.Companion.formatDateWithoutDay(app, DateUtil.Companion.roundDate(completion, 5), businessProfile.orderTimeModel, businessProfile.showOrderDateOnly);
                    } else if (!storeHelper.hasNextOpenDelivery(store)) {
                        right = " ";
                    } else {
                        left = res.getString(R.string.store_picker_closed) + "\n"
                                + res.getString(R.string.store_picker_next_open_for_delivery)
                                + " " + storeHelper.getNextOpenDelivery(store);
                        right = "";
                        viewsRemoved++;
                    }
                }
                this.tvStoreEarliestOrder.setLabels(left, right);

            } else {
                this.tvStoreEarliestOrder.setVisibility(GONE);
            }

            String tel = store.contactPhoneNumber;
            boolean hasTel = tel != null && !tel.isEmpty();
            // The phone row needs both a number and the show_telephone style, while the discount
            // shows only when that style is off. So with the style on, a store with a discount but
            // no phone shows neither.
            boolean showTelephone = businessProfile.menuGroupStoreStyle != null
                    && businessProfile.menuGroupStoreStyle.equals("show_telephone");
            String dc = store.discountText;
            boolean hasDiscountLabel = dc != null && !dc.isEmpty();

            if (hasTel && showTelephone && viewsRemoved == 0) {
                this.tvTelephone.setVisibility(VISIBLE);
                this.tvTelephone.setLabels(res.getString(R.string.txt_tel) + " ", tel);
                this.tvDiscountLabel.setVisibility(GONE);
            }
            else if (hasDiscountLabel && !showTelephone && viewsRemoved == 0) {
                this.tvDiscountLabel.setVisibility(VISIBLE);
                this.tvDiscountLabel.setText(dc);
                this.tvTelephone.setVisibility(GONE);
            } else {
                this.tvTelephone.setVisibility(GONE);
                this.tvDiscountLabel.setVisibility(GONE);
            }

            // Delivery cost needs user location data and is hidden on redirected rows and on rows
            // showing the closed text.
            if (forDelivery && !hasDeliveryRedirect && viewsRemoved == 0 && userLocationData != null) {
                this.tvStoreDeliveryCost.setVisibility(VISIBLE);
                this.tvStoreDeliveryCost.setLabels(
                        res.getString(R.string.store_picker_delivery_cost),
                        " " + PriceFormatter.format(userLocationData.deliveryCost, false, store)
                );
            } else {
                this.tvStoreDeliveryCost.setVisibility(GONE);
            }

            // The label is set on every bind, but the row is visible only while the store has
            // orders paused.
            this.tvStoreServicesPaused.setLabels(res.getString(R.string.store_services_paused), "");
            this.tvStoreServicesPaused.setVisibility(store.orderPause ? VISIBLE : GONE);

            this.ivSelectedMark.setVisibility(selected ? VISIBLE : GONE);
            // The selected row gets a highlight and other rows have their background cleared,
            // since a recycled row may still carry the highlight from a previous store.
            ivSelectedMark.setCustomTickIcon(R.drawable.vector_done_tick_off, true);
            if (selected) {
                if (businessProfile.useGdkStyle) {
                    itemView.setBackgroundResource(R.color.black);
                } else {
                    itemView.setBackgroundResource(R.color.grayBackground);
                }
            } else {
                itemView.setBackground(null);
            }

            // A store that needs a basket wipe shows the alert in place of the tick, but only when
            // it is not the selected row.
            if (basketWipe && !selected) {
                ivSelectedMark.setVisibility(GONE);
                ivBasketWipeAlert.setVisibility(VISIBLE);
            } else {
                ivBasketWipeAlert.setVisibility(GONE);
            }
        }

        @OnClick(R.id.tvTelephone)
        void onTelephone() {
            try {
                String uri = "tel:" + boundStore.contactPhoneNumber.trim() ;
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));

                Context context = itemView.getContext();
                PackageManager manager = context.getPackageManager();
                List<ResolveInfo> infos = manager.queryIntentActivities(intent, 0);
                if (infos.size() > 0) {
                    context.startActivity(intent);
                } else {
                    // no installed app can handle the dial intent
                    Timber.e("no activities on the user's device can handle the intent: %s", intent.getAction());
                }
            }
            catch (Exception ex) {
                Timber.e(ex, "phone call failed: %s", ex.getMessage());
            }
        }
    }

}
