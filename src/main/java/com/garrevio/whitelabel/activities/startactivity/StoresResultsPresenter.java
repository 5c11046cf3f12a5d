/*
 * Runs the store-results panel of the start screen: it takes a chosen store, writes its
 * availability into header and body text views, and shows the buttons that lead on to the menu.
 * Store choices come from three places: onBestStoreSelected after a postcode search, the store
 * picker dialog, and a deep link. Each one sets the shared displayedStore and
 * isDisplayedStoreForDelivery pair and then redraws through invalidateStoreDescription or goes on
 * through onProceedToMenuButtonClicked. Going on to the menu ends in selectStore, which asks a use
 * case to change the selected store and then fires the onStorePicked callback. The host must call
 * initCallbacks and initViews before it delivers any store results.
 */
package com.garrevio.whitelabel.activities.startactivity;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.ComingSoonDialogHelper;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.fragments.OrderMethodPickerDialog;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.storepicker.StorePickerFragment;
import com.garrevio.whitelabel.logic.usecases.UCComingSoonSubmission;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.store.JStoreProfile;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.business.AppInterfaceType;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreSubscription;
import com.garrevio.whitelabel.models.business.SubscriptionDay;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.StoreUserLocationData;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.DateUtil;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledResourceFinder;
import com.squareup.picasso.Picasso;

import dagger.Lazy;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Implements the order-method picker's callbacks, so the delivery-agent and collection choices
 * made in that dialog come back here and continue through the same store-selection path.
 */
public class StoresResultsPresenter implements OrderMethodPickerDialog.DeliveryPickerDialogCallbacks{

    /**
     * The hosting activity supplies the resources, the fragment manager for dialogs and the
     * context for every dialog this presenter builds.
     */
    final ActivityBase activity;
    final Resources res;

    @BindView(R.id.llProgressBarStoreDescription)ViewGroup llProgressBarStoreDescription;
    @BindView(R.id.pbStoreDescription)ProgressBar pbStoreDescription;
    @BindView(R.id.cbSearch)Button cbSearch;
    @BindView(R.id.cbProceedToMenu)Button cbProceedToMenu;
    @BindView(R.id.btnDelivery)Button btnDelivery;
    @BindView(R.id.btnCollection)Button btnCollection;
    @BindView(R.id.tvOrderToYourTable)TextView tvOrderToYourTable;
    @BindView(R.id.storeDescriptionLayout)ViewGroup storeDescriptionLayout;
    @BindView(R.id.etPostcode)EditTextSimple etPostcode;
    @BindView(R.id.ivLocationArrow)ImageViewStyled ivLocationArrow;
    @BindView(R.id.tvFindNearestTakeaway)TextView tvFindNearestTakeaway;
    @BindView(R.id.tvAvailabilityHeader)TextView tvAvailabilityHeader;
    @BindView(R.id.tvAvailabilityBody)TextView tvAvailabilityBody;

    @BindView(R.id.tvAvailabilityHeaderCentered)TextView tvAvailabilityHeaderCentered;
    @BindView(R.id.tvAvailabilityBodyCentered)TextView tvAvailabilityBodyCentered;
    @BindView(R.id.tvViewOtherStores)TextView tvViewOtherStores;
    @BindView(R.id.tvOrDivider)View tvOrDivider;
    @BindView(R.id.cbClickAndCollect)Button cbClickAndCollect;
    @BindView(R.id.ivStoreLogo)ImageView ivStoreLogo;
    @BindView(R.id.ivStorePhone)ImageView ivStorePhone;
    @BindView(R.id.tvLogoDistance)TextView tvLogoDistance;

    /**
     * The guideline's percent is set in invalidateStoreDescription from the screen density. The
     * code checks it for null, so layouts without this view still work.
     */
    @BindView(R.id.guideline)Guideline guideline;
    private View rootView;

    /**
     * The Lazy wrappers put off creating use cases and caches until get() is first called. The
     * presenter therefore does not build the basket, analytics or image loader until a path
     * actually needs them.
     */
    @Inject Lazy<UCUserPickBestStore> ucUserPickBestStoreLazy;
    @Inject Lazy<UCBasketClear> ucBasketClearLazy;
    @Inject UserDetailsCache userDetailsCache;
    @Inject BusinessProfile businessProfile;
    @Inject ProgressStack progressStack;
    @Inject Lazy<UCUserChangeSelectedStore> ucUserChangeSelectedStoreLazy;
    @Inject Lazy<UCComingSoonSubmission> ucComingSoonSubmissionLazy;
    @Inject Lazy<ItemCache> itemCacheLazy;
    @Inject Lazy<Basket> basketLazy;
    @Inject Lazy<Analytics> analyticsLazy;
    @Inject StoreCache storeCache;
    @Inject StoreHelper storeHelper;
    @Inject Constants constants;
    @Inject StyleConstants styleConstants;
    @Inject AppStyle appStyle;
    @Inject Lazy<Picasso> picassoLazy;

    /**
     * Set only by onCollectionSelected, so after the user has answered the order-method picker
     * once, onProceedToMenuButtonClicked skips the picker. initViews clears it.
     */
    private boolean hasUserPickedOrderMethod;
    /**
     * Host callbacks stored by initCallbacks. Until that call they are the no-op defaults from the
     * constructor, so invoking them early does nothing.
     */
    private Action0 onOrderToYourTableTapped;
    private Action0 onStorePicked;
    private Action0 onRequestLayoutReset;
    private Action1<String> onUpdatePostcodeFieldInput;
    private PostcodeInputListener postcodeInputListener;
    /**
     * The store whose details are on screen. Most flows read and write it, including the proceed
     * button, the picker result, the best-store outcome and the deep link. It can be null before
     * any search.
     */
    private Store displayedStore;
    /**
     * Chooses delivery (true) or collection (false) for the store change that selectStore sends.
     * The separate delivery and collection buttons overwrite it just before they proceed.
     */
    private boolean isDisplayedStoreForDelivery;
    /**
     * Held so a successful email submission can cancel the coming-soon dialog that was opened. It
     * is set back to null once cancelled.
     */
    private MaterialDialog comingSoonDialog;
    /**
     * Constraint baseline captured by the first resetLayout call that finds a ConstraintLayout
     * root. Later resets apply it again to undo any constraint changes made since then.
     */
    private ConstraintSet originalConstraintSet;

    /**
     * Makes the coming-soon dialog appear at most once for each presenter instance.
     * onBestStoreSelected clears it the first time its conditions are met.
     */
    private boolean firstTimeComingSoonShown = true;
    /**
     * Menu group id read from the basket in onBestStoreSelected and compared with the displayed
     * store's group, to decide whether the basket must be cleared.
     */
    private int oldMenuGroupId = 0;
    /**
     * Optional collaborator used only by selectTheFirstStoreAndGoToMenu. When it is null, that
     * flow shows a toast instead of continuing.
     */
    private LocationFinderPresenter locationFinderPresenter;

    /**
     * Injection has to run first, because the injected caches and use cases are fields that later
     * methods read. The callbacks get no-op defaults so the presenter can run before initCallbacks
     * is called.
     */
    public StoresResultsPresenter(ActivityBase activity) {
        DI.getAppComponent().inject(this);

        this.activity = activity;
        this.res = activity.getResources();

        // init the default ones
        this.onOrderToYourTableTapped = () -> {
        };
        this.onStorePicked = () -> {
        };
        this.onRequestLayoutReset = () -> {
        };
        this.onUpdatePostcodeFieldInput = s -> {
        };
        // The default listener returns null as the current postcode, which keeps
        // onBestStoreSelected from ever opening the coming-soon dialog until a real listener is
        // supplied.
        this.postcodeInputListener = () -> null;
    }

    /**
     * Replaces all five host callbacks in one call. Passing null for any of them would bring back
     * a null the presenter calls without checking, so callers pass no-op lambdas instead.
     */
    public void initCallbacks(Action0 onOrderToYourTableTapped, Action0 onStorePicked, Action0
            onRequestLayoutReset, Action1<String> onUpdatePostcodeFieldInput, PostcodeInputListener
                                      postcodeInputListener) {
        this.onOrderToYourTableTapped = onOrderToYourTableTapped;
        this.onStorePicked = onStorePicked;
        this.onRequestLayoutReset = onRequestLayoutReset;
        this.onUpdatePostcodeFieldInput = onUpdatePostcodeFieldInput;
        this.postcodeInputListener = postcodeInputListener;
    }

    /**
     * Binds the views, wires the click handlers and puts the panel into its hidden reset state. It
     * must run before any method that touches a bound view, and before resetLayout can capture the
     * constraint baseline.
     */
    public void initViews(View containerView) {
        ButterKnife.bind(this, containerView);
        // rootView is assigned before resetLayout is called below, so the first reset sees the
        // ConstraintLayout and records originalConstraintSet.
        this.rootView = containerView;
        // Tints the indeterminate spinner opaque white. SRC_IN keeps the drawable's shape and
        // replaces its colour.
        pbStoreDescription.getIndeterminateDrawable().setColorFilter(0xffffffff, PorterDuff.Mode.SRC_IN);
        tvViewOtherStores.setOnClickListener(v -> onViewOtherStores());
        tvOrderToYourTable.setOnClickListener(v -> onOrderToYourTableTapped.call());
        // A non-empty holiday message for today turns the proceed tap into a confirm dialog whose
        // positive button still proceeds. A null or empty message proceeds at once. The handler
        // reads displayedStore, so it relies on a store having been displayed first.
        cbProceedToMenu.setOnClickListener(view -> {
            //show alert dialog while user try to open menu screen, when store has `holiday_message_today`
            if (displayedStore.holidayMessageToday != null && displayedStore.holidayMessageToday.length() > 0) {

                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

                builder.setTitle(R.string.startup_availability_closed);
                builder.setMessage(displayedStore.holidayMessageToday);
                builder.setPositiveButton(R.string.startup_view_menu,
                        (dialog, which) -> onProceedToMenuButtonClicked());
                builder.setNegativeButton(R.string.txt_cancel,
                        (dialog, which) -> dialog.cancel());

                AlertDialog dialog = builder.create();

                // The button colours are set in the show listener because AlertDialog.getButton
                // returns the buttons only after the dialog has been shown.
                dialog.setOnShowListener(dialog1 -> {
                    int color = StyledResourceFinder.getColor(view.getResources().getInteger(R.integer.color_base_lighter), Color.RED);
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
                });

                // getWindow can be null before showing, so the rounded background and the fade
                // animation are applied only when a window exists.
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_corners);
                    dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogFadeInFadeOut;
                }

                dialog.show();
            } else {
                onProceedToMenuButtonClicked();
            }
        });
        btnDelivery.setOnClickListener(v -> onDeliveryButtonClicked());
        btnCollection.setOnClickListener(v -> onCollectionButtonClicked());
        // A fresh view binding starts with no remembered picker choice, so the delivery-agent
        // picker can appear again.
        this.hasUserPickedOrderMethod = false;

        resetLayout();

        // Runs the BIZ_DENNYS layout hook here and again inside each resetLayout.
        if (businessProfile.businessId == Constants.BIZ_DENNYS){
            adjustTheLayoutForDennys();
        }
    }

    /**
     * Lets the host attach the presenter that resolves a postcode into a user location. Only the
     * single-store shortcut flow needs it.
     */
    public void setLocationFinderPresenter(LocationFinderPresenter locationFinderPresenter) {
        this.locationFinderPresenter = locationFinderPresenter;
    }

    private void onDennysLayoutSelected(View selectedBtn){
        selectTheFirstStoreAndGoToMenu();
    }

    /**
     * Re-reads the displayed store from storeCache by its id, so cache updates show up on screen.
     * If the cache returns null for that id, the redraw takes the nothing-available branch of
     * invalidateStoreDescription.
     */
    public void refreshStoreDescription() {
        if (displayedStore != null)
            invalidateStoreDescription(displayedStore = storeCache.getStore(displayedStore.storeId));
    }

    /**
     * Rebuilds the whole results panel from one store. It picks a header string, collects body
     * lines into an HTML string joined by <br>, decides which of the proceed, delivery, collection
     * and view-other-stores controls show, and then animates the panel in. A null store, a store
     * with no location data, or a paused store takes the nothing-available path.
     */
    private void invalidateStoreDescription(Store store) {

        StringBuilder sb = new StringBuilder();
        Integer headerLabelRID = null;
        final String visitMenuButtonLabel;
        // set when the store is closed for both order methods
        boolean storeClosed = false;
        int ivStoreLogoVisibility = View.GONE;
        int cbProceedToMenuVisibility = View.GONE;
        int btnDeliveryVisibility = View.GONE;
        int btnCollectionVisibility = View.GONE;
        int tvViewOtherStoresVisibility = View.GONE;
        boolean centerHeaderAndBody = false;

        // The user-location data is needed because delivery cost, slot times and next-open text
        // all come from it. orderPause sends an otherwise valid store to the nothing-available
        // branch.
        if (null != store && store.getStoreUserLocationData() != null && !store.orderPause) {

            if (guideline != null) {
                int densityDpi = activity.getResources().getDisplayMetrics().densityDpi;

                // isBetween is true when the value equals either border or is above both. So 320
                // and 480 dpi get 0.20 from the first test. 240 is handled by its own test. A
                // value such as 280 or 400 fails the first test and passes the third, giving 0.2.
                // 160 matches nothing and leaves the guideline as it was.
                if (isBetween(densityDpi, 320, 480)) {
                    guideline.setGuidelinePercent(0.20f);
                } else if (densityDpi == 240) {
                    guideline.setGuidelinePercent(0.0f);
                } else if (isBetween(densityDpi, 213, 240)) {
                    guideline.setGuidelinePercent(0.2f);
                }
            }

            StoreUserLocationData d = store.getStoreUserLocationData();
            // A null earliest time means that order method has no completion time right now. Much
            // of the header and body logic below branches on which of the two times is null.
            DateTime deliveryTime = storeHelper.computeEarliestOrderCompletion(store, true, businessProfile.orderTimeModel);
            DateTime collectionTime = storeHelper.computeEarliestOrderCompletion(store, false, businessProfile.orderTimeModel);
            boolean hasDeliveriesForCycle = false;
            boolean hasCollectionsForCycle = false;
            // Under the subscription model, availability comes from the subscription cycles rather
            // than the earliest times. The two flags stay false for every other model.
            if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION) {
                hasDeliveriesForCycle = storeHelper.hasOrderTypeForSubscription(store, true);
                hasCollectionsForCycle = storeHelper.hasOrderTypeForSubscription(store, false);
            }
            // With automatic menu display the panel is never drawn. The method proceeds to the
            // menu and returns before any view is updated.
            if (businessProfile.menuDisplayedAutomatically) {
                onProceedToMenuButtonClicked();
                return;
            }

            // The menu-groups layout shows the store logo and left-aligned header and body text.
            // Its header stays null when both methods are available, whereas the default branch
            // below uses an explicit both-methods header and centres the text.
            if (businessProfile.useMenuGroups) {

                // load logo url
                ImageLoaderHelper.loadImage(picassoLazy.get(), ivStoreLogo, store.logo, styleConstants.IMAGE_STORE_LOGO_PLACEHOLDER.get());

                String distanceLabel = store.getDistanceLabel(false);

                // Shows the distance only when distances are not hidden and the label is
                // non-empty. Otherwise the distance view is hidden.
                if (!businessProfile.hideStoreDistances && distanceLabel != null && !distanceLabel.isEmpty()) {
                    tvLogoDistance.setVisibility(View.VISIBLE);
                    tvLogoDistance.setText(distanceLabel);
                } else {
                    tvLogoDistance.setVisibility(View.GONE);
                }

                // Header choice from the two cycle flags. Both true gives no header, one true
                // gives the matching only-string, and both false marks the store closed.
                if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION) {
                    if (hasDeliveriesForCycle && hasCollectionsForCycle) {
                        headerLabelRID = null;
                    } else if (!hasDeliveriesForCycle && hasCollectionsForCycle) {
                        headerLabelRID = R.string.startup_availability_collections_only;
                    } else if (hasDeliveriesForCycle && !hasCollectionsForCycle) {
                        headerLabelRID = R.string.startup_availability_deliveries_only;
                    } else {
                        headerLabelRID = R.string.startup_availability_closed;
                        storeClosed = true;
                    }
                } else {
                    // Same rule from the earliest times. For example, a delivery time with a null
                    // collection time gives the deliveries-only header.
                    if (deliveryTime != null && collectionTime != null) {
                        headerLabelRID = null;
                    } else if (deliveryTime == null && collectionTime != null) {
                        headerLabelRID = R.string.startup_availability_collections_only;
                    } else if (deliveryTime != null && collectionTime == null) {
                        headerLabelRID = R.string.startup_availability_deliveries_only;
                    } else if (!store.useTimeTableSlots) {
                        headerLabelRID = R.string.startup_availability_closed;
                        storeClosed = true;
                    } else {
                        if (d.nextOpenDelivery != null && !d.nextOpenDelivery.isEmpty()
                                && d.earliestSlotDeliveryTime == null && d.earliestSlotCollectionTime == null) {
                            // the store is closed
                            headerLabelRID = R.string.startup_availability_closed;
                            storeClosed = true;
                        }
                    }
                }

                // The dial icon shows only when there is a phone number, delivery firms are off,
                // and the menu-group store style is set and is not "hide_telephone". The store
                // name line is added in both cases, with the closed suffix whenever
                // holidayMessageToday is non-null, even if it is empty.
                if (store.contactPhoneNumber != null && !store.contactPhoneNumber.isEmpty() && !businessProfile.useDeliveryFirms && businessProfile.menuGroupStoreStyle != null && !businessProfile.menuGroupStoreStyle.equals("hide_telephone")) {

                    if (store.holidayMessageToday != null) {
                        append(sb, store.name + activity.getString(R.string.txt_closed_in_brackets));
                    } else {
                        append(sb, store.name);
                    }
                    ivStorePhone.setVisibility(View.VISIBLE);

                    // Opens the dialer with a URI built from a string-resource prefix plus the
                    // store number. ACTION_DIAL only fills in the number, so no call permission is
                    // needed.
                    ivStorePhone.setOnClickListener(v -> {
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse(activity.getString(R.string.txt_tel) + store.contactPhoneNumber));
                        v.getContext().startActivity(callIntent);
                    });

                } else {
                    if (store.holidayMessageToday != null) {
                        append(sb, store.name + activity.getString(R.string.txt_closed_in_brackets));
                    } else {
                        append(sb, store.name);
                    }
                    ivStorePhone.setVisibility(View.GONE);

                }

                // A store that redirects delivery to a named agent shows the agent line, and only
                // when the cached order method is DELIVERY. It then skips the own-delivery cost
                // and timing lines entirely.
                if (store.deliveryRedirect != null && store.deliveryRedirect.name != null
                        && !store.deliveryRedirect.name.isEmpty()) {
                    if (storeCache.orderMethod == OrderMethod.DELIVERY) {
                        String redirectName = store.deliveryRedirect.name;
                        append(sb, res.getString(R.string.startup_availability_delivery_agent, redirectName));
                    }
                } else {
                    // The delivery cost line appears only when a delivery time exists. The store's
                    // deliveryText, when present, then takes the place of every computed delivery
                    // timing line.
                    if (deliveryTime != null) {
                        // add delivery cost label with fee
                        append(sb, res.getString(R.string.startup_store_description_delivery_cost_label,
                                PriceFormatter.format(d.deliveryCost, false, store)));
                    }
                    if (store.deliveryText != null && !store.deliveryText.isEmpty()) {
                        append(sb, store.deliveryText);
                    } else if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION && hasDeliveriesForCycle) {
                        append(sb, res.getString(R.string.startup_availability_delivery, storeHelper.getSubscriptionSummary(store, res, true)));
                    } else if (store.useTimeTableSlots) {
                        if (d.earliestSlotDeliveryTime != null) {
                            // Slot strings are expected as "start - end". A string without the
                            // separator leaves index 1 out of bounds, and a part that Joda cannot
                            // parse also throws. Either way the catch drops just this line and the
                            // rest of the description is kept.
                            try {
                                String[] deliverySlotTime = d.earliestSlotDeliveryTime.split(" - ");
                                DateTime startDateTime = new DateTime(deliverySlotTime[0]);
                                DateTime endDateTime = new DateTime(deliverySlotTime[1]);
                                String interval = DateUtil.Companion.getTimeSlotsLabel(businessProfile.deliveryTimePickerFormat, startDateTime, endDateTime);
                                append(sb, res.getString(R.string.startup_availability_earliest_delivery, interval));
                            } catch (Exception e) {
                            }
                        } else if (store.hasDeliveries && d.canDeliver) {
                            // A slot store that delivers to this user but has no earliest slot
                            // shows its next-open text. If it has none, the no-slots line shows,
                            // unless the store was already marked closed.
                            if (d.nextOpenDelivery != null && !d.nextOpenDelivery.isEmpty()) {
                                append(sb, res.getString(R.string.startup_availability_next_open_for_delivery, d.nextOpenDelivery));
                            } else if (!storeClosed) {
                                append(sb, res.getString(R.string.startup_availability_no_delivery_slots_available));
                            }
                        }
                    } else if (deliveryTime != null) {
                        DateTime refinedDeliveryTime = DateUtil.Companion.roundDate(deliveryTime, 5);
                        String formattedDateTime = DateUtil.Companion.formatDateWithoutDay(activity, refinedDeliveryTime, businessProfile.orderTimeModel, businessProfile.showOrderDateOnly);
                        append(sb, res.getString(R.string.startup_availability_earliest_delivery, formattedDateTime));
                    } else if (d.canDeliver && d.nextOpenDelivery != null && !d.nextOpenDelivery.isEmpty()) {
                        append(sb, res.getString(R.string.startup_availability_next_open_for_delivery, d.nextOpenDelivery));
                    }
                }

                // Collection timing follows the same order as delivery: the subscription summary,
                // then the slot label, then the rounded earliest time. It has no agent or
                // free-text override.
                if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION && hasCollectionsForCycle) {
                    append(sb, res.getString(R.string.startup_availability_collection, storeHelper.getSubscriptionSummary(store, res, false)));
                } else if (store.useTimeTableSlots) {
                    if (d.earliestSlotCollectionTime != null) {
                        try {
                            String[] collectionSlotTime = d.earliestSlotCollectionTime.split(" - ");
                            DateTime startDateTime = new DateTime(collectionSlotTime[0]);
                            DateTime endDateTime = new DateTime(collectionSlotTime[1]);
                            String interval = DateUtil.Companion.getTimeSlotsLabel(businessProfile.collectionTimePickerFormat, startDateTime, endDateTime);
                            append(sb, res.getString(R.string.startup_availability_earliest_collection, interval));
                        } catch (Exception e) {
                        }
                    } else if (store.hasCollections && !storeClosed) {
                        append(sb, res.getString(R.string.startup_availability_no_collection_slots_available));
                    }
                } else if (collectionTime != null) {
                    DateTime refinedCollectionTime = DateUtil.Companion.roundDate(collectionTime, 5);
                    String formattedDateTime = DateUtil.Companion.formatDateWithoutDay(activity, refinedCollectionTime, businessProfile.orderTimeModel, businessProfile.showOrderDateOnly);
                    append(sb, res.getString(R.string.startup_availability_earliest_collection, formattedDateTime));
                }

                ivStoreLogoVisibility = View.VISIBLE;
            } else {
                //get header right
                if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION) {
                    // In the default layout, every availability case sets a header. Both methods
                    // available gives the combined deliveries-and-collections string instead of
                    // null.
                    if (hasDeliveriesForCycle && hasCollectionsForCycle) {
                        headerLabelRID = R.string.startup_availability_deliveries_and_collections;
                    } else if (!hasDeliveriesForCycle && hasCollectionsForCycle) {
                        headerLabelRID = R.string.startup_availability_collections_only;
                    } else if (hasDeliveriesForCycle && !hasCollectionsForCycle) {
                        headerLabelRID = R.string.startup_availability_deliveries_only;
                    } else {
                        headerLabelRID = R.string.startup_availability_closed;
                        storeClosed = true;
                    }
                } else {
                    if (deliveryTime != null && collectionTime != null) {
                        headerLabelRID = R.string.startup_availability_deliveries_and_collections;
                    } else if (deliveryTime == null && collectionTime != null) {
                        headerLabelRID = R.string.startup_availability_collections_only;
                    } else if (deliveryTime != null && collectionTime == null) {
                        headerLabelRID = R.string.startup_availability_deliveries_only;
                    } else if (!store.useTimeTableSlots) {
                        headerLabelRID = R.string.startup_availability_closed;
                        storeClosed = true;
                    } else {
                        if (d.nextOpenDelivery != null && !d.nextOpenDelivery.isEmpty()
                                && d.earliestSlotDeliveryTime == null && d.earliestSlotCollectionTime == null) {
                            // the store is closed
                            headerLabelRID = R.string.startup_availability_closed;
                            storeClosed = true;
                        }
                    }
                }

                // The first body line names the store type, taken from the business's naming
                // model, followed by the store name.
                String storeDescription = res.getString(R.string.startup_availability_type_name, res.getString(businessProfile.getStoreNamePerNameModel(true)), store.name);

                if (storeDescription != null && !storeDescription.isEmpty()) {
                    append(sb, storeDescription);
                }
                // The distance line is added without the empty-label check used in the menu-groups
                // layout.
                if (!businessProfile.hideStoreDistances)
                    append(sb, res.getString(R.string.startup_availability_distance, store.getDistanceLabel(false)));

                // This test needs only a non-null agent name, while the menu-groups branch also
                // rejects an empty name.
                if (store.deliveryRedirect != null && store.deliveryRedirect.name != null) {
                    if (storeCache.orderMethod == OrderMethod.DELIVERY) {
                        String redirectName = store.deliveryRedirect.name;
                        append(sb, res.getString(R.string.startup_availability_delivery_agent, redirectName));
                    }
                } else if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION && hasDeliveriesForCycle) {
                    append(sb, res.getString(R.string.startup_availability_delivery, storeHelper.getSubscriptionSummary(store, res, true)));
                } else if (store.useTimeTableSlots) {
                    if (d.earliestSlotDeliveryTime != null) {
                        try {
                            String[] deliverySlotTime = d.earliestSlotDeliveryTime.split(" - ");
                            DateTime startDateTime = new DateTime(deliverySlotTime[0]);
                            DateTime endDateTime = new DateTime(deliverySlotTime[1]);
                            String interval = DateUtil.Companion.getTimeSlotsLabel(businessProfile.deliveryTimePickerFormat, startDateTime, endDateTime);
                            append(sb, res.getString(R.string.startup_availability_earliest_delivery, interval));
                        } catch (Exception e) {
                        }
                    } else if (store.hasDeliveries && d.canDeliver) {
                        if (d.nextOpenDelivery != null && !d.nextOpenDelivery.isEmpty()) {
                            append(sb, res.getString(R.string.startup_availability_next_open_for_delivery, d.nextOpenDelivery));
                        } else if (!storeClosed) {
                            append(sb, res.getString(R.string.startup_availability_no_delivery_slots_available));
                        }
                    }
                } else if (deliveryTime != null) {
                    // Here deliveryText is used only when the store is not on timetable slots and
                    // has a delivery time. It replaces the formatted earliest-delivery line.
                    if (store.deliveryText != null && !store.deliveryText.isEmpty())
                        append(sb, store.deliveryText);
                    else {
                        DateTime refinedDeliveryTime = DateUtil.Companion.roundDate(deliveryTime, 5);
                        String formattedDateTime = DateUtil.Companion.formatDateWithoutDay(activity, refinedDeliveryTime, businessProfile.orderTimeModel, businessProfile.showOrderDateOnly);
                        append(sb, res.getString(R.string.startup_availability_earliest_delivery, formattedDateTime));
                    }
                } else if (d.canDeliver && d.nextOpenDelivery != null && !d.nextOpenDelivery.isEmpty()) {
                    append(sb, res.getString(R.string.startup_availability_next_open_for_delivery, d.nextOpenDelivery));
                }

                if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION && hasCollectionsForCycle) {
                    append(sb, res.getString(R.string.startup_availability_collection, storeHelper.getSubscriptionSummary(store, res, false)));
                } else if (store.useTimeTableSlots) {
                    if (d.earliestSlotCollectionTime != null) {
                        try {
                            String[] collectionSlotTime = d.earliestSlotCollectionTime.split(" - ");
                            DateTime startDateTime = new DateTime(collectionSlotTime[0]);
                            DateTime endDateTime = new DateTime(collectionSlotTime[1]);
                            String interval = DateUtil.Companion.getTimeSlotsLabel(businessProfile.collectionTimePickerFormat, startDateTime, endDateTime);
                            append(sb, res.getString(R.string.startup_availability_earliest_collection, interval));
                        } catch (Exception e) {
                        }
                    } else if (store.hasCollections && !storeClosed) {
                        append(sb, res.getString(R.string.startup_availability_no_collection_slots_available));
                    }
                } else if (collectionTime != null) {
                    DateTime refinedCollectionTime = DateUtil.Companion.roundDate(collectionTime, 5);
                    String formattedDateTime = DateUtil.Companion.formatDateWithoutDay(activity, refinedCollectionTime, businessProfile.orderTimeModel, businessProfile.showOrderDateOnly);
                    append(sb, res.getString(R.string.startup_availability_earliest_collection, formattedDateTime));
                }
                ivStoreLogoVisibility = View.GONE;

                // The default layout sends the header and body to the centred text views further
                // down.
                centerHeaderAndBody = true;
            }

            // A slot store with neither earliest slot has nothing bookable, so the button falls
            // back to the view-menu label even if earliest times exist.
            boolean hasAvailableSlots = true;
            if ( store.useTimeTableSlots && d.earliestSlotCollectionTime == null && d.earliestSlotDeliveryTime == null)
                hasAvailableSlots = false;

            // "Place your order" needs bookable slots and at least one earliest time. For example,
            // a delivery time with a null collection time and no slot store gives "place your
            // order", while two null times give "view menu".
            if (hasAvailableSlots && !(deliveryTime == null && collectionTime == null)) {
                visitMenuButtonLabel = res.getString(R.string.txt_place_your_order);
            } else {
                visitMenuButtonLabel = res.getString(R.string.startup_view_menu);
            }

            // separate delivery and collection buttons replace the single continue button when both methods are available
            boolean showOrderMethodButtons = "separate_options".equals(businessProfile.startScreenAppContinueButton) && (
                    (deliveryTime != null && collectionTime != null) ||
                            store.useTimeTableSlots && d.earliestSlotDeliveryTime != null && d.earliestSlotCollectionTime != null ||
                            (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION && storeHelper.hasCycleType(store, StoreSubscription.CycleType.WEEKDAYS) && hasDeliveriesForCycle && hasCollectionsForCycle)
            );

            // The two order-method buttons and the single proceed button are exclusive: one set is
            // visible and the other gone.
            if (showOrderMethodButtons) {
                btnDeliveryVisibility = View.VISIBLE;
                btnCollectionVisibility = View.VISIBLE;
                cbProceedToMenuVisibility = View.GONE;
            } else {
                cbProceedToMenuVisibility = View.VISIBLE;
                btnDeliveryVisibility = View.GONE;
                btnCollectionVisibility = View.GONE;
            }

            // The separator between the two parts of the view-other-stores text is a newline when
            // order-to-table is offered and the traits override is off, and a space otherwise.
            // Text is still set when the link is hidden, so old text does not linger.
            if (storeHelper.shouldShowViewOtherStores(storeCache.getStores())) {
                tvViewOtherStoresVisibility = View.VISIBLE;
                tvViewOtherStores.setText(res.getString(R.string.startup_view_other, storeHelper.hasOrderToTable(storeCache.getStores()) && !constants.useTraitsOverride() ? "\n" : " ", res.getString(businessProfile.getStoreNamePerNameModel(true, true))));
            } else {
                tvViewOtherStores.setText("");
            }

        } else {
            // The nothing-available body shows a holiday message from any cached store if one
            // exists, otherwise a generic no-open line using the plural store naming.
            headerLabelRID = R.string.startup_availability_nothing_available_sorry;
            String storeHolidayMessage = storeHelper.getAnyHolidayMessage(storeCache.getStores());
            if (storeHolidayMessage != null) {
                append(sb, storeHolidayMessage);
            } else {
                append(sb, res.getString(R.string.startup_availability_no_open, res.getString(businessProfile.getStoreNamePerNameModel(false, true))));
            }

            visitMenuButtonLabel = res.getString(R.string.startup_view_menu);
            // The view-menu button is offered here only for a store already on display, and only
            // when the cached stores do not span more than one menu group.
            if (displayedStore != null && !hasMultipleMenuGroups()) {
                cbProceedToMenuVisibility = View.VISIBLE;
            }
            centerHeaderAndBody = true;
        }

        // Exactly one of the two header views is visible, or neither when no header was chosen.
        // The hidden one is also cleared so stale text cannot show on the next redraw.
        if (null != headerLabelRID) {
            if (centerHeaderAndBody) {
                tvAvailabilityHeader.setVisibility(View.GONE);
                tvAvailabilityHeader.setText("");

                tvAvailabilityHeaderCentered.setVisibility(View.VISIBLE);
                tvAvailabilityHeaderCentered.setText(headerLabelRID);
            } else {
                tvAvailabilityHeader.setVisibility(View.VISIBLE);
                tvAvailabilityHeader.setText(headerLabelRID);

                tvAvailabilityHeaderCentered.setVisibility(View.GONE);
                tvAvailabilityHeaderCentered.setText("");
            }
        } else {
            tvAvailabilityHeader.setVisibility(View.GONE);
            tvAvailabilityHeader.setText("");

            tvAvailabilityHeaderCentered.setVisibility(View.GONE);
            tvAvailabilityHeaderCentered.setText("");
        }

        // The distance view follows the logo's visibility. This can override the distance-specific
        // visibility set earlier in the menu-groups branch.
        ivStoreLogo.setVisibility(ivStoreLogoVisibility);
        tvLogoDistance.setVisibility(ivStoreLogoVisibility);

        if (centerHeaderAndBody) {
            tvAvailabilityBody.setVisibility(View.GONE);
            tvAvailabilityBody.setText("");

            tvAvailabilityBodyCentered.setVisibility(View.VISIBLE);
            // The body is parsed as HTML so that the <br> separators added by append become line
            // breaks. Any markup in store-supplied text is parsed as well.
            tvAvailabilityBodyCentered.setText(Html.fromHtml(sb.toString()));
        } else {
            tvAvailabilityBody.setVisibility(View.VISIBLE);
            tvAvailabilityBody.setText(Html.fromHtml(sb.toString()));

            tvAvailabilityBodyCentered.setVisibility(View.GONE);
            tvAvailabilityBodyCentered.setText("");
        }

        tvViewOtherStores.setVisibility(tvViewOtherStoresVisibility);

        // When none of the three buttons is to show, the proceed button becomes INVISIBLE rather
        // than GONE, so it keeps its space in the layout.
        cbProceedToMenuVisibility = cbProceedToMenuVisibility == View.GONE && btnDeliveryVisibility == View.GONE && btnCollectionVisibility == View.GONE ? View.INVISIBLE : cbProceedToMenuVisibility;
        cbProceedToMenu.setVisibility(cbProceedToMenuVisibility);
        cbProceedToMenu.setText(visitMenuButtonLabel);

        showStoreDescription();

        // getAppearingAnimationForView sets each target to VISIBLE and alpha 0 at once. That is
        // why the buttons that are not wanted are set back to GONE below, and why the
        // order-to-table visibility is set again afterwards.
        ValueAnimator animatorSDescription = getAppearingAnimationForView(storeDescriptionLayout, new LinearInterpolator());
        ValueAnimator animatorSBtnDelivery = getAppearingAnimationForView(btnDelivery, new OvershootInterpolator());
        ValueAnimator animatorSBtnCollection = getAppearingAnimationForView(btnCollection, new OvershootInterpolator());
        ValueAnimator animatorSBtnOrderToTable = getAppearingAnimationForView(tvOrderToYourTable, new LinearInterpolator());

        // play() without before/after links adds the animators with no ordering, so the
        // description and any shown buttons scale and fade in together when the set starts.
        AnimatorSet set = new AnimatorSet();
        set.play(animatorSDescription);
        if (btnDeliveryVisibility == View.VISIBLE && btnCollectionVisibility == View.VISIBLE) {
            set.playTogether(animatorSBtnDelivery,animatorSBtnCollection);
        }
        if (btnDeliveryVisibility == View.VISIBLE) {
            set.play(animatorSBtnDelivery);
        } else {
            btnDelivery.setVisibility(View.GONE);
        }
        if (btnCollectionVisibility == View.VISIBLE) {
            set.play(animatorSBtnCollection);
        } else {
            btnCollection.setVisibility(View.GONE);
        }
        if (storeHelper.hasOrderToTable(storeCache.getStores())) {
            set.play(animatorSBtnOrderToTable);
        }
        set.start();

        // Re-reads the root for the description container and applies the search-result background
        // colour from the style constants.
        rootView.findViewById(R.id.storeDescriptionLayout).setBackgroundColor(styleConstants.STORE_DETAILS_CONTAINER_POSTCODE_SEARCH_RESULT.get());
        tvOrderToYourTable.setVisibility(storeHelper.hasOrderToTable(storeCache.getStores()) ? View.VISIBLE : View.GONE);

        // Line count is known only after layout, so the order-to-table text is set in a one-shot
        // global layout listener. It removes itself first so later layouts do not re-run it.
        tvViewOtherStores.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                tvViewOtherStores.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                String tableName = res.getString(businessProfile.getTableNamePerNameModel(true));
                // When the view-other-stores text wraps to two lines, a newline separator is put
                // into the order-to-table label so the two links line up.
                boolean isOnSecondLine = tvViewOtherStores.getVisibility() == View.VISIBLE && tvViewOtherStores.getLineCount() == 2;
                tvOrderToYourTable.setText(res.getString(R.string.startup_view_order_to_your_table,
                        isOnSecondLine ? "\n" : " ", tableName));
            }
        });

        //update the constraint layout
        if (rootView != null) {
            ConstraintLayout layout = (ConstraintLayout) this.rootView;
            ConstraintSet set1 = new ConstraintSet();
            set1.clone(layout);

        }
    }

    private void animateAppearIn(final View view) {
        final float SCALE = 0.33f;
        final long DURATION = 333;
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        ValueAnimator a = ValueAnimator.ofFloat(SCALE,1f);
        a.setInterpolator(new LinearInterpolator());
        a.setDuration(DURATION);
        a.addUpdateListener(animation -> {
            final Float f = (Float)animation.getAnimatedValue();
            view.setScaleX(f);
            view.setScaleY(f);
            view.setAlpha(f);
        });
        a.start();
    }

    /**
     * Collects the distinct menuGroupId values of the cached stores. Ids 3, 3 and 5 give the set
     * {3, 5} of size 2, so the result is true. It is false whenever menu groups are off, whatever
     * the ids.
     */
    private boolean hasMultipleMenuGroups() {
        boolean hasMultiple = false;

        if ( businessProfile.useMenuGroups ) {
            Set<Integer> menuGroupsSet = new HashSet<>();
            for (Store s : storeCache.getStores()) {
                menuGroupsSet.add(s.menuGroupId);
            }
            if (menuGroupsSet.size() > 1) {
                hasMultiple = true;
            }

        }

        return hasMultiple;
    }

    /**
     * Joins body lines with the HTML break tag. A null builder or message is skipped, so optional
     * lines need no null checks. Starting empty, adding "A" then "B" gives "A<br>B".
     */
    private void append(StringBuilder sb, String msg) {
        if ( null==sb || null== msg ) {
            return;
        }
        if (sb.length() > 0) {
            sb.append("<br>");
        }
        sb.append(msg);
    }

    /**
     * Hides every part of the results panel and restores the constraint baseline. On its first
     * call with a ConstraintLayout root it records the baseline instead.
     */
    public void resetLayout() {
        llProgressBarStoreDescription.setVisibility(View.GONE);
        storeDescriptionLayout.setVisibility(View.GONE);
        ivStoreLogo.setVisibility(View.GONE);
        tvLogoDistance.setVisibility(View.GONE);
        tvAvailabilityHeader.setVisibility(View.GONE);
        tvAvailabilityBody.setVisibility(View.GONE);
        tvAvailabilityHeaderCentered.setVisibility(View.GONE);
        tvAvailabilityBodyCentered.setVisibility(View.GONE);
        tvViewOtherStores.setVisibility(View.GONE);
        tvOrderToYourTable.setVisibility(View.GONE);
        cbProceedToMenu.setVisibility(View.GONE);
        btnDelivery.setVisibility(View.GONE);
        btnCollection.setVisibility(View.GONE);

        // The BIZ_DENNYS hook runs on every reset, not only in initViews.
        if (businessProfile.businessId == Constants.BIZ_DENNYS){
            adjustTheLayoutForDennys();
        }

        // The baseline is captured from whatever constraints are current at the first reset.
        // Because initViews calls this straight after binding, that is the inflated layout's
        // state.
        if (originalConstraintSet == null) {
            if (this.rootView instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) this.rootView;
                this.originalConstraintSet = new ConstraintSet();
                this.originalConstraintSet.clone(constraintLayout);
            }
        } else {
            if (this.rootView instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) this.rootView;
                originalConstraintSet.applyTo(constraintLayout);
            }
        }
    }

    /**
     * Opens the store picker as a dialog. Its choice returns through onStorePickerResult with the
     * store and whether it was picked for delivery.
     */
    private void onViewOtherStores() {
        StorePickerFragment fragment = new StorePickerFragment();
        fragment.padForStatusBar();
        fragment.showDialog(this::onStorePickerResult, activity.getSupportFragmentManager());
    }

    /**
     * Records the picked store and method. For BIZ_FEAST it goes straight to the host's
     * onStorePicked, and for every other business it redraws the panel for the picked store.
     */
    private void onStorePickerResult(Store store, boolean selectedForDelivery) {
        this.displayedStore = store;
        this.isDisplayedStoreForDelivery = selectedForDelivery;

        if (businessProfile.businessId == Constants.BIZ_FEAST) {
            onStorePicked.call();
        } else {
            invalidateStoreDescription(this.displayedStore);
        }
    }

    /**
     * Handles a best-store search result. It shows the match, may offer the coming-soon sign-up,
     * and with menu groups reconciles the basket's menu group with the new store, clearing the
     * basket or offering the nearest store. It then either opens the picker or, for the
     * order-method interface, redraws for the best open store. With proceedToMenu set it continues
     * to the menu where its branch allows.
     */
    public void onBestStoreSelected(UCUserPickBestStore.Outcome outcome, boolean proceedToMenu) {
        this.displayedStore = outcome.bestMatchStore;
        this.isDisplayedStoreForDelivery = outcome.bestMatchStoreOrderMethod == OrderMethod.DELIVERY;
        // When the caller wants to go straight to the menu, the panel is not redrawn first.
        if (!proceedToMenu)
            invalidateStoreDescription(this.displayedStore);
        // The postcode is captured now so that the sign-up request later sends the postcode that
        // was in the field when the dialog opened.
        String currentlyEnteredPostcode = this.postcodeInputListener.getCurrentPostcodeInput();
        // The sign-up is offered only once, only when coming-soon text is configured, the postcode
        // is not covered by delivery and a postcode was entered.
        if (businessProfile.getComingSoonText() != null && !businessProfile.getComingSoonText().isEmpty() &&
                firstTimeComingSoonShown && !outcome.postcodeCoveredByDelivery && currentlyEnteredPostcode != null && !currentlyEnteredPostcode.isEmpty()) {
            firstTimeComingSoonShown = false;
            comingSoonDialog = ComingSoonDialogHelper.showDialog(activity, businessProfile.getComingSoonText(), email -> onComingSoonSubmissionDialogSend(email, currentlyEnteredPostcode));
        }

        if (businessProfile.useMenuGroups) {
            oldMenuGroupId = basketLazy.get().menuGroupId;
            Basket basket = basketLazy.get();
            BasketItem[] basketItems = basket.basketItemsArray;
            // The item cache is cleared on every menu-groups result, whether or not the basket is
            // then cleared, so items are loaded again for the new store's group.
            itemCacheLazy.get().clear(); // clear the item cache too.

            // Basket reconciliation runs only for a displayed store and a non-empty basket. An
            // empty basket skips it, including the proceed-to-menu call inside it.
            if (displayedStore != null && basketItems != null && basketItems.length > 0) {
                // Basket items from another menu group cannot carry over, so the basket is cleared
                // through a use case. The same progress key is added here and removed in both the
                // success and the error callback, so the spinner is cleared either way.
                if (oldMenuGroupId != displayedStore.menuGroupId) {
                    /* reset the basket here */
                    progressStack.add(R.string.progress_basket_change, "clearanannBasketzztr");
                    ucBasketClearLazy.get().requestAsync(null).subscribe(result -> {
                        progressStack.remove("clearanannBasketzztr");
                        if (proceedToMenu) {
                            onProceedToMenuButtonClicked();
                        } else {
                            // The explanation string is picked through getResID from three
                            // regional variants of the incompatible-location message.
                            int reasonRes = businessProfile.getResID(R.string.menu_groups_incompatible_location_UK,
                                    R.string.menu_groups_incompatible_location_CA,
                                    R.string.menu_groups_incompatible_location_US);

                            DialogHelper.builderWithAppStyle(activity)
                                    .title(R.string.menu_groups_incompatible_basket_and_location)
                                    .positiveText(R.string.ok)
                                    .content(reasonRes)
                                    .onPositive((dialog, which) -> dialog.dismiss())
                                    .show();
                        }
                    },true,()-> { // on error
                        progressStack.remove("clearanannBasketzztr");
                    });

                } else if (outcome.menuGroupCompatibleStore != outcome.bestOpenStore && outcome.bestOpenStore != null && outcome.bestOpenStore.getStoreUserLocationData() != null && !basket.deliveryInformation.isForDelivery) {

                    // Reached when the basket's group matches, a different best open store with
                    // location data exists and the basket is not for delivery. OK keeps the
                    // current store, and the negative button switches to the nearest store.
                    DialogHelper.builderWithAppStyle(activity)
                            .title(R.string.menu_groups_incompatible_basket_and_location)
                            .positiveText(R.string.ok)
                            .onPositive((dialog, which) -> dialog.dismiss())
                            .content(R.string.menu_groups_compatible_collection_not_nearest)
                            .negativeText(R.string.menu_groups_nearest_location)
                            .onNegative((dialog, which) -> {
                                dialog.dismiss();
                                if (outcome.bestOpenStore != null) {
                                    // Switching stores runs two use cases in order: change the
                                    // selected store, then clear the basket. Only then is the
                                    // panel redrawn for the store now selected in the cache. Both
                                    // error paths remove the same progress key.
                                    UCUserChangeSelectedStore.RequestWrapper requestWrapper = UCUserChangeSelectedStore.createRequest(outcome.bestOpenStore.storeId, outcome.bestOpenStore.getStoreUserLocationData().canDeliver, storeHelper.getAnySubscriptionCycle(outcome.bestOpenStore));
                                    String progressLabel = res.getString(R.string.progress_selecting_store, res.getString(businessProfile.getStoreNamePerNameModel(false)));
                                    progressStack.add(progressLabel, "changanStoreYo");
                                    ucUserChangeSelectedStoreLazy.get().requestAsync(requestWrapper).subscribe(result -> {
                                        ucBasketClearLazy.get().requestAsync(null).subscribe(result2 -> {
                                            progressStack.remove("changanStoreYo");
                                            Store store = storeCache.getSelectedStore();
                                            this.displayedStore = store;

                                            invalidateStoreDescription(displayedStore);
                                        }, true, () -> progressStack.remove("changanStoreYo"));
                                    }, true, () -> progressStack.remove("changanStoreYo"));
                                }
                            }).show();
                } else if (proceedToMenu) {
                    onProceedToMenuButtonClicked();
                }
            }
            // With automatic picker display the picker opens instead of the order-method redraw,
            // but only when not proceeding and when more stores are worth showing.
            if (!proceedToMenu && businessProfile.storePickerDisplayedAutomatically && storeHelper.shouldShowViewOtherStores(storeCache.getStores())) {
                onViewOtherStores();
            } else {
                if (businessProfile.appInterfaceType == AppInterfaceType.ORDER_METHOD) {
                    resetLayout();
                    // The order-method interface shows the best open store, not the best match set
                    // at the top of this method, and resets the panel before redrawing.
                    this.displayedStore = outcome.bestOpenStore;
                    // If the best match or best open store is missing, or the postcode is covered
                    // by neither method, the user gets a no-results dialog instead.
                    if (outcome.bestMatchStore != null && outcome.bestOpenStore != null && (outcome.postcodeCoveredByDelivery || outcome.postcodeCoveredByCollection)) {
                        if (storeCache.orderMethod == OrderMethod.DELIVERY) {
                            // If the user wanted delivery but the match is for collection and
                            // delivery does not cover the postcode, a dialog names the other
                            // method rather than showing the store.
                            if (outcome.bestMatchStoreOrderMethod == OrderMethod.COLLECTION && !outcome.postcodeCoveredByDelivery) {
                                showDialogForAlternateOrderMethod();
                            } else {
                                invalidateStoreDescription(displayedStore);
                                if (outcome.showOtherStores) {
                                    onViewOtherStores();
                                }
                            }
                        } else if (storeCache.orderMethod == OrderMethod.COLLECTION) {
                            if (outcome.bestMatchStoreOrderMethod == OrderMethod.DELIVERY && !outcome.postcodeCoveredByCollection) {
                                showDialogForAlternateOrderMethod();
                            } else {
                                invalidateStoreDescription(displayedStore);
                                if (outcome.showOtherStores) {
                                    onViewOtherStores();
                                }
                            }
                        } else {
                            // With no cached order method the store is shown and the picker is
                            // opened as well.
                            invalidateStoreDescription(displayedStore);
                            onViewOtherStores();
                        }
                    } else {
                        DialogHelper.builderWithAppStyle(activity)
                                .title(activity.getString(R.string.error_no_results))
                                .positiveText(R.string.ok)
                                .onPositive((dialog, which) -> dialog.dismiss())
                                .content(activity.getString(R.string.startup_availability_no_open, activity.getString(businessProfile.getStoreNamePerNameModel(false, true)))).show();
                    }
                }
            }

        } else {
            if (proceedToMenu) {
                onProceedToMenuButtonClicked();
            }
        }
    }

    /**
     * The title names the method opposite to the cached one, written lowercase with Locale.ROOT so
     * the result does not depend on the device language.
     */
    private void showDialogForAlternateOrderMethod() {
        String alternateMethod = storeCache.orderMethod == OrderMethod.COLLECTION ?
                OrderMethod.DELIVERY.toString().toLowerCase(Locale.ROOT) :
                OrderMethod.COLLECTION.toString().toLowerCase(Locale.ROOT);

        DialogHelper.builderWithAppStyle(activity)
                .title(activity.getString(R.string.alert_title_store_availability, alternateMethod))
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> dialog.dismiss())
                .content(activity.getString(R.string.alert_description_store_availability)).show();
    }

    /**
     * Selects the first cached store for collection. An empty store list does nothing.
     */
    public void selectStoreForCollection() {
        List<Store> storeList = storeCache.getStores();

        if (!storeList.isEmpty()) {
            selectStore(storeList.get(0), false);
        }
    }

    /**
     * Routes the proceed action. The analytics hit is logged on every call. A displayed store is
     * then selected by one of four paths: direct for collection, through the delivery-agent
     * picker, through a subscription weekday check, or direct. With no displayed store the host's
     * onStorePicked is called.
     */
    private void onProceedToMenuButtonClicked() {
        analyticsLazy.get().actionHit("continue_order_from_find_store");


        if (displayedStore != null) {
            DateTime currentTime = DateUtil.Companion.getCurrentTime();
            // A delivery firm counts only when its name and URL are both set. Its option is shown
            // when agent orders are accepted now or will be later today.
            boolean hasActiveDeliveryFirm = displayedStore.deliveryRedirect != null && displayedStore.deliveryRedirect.name != null && displayedStore.deliveryRedirect.url != null;
            boolean showDeliveryAgentOption = hasActiveDeliveryFirm &&
                    (storeHelper.acceptsOrders(displayedStore, OrderMethod.DELIVERY_BY_AGENT, currentTime) || storeHelper.willAcceptOrdersToday(displayedStore, OrderMethod.DELIVERY_BY_AGENT, currentTime) );

            // A cached order method of COLLECTION wins over every other path, and the store is
            // selected with the current delivery flag.
            if (storeCache.orderMethod != null && storeCache.orderMethod == OrderMethod.COLLECTION) {
                selectStore(displayedStore, isDisplayedStoreForDelivery);
            } else if (showDeliveryAgentOption && !hasUserPickedOrderMethod && storeCache.getSelectedStore() != null) {
                boolean showCollectionOption = true;
                // The collection option is hidden only when collection orders are neither accepted
                // now nor later today.
                if (!storeHelper.acceptsOrders(displayedStore, OrderMethod.COLLECTION, currentTime) &&
                        !storeHelper.willAcceptOrdersToday(displayedStore, OrderMethod.COLLECTION, currentTime ))
                    showCollectionOption = false;

                OrderMethodPickerDialog dp = OrderMethodPickerDialog.getInstance(storeCache.getSelectedStore().deliveryRedirectLocationData, displayedStore.deliveryRedirect.name,showCollectionOption, this);
                dp.show(activity.getSupportFragmentManager(), "OrderMethodPickerDialog");
            } else if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION
                    && storeCache.getSelectedStore() != null
                    && (storeCache.getSelectedStore().storeId != displayedStore.storeId
                        || basketLazy.get().deliveryInformation.isForDelivery != isDisplayedStoreForDelivery)) {
                // Under the subscription model, changing the store or the method can leave basket
                // weekdays unsupported. The basket reports those weekday numbers, and a non-empty
                // set asks for confirmation before the store is selected.
                Set<Integer> weekdayNumbers = basketLazy.get().incompatibleSubscriptionWeekdays(displayedStore.storeId, isDisplayedStoreForDelivery);
                if (weekdayNumbers != null && weekdayNumbers.size() > 0) {
                    // subscription weekdays differ, ask the user if they want to continue
                    String dayLabels = SubscriptionDay.getDaysLabels(weekdayNumbers);

                    DialogHelper.showInfoDialogWithTwoButtons(activity,
                            res.getString(R.string.store_select_subscription_weekdays_differ_title),
                            res.getString(R.string.store_select_subscription_weekdays_differ_message, dayLabels),
                            res.getString(R.string.store_select_subscription_weekdays_differ_continue_button),
                            res.getString(R.string.txt_cancel),
                            new MaterialDialog.ButtonCallback() {
                                @Override
                                public void onPositive(MaterialDialog dialog) {
                                    super.onPositive(dialog);

                                    // continue anyway
                                    selectStore(displayedStore, isDisplayedStoreForDelivery);
                                }
                            }
                    );
                } else {
                    selectStore(displayedStore, isDisplayedStoreForDelivery);
                }
            } else {
                selectStore(displayedStore, isDisplayedStoreForDelivery);
            }
        } else {
            // Without a displayed store, the host is told to continue as if a store had been
            // picked.
            onStorePicked.call();
        }
    }

    /**
     * Shortcut for a business with exactly one store profile. It builds that store, sets the user
     * location from the store's postcode, and then continues once the location call returns. With
     * zero or several profiles it does nothing.
     */
    void selectTheFirstStoreAndGoToMenu() {
        // get first store
        if (businessProfile.storeProfiles != null && businessProfile.storeProfiles.length == 1) {
            JStoreProfile jsp = businessProfile.storeProfiles[0];
            displayedStore = new Store(businessProfile, jsp, businessProfile.getOrderTimeModel(), constants, null, null, businessProfile.getOrderRequestTimeMinutesWindow());

            if (locationFinderPresenter != null) {
                locationFinderPresenter.setUserLocationForClickAndCollect(displayedStore.postCode, aBoolean -> continueSelectTheFirstStoreAndGoToMenu());
            } else {
                // Without a location presenter the flow cannot continue, so the user gets a long
                // toast and no store is selected.
                Toast toast = Toast.makeText(activity.getApplicationContext(), "Ups, error occurred. Please try again later.", Toast.LENGTH_LONG);
                toast.show();
            }
        }
    }

    /**
     * Finishes the single-store shortcut as a collection order. A store without collections only
     * hides the click-and-collect button and stops there.
     */
    private void continueSelectTheFirstStoreAndGoToMenu(){
        if (!displayedStore.hasCollections) {
            cbClickAndCollect.setVisibility(View.GONE);
        } else if (!storeHelper.isOpenFor(displayedStore, false, DateUtil.Companion.getCurrentTime())) {
            OrderTimeModel orderTimeModel = businessProfile.orderTimeModel;
            // For the two timetable-hours models, a store closed for collection asks before going
            // on to the menu. The other models proceed as collection without asking.
            if (orderTimeModel == OrderTimeModel.TIMETABLE_HOURS_ONLY || orderTimeModel == OrderTimeModel.TIMETABLE_HOURS_ONLY_ASAP){
                String name = displayedStore.name;

                DialogHelper.builderWithAppStyle(activity)
                        .title(name)
                        .positiveText(activity.getString(R.string.tab_menu))
                        .negativeText(activity.getString(R.string.txt_cancel))
                        .content(activity.getString(R.string.txt_is_closed_for_collection, name))
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            isDisplayedStoreForDelivery = false;
                            onProceedToMenuButtonClicked();
                        })
                        .onNegative((dialog, which) -> dialog.dismiss())
                        .show();
            } else {
                isDisplayedStoreForDelivery = false;
                onProceedToMenuButtonClicked();
            }
        } else {
            isDisplayedStoreForDelivery = false;
            onProceedToMenuButtonClicked();
        }
    }

    /**
     * Both button handlers set the delivery flag before proceeding, because
     * onProceedToMenuButtonClicked reads that flag when it selects the store.
     */
    private void onDeliveryButtonClicked() {
        isDisplayedStoreForDelivery = true;
        onProceedToMenuButtonClicked();
    }

    private void onCollectionButtonClicked() {
        isDisplayedStoreForDelivery = false;
        onProceedToMenuButtonClicked();
    }

    /**
     * Asks the change-store use case to select the store for the given method and any subscription
     * cycle. The host's onStorePicked runs only when the use case reports true, and the progress
     * entry is removed on success and on error. A null store does nothing.
     */
    private void selectStore(Store s, boolean selectedForDelivery) {
        if (s != null) {
            UCUserChangeSelectedStore.RequestWrapper requestWrapper = UCUserChangeSelectedStore.createRequest(s.storeId, selectedForDelivery, storeHelper.getAnySubscriptionCycle(s));
            String progressLabel = res.getString(R.string.progress_selecting_store, res.getString(businessProfile.getStoreNamePerNameModel(false)));
            progressStack.add(progressLabel, "selectStore");
            ucUserChangeSelectedStoreLazy.get().requestAsync(requestWrapper).subscribe(result -> {
                progressStack.remove("selectStore");
                if (result) {
                    onStorePicked.call();
                }
            }, true, () -> progressStack.remove("selectStore"));
        }
    }

    /**
     * Opens the selected store's delivery-agent URL. It expects a selected store with a redirect,
     * which the picker's display conditions provide.
     */
    @Override
    public void onDeliveryAgentSelected() {
        Store selectedStore = storeCache.getSelectedStore();
        Util.openUrlInBrowser(activity, selectedStore.deliveryRedirect.url);
    }

    /**
     * Remembers the choice so the picker is not shown again, then proceeds as collection. A cached
     * order method of COLLECTION is not needed for this path.
     */
    @Override
    public void onCollectionSelected() {
        hasUserPickedOrderMethod = true;
        onCollectionButtonClicked();
    }

    /**
     * Opens an agent URL supplied by the picker itself instead of reading it from the selected
     * store.
     */
    @Override
    public void onDeliveryAgentSelected(String url) {
        Util.openUrlInBrowser(activity, url);
    }

    /**
     * Sends the email and postcode from the coming-soon dialog. A true status cancels that dialog
     * and confirms. A false status shows the server's email error if there is one, or a general
     * error. A failed request also shows the general error, and a null result shows nothing.
     */
    private void onComingSoonSubmissionDialogSend(String email, String postcode) {
        UCComingSoonSubmission.Request request = UCComingSoonSubmission.createRequest(email, postcode);
        ucComingSoonSubmissionLazy.get().requestAsync(request).subscribe(result -> {
            if (result != null && result.result != null) {
                if (result.result.status) {
                    if (comingSoonDialog != null) {
                        comingSoonDialog.cancel();
                        comingSoonDialog = null;
                    }
                    activity.showInfoDialog(R.string.start_new_stores_email_sent_title, R.string.start_new_stores_email_sent_message,null);
                } else {
                    if (result.result.errors != null && result.result.errors.email != null) {
                        showComingSoonError(result.result.errors.email);
                    } else {
                        showComingSoonError(activity.getString(R.string.error_general_header));
                    }
                }
            }
        }, true, () -> showComingSoonError(activity.getString(R.string.error_general_header)));
    }

    /**
     * Shows an error message inside a dialog built from a custom layout. A null errorText leaves
     * the layout's own text in place.
     */
    private void showComingSoonError(String errorText) {
        // Inflated with no parent because the dialog builder attaches it as its custom view.
        LinearLayout contentLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.coming_soon_error_content, null);
        TextView errorMsgTextView = (TextView) contentLayout.findViewById(R.id.tvContent);
        if (errorText != null) {
            errorMsgTextView.setText(errorText);
        }

        MaterialDialog.Builder builder = DialogHelper.builderWithAppStyle(activity);
        builder.customView(contentLayout, true)
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                });
        builder.show();
    }

    /**
     * Handles a deep link. It clears fragments shown on top, fills the postcode field from the
     * saved search postcode, and runs the best-store search. A match proceeds to the menu, no
     * match asks the host to reset the layout, and errors are ignored.
     */
    public void onDeepLinkAction() {
        activity.removeAllFragmentsOnTop();
        onUpdatePostcodeFieldInput.call(userDetailsCache.postcodeForSearching);
        ucUserPickBestStoreLazy.get().requestAsync(null).subscribe(outcome -> {
            this.displayedStore = outcome.bestMatchStore;
            this.isDisplayedStoreForDelivery = outcome.bestMatchStoreOrderMethod == OrderMethod.DELIVERY;
            if (displayedStore != null) {
                onProceedToMenuButtonClicked();
            } else {
                onRequestLayoutReset.call();
            }
        }, true, ()-> {});
    }

    /**
     * Fades and scales the description container from 0.25 to full size over 333 ms. Starting at
     * 0.25 rather than 0 keeps the panel partly visible from the first frame.
     */
    private void showStoreDescription() {
        final float SCALE = 0.25f;
        final long DURATION = 333;

        storeDescriptionLayout.setAlpha(SCALE);
        storeDescriptionLayout.setVisibility(View.VISIBLE);
        ValueAnimator a = ValueAnimator.ofFloat(SCALE,1f);
        a.setInterpolator(new LinearInterpolator());
        a.setDuration(DURATION);
        a.addUpdateListener(animation -> {
            final Float f = (Float)animation.getAnimatedValue();
            storeDescriptionLayout.setScaleX(f);
            storeDescriptionLayout.setScaleY(f);
            storeDescriptionLayout.setAlpha(f);
        });
        a.start();
    }

    /**
     * Returns an animator that is not yet started and takes the view from zero scale and alpha to
     * full over 299 ms with the given interpolator. The view becomes VISIBLE and transparent as
     * soon as this is called, so callers must start the animator or hide the view again.
     */
    public ValueAnimator getAppearingAnimationForView(final View view, Interpolator interpolator) {
        final float SCALE = 0;
        final long DURATION = 299;

        view.setAlpha(SCALE);
        view.setVisibility(View.VISIBLE);
        ValueAnimator a = ValueAnimator.ofFloat(SCALE, 1f);
        a.setInterpolator(interpolator);
        a.setDuration(DURATION);
        a.addUpdateListener(animation -> {
            float f = (Float) animation.getAnimatedValue();
            view.setScaleX(f);
            view.setScaleY(f);
            view.setAlpha(f);
        });

        return a;
    }

    /**
     * STARTED shows the spinner and keeps the panel's space while hiding its content. FINISHED
     * hides the spinner and fades the panel in, leaving the proceed button invisible and the
     * method buttons gone. Any other value resets the whole layout.
     */
    public void setLoadingProgress(LoadingProgress progress) {
        if (progress == LoadingProgress.STARTED) {
            llProgressBarStoreDescription.setVisibility(View.VISIBLE);
            storeDescriptionLayout.setVisibility(View.INVISIBLE);
            cbProceedToMenu.setVisibility(View.INVISIBLE);
            btnDelivery.setVisibility(View.GONE);
            btnCollection.setVisibility(View.GONE);
        } else if (progress == LoadingProgress.FINISHED) {
            llProgressBarStoreDescription.setVisibility(View.GONE);
            showStoreDescription();
            cbProceedToMenu.setVisibility(View.INVISIBLE);
            btnDelivery.setVisibility(View.GONE);
            btnCollection.setVisibility(View.GONE);
        } else {
            resetLayout();
        }
    }

    /**
     * Lets the presenter read the postcode field at the moment it needs it, instead of holding a
     * copy that could go stale.
     */
    public interface PostcodeInputListener {
        String getCurrentPostcodeInput();
    }

    private void adjustTheLayoutForDennys(){
    }

    /**
     * Returns true when the number equals either border or is greater than both. For example, with
     * borders 320 and 480, the values 320 and 500 are true and 400 is false.
     */
    private boolean isBetween(float number, float border1, float border2){
        return  (number == border1) || (number == border2) || (number > border1 && number > border2);
    }
}
