/*
 * Runs the basket screen: it shows the basket's lines, totals, discounts, surcharges, coupon, tip,
 * loyalty options and the delivery, collection, table, room or custom-place controls, and leads
 * into checkout. onCreateView binds the views, injects the shared state and use cases, and builds
 * the list adapters and presenters. onResume subscribes to the store cache and basket observables,
 * so each change re-runs updateBasketViews, which redraws every section from the injected Basket
 * and StoreCache. User actions add a tagged entry to progressStack, call a use case's
 * requestAsync, and remove the same tag in both the success and the error callback. Table, room
 * and custom-place choices are fetched, offered in a picker dialog and written back into
 * StoreCache, where continueWithCheckout checks them before it moves on.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.KeyboardHider;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.MapFragment;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.checkout.LoginForCheckoutFragment;
import com.garrevio.whitelabel.fragments.checkout.UserDetailsFragment;
import com.garrevio.whitelabel.fragments.complexitem.ComplexItemFragment;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkPresenter;
import com.garrevio.whitelabel.fragments.loyalty.LoyaltyCirclesFragment;
import com.garrevio.whitelabel.fragments.menu.MenuFragment;
import com.garrevio.whitelabel.fragments.storepicker.StorePickerFragment;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveRestrictedItems;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketToggleSurcharge;
import com.garrevio.whitelabel.logic.usecases.get_custom_places.UCGetCustomPlaces;
import com.garrevio.whitelabel.logic.usecases.get_custom_places.UCGetSubCustomPlaces;
import com.garrevio.whitelabel.logic.usecases.get_rooms.UCGetStoreRooms;
import com.garrevio.whitelabel.logic.usecases.subscription.UCRevertToCurrentSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCUpdateSubscription;
import com.garrevio.whitelabel.logic.usecases.tipping.UCChangeTip;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
import com.garrevio.whitelabel.models.CustomPlace;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.TipType;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketCoupon;
import com.garrevio.whitelabel.models.basket.BasketDiscount;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.basket.BasketMissedDiscount;
import com.garrevio.whitelabel.models.basket.DeliveryInformation;
import com.garrevio.whitelabel.models.basket.LoyaltyPoints;
import com.garrevio.whitelabel.models.basket.LoyaltySystem;
import com.garrevio.whitelabel.models.basket.Surcharge;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreSubscription;
import com.garrevio.whitelabel.models.business.StoreTimeSegment;
import com.garrevio.whitelabel.models.business.SubscriptionDay;
import com.garrevio.whitelabel.models.business.store.StoreKnownCustomPlace;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.MemberSummaryData;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.DateUtil;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.GrayToggleButton;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.QuantityButtonStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Implements BasketController so the list strategies built in updateRVAdapter, which receive this
 * fragment, can report item edits, quantity taps and missed-discount taps back to the methods
 * overridden below.
 */
public final class BasketFragment extends FragmentBase implements BasketController {
    /**
     * Argument key for the flag read into comingFromCheckout in onCreateView; continueWithCheckout
     * uses that flag to choose between the store-no-longer-available dialog and the time-segment
     * error dialog.
     */
    private static final String TAG_COMING_FROM_CHECKOUT = "TAG_COMING_FROM_CHECKOUT";

    /**
     * Builds the fragment with only the base tab arguments, so comingFromCheckout stays false
     * unless a caller also passes the bundle through fillBundle.
     */
    public static BasketFragment getInstance(int tabIndex) {
        BasketFragment f = new BasketFragment();
        f.setArguments(FragmentBase.createBaseArgs(tabIndex));
        return f;
    }

    /**
     * Writes the coming-from-checkout flag into the given bundle and returns that same bundle, so
     * it can wrap createBaseArgs; a null bundle is returned as null and nothing is written.
     */
    public static Bundle fillBundle(Bundle args, boolean comingFromCheckout) {
        if (args != null) {
            args.putBoolean(TAG_COMING_FROM_CHECKOUT, comingFromCheckout);
        }

        return args;
    }

    /**
     * Created in onCreateView over the root and content layouts; its layout-adjustment method is
     * handed to RecommendedItemsPresenter as a callback, so the recommended-items section can ask
     * for a layout animation when it changes.
     */
    private BasketLayoutAnimatorHelper basketLayoutAnimatorHelper;

    @BindView(R.id.llBasketRoot)
    View llBasketRoot;
    @BindView(R.id.rvBasketItems)
    RecyclerView rvBasketItems;

    /**
     * Subscription header views; this fragment never fills them itself but passes them to
     * basketListStrategy.updateSubscriptionHeader, so the active strategy decides what they show.
     */
    @BindView(R.id.btnSubscriptionDiscardChanges)
    Button btnSubscriptionDiscardChanges;
    @BindView(R.id.llSubscriptionHeaderRoot)
    View llSubscriptionHeaderRoot;
    @BindView(R.id.tvSubscriptionHeaderLabel)
    TextView tvSubscriptionHeaderLabel;

    /**
     * Cycle toggles handed to basketListStrategy.updateSubscriptionCyclePicker; their click
     * handlers below map them to WEEKLY, FORTNIGHTLY and MONTHLY.
     */
    @BindView(R.id.btnWeekly)
    GrayToggleButton btnWeekly;
    @BindView(R.id.btnFortnightly)
    GrayToggleButton btnFortnightly;
    @BindView(R.id.btnMonthly)
    GrayToggleButton btnMonthly;
    @BindView(R.id.llSubscriptionCyclePickerLayout)
    View llSubscriptionCyclePickerLayout;
    @BindView(R.id.divSubscriptionCycles)
    View divSubscriptionCycles;

    /**
     * Options shown for the ORDERS loyalty system, where a single redeem button opens the loyalty
     * circles screen instead of redeeming points here.
     */
    @BindView(R.id.llOrderLoyaltyPointsOptions)
    LinearLayout llOrderLoyaltyPointsOptions;
    @BindView(R.id.tvLoyaltyOrderPointsLabel)
    TextView tvLoyaltyOrderPointsLabel;
    @BindView(R.id.btnLoyaltyOrderPointsRedeem)
    StyledButton btnLoyaltyOrderPointsRedeem;
    @BindView(R.id.bViewRewardOptions)
    Button bViewRewardOptions;

    /**
     * Options shown for the POINTS loyalty system: an earn label, an available-points label and up
     * to three redeem buttons filled from loyaltySuggestions.
     */
    @BindView(R.id.llPlainLoyaltyOptions)
    LinearLayout llPlainLoyaltyOptions;
    @BindView(R.id.tvPointsYouWillEarn)
    TextView tvPointsYouWillEarn;
    @BindView(R.id.tvLoyaltyPointsAvailable)
    TextView tvLoyaltyPointsAvailable;
    @BindView(R.id.btnOption1)
    StyledButton btnOption1;
    @BindView(R.id.btnOption2)
    StyledButton btnOption2;
    @BindView(R.id.btnOption3)
    StyledButton btnOption3;

    /**
     * Row for points already applied to the basket; it shows only while loyaltyPoints is above
     * zero and its remove button calls onRemoveLoyalty.
     */
    @BindView(R.id.llLoyaltyDeduction)
    View llLoyaltyDeduction;
    @BindView(R.id.divLoyaltyDeduction)
    View divLoyaltyDeduction;
    @BindView(R.id.tvLoyaltyDeductionName)
    TextView tvLoyaltyDeductionName;
    @BindView(R.id.tvLoyaltyDeductionCost)
    TextView tvLoyaltyDeductionCost;
    @BindView(R.id.btnRemoveLoyalty)
    ImageButton btnRemoveLoyalty;

    /**
     * Refer-a-friend discount row, filled from the basket's loyalty deduction and referral reward
     * in updateReferFriendDiscountDisplay.
     */
    @BindView(R.id.llReferFriendDiscountLayout)
    View llReferFriendDiscountLayout;
    @BindView(R.id.divReferFriendDiscount)
    View divReferFriendDiscount;
    @BindView(R.id.tvReferFriendDiscountName)
    TextView tvReferFriendDiscountName;
    @BindView(R.id.tvReferFriendDiscountCost)
    TextView tvReferFriendDiscountCost;

    /**
     * Surcharge and discount lists; each is hidden when its basket array is null or empty and
     * otherwise refreshed through its adapter.
     */
    @BindView(R.id.recyclerViewSurcharges)
    RecyclerView recyclerViewSurcharges;
    @BindView(R.id.recyclerViewDiscounts)
    RecyclerView recyclerViewDiscounts;

    @BindView(R.id.llMembersDiscountLayout)
    View llMembersDiscountLayout;
    @BindView(R.id.divMembersDiscount)
    View divMembersDiscount;
    @BindView(R.id.tvMembersDiscountName)
    TextView tvMembersDiscountName;
    @BindView(R.id.tvMembersDiscountCost)
    TextView tvMembersDiscountCost;

    @BindView(R.id.llLoyaltyOptionsGroup)
    View llLoyaltyOptionsGroup;

    /**
     * Delivery cost row; the fields are named after their role, not after the layout ids they are
     * bound to.
     */
    @BindView(R.id.llDeliveryCostLayout)
    View deliveryCostRoot;
    @BindView(R.id.divDeliveryCost)
    View deliveryCostDivider;
    @BindView(R.id.tvDeliveryMethodName)
    TextView deliveryMethodName;
    @BindView(R.id.tvDeliveryMethodCost)
    TextView deliveryMethodCost;

    /**
     * Placeholder that DriverTipPresenter fills; updateBasketViews passes it the store's
     * driver-tip setting, the delivery flag and the current driver tip.
     */
    @BindView(R.id.vgDriverTipPlaceholder)
    ViewGroup vgDriverTipPlaceholder;
    @BindView(R.id.divDriverTip)
    View divDriverTip;
    @BindView(R.id.vgRecommendedItemsPlaceholder)
    ViewGroup vgRecommendedItemsPlaceholder;

    /**
     * Coupon row with two remove buttons; onCreateView shows exactly one of them depending on
     * constants.useTraitsOverride, and both call onRemoveCoupon.
     */
    @BindView(R.id.llCouponLayout)
    View couponDeductCostRoot;
    @BindView(R.id.divCoupon)
    View couponDeductCostDivider;
    @BindView(R.id.tvCouponName)
    TextView couponName;
    @BindView(R.id.tvCouponDeductCost)
    TextView couponDeductCost;
    @BindView(R.id.btnRemoveCoupon)
    ImageButton btnRemoveCoupon;
    @BindView(R.id.btnRemoveCouponStyled)
    QuantityButtonStyled btnRemoveCouponStyled;

    /**
     * Voucher entry row, shown only when the business offers vouchers and the basket has no
     * subscription type.
     */
    @BindView(R.id.llVoucherLayout)
    View llVoucherLayout;
    @BindView(R.id.etVoucher)
    EditTextSimple etVoucher;

    /**
     * Empty-basket state; updateBasketViews swaps it with llBasketRoot depending on whether
     * basketItemsArray has any entries.
     */
    @BindView(R.id.flBasketEmpty)
    View basketEmpty;
    @BindView(R.id.btnApplyVoucher)
    StyledButton btnApplyVoucher;
    @BindView(R.id.cbCheckout)
    Button cbCheckout;

    /**
     * Tip amount label and stepper; invalidateTipLayout fills them and rebuilds the button
     * listeners on each refresh.
     */
    @BindView(R.id.tvTotalTip)
    TextView tvTotalTip;

    @BindView(R.id.divTips)
    View divTips;
    @BindView(R.id.btnQuantityMinusDefault)
    View btnQuantityMinusDefault;
    @BindView(R.id.tvQuantityValueDefault)
    TextView tvQuantityValueDefault;
    @BindView(R.id.btnQuantityPlusDefault)
    View btnQuantityPlusDefault;
    @BindView(R.id.llTipsContainer)
    View llTipsContainer;

    /**
     * Store delivery message row, shown only for delivery orders when the selected store has a
     * non-empty message.
     */
    @BindView(R.id.divDeliveryMessage)
    View divDeliveryMessage;
    @BindView(R.id.tvDeliveryMessage)
    TextViewStyled tvDeliveryMessage;

    @BindView(R.id.llBasketRootContent)
    LinearLayout llBasketRootContent;

    /**
     * Collection store row; its arrow and click listener are enabled only when more than one
     * collection store exists and the order is not a table order.
     */
    @BindView(R.id.llStorePickerLayout)
    View collectionStorePickerRoot;
    @BindView(R.id.divStorePicker)
    View collectionStorePickerDivider;
    @BindView(R.id.tvSelectedStoreForCollection)
    TextView collectionStorePickerLabel;
    @BindView(R.id.divSelectedStoreForCollection)
    View collectionStorePickerLabelDivider;
    @BindView(R.id.tvPickedStoreName)
    TextView collectionStorePickerNameView;
    @BindView(R.id.ivArrow)
    View collectionStorePickerArrow;

    /**
     * Location row; its label and its tap action depend on viewLocationMode.
     */
    @BindView(R.id.llViewLocationLayout)
    View viewLocationRoot;
    @BindView(R.id.divViewLocation)
    View viewLocationDivider;
    @BindView(R.id.tvViewLocation)
    TextView viewLocationLabel;

    /**
     * Delivery/collection toggle; updateBasketViews hides it for table, room and custom-place
     * orders after updateDeliveryPickerView has run.
     */
    @BindView(R.id.llDeliveryPickerLayout)
    View deliveryPickerRoot;
    @BindView(R.id.buttonCollection)
    GrayToggleButton deliveryPickerCollectionButton;
    @BindView(R.id.buttonDelivery)
    GrayToggleButton deliveryPickerDeliveryButton;
    @BindView(R.id.divDeliveryPicker)
    View deliveryPickerDivider;

    /**
     * Selector row shared by tables, rooms and custom places; all three write their choice into
     * tvTableName.
     */
    @BindView(R.id.flTableSelector)
    FrameLayout flTableSelector;
    @BindView(R.id.divTableSelector)
    View divTableSelector;

    /**
     * Sub custom place row, shown only when the chosen custom place needs a sub place.
     */
    @BindView(R.id.llSubCustomPlaceSelectorProgressBarContainer)
    View llSubCustomPlaceSelectorProgressBarContainer;
    @BindView(R.id.flSubCustomPlace)
    FrameLayout flSubCustomPlace;
    @BindView(R.id.tvSubCustomPlaceName)
    TextView tvSubCustomPlaceName;
    @BindView(R.id.divSubCustomPlaceSelector)
    View divSubCustomPlaceSelector;
    @BindView(R.id.ivSubCustomPlacePickerArrow)
    ImageViewStyled ivSubCustomPlacePickerArrow;

    /**
     * Spinner container whose visibility doubles as the loading flag read by isLoadingTableNames.
     */
    @BindView(R.id.llTableSelectorProgressBarContainer)
    View llTableSelectorProgressBarContainer;
    @BindView(R.id.tvTableName)
    TextView tvTableName;
    @BindView(R.id.ivTablePickerArrow)
    ImageViewStyled ivTablePickerArrow;

    /**
     * Top and bottom total views, both hidden together when the selected store hides prices for
     * this total.
     */
    @BindView(R.id.llBottomTotalCostContainer)
    LinearLayout llBottomTotalCostContainer;
    @BindView(R.id.tvCost)
    TextView bottomTotalCostView;
    @BindView(R.id.llTopTotalCostContainer)
    RelativeLayout llTopTotalCostContainer;
    @BindView(R.id.tipName)
    TextView tipName;
    @BindView(R.id.tvTotalCost)
    TextView topTotalCostView;
    @BindView(R.id.tvItemCount)
    TextView topTotalItemCountView;

    /**
     * Use cases called from this screen; in each call here the first subscribe callback gets the
     * result and the last one runs on error.
     */
    @Inject
    UCBasketApplyCoupon ucBasketApplyCoupon;
    @Inject
    UCBasketRemoveCoupon ucBasketRemoveCoupon;
    @Inject
    UCBasketChangeLineQuantity ucBasketChangeLineQuantity;
    @Inject
    UCUpdateSubscription ucUpdateSubscription;
    @Inject
    UCRevertToCurrentSubscription ucRevertToCurrentSubscription;
    @Inject
    UCChangeTip ucChangeTip;
    @Inject
    UCBasketToggleSurcharge ucBasketToggleSurcharge;
    @Inject
    UCBasketRedeemLoyaltyPoints ucBasketRedeemLoyaltyPoints;
    @Inject
    UCBasketRemoveLoyaltyPoints ucBasketRemoveLoyaltyPoints;
    @Inject
    UCUserChangeSelectedStore ucUserChangeSelectedStore;
    @Inject
    UCUserPickBestStore ucUserPickBestStore;
    @Inject
    UCUserGetMemberSummary ucUserGetMemberSummary;
    @Inject
    UCBasketRemoveRestrictedItems ucBasketRemoveRestrictedItems;
    @Inject
    UCGetCustomPlaces ucGetCustomPlaces;
    @Inject
    UCGetSubCustomPlaces ucGetSubCustomPlaces;
    @Inject
    UCGetStoreTables ucGetStoreTables;
    @Inject
    UCGetStoreRooms ucGetStoreRooms;

    /**
     * Shared state read and changed directly by this fragment; Basket and StoreCache are also
     * observed in onResume, so writes made by the use cases come back as a redraw.
     */
    @Inject
    BusinessProfile businessProfile;
    @Inject
    Constants constants;
    @Inject
    ProgressStack progressStack;
    @Inject
    Basket basket;
    @Inject
    StoreCache storeCache;
    @Inject
    UserDetailsCache userDetailsCache;
    @Inject
    ItemCache itemCache;
    @Inject
    NotificationActionCache notificationActionCache;

    @Inject
    Analytics analytics;
    @Inject
    StoreHelper storeHelper;
    @Inject
    StyleConstants styleConstants;
    @Inject
    MemberSummaryCache memberSummaryCache;

    /**
     * Presenters created in onCreateView; deepLinkPresenter is resumed in onResume with the
     * fragment's subscription container.
     */
    private DriverTipPresenter mDriverTipPresenter;
    private DeepLinkPresenter deepLinkPresenter;
    private RecommendedItemsPresenter recommendedItemsPresenter;

    /**
     * True makes a tap on the location row open the map for the selected store; false turns that
     * tap into a search for an open store. updateDeliveryPickerView and updateStorePickerView set
     * it.
     */
    private boolean viewLocationMode = true;

    /**
     * Chosen in updateRVAdapter from the store and the basket's subscription type; it supplies the
     * item adapter and draws the subscription header and cycle picker.
     */
    private BasketListStrategy basketListStrategy;

    /**
     * Set by selectCustomPlace; when the known custom place is the default one and this is true,
     * continueWithCheckout requires a selected sub place.
     */
    private boolean isSubCustomPlaceMandatory;
    /**
     * Custom places last offered in the picker; selectCustomPlace maps the picked name back to its
     * object by a case-insensitive name match, and ignores the pick while this is null.
     */
    private List<CustomPlace> knownCustomPlaces;
    /**
     * Sub custom places last offered in the picker, used by selectSubCustomPlace the same way
     * knownCustomPlaces is used for custom places.
     */
    private List<CustomPlace> knownSubCustomPlaces;

    /**
     * Views are bound before injection, and injection happens before setupRecyclerView, because
     * updateRVAdapter already reads StoreCache and Basket when the first adapter is built.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.basket_fragment, container, false);
        ButterKnife.bind(this, v);
        DI.getAppComponent().inject(this);

        basketLayoutAnimatorHelper = new BasketLayoutAnimatorHelper(llBasketRoot, llBasketRootContent);

        // comingFromCheckout stays false when there are no arguments or the key is absent.
        if (getArguments() != null) {
            comingFromCheckout = getArguments().getBoolean(TAG_COMING_FROM_CHECKOUT, false);
        }

        setupRecyclerView(this.rvBasketItems);
        setupRecyclerViewSurcharges(this.recyclerViewSurcharges);
        setupRecyclerViewDiscounts(this.recyclerViewDiscounts);

        // Hides the soft keyboard for the voucher field through the shared KeyboardHider helper.
        new KeyboardHider(getContext()).setupKeyboardHidingFor(etVoucher);

        // The GDK style also changes the screen background and uses its own voucher hint and
        // button text.
        if (businessProfile.useGdkStyle) {
            setBackgroundForViews(v, R.id.root);

            etVoucher.setHint(getString(R.string.checkout_fragment_hint_voucher_code_gdk), true);
            btnApplyVoucher.setText(R.string.checkout_fragment_apply_voucher_gdk);
        } else {
            etVoucher.setHint(getString(R.string.checkout_fragment_hint_voucher_code), true);
            btnApplyVoucher.setText(R.string.checkout_fragment_apply_voucher);
        }

        btnRemoveLoyalty.setColorFilter(styleConstants.COLOR_BASE_DARK.get(), PorterDuff.Mode.SRC_IN);

        cbCheckout.setText(R.string.checkout_fragment_secure_checkout);
        bViewRewardOptions.setText(R.string.checkout_fragment_view_reward_options);

        ivTablePickerArrow.setCustomIcon(R.drawable.vector_down_arrow, true);

        // Only one remove-coupon button is visible at a time; the styled one is used with the
        // traits override, the image one otherwise.
        if (constants.useTraitsOverride()) {
            btnRemoveCouponStyled.setVisibility(View.VISIBLE);
            btnRemoveCoupon.setVisibility(View.GONE);

            btnRemoveCouponStyled.setOnClickListener((v1) -> onRemoveCoupon());
        } else {
            btnRemoveCouponStyled.setVisibility(View.GONE);
            btnRemoveCoupon.setVisibility(View.VISIBLE);

            // Night-mode businesses tint the image remove button with the lighter base color so it
            // stays visible on a dark background.
            if (constants.isNightModeBusiness()) {
                btnRemoveCoupon.setColorFilter(styleConstants.COLOR_BASE_LIGHTER.get(), PorterDuff.Mode.SRC_IN);
            } else {
                btnRemoveCoupon.setColorFilter(styleConstants.COLOR_BASE_DARK.get(), PorterDuff.Mode.SRC_IN);
            }

            btnRemoveCoupon.setOnClickListener((v1) -> onRemoveCoupon());
        }

        // Example: hasVouchers true with subscriptionType WEEKLY hides the row; hasVouchers true
        // with a null subscriptionType shows it.
        boolean showVoucher = businessProfile.hasVouchers && basket.subscriptionType == null;
        llVoucherLayout.setVisibility(showVoucher ? View.VISIBLE : View.GONE);

        // The selector hint depends on the order method: a room prompt, a custom-place prompt
        // naming the place, or a table prompt, with a combined table/room wording for
        // guest-services stores.
        if (storeCache.orderMethod != null && storeCache.orderMethod == OrderMethod.ROOM_ORDER) {
            tvTableName.setHint(getString(R.string.basket_choose_your_room));
        } else if (storeCache.orderMethod != null && storeCache.orderMethod == OrderMethod.CUSTOM_PLACE_ORDER) {
            // Without a known custom place for the store there is nothing to pick from, so a toast
            // is shown and the selector row is hidden.
            if (storeCache.selectedStoreKnownCustomPlace == null) {
                Toast.makeText(requireContext(), "Ups, Failed to load custom places.", Toast.LENGTH_SHORT).show();
                flTableSelector.setVisibility(View.GONE);
            } else {
                // A default known custom place takes its singular name from the store; any other
                // takes it from the known place itself.
                if (storeCache.selectedStoreKnownCustomPlace.isDefault()) {
                    tvTableName.setHint(
                            getString(
                                    R.string.basket_choose_your_custom_place,
                                    storeCache.getSelectedStore().customPlaceSingular
                            ));
                } else {
                    tvTableName.setHint(getString(R.string.basket_choose_your_custom_place, storeCache.selectedStoreKnownCustomPlace.getSingular()));
                }
            }
        } else {
            if (storeCache.getSelectedStore().isGuestServicesStore) {
                tvTableName.setHint(getString(R.string.basket_choose_your_table, "Table/Room"));
            } else {
                tvTableName.setHint(getString(R.string.basket_choose_your_table, getString(businessProfile.getTableNamePerNameModel(true))));
            }
        }

        // The driver tip section draws into its placeholder and divider; updateBasketViews
        // refreshes it through invalidate.
        mDriverTipPresenter = new DriverTipPresenter(getContext(), this.vgDriverTipPlaceholder, this.divDriverTip, true, false);

        setToolbarTitle(getTabIndex(), null);

        analytics.screenHit("Basket");

        deepLinkPresenter = new DeepLinkPresenter(true, null, null, null, null);

        // The recommended-items presenter gets this fragment and a layout-adjust callback;
        // updateBasketViews passes it the basket's recommended items.
        this.recommendedItemsPresenter =
                new RecommendedItemsPresenter(this, vgRecommendedItemsPlaceholder, basketLayoutAnimatorHelper::requestLayoutAnimationAdjustment);

        // The billing-address requirement on the shared basket is reset to false each time this
        // view is created.
        basket.requireBillingAddress = false;

        return v;
    }

    /**
     * Shows the tip stepper when tipping is on for the selected store and order method and an
     * increment is set; otherwise the row is hidden.
     */
    private void invalidateTipLayout() {
        Store selectedStore = storeCache.getSelectedStore();

        Double tipIncrementValue = this.storeHelper.getTipIncrementValue(selectedStore);
        boolean tippingIsEnabled = this.storeHelper.isTippingEnabled(selectedStore, this.storeCache.orderMethod);

        if (!tippingIsEnabled || tipIncrementValue == null) {
            llTipsContainer.setVisibility(View.GONE);
            divTips.setVisibility(View.GONE);

            // With tipping off, a positive tip left in the basket is set back to 0 so it is not
            // charged; errors from this request are dropped.
            if (!tippingIsEnabled && basket.tipAmount != null && basket.tipAmount > 0.0d) {
                ucChangeTip.requestAsync(0.0d).subscribe((success) -> {}, false, () -> {});
            }
        } else {
            divTips.setVisibility(View.VISIBLE);
            llTipsContainer.setVisibility(View.VISIBLE);

            // With percentage tipping the step is applied to tipPercentage, with null treated as
            // 0. Otherwise tipAmount is used, also with null treated as 0.
            final double tipAmount = basket.tipAmount == null ? 0.0 : basket.tipAmount;
            Double basketTip = this.storeHelper.getTipType(selectedStore) == TipType.PERCENTAGE ? (basket.tipPercentage == null ? 0.0 : basket.tipPercentage) : tipAmount;

            // The listeners capture the tip at refresh time and are rebuilt on the next refresh.
            // Example with amount tipping, tip 2.0 and increment 0.5: minus requests 1.5 and plus
            // requests 2.5.
            btnQuantityMinusDefault.setOnClickListener(v -> onUpdateBasketTip(v, basketTip - tipIncrementValue));
            btnQuantityPlusDefault.setOnClickListener(v -> onUpdateBasketTip(v, basketTip + tipIncrementValue));

            // Minus is hidden only when tipAmount is exactly 0.0; a null tipAmount keeps it
            // visible.
            if (basket.tipAmount != null && basket.tipAmount == 0.0d) {
                btnQuantityMinusDefault.setVisibility(View.GONE);
            } else {
                btnQuantityMinusDefault.setVisibility(View.VISIBLE);
            }

            // The label always shows the money amount, even when the stepper works on the
            // percentage.
            tvTotalTip.setText(PriceFormatter.format(tipAmount));
        }
    }

    /**
     * Disables the tapped button until the request ends so repeated taps don't stack, and clamps
     * negative results to zero. Example: tip 0.5 with step 1.0 gives -0.5, sent as 0.0.
     */
    private void onUpdateBasketTip(View v, Double adjustByAmount) {
        v.setEnabled(false);
        this.progressStack.add("Please wait...", "tips");
        this.ucChangeTip.requestAsync(adjustByAmount < 0.0 ? 0.0 : adjustByAmount)
                .subscribe((Boolean success) -> {
                    progressStack.remove("tips");
                    v.setEnabled(true);
                }, false, () -> {
                    progressStack.remove("tips");
                    v.setEnabled(true);
                });
    }

    /**
     * The message shows only when the store exists, its deliveryMessage is non-empty and the
     * basket is set for delivery; otherwise the text and its divider are hidden together.
     */
    private void invalidateDeliveryMessage() {
        Store selStore = storeCache.getSelectedStore();

        if (selStore != null && selStore.deliveryMessage != null && !selStore.deliveryMessage.isEmpty() && basket.deliveryInformation.isForDelivery) {
            tvDeliveryMessage.setText(selStore.deliveryMessage);
            tvDeliveryMessage.setVisibility(View.VISIBLE);
            divDeliveryMessage.setVisibility(View.VISIBLE);
        } else {
            tvDeliveryMessage.setVisibility(View.GONE);
            divDeliveryMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Turns off nested scrolling on API 21 and later, uses a vertical linear layout with default
     * item animations, and then attaches the adapter of the chosen list strategy.
     */
    private void setupRecyclerView(RecyclerView listView) {
        if (Build.VERSION.SDK_INT >= 21) {
            listView.setNestedScrollingEnabled(false);
        }

        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setItemAnimator(new DefaultItemAnimator());
        updateRVAdapter(listView);
    }

    /**
     * Picks the list strategy. Example: a WEEKLY basket uses the subscription strategy; a WEEKDAYS
     * basket uses the weekdays strategy only when the store offers that cycle, and falls to the
     * plain subscription strategy otherwise; a basket with no subscription type uses the standard
     * one.
     */
    public void updateRVAdapter(RecyclerView rView) {
        Store selStore = storeCache.getSelectedStore();

        if (selStore != null && storeHelper.hasCycleType(selStore, StoreSubscription.CycleType.WEEKDAYS) && basket.subscriptionType != null && basket.subscriptionType == StoreSubscription.CycleType.WEEKDAYS) {
            basketListStrategy = new BasketListStrategySubscriptionWeekdays(getContext(), basket, this, styleConstants);
        } else if (selStore != null && basket.subscriptionType != null) {
            basketListStrategy = new BasketListStrategySubscription(getContext(), basket, this, styleConstants);
        } else {
            basketListStrategy = new BasketListStrategyStandard(getContext(), basket, this);
        }

        // Swapping the adapter is needed because each strategy owns its own adapter; onResume
        // calls this again whenever the store cache changes.
        rView.setAdapter(basketListStrategy.getAdapter());
    }

    /**
     * A surcharge tap sends only the surcharge type id to the toggle use case; the basket views
     * are refreshed directly only when that request reports success.
     */
    private void setupRecyclerViewSurcharges(RecyclerView listView) {
        if (Build.VERSION.SDK_INT >= 21) {
            listView.setNestedScrollingEnabled(false);
        }

        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        surchargesAdapter = new SurchargesAdapter((surcharge, selected) -> {
            UCBasketToggleSurcharge.Request rq = new UCBasketToggleSurcharge.Request();
            rq.surcharge_type_id = surcharge.typeId;

            progressStack.add(R.string.progress_basket_change, "toggleSurcharge");

            ucBasketToggleSurcharge.requestAsync(rq).subscribe((Boolean success) -> {
                progressStack.remove("toggleSurcharge");

                if (success) updateBasketViewsIfNotGuaranteed();
            }, true, () -> progressStack.remove("toggleSurcharge"));
        });
        listView.setAdapter(surchargesAdapter);
    }

    /**
     * Discounts are display only, so the adapter has no tap callback; updateDiscountsDisplay
     * refreshes it.
     */
    private void setupRecyclerViewDiscounts(RecyclerView listView) {
        if (Build.VERSION.SDK_INT >= 21) {
            listView.setNestedScrollingEnabled(false);
        }

        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        discountsAdapter = new DiscountsAdapter();
        listView.setAdapter(discountsAdapter);
    }

    /**
     * Subscribes in onResume so the views follow the store cache and the basket while the screen
     * is active; the subscriptions go into the shared compositeSubscription.
     */
    @Override
    public void onResume() {
        super.onResume();

        // A store change rebuilds the item adapter first, because the list strategy depends on the
        // store and the subscription type, and then redraws.
        compositeSubscription.add(storeCache.obsOnMain().subscribe(update -> {
            updateRVAdapter(rvBasketItems);
            updateBasketViews();
        }));
        // A basket change redraws, and shows the removed-item dialog only while the fragment is
        // visible to the user.
        compositeSubscription.add(basket.obsOnMain().subscribe(b -> {
            updateBasketViews();
            if (getUserVisibleHint()) checkForBasketItemRemoved();
        }));

        if (getUserVisibleHint()) {
            checkForBasketItemRemoved();
        }

        // Draws once right away so the screen matches the current state before any observable
        // emits.
        updateBasketViews();

        deepLinkPresenter.onResume(compositeSubscription, true);

        // Restores the chosen custom place's name into the selector label.
        invalidateSelectedCustomPlace();
    }

    /**
     * Only the label text is set; the hint from onCreateView stays when no custom place is
     * selected.
     */
    private void invalidateSelectedCustomPlace() {
        if (storeCache.orderMethod != null && storeCache.orderMethod == OrderMethod.CUSTOM_PLACE_ORDER && storeCache.selectedCustomPlace != null) {
            tvTableName.setText(storeCache.selectedCustomPlace.getName());
        }
    }

    /**
     * Covers the case where the fragment becomes visible after it has already resumed; onResume
     * covers the opposite order.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isResumed()) {
            checkForBasketItemRemoved();
        }
    }

    /**
     * The pending flag is cleared after the dialog is shown, so one removal produces one dialog
     * even though this is called from several places.
     */
    public void checkForBasketItemRemoved() {
        if (basket.getItemRemovedInfoPending()) {
            showInfoDialog(R.string.basket_dialog_item_removed_title, R.string.basket_dialog_item_removed_body);

            basket.setItemRemovedInfoPending(false);
        }
    }

    /**
     * Changes a line by exactly one unit. Analytics records the change only on success, and the
     * views are refreshed directly only if nothing else will do it.
     */
    private void sendItemQuantityChangeRequest(BasketItem basketItem, boolean add) {
        UCBasketChangeLineQuantity.Request r = new UCBasketChangeLineQuantity.Request();
        r.basketLineId = basketItem.lineId;
        r.quantityChange = add ? 1 : -1;

        progressStack.add(R.string.progress_basket_change, "changeLineQuantity");
        ucBasketChangeLineQuantity.requestAsync(r).subscribe((Boolean success) -> {
            progressStack.remove("changeLineQuantity");

            if (!success) {
                return;
            }

            this.analytics.addToCartEventChangeBasketLineQuantity(basketItem, r.quantityChange, this.storeCache.getSelectedStore());

            updateBasketViewsIfNotGuaranteed();
        }, true, () -> {
            progressStack.remove("changeLineQuantity");
        });
    }

    /**
     * When compositeSubscription is null, no basket subscription from onResume can be active, so
     * the views are redrawn here instead.
     */
    void updateBasketViewsIfNotGuaranteed() {
        if (compositeSubscription == null) {
            updateBasketViews();
        } // Else we are subscribing to basket's observable, it will notify our views
    }

    /**
     * Redraws the whole screen from Basket and StoreCache. A basket with at least one item gets
     * every section; a null or empty basket shows the empty state.
     */
    private void updateBasketViews() {
        Store selStore = storeCache.getSelectedStore();

        if (basket.basketItemsArray != null && basket.basketItemsArray.length > 0) {
            DeliveryInformation deliveryInfo = basket.deliveryInformation;

            // The delivery picker is drawn before the order-mode checks below, which may hide it
            // again for table, room and custom-place orders; reversing that order would leave the
            // toggle visible in those modes.
            updateTotalCostViews();
            updateDeliveryPickerView(deliveryInfo);
            basketListStrategy.updateBasketItems();
            basketListStrategy.updateSubscriptionHeader(userDetailsCache.isLoggedIn(), basket.hasSubscription, basket.unsavedSubscriptionUpdate, llSubscriptionHeaderRoot, tvSubscriptionHeaderLabel, btnSubscriptionDiscardChanges);
            basketListStrategy.updateSubscriptionCyclePicker(storeCache.getSelectedStore(), storeHelper, basket, llSubscriptionCyclePickerLayout, btnWeekly, btnFortnightly, btnMonthly);
            divSubscriptionCycles.setVisibility(basketListStrategy.showDividerAfterBasketItems() ? View.VISIBLE : View.GONE);
            updateDiscountsDisplay();
            updateMembersDiscountDisplay();
            updateReferFriendDiscountDisplay();
            updateDeliveryCostDisplay(deliveryInfo);
            this.mDriverTipPresenter.invalidate(selStore != null && selStore.driverTipsEnabled(), basket.deliveryInformation.isForDelivery, deliveryInfo.driverTip);
            updateCouponView(basket.getBasketCoupon());
            updateSurchargesDisplay();
            updateLoyaltyPointsDisplay();

            basketEmpty.setVisibility(View.GONE);
            llBasketRoot.setVisibility(View.VISIBLE);

            if (storeCache.storeSelectedForTableOrder()) {
                deliveryPickerRoot.setVisibility(View.GONE);
            }
            if (storeCache.storeSelectedForRoomOrder()) {
                deliveryPickerRoot.setVisibility(View.GONE);
            }
            if (storeCache.storeSelectedForCustomOrder()) {
                deliveryPickerRoot.setVisibility(View.GONE);
            }

            // For any method other than room or custom place, selectTable writes the stored table
            // back into the label, so it survives redraws.
            updateTableSelectorView();
            if (storeCache.orderMethod != OrderMethod.ROOM_ORDER && storeCache.orderMethod != OrderMethod.CUSTOM_PLACE_ORDER) {
                selectTable(storeCache.selectedTable);
            }
            bViewRewardOptions.setVisibility(View.GONE);

            this.recommendedItemsPresenter.update(basket.getRecommendedItems());

            // Example: with a saved subscription and no unsaved changes, the checkout button is
            // hidden; after a change it shows again, labelled as an update when the user is logged
            // in.
            final boolean hasNewStuff = basket.hasSubscription && userDetailsCache.isLoggedIn();
            cbCheckout.setText(hasNewStuff ? R.string.checkout_fragment_update_subscription : R.string.checkout_fragment_secure_checkout);
            cbCheckout.setVisibility(basket.hasSubscription && !basket.unsavedSubscriptionUpdate ? View.GONE : View.VISIBLE);

            invalidateDeliveryMessage();
            // The tip row is refreshed only in the non-empty branch.
            invalidateTipLayout();
        } else {
            llBasketRoot.setVisibility(View.GONE);
            basketEmpty.setVisibility(View.VISIBLE);

            // With an empty basket, the reward options button shows only for logged-in users under
            // the ORDERS loyalty system whose selected store has a category-5 or category-10
            // loyalty value above zero.
            final boolean hasHypotheticalRewardPoints = userDetailsCache.isLoggedIn() && businessProfile.getLoyaltySystem() != null && businessProfile.getLoyaltySystem() == LoyaltySystem.ORDERS && selStore != null && (selStore.loyaltyCategory5 > 0 || selStore.loyaltyCategory10 > 0);

            bViewRewardOptions.setVisibility(hasHypotheticalRewardPoints ? View.VISIBLE : View.GONE);

            invalidateDeliveryMessage();
        }
    }

    /**
     * Asks for confirmation and then reverts the subscription to its saved state; this method
     * requests no redraw itself.
     */
    @OnClick(R.id.btnSubscriptionDiscardChanges)
    void onSubscriptionDiscardChanges() {
        showInfoDialogWithTwoButtons(
                R.string.subscription_discard_changes_title,
                R.string.subscription_discard_changes_message,
                getString(R.string.subscription_discard_changes_button),
                getString(R.string.txt_cancel),
                new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);

                        progressStack.add(R.string.progress_updating_order_options, "revsub");
                        ucRevertToCurrentSubscription.requestAsync(null).subscribe((x) -> progressStack.remove("revsub"), true, () -> progressStack.remove("revsub"));
                    }
                }
        );
    }

    @OnClick(R.id.btnWeekly)
    void btnWeekly() {
        selectSubscriptionCycleType(StoreSubscription.CycleType.WEEKLY);
    }

    @OnClick(R.id.btnFortnightly)
    void btnFortnightly() {
        selectSubscriptionCycleType(StoreSubscription.CycleType.FORTNIGHTLY);
    }

    @OnClick(R.id.btnMonthly)
    void btnMonthly() {
        selectSubscriptionCycleType(StoreSubscription.CycleType.MONTHLY);
    }

    /**
     * Does nothing when no store is selected or the store doesn't offer the cycle; otherwise it
     * re-selects the same store with the same delivery flag and the new cycle through
     * changeSelectedStore.
     */
    public void selectSubscriptionCycleType(StoreSubscription.CycleType cycleType) {
        Store selStore = storeCache.getSelectedStore();

        if (selStore == null || !storeHelper.hasCycleType(selStore, cycleType)) {
            return;
        }

        changeSelectedStore(UCUserChangeSelectedStore.createRequest(selStore.storeId, basket.deliveryInformation.isForDelivery, StoreSubscription.CycleType.toString(cycleType)));
    }

    /**
     * Fetches a fresh member summary and then opens the loyalty circles screen, passing
     * orderPoints or 0 when the cache holds no summary; the screen opens whatever result the fetch
     * reports.
     */
    @OnClick(R.id.bViewRewardOptions)
    void onViewRewardOptions() {
        progressStack.add(R.string.progress_getting_reward_points, "onViewRewardOptions");
        ucUserGetMemberSummary.requestAsync(null).subscribe((Boolean success) -> {
            progressStack.remove("onViewRewardOptions");

            MemberSummaryData freshSummaryData = memberSummaryCache.getMemberSummaryData();

            performUiEvent(
                    LoyaltyCirclesFragment.class,
                    LoyaltyCirclesFragment.prepareBundle(
                            getTabIndex(),
                            freshSummaryData != null ? freshSummaryData.orderPoints : 0
                    )
            );
        }, true, () -> {
            progressStack.remove("onViewRewardOptions");
        });
    }

    /**
     * The selector row shows for table orders and for the ROOM_ORDER and CUSTOM_PLACE_ORDER
     * methods, and is hidden for every other method.
     */
    private void updateTableSelectorView() {
        boolean visible = storeCache.storeSelectedForTableOrder()
                || (storeCache.orderMethod != null && storeCache.orderMethod == OrderMethod.ROOM_ORDER)
                || (storeCache.orderMethod != null && storeCache.orderMethod == OrderMethod.CUSTOM_PLACE_ORDER);

        if (visible) {
            divTableSelector.setVisibility(View.VISIBLE);
            flTableSelector.setVisibility(View.VISIBLE);
            tvTableName.setVisibility(View.VISIBLE);
        } else {
            divTableSelector.setVisibility(View.GONE);
            flTableSelector.setVisibility(View.GONE);
            tvTableName.setVisibility(View.GONE);
        }
    }

    /**
     * True means loading: the spinner shows while the label and arrow are hidden. Callers pass
     * true before a fetch and false in both of its callbacks.
     */
    public void setTableSelectionRowVisibility(boolean isOn) {
        if (isOn) {
            llTableSelectorProgressBarContainer.setVisibility(View.VISIBLE);
            tvTableName.setVisibility(View.GONE);
            ivTablePickerArrow.setVisibility(View.GONE);
        } else {
            llTableSelectorProgressBarContainer.setVisibility(View.GONE);
            tvTableName.setVisibility(View.VISIBLE);
            ivTablePickerArrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same loading switch as the table row, for the sub custom place row.
     */
    public void setSubCustomPlaceSelectionRowLoadingState(boolean isLoading) {
        if (isLoading) {
            llSubCustomPlaceSelectorProgressBarContainer.setVisibility(View.VISIBLE);
            tvSubCustomPlaceName.setVisibility(View.GONE);
            ivSubCustomPlacePickerArrow.setVisibility(View.GONE);
        } else {
            llSubCustomPlaceSelectorProgressBarContainer.setVisibility(View.GONE);
            tvSubCustomPlaceName.setVisibility(View.VISIBLE);
            ivSubCustomPlacePickerArrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hiding the row also resets its hint, so a later show starts from the generic sub-place
     * prompt.
     */
    public void setSubCustomPlaceSelectionRowVisibility(boolean isOn) {
        if (isOn) {
            flSubCustomPlace.setVisibility(View.VISIBLE);
            divSubCustomPlaceSelector.setVisibility(View.VISIBLE);
            llSubCustomPlaceSelectorProgressBarContainer.setVisibility(View.GONE);
            tvSubCustomPlaceName.setVisibility(View.VISIBLE);
            ivSubCustomPlacePickerArrow.setVisibility(View.VISIBLE);
        } else {
            tvSubCustomPlaceName.setHint(R.string.basket_select_sub_custom_place_hint_text);
            flSubCustomPlace.setVisibility(View.GONE);
            divSubCustomPlaceSelector.setVisibility(View.GONE);
            llSubCustomPlaceSelectorProgressBarContainer.setVisibility(View.GONE);
            tvSubCustomPlaceName.setVisibility(View.GONE);
            ivSubCustomPlacePickerArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores taps while a table list is loading, then shows the spinner and fetches rooms, custom
     * places or tables for the current order mode.
     */
    @OnClick(R.id.flTableSelector)
    void onTableSelectorTapped() {
        if (isLoadingTableNames()) return;

        setTableSelectionRowVisibility(true);

        boolean requestRooms = storeCache.storeSelectedForRoomOrder();
        boolean requestCustomPlaces = storeCache.storeSelectedForCustomOrder();

        if (requestRooms) {
            getStoreRooms();
        } else if (requestCustomPlaces) {
            getCustomPlaces();
        } else {
            getStoreTables();
        }
    }

    @OnClick(R.id.flSubCustomPlace)
    void onSelectSubCustomPlace() {
        getSubCustomPlaces();
    }

    /**
     * Needs a chosen custom place, because sub places are requested by store id and that place's
     * id.
     */
    private void getSubCustomPlaces() {
        if (storeCache.selectedCustomPlace == null) {
            Toast.makeText(requireContext(), "Ups, error happened.", Toast.LENGTH_SHORT).show();
            return;
        }

        final String singularName = storeCache.selectedStoreKnownCustomPlace.getSingular();
        final String pluralName = storeCache.selectedStoreKnownCustomPlace.getPlural();
        final String subPlaceBasketTableRequiredDialogBody = getString(R.string.basket_table_selection_required_dialog_body, singularName);
        final UCGetSubCustomPlaces.Request request = UCGetSubCustomPlaces.createRequest(storeCache.getSelectedStore().storeId, storeCache.selectedCustomPlace.getId());

        setSubCustomPlaceSelectionRowLoadingState(true);
        // A null list gives a no-places dialog and an empty list gives the selection-required
        // dialog; a non-empty list replaces knownSubCustomPlaces and opens the picker.
        this.ucGetSubCustomPlaces.requestAsync(request).subscribe((List<CustomPlace> subPlaces) -> {
            setSubCustomPlaceSelectionRowLoadingState(false);

            if (subPlaces == null) {
                String noSubPlacesWereSetMessage = "Ups, no sub-places were set for " + pluralName + ". Please try again later.";
                showInfoDialog("No " + pluralName + " found.", noSubPlacesWereSetMessage, null);

                return;
            }

            if (!subPlaces.isEmpty()) {
                if (this.knownSubCustomPlaces != null) {
                    this.knownSubCustomPlaces.clear();
                    this.knownSubCustomPlaces = null;
                }

                this.knownSubCustomPlaces = new ArrayList<>();
                this.knownSubCustomPlaces.addAll(subPlaces);

                int placesSize = subPlaces.size();
                String[] items = new String[placesSize];

                for (int i = 0; i < subPlaces.size(); i++) {
                    CustomPlace customPlace = subPlaces.get(i);

                    items[i] = customPlace.getName();
                }

                // Lists longer than 15 get the filterable dialog. Example: 16 sub places open the
                // searchable picker, and 15 open the plain one.
                final int maxItemsBeforeFiltering = 15;

                if (placesSize > maxItemsBeforeFiltering) {
                    showPickerDialogFilterable(items, false, false, true);
                } else {
                    showPickerDialog(items, false, false, true);
                }
            } else {
                this.knownSubCustomPlaces = null;
                showInfoDialog(singularName, subPlaceBasketTableRequiredDialogBody, null);
            }
        }, true, () -> {
            setSubCustomPlaceSelectionRowLoadingState(false);
            showInfoDialog(singularName, subPlaceBasketTableRequiredDialogBody, null);
        });
    }

    /**
     * Clears any chosen sub place and hides its row before fetching, so a sub place never outlives
     * a change of its parent place.
     */
    private void getCustomPlaces() {
        if (storeCache.selectedStoreKnownCustomPlace == null) {
            setTableSelectionRowVisibility(false);
            Toast.makeText(requireContext(), "Ups, Failed to load custom places.", Toast.LENGTH_SHORT).show();
            return;
        }

        final String singularName = storeCache.selectedStoreKnownCustomPlace.getSingular();
        final String pluralName = storeCache.selectedStoreKnownCustomPlace.getPlural();
        final String customPlaceBasketTableRequiredDialogBody = getString(R.string.basket_table_selection_required_dialog_body, singularName);

        storeCache.selectedSubCustomPlace = null;
        this.setSubCustomPlaceSelectionRowVisibility(false);
        // The response is searched for the entry with the same id as the store's known custom
        // place; that entry's children become the picker items.
        this.ucGetCustomPlaces.requestAsync(storeCache.getSelectedStore().storeId).subscribe((customPlaces) -> {
            setTableSelectionRowVisibility(false);

            StoreKnownCustomPlace freshCustomPlace = null;

            if (storeCache.selectedStoreKnownCustomPlace != null) {
                for (StoreKnownCustomPlace customPlace : customPlaces) {
                    if (customPlace.getId() == storeCache.selectedStoreKnownCustomPlace.getId()) {
                        freshCustomPlace = customPlace;

                        break;
                    }
                }
            }

            // When the known place is missing from the fresh response, an error dialog is shown
            // and the spinner has already been reset.
            if (freshCustomPlace == null) {
                String customPlacesErrorOccurred = "Error occurred while fetching the " + pluralName + ". Please try again later.";

                showInfoDialog("No " + pluralName + " found.", customPlacesErrorOccurred, null);

                return;
            }

            List<CustomPlace> subPlaces = freshCustomPlace.getCustomPlaces();

            if (subPlaces != null && !subPlaces.isEmpty()) {
                if (this.knownCustomPlaces != null) {
                    this.knownCustomPlaces.clear();
                    this.knownCustomPlaces = null;
                }

                this.knownCustomPlaces = new ArrayList<>();
                this.knownCustomPlaces.addAll(subPlaces);

                int placesSize = subPlaces.size();
                String[] items = new String[placesSize];

                for (int i = 0; i < subPlaces.size(); i++) {
                    CustomPlace subCustomPlace = subPlaces.get(i);

                    items[i] = subCustomPlace.getName();
                }

                final int maxItemsBeforeFiltering = 15;

                if (placesSize > maxItemsBeforeFiltering) {
                    showPickerDialogFilterable(items, false, true, false);
                } else {
                    showPickerDialog(items, false, true, false);
                }
            } else {
                // An empty or null child list clears every stored custom-place and sub-place
                // selection before showing the selection-required dialog.
                this.knownCustomPlaces = null;
                this.knownSubCustomPlaces = null;
                storeCache.selectedCustomPlace = null;
                storeCache.selectedSubCustomPlace = null;

                showInfoDialog(singularName, customPlaceBasketTableRequiredDialogBody, null);
            }
        }, true, () -> {
            setTableSelectionRowVisibility(false);
            showInfoDialog(singularName, customPlaceBasketTableRequiredDialogBody, null);
        });
    }

    /**
     * Fetches the store's room names; a null or empty array gives the error dialog, and otherwise
     * the names are copied into the picker, which becomes searchable above 15 rooms.
     */
    private void getStoreRooms() {
        final String noRoomsFound = getString(R.string.basket_error_loading_rooms_dialog_title);
        final String roomBasketTableRequiredDialogBody = getString(R.string.basket_error_loading_rooms_dialog_body);

        this.ucGetStoreRooms.requestAsync(storeCache.getSelectedStore().storeId).subscribe((rooms) -> {
            setTableSelectionRowVisibility(false);

            if (rooms != null) {
                if (rooms == null || rooms.length <= 0) {
                    showInfoDialog(noRoomsFound, roomBasketTableRequiredDialogBody, null);
                } else {
                    int rooms_length = rooms.length;
                    String[] items = new String[rooms_length];

                    for (int i = 0; i < rooms.length; i++) {
                        items[i] = rooms[i];
                    }

                    final int maxItemsBeforeFiltering = 15;

                    if (rooms_length > maxItemsBeforeFiltering) {
                        showPickerDialogFilterable(items, true, false, false);
                    } else {
                        showPickerDialog(items, true, false, false);
                    }
                }
            } else {
                showInfoDialog(noRoomsFound, roomBasketTableRequiredDialogBody, null);
            }
        }, true, () -> {
            setTableSelectionRowVisibility(false);
            showInfoDialog(noRoomsFound, roomBasketTableRequiredDialogBody, null);
        });
    }

    /**
     * The flags say what is being picked. The current value is preselected when it equals an item;
     * idx stays -1 when there is no match, and then nothing is preselected.
     */
    private void showPickerDialog(String[] items, boolean requestRooms, boolean requestCustomPlaces, boolean requestSubCustomPlaces) {
        String s;

        // For rooms and tables the stored selection is used; for custom and sub places the known
        // place's singular name is compared against the item names.
        if (requestRooms) {
            s = storeCache.selectedRoom;
        } else {
            if (requestCustomPlaces || requestSubCustomPlaces) {
                s = storeCache.selectedStoreKnownCustomPlace.getSingular();
            } else {
                s = storeCache.selectedTable;
            }
        }
        int idx = -1;

        if (s != null) {
            int i = 0;
            for (String sx : items) {
                if (sx.equals(s)) {
                    idx = i;
                    break;
                }
                i++;
            }
        }

        // "Pick a table"
        String pickATableDefault = storeCache.getSelectedStore().isGuestServicesStore ? getString(R.string.basket_pick_your_table, getString(R.string.table_cap) + "/" + getString(R.string.room_cap)) : requestSubCustomPlaces ? getString(R.string.basket_pick_your_table, getString(R.string.location)) : requestCustomPlaces ? getString(R.string.basket_pick_your_table, storeCache.selectedStoreKnownCustomPlace.getSingular()) : requestRooms ? getString(R.string.basket_pick_your_room) : getString(R.string.basket_pick_your_table, getString(businessProfile.getTableNamePerNameModel(true)));

        // Guest-services stores get the combined table/room title ahead of every other case; after
        // that the title follows the sub-place, custom-place, room and table flags in that order.
        DialogHelper.builderWithAppStyle(getContext())
                .title(pickATableDefault)
                .items(items)
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> {
                    // OK with nothing selected returns -1 and changes nothing; otherwise the
                    // picked text goes to the select method matching the flags.
                    int si = dialog.getSelectedIndex();

                    if (si != -1) {
                        String x = items[si];
                        if (requestRooms) {
                            selectRoom(x);
                        } else if (requestCustomPlaces) {
                            selectCustomPlace(x);
                        } else if (requestSubCustomPlaces) {
                            selectSubCustomPlace(x);
                        } else {
                            selectTable(x);
                        }
                    }
                })
                .negativeText(R.string.txt_cancel)
                .onNegative((dialog, which) -> {
                    dialog.cancel();
                })
                .itemsCallbackSingleChoice(idx, (dialog, view, which, text) -> true)
                .show();
    }

    /**
     * Loads the table list with an empty request; table names are read from result.tables, and a
     * null response, a null result or an empty list gives the no-tables dialog.
     */
    private void getStoreTables() {
        final String noTablesFoundDialogTitle = getString(R.string.basket_error_loading_tables_dialog_title, getString(businessProfile.getTableNamePerNameModel(true, true)));
        final String tableBasketTableRequiredDialogBody = getString(R.string.basket_error_loading_tables_dialog_body, getString(businessProfile.getTableNamePerNameModel(false, true)));

        ucGetStoreTables.requestAsync(new UCGetStoreTables.Request()).subscribe((resp) -> {
            setTableSelectionRowVisibility(false);

            if (resp != null) {
                if (resp.result == null || resp.result.tables == null || resp.result.tables.length <= 0) {
                    showInfoDialog(noTablesFoundDialogTitle, tableBasketTableRequiredDialogBody, null);
                } else {
                    int tablesLength = resp.result.tables.length;
                    String[] tables = new String[tablesLength];

                    for (int i = 0; i < resp.result.tables.length; i++) {
                        tables[i] = resp.result.tables[i].name;
                    }

                    // Like the other pickers, more than 15 tables switch to the searchable dialog.
                    final int maxItemsBeforeFiltering = 15;

                    if (tablesLength > maxItemsBeforeFiltering) {
                        showPickerDialogFilterable(tables, false, false, false);
                    } else {
                        showPickerDialog(tables, false, false, false);
                    }
                }
            } else {
                showInfoDialog(noTablesFoundDialogTitle, tableBasketTableRequiredDialogBody, null);
            }
        }, true, () -> {
            setTableSelectionRowVisibility(false);
            showInfoDialog(noTablesFoundDialogTitle, tableBasketTableRequiredDialogBody, null);
        });
    }

    /**
     * Shows a searchable list: each text change runs the adapter's filter with the typed text, and
     * tapping a row closes the dialog and routes the choice like showPickerDialog.
     */
    private void showPickerDialogFilterable(String[] items, boolean requestRooms, boolean requestCustomPlaces, boolean requestSubCustomPlaces) {
        final View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.table_picker_filterable_dialog, null, false);
        final PickTableFilterableAdapter tableAdapter = new PickTableFilterableAdapter();
        final RecyclerView rvTables = (RecyclerView) dialogView.findViewById(R.id.rvTables);
        final LinearLayoutManager llm = new LinearLayoutManager(getContext());
        rvTables.setLayoutManager(llm);
        rvTables.setAdapter(tableAdapter);
        tableAdapter.update(items);
        final EditText editText = dialogView.findViewById(R.id.editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tableAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The title checks the flags in the order rooms, custom places, sub places and then guest
        // services, unlike showPickerDialog, where guest services comes first.
        String filterableWindowTitle = (requestRooms ? getString(R.string.basket_pick_your_room) : requestCustomPlaces ? getString(R.string.basket_pick_your_table, storeCache.selectedStoreKnownCustomPlace.getSingular()) : requestSubCustomPlaces ? getString(R.string.basket_pick_your_table, getString(R.string.location)) : storeCache.getSelectedStore().isGuestServicesStore ? getString(R.string.basket_pick_your_table, getString(R.string.table_cap) + "/" + getString(R.string.room_cap)) : getString(R.string.basket_pick_your_table, getString(businessProfile.getTableNamePerNameModel(true))));

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.AlertDialogWithDayNightTheme);

        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setTitle(filterableWindowTitle);

        final AlertDialog alertDialog = alertDialogBuilder.create();

        // The window is styled after create, because getWindow is used only on the created dialog.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogUpDownAnim;
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_corners);

        alertDialog.show();

        // The selection callback is registered after show; each tapped row is passed on once and
        // the dialog is dismissed first.
        tableAdapter.onTableSelected((table) -> {
            alertDialog.dismiss();

            if (requestRooms) {
                selectRoom(table);
            } else if (requestCustomPlaces) {
                selectCustomPlace(table);
            } else if (requestSubCustomPlaces) {
                selectSubCustomPlace(table);
            } else {
                selectTable(table);
            }
        });
    }

    /**
     * Stores the table in StoreCache, which continueWithCheckout checks. A non-null value shows a
     * start-aligned label; null clears the text and centers it so the hint shows.
     */
    private void selectTable(String s) {
        storeCache.selectedTable = s;

        if (storeCache.selectedTable != null) {
            tvTableName.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            tvTableName.setText(
                    getString(
                            R.string.basket_selected_table_label,
                            getString(businessProfile.getTableNamePerNameModel(true)),
                            s
                    )
            );
        } else {
            tvTableName.setGravity(Gravity.CENTER);
            tvTableName.setText("");
        }
    }

    /**
     * Same pattern for rooms: the stored room is what continueWithCheckout checks before a room
     * order can proceed.
     */
    private void selectRoom(String s) {
        storeCache.selectedRoom = s;

        if (storeCache.selectedRoom != null) {
            tvTableName.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            tvTableName.setText(getString(R.string.basket_selected_room_label, s));
        } else {
            tvTableName.setGravity(Gravity.CENTER);
            tvTableName.setText("");
        }
    }

    /**
     * Matches the picked name to a known custom place, ignoring case; a name with no match stores
     * null and clears the label.
     */
    private void selectCustomPlace(String customPlaceName) {
        if (this.knownCustomPlaces == null) {
            return;
        }

        CustomPlace customPlace = null;

        for (CustomPlace cp : this.knownCustomPlaces) {
            if (cp.getName().equalsIgnoreCase(customPlaceName)) {
                customPlace = cp;

                break;
            }
        }

        storeCache.selectedCustomPlace = customPlace;

        if (storeCache.selectedCustomPlace != null) {
            tvTableName.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            tvTableName.setText(customPlaceName);

            // A default known place fetches the sub places to decide whether one is mandatory, and
            // failures leave the previous flag; a place that allows subs always makes a sub place
            // mandatory.
            if (storeCache.selectedStoreKnownCustomPlace.isDefault()) {
                UCGetSubCustomPlaces.Request request = UCGetSubCustomPlaces.createRequest(storeCache.getSelectedStore().storeId, storeCache.selectedCustomPlace.getId());

                this.ucGetSubCustomPlaces.requestAsync(request).subscribe((List<CustomPlace> subPlaces) -> {
                    isSubCustomPlaceMandatory = subPlaces != null && !subPlaces.isEmpty();

                    this.setSubCustomPlaceSelectionRowVisibility(isSubCustomPlaceMandatory);
                }, false, () -> {});
            } else if (storeCache.selectedStoreKnownCustomPlace.getAllowsSubs()) {
                isSubCustomPlaceMandatory = true;

                this.setSubCustomPlaceSelectionRowVisibility(true);
                this.tvSubCustomPlaceName.setHint(R.string.basket_select_sub_custom_place_hint_text);
            }
        } else {
            tvTableName.setGravity(Gravity.CENTER);
            tvTableName.setText("");
        }
    }

    /**
     * Maps the picked name back to a known sub place, ignoring case, stores it for checkout and
     * shows the matched place's name.
     */
    private void selectSubCustomPlace(String subCustomPlaceName) {
        if (this.knownSubCustomPlaces == null) {
            return;
        }

        CustomPlace subCustomPlace = null;

        for (CustomPlace cp : this.knownSubCustomPlaces) {
            if (cp.getName().equalsIgnoreCase(subCustomPlaceName)) {
                subCustomPlace = cp;

                break;
            }
        }

        storeCache.selectedSubCustomPlace = subCustomPlace;

        this.tvSubCustomPlaceName.setText(subCustomPlace.getName());
    }

    /**
     * True only while the spinner is visible in table-order mode; onTableSelectorTapped uses it to
     * ignore repeated taps.
     */
    public boolean isLoadingTableNames() {
        return llTableSelectorProgressBarContainer.getVisibility() == View.VISIBLE && storeCache.storeSelectedForTableOrder();
    }

    private void updateSurchargesDisplay() {
        Surcharge[] surcharges = basket.surcharges;
        if (surcharges != null && surcharges.length > 0) {
            recyclerViewSurcharges.setVisibility(View.VISIBLE);
            surchargesAdapter.update();
        } else {
            recyclerViewSurcharges.setVisibility(View.GONE);
        }
    }

    private void updateDiscountsDisplay() {
        BasketDiscount[] basketDiscounts = basket.discountsArray;
        if (basketDiscounts != null && basketDiscounts.length > 0) {
            recyclerViewDiscounts.setVisibility(View.VISIBLE);
            discountsAdapter.update();
        } else {
            recyclerViewDiscounts.setVisibility(View.GONE);
        }
    }

    /**
     * Hides both total views when the store hides prices for this total; otherwise it shows the
     * item count through a plural resource and the formatted total at the top and bottom.
     */
    private void updateTotalCostViews() {
        int itemCount = basket.computeTotalQuantity();
        double cost = basket.getTotalCost();
        Store selStore = this.storeCache.getSelectedStore();

        if (selStore.isHidePriceForFreeItem(cost)) {
            llTopTotalCostContainer.setVisibility(View.GONE);
            llBottomTotalCostContainer.setVisibility(View.GONE);
        } else {
            llTopTotalCostContainer.setVisibility(View.VISIBLE);
            llBottomTotalCostContainer.setVisibility(View.VISIBLE);

            // In GDK style, a business color override repaints the top total background and turns
            // its text black.
            if (businessProfile.useGdkStyle) {
                String customBackground = constants.overridingBusinessColor(constants.BUSINESS_ID);
                if (customBackground != null) {
                    llTopTotalCostContainer.setBackgroundColor(Color.parseColor(customBackground));

                    topTotalItemCountView.setTextColor(Color.BLACK);
                    topTotalCostView.setTextColor(Color.BLACK);
                }
            }

            String formattedCost = PriceFormatter.format(cost);

            topTotalItemCountView.setText(getResources().getQuantityString(R.plurals.total_items, itemCount, itemCount));
            topTotalCostView.setText(getString(R.string.total_cost_header, formattedCost));
            bottomTotalCostView.setText(formattedCost);
        }
    }

    /**
     * Shows the members discount only when it is above zero, with its description or the default
     * label when the description is null or empty.
     */
    private void updateMembersDiscountDisplay() {
        if (basket.membersDiscount > 0.0) {
            llMembersDiscountLayout.setVisibility(View.VISIBLE);
            divMembersDiscount.setVisibility(View.VISIBLE);

            tvMembersDiscountCost.setText(getString(R.string.price_discount, PriceFormatter.format(basket.membersDiscount)));

            String discountName = basket.membersDiscountDescription != null && !basket.membersDiscountDescription.isEmpty() ? basket.membersDiscountDescription : getString(R.string.members_discount_default_label);

            tvMembersDiscountName.setText(discountName);
        } else {
            llMembersDiscountLayout.setVisibility(View.GONE);
            divMembersDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the referral row only for logged-in users whose loyalty deduction and referral reward
     * are both above zero.
     */
    private void updateReferFriendDiscountDisplay() {
        LoyaltyPoints loyaltyPoints = basket.loyaltyPoints;

        if (!userDetailsCache.isLoggedIn() || loyaltyPoints == null || loyaltyPoints.deductCost <= 0 || loyaltyPoints.loyaltyReferRewardAccumulated <= 0) {
            llReferFriendDiscountLayout.setVisibility(View.GONE);
            divReferFriendDiscount.setVisibility(View.GONE);
        } else {
            llReferFriendDiscountLayout.setVisibility(View.VISIBLE);
            divReferFriendDiscount.setVisibility(View.VISIBLE);

            String loyaltyName;

            // The name comes from the basket's loyalty data, then the business profile, then a
            // generic string.
            if (loyaltyPoints.loyaltyPointsName != null) {
                loyaltyName = loyaltyPoints.loyaltyPointsName;
            } else if (businessProfile.loyaltyPointsName != null) {
                loyaltyName = businessProfile.loyaltyPointsName;
            } else {
                loyaltyName = getString(R.string.loyalty_generic_name);
            }

            // Example: a referral reward of 10 with a deduction of 4 shows the name with the
            // remaining 6; a reward of 3 with a deduction of 4 shows the plain name.
            if (loyaltyPoints.loyaltyReferRewardAccumulated > loyaltyPoints.deductCost) {
                // We have rewards from the referral that should be redeemed
                final double referralDiff = loyaltyPoints.loyaltyReferRewardAccumulated - loyaltyPoints.deductCost;

                tvReferFriendDiscountName.setText(getString(R.string.basket_loyalty_refer, loyaltyName, PriceFormatter.format(referralDiff)));
            } else {
                tvReferFriendDiscountName.setText(loyaltyName);
            }

            tvReferFriendDiscountCost.setText("- " + PriceFormatter.format(loyaltyPoints.deductCost));
        }
    }

    /**
     * Shows the row only for delivery with a positive cost, so inside this branch a missing
     * delivery name falls to the generic delivery label.
     */
    private void updateDeliveryCostDisplay(DeliveryInformation deliveryInfo) {
        if (!deliveryInfo.isForDelivery || deliveryInfo.deliveryCost <= 0) {
            deliveryCostRoot.setVisibility(View.GONE);
            deliveryCostDivider.setVisibility(View.GONE);
        } else {
            deliveryCostRoot.setVisibility(View.VISIBLE);
            deliveryCostDivider.setVisibility(View.VISIBLE);

            String deliveryCostFormatted = PriceFormatter.format(deliveryInfo.deliveryCost);
            String deliveryName = deliveryInfo.deliveryName != null ? deliveryInfo.deliveryName : deliveryInfo.deliveryCost > 0 ? getString(R.string.store_picker_delivery) : getString(R.string.basket_fragment_free_delivery_label);

            deliveryMethodName.setText(basket.deliveryInformation.isForDelivery ? deliveryName : getString(R.string.order_method_picker_collection));
            deliveryMethodCost.setText(deliveryCostFormatted);
        }
    }

    /**
     * A null coupon hides the row; otherwise it shows the coupon name and its deduction with a
     * leading minus.
     */
    private void updateCouponView(BasketCoupon coupon) {
        if (coupon != null) {
            couponDeductCostRoot.setVisibility(View.VISIBLE);
            couponDeductCostDivider.setVisibility(View.VISIBLE);
            couponName.setText(coupon.name);
            couponDeductCost.setText(String.format("-%s", PriceFormatter.format(coupon.deductCost)));
        } else {
            couponDeductCostRoot.setVisibility(View.GONE);
            couponDeductCostDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Under the subscription order model, switching to another store or delivery mode is checked
     * for subscription weekdays the new choice can't serve; conflicts need user confirmation, and
     * everything else proceeds at once.
     */
    void changeSelectedStore(UCUserChangeSelectedStore.RequestWrapper request) {
        if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION) {
            Store current = storeCache.getSelectedStore();

            if (current != null && (current.storeId != request.getStoreId() || basket.deliveryInformation.isForDelivery != request.isForDelivery())) {
                Set<Integer> weekdaysConflict = basket.incompatibleSubscriptionWeekdays(request.getStoreId(), request.isForDelivery());
                if (weekdaysConflict != null && weekdaysConflict.size() > 0) {
                    // The conflicting weekdays are turned into labels for the warning message, and
                    // only the positive button continues the change.
                    String weekdaysString = SubscriptionDay.getDaysLabels(weekdaysConflict);

                    DialogHelper.showInfoDialogWithTwoButtons(
                            getActivityBase(),
                            getString(R.string.store_select_subscription_weekdays_differ_title),
                            getString(R.string.store_select_subscription_weekdays_differ_message, weekdaysString),
                            getString(R.string.store_select_subscription_weekdays_differ_continue_button),
                            getString(R.string.txt_cancel),
                            new MaterialDialog.ButtonCallback() {
                                @Override
                                public void onPositive(MaterialDialog dialog) {
                                    super.onPositive(dialog);

                                    continueWithSelectingStore(request);
                                }
                            }
                    );
                } else {
                    continueWithSelectingStore(request);
                }
            } else {
                continueWithSelectingStore(request);
            }
        } else {
            continueWithSelectingStore(request);
        }
    }

    /**
     * Sends the store change; on success the views are refreshed directly when no subscription
     * will do it.
     */
    public void continueWithSelectingStore(UCUserChangeSelectedStore.RequestWrapper request) {
        progressStack.add(R.string.progress_basket_change, "changeSelectedStore");
        ucUserChangeSelectedStore.requestAsync(request).subscribe((Boolean success) -> {
            progressStack.remove("changeSelectedStore");

            if (success) {
                updateBasketViewsIfNotGuaranteed();
            }
        }, true, () -> {
            progressStack.remove("changeSelectedStore");
        });
    }

    /**
     * With menu groups the current store is switched to delivery; otherwise the best store is
     * looked up first and chosen for delivery, and nothing happens when none is found.
     */
    private final View.OnClickListener onDeliveryTapped = (llView) -> {
        if (businessProfile.useMenuGroups) {
            Store selStore = storeCache.getSelectedStore();

            if (selStore != null) {
                changeSelectedStore(UCUserChangeSelectedStore.createRequest(selStore.storeId, true, storeHelper.getAnySubscriptionCycle(selStore)));
            }
        } else {
            String progressMessage = getString(R.string.progress_selecting_store, getString(businessProfile.getStoreNamePerNameModel(false)));

            progressStack.add(progressMessage, "selectingStore");
            ucUserPickBestStore.requestAsync(null).subscribe(outcome -> {
                progressStack.remove("selectingStore");

                if (outcome.bestMatchStore != null) {
                    Store s = outcome.bestMatchStore;
                    changeSelectedStore(UCUserChangeSelectedStore.createRequest(s.storeId, true, storeHelper.getAnySubscriptionCycle(s)));
                }
            }, true, () -> {
                progressStack.remove("selectingStore");
            });
        }
    };

    /**
     * With menu groups the current store is switched to collection; otherwise the best collection
     * offer among the cached stores for today is used, and a null result does nothing.
     */
    private final View.OnClickListener onCollectionTappedSingleStore = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Store store;
            if (businessProfile.useMenuGroups) {
                store = storeCache.getSelectedStore();
            } else {
                store = storeHelper.findBestCollectionOfferToday(storeCache.getStores());
            }

            if (store != null) {
                changeSelectedStore(UCUserChangeSelectedStore.createRequest(store.storeId, false, storeHelper.getAnySubscriptionCycle(store)));
            }
        }
    };
    /**
     * With more than one collection store, a tap on collection opens the store picker instead of
     * choosing one.
     */
    private final View.OnClickListener onCollectionTappedManyStores = (llView) -> showStorePicker();

    /**
     * The picker's callback only redraws; the store change itself happens inside the picker.
     */
    void showStorePicker() {
        StorePickerFragment spf = new StorePickerFragment();
        spf.showDialog((store, selected) -> {
            // Store selected!
            updateBasketViews();
        }, getFragmentManager());
    }

    /**
     * Draws the delivery/collection toggle and the collection and location rows; with no selected
     * store all three are hidden.
     */
    private void updateDeliveryPickerView(DeliveryInformation deliveryInformation) {
        this.viewLocationDivider.setVisibility(basketListStrategy.isViewLocationDividerEnabled() ? View.VISIBLE : View.GONE);

        Store selStore = storeCache.getSelectedStore();

        if (selStore == null) {
            deliveryPickerRoot.setVisibility(View.GONE);
            deliveryPickerDivider.setVisibility(View.GONE);

            collectionStorePickerRoot.setVisibility(View.GONE);
            collectionStorePickerDivider.setVisibility(View.GONE);

            this.viewLocationRoot.setVisibility(View.GONE);
        } else {
            final DateTime now = DateUtil.Companion.getCurrentTime();
            final boolean selectedStoreAcceptsDeliveryToday = this.storeHelper.willAcceptOrdersToday(selStore, OrderMethod.DELIVERY, now);
            final boolean selectedStoreAcceptsCollectionToday = this.storeHelper.willAcceptOrdersToday(selStore, OrderMethod.COLLECTION, now);

            // With menu groups, delivery counts when the store accepts delivery now and the model
            // is subscription, the picker lists all delivering stores or this store is the best
            // delivery offer, or when it will accept delivery later today. Collection counts when
            // it is accepted now or later today.
            if (businessProfile.useMenuGroups) {
                boolean bestDeliveryOffer = storeHelper.acceptsOrders(selStore, OrderMethod.DELIVERY, now) && //
                        (
                                businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION ||
                                        businessProfile.storePickerHasAllDeliveryingStores ||
                                        selStore == storeHelper.getBestDeliveryOffer(storeCache.getStores())
                        );
                boolean selectedStoreAccepts = storeHelper.acceptsOrders(selStore, OrderMethod.COLLECTION, now);

                // The toggle appears only when both delivery and collection qualify, and each
                // button is set to the basket's current mode.
                if ((bestDeliveryOffer || selectedStoreAcceptsDeliveryToday) && (selectedStoreAccepts || selectedStoreAcceptsCollectionToday)) {
                    deliveryPickerRoot.setVisibility(View.VISIBLE);
                    deliveryPickerDivider.setVisibility(View.VISIBLE);

                    deliveryPickerCollectionButton.setState(!deliveryInformation.isForDelivery, false);
                    deliveryPickerDeliveryButton.setState(deliveryInformation.isForDelivery, false);

                    deliveryPickerDeliveryButton.setOnClickListener(onDeliveryTapped);
                    deliveryPickerCollectionButton.setOnClickListener(onCollectionTappedSingleStore);
                } else {
                    deliveryPickerRoot.setVisibility(View.GONE);
                    deliveryPickerDivider.setVisibility(View.GONE);
                }

                // In collection mode the store row shows the name without an arrow or tap action,
                // with the distance unless distances are hidden or this is a table order.
                if (!deliveryInformation.isForDelivery) {
                    // Show view location only when collection
                    this.viewLocationRoot.setVisibility(View.VISIBLE);
                    this.viewLocationDivider.setVisibility(basketListStrategy.isViewLocationDividerEnabled() ? View.VISIBLE : View.GONE);

                    collectionStorePickerRoot.setVisibility(View.VISIBLE);
                    collectionStorePickerArrow.setVisibility(View.GONE);
                    collectionStorePickerRoot.setOnClickListener(null);

                    if (!businessProfile.hideStoreDistances && !storeCache.storeSelectedForTableOrder()) {
                        final String storeNameWithDistance = selStore.getNameWithDistance();

                        collectionStorePickerNameView.setText(storeNameWithDistance);
                    } else {
                        collectionStorePickerNameView.setText(selStore.name);
                    }

                    viewLocationMode = true;

                } else {
                    // Hide view location when delivery
                    this.viewLocationRoot.setVisibility(View.GONE);

                    collectionStorePickerRoot.setVisibility(View.GONE);
                }
            } else {
                // Without menu groups, availability is judged over all cached stores: delivery
                // from any store and the number of collection stores.
                boolean selectedStoreAccepts = storeHelper.acceptsOrders(selStore, OrderMethod.COLLECTION, now);
                boolean deliveryAvailable = storeHelper.acceptsOrders(selStore, OrderMethod.DELIVERY, now);
                boolean anyDelivery = storeHelper.deliveryOffered(storeCache.getStores(), deliveryAvailable);
                int collectionStoreCount = storeHelper.getNumberOfCollectionStores(storeCache.getStores(), selectedStoreAccepts);

                if (anyDelivery && collectionStoreCount > 0) {
                    deliveryPickerRoot.setVisibility(View.VISIBLE);
                    deliveryPickerDivider.setVisibility(View.VISIBLE);

                    deliveryPickerCollectionButton.setState(!deliveryInformation.isForDelivery, false);
                    deliveryPickerDeliveryButton.setState(deliveryInformation.isForDelivery, false);

                    deliveryPickerDeliveryButton.setOnClickListener(onDeliveryTapped);
                    // More than one collection store turns the collection button into a store
                    // picker.
                    deliveryPickerCollectionButton.setOnClickListener(collectionStoreCount > 1 ? onCollectionTappedManyStores : onCollectionTappedSingleStore);
                } else {
                    deliveryPickerRoot.setVisibility(View.GONE);
                    deliveryPickerDivider.setVisibility(View.GONE);
                }

                updateStorePickerView(anyDelivery, deliveryInformation, collectionStoreCount);
            }
        }
    }

    /**
     * In delivery mode with some delivery offered, the collection and location rows are hidden;
     * with none offered they are hidden only when there are no collection stores, no store or no
     * delivery now, and are left as they were otherwise.
     */
    private void updateStorePickerView(boolean anyDeliveryOffer, DeliveryInformation deliveryInformation, int collectionStoreCount) {
        Store selStore = storeCache.getSelectedStore();

        if (deliveryInformation.isForDelivery) {
            if (!anyDeliveryOffer) {
                if (collectionStoreCount == 0 || selStore == null || !storeHelper.acceptsOrders(selStore, OrderMethod.DELIVERY, DateUtil.Companion.getCurrentTime())) {
                    collectionStorePickerRoot.setVisibility(View.GONE);
                    collectionStorePickerDivider.setVisibility(View.GONE);

                    this.viewLocationRoot.setVisibility(View.GONE);
                    this.viewLocationDivider.setVisibility(View.GONE);
                }
            } else {
                collectionStorePickerRoot.setVisibility(View.GONE);
                collectionStorePickerDivider.setVisibility(View.GONE);

                this.viewLocationRoot.setVisibility(View.GONE);
                this.viewLocationDivider.setVisibility(View.GONE);
            }
        } else {
            // In collection mode, the store name shows with its distance unless distances are
            // hidden or this is a table order; with no store the name is cleared.
            if (selStore != null) {
                if (!businessProfile.hideStoreDistances && !storeCache.storeSelectedForTableOrder()) {
                    final String storeNameWithDistance = selStore.getNameWithDistance();

                    collectionStorePickerNameView.setText(storeNameWithDistance);
                } else {
                    collectionStorePickerNameView.setText(selStore.name);
                }
            } else {
                collectionStorePickerNameView.setText("");
            }

            boolean showCollectionSection = true;

            if (collectionStoreCount > 1 && !this.storeCache.storeSelectedForTableOrder()) {
                // Hide picker if this is a table order mode
                collectionStorePickerArrow.setVisibility(View.VISIBLE);
                collectionStorePickerRoot.setOnClickListener(onCollectionStorePickerTapped);
            } else {
                collectionStorePickerArrow.setVisibility(View.GONE);
                collectionStorePickerRoot.setOnClickListener(null);
            }

            // Example: with no delivery anywhere and 2 collection stores, the store-for-collection
            // label shows and the location row opens the map.
            if (!anyDeliveryOffer && collectionStoreCount > 0 && !this.storeCache.storeSelectedForTableOrder()) {
                // Hide picker if this is a table order mode
                collectionStorePickerLabel.setVisibility(View.VISIBLE);
                collectionStorePickerLabelDivider.setVisibility(View.VISIBLE);
                collectionStorePickerLabel.setText(getString(R.string.basket_store_picker_label_store_for_collection, getString(businessProfile.getStoreNamePerNameModel(true))));

                viewLocationLabel.setText(R.string.checkout_fragment_view_location);
                viewLocationMode = true;
            } else if (!anyDeliveryOffer && !this.storeCache.storeSelectedForTableOrder()) {
                // Hide picker if this is a table order mode
                collectionStorePickerLabel.setVisibility(View.VISIBLE);
                collectionStorePickerLabelDivider.setVisibility(View.VISIBLE);
                collectionStorePickerLabel.setText(getString(R.string.basket_store_picker_label_no_stores_available, getString(businessProfile.getStoreNamePerNameModel(false))));

                String buttonLabel = getString(R.string.checkout_fragment_view_location_alt_check_open_stores, getString(businessProfile.getStoreNamePerNameModel(true, true)));
                viewLocationLabel.setText(buttonLabel);
                viewLocationMode = false;

                showCollectionSection = false;
            } else {
                collectionStorePickerLabel.setVisibility(View.GONE);
                collectionStorePickerLabelDivider.setVisibility(View.GONE);

                viewLocationLabel.setText(R.string.checkout_fragment_view_location);
                viewLocationMode = true;
            }

            if (showCollectionSection) {
                collectionStorePickerRoot.setVisibility(View.VISIBLE);
                collectionStorePickerDivider.setVisibility(View.VISIBLE);
            } else {
                collectionStorePickerRoot.setVisibility(View.GONE);
                collectionStorePickerDivider.setVisibility(View.GONE);
            }

            // In collection mode the location row is always shown, whichever label and action it
            // got above.
            this.viewLocationRoot.setVisibility(View.VISIBLE);
            this.viewLocationDivider.setVisibility(basketListStrategy.isViewLocationDividerEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    private final View.OnClickListener onCollectionStorePickerTapped = (llView) -> showStorePicker();

    /**
     * In map mode with a store, opens the map for it; in check mode, looks for the best open store
     * and refreshes. Map mode without a store does nothing.
     */
    @OnClick(R.id.llViewLocationLayout)
    void onViewLocation() {
        Store selStore = storeCache.getSelectedStore();

        if (selStore != null && viewLocationMode) {
            performUiEvent(MapFragment.class, MapFragment.prepareBundle(getTabIndex(), selStore.storeId));
        } else if (!viewLocationMode) {
            String message = getString(R.string.progress_checking_open_stores, getString(businessProfile.getStoreNamePerNameModel(true, true)));

            progressStack.add(message, "selectingStore");
            ucUserPickBestStore.requestAsync(null).subscribe(outcome -> {
                progressStack.remove("selectingStore");
                updateBasketViewsIfNotGuaranteed();
            }, true, () -> {
                progressStack.remove("selectingStore");
            });
        }
    }

    /**
     * One redeem suggestion: the points spent and the money deducted for them.
     */
    private static class LoyaltyPointsOption {
        final int pointsUsed;
        final double deduction;

        LoyaltyPointsOption(int pointsUsed, double deduction) {
            this.pointsUsed = pointsUsed;
            this.deduction = deduction;
        }
    }

    /**
     * Reused list, cleared on each update and filled in ascending point order, so index 0 feeds
     * the first button.
     */
    private final ArrayList<LoyaltyPointsOption> loyaltySuggestions = new ArrayList<>(3);

    /**
     * Draws the three loyalty sections in turn: the points-to-earn label, the applied-points row,
     * and the redeem options shown when no points are applied yet.
     */
    private void updateLoyaltyPointsDisplay() {
        LoyaltyPoints loyaltyPoints = basket.loyaltyPoints;
        double basketTotal = basket.getTotalCost();

        loyaltySuggestions.clear();

        if (loyaltyPoints != null && loyaltyPoints.loyaltySystem != null && loyaltyPoints.loyaltySystem == LoyaltySystem.POINTS && loyaltyPoints.pointsToBeEarned > 0) {
            tvPointsYouWillEarn.setVisibility(View.VISIBLE);

            String loyaltyPointsName = businessProfile.loyaltyPointsName != null && !businessProfile.loyaltyPointsName.isEmpty() ? businessProfile.loyaltyPointsName : "Points";

            // An empty loyaltyPointsName falls back to "Points" above.
            loyaltyPointsName = loyaltyPointsName.substring(0, 1).toUpperCase() + loyaltyPointsName.substring(1);

            String pointsToBeEarned = String.valueOf(loyaltyPoints.pointsToBeEarned);

            // Guests get the second wording when membership registration isn't required; everyone
            // else gets the first.
            if (!userDetailsCache.isLoggedIn() && !businessProfile.isMemberRegistrationRequired()) {
                tvPointsYouWillEarn.setText(getString(R.string.checkout_fragment_loyalty_points_to_earn_label_2, loyaltyPointsName, pointsToBeEarned));
            } else {
                tvPointsYouWillEarn.setText(getString(R.string.checkout_fragment_loyalty_points_to_earn_label_1, loyaltyPointsName, pointsToBeEarned));
            }

        } else {
            tvPointsYouWillEarn.setVisibility(View.GONE);
        }

        // A positive loyaltyPoints value means points are already applied, so the deduction row
        // shows instead of the options.
        if (userDetailsCache.isLoggedIn() && loyaltyPoints != null && loyaltyPoints.loyaltyPoints > 0) {
            llLoyaltyDeduction.setVisibility(View.VISIBLE);
            divLoyaltyDeduction.setVisibility(View.VISIBLE);

            String loyaltyDeductionLabel = String.format("%s (%s)", businessProfile.loyaltyPointsName, loyaltyPoints.loyaltyPoints);

            tvLoyaltyDeductionName.setText(loyaltyDeductionLabel);
            tvLoyaltyDeductionCost.setText(String.format("- %s", PriceFormatter.format(loyaltyPoints.deductCost)));
        } else {
            llLoyaltyDeduction.setVisibility(View.GONE);
            divLoyaltyDeduction.setVisibility(View.GONE);
        }

        // Options are offered only to logged-in users under a loyalty system other than NONE who
        // have not yet applied points.
        if (userDetailsCache.isLoggedIn() && loyaltyPoints != null && loyaltyPoints.loyaltySystem != LoyaltySystem.NONE && loyaltyPoints.loyaltyPoints == 0) {
            // POINTS options need a basket total at least the minimum basket value and some
            // accumulated points.
            if (loyaltyPoints.loyaltySystem == LoyaltySystem.POINTS && basketTotal >= loyaltyPoints.minimumBasketValue && loyaltyPoints.accumulatedPoints > 0) {
                llLoyaltyOptionsGroup.setVisibility(View.VISIBLE);
                llPlainLoyaltyOptions.setVisibility(View.VISIBLE);
                llOrderLoyaltyPointsOptions.setVisibility(View.GONE);

                String loyaltyLabel = String.format("%s from previous orders: %s", businessProfile.loyaltyPointsName, loyaltyPoints.accumulatedPoints);

                tvLoyaltyPointsAvailable.setText(loyaltyLabel);

                btnOption1.setVisibility(View.GONE);
                btnOption2.setVisibility(View.GONE);
                btnOption3.setVisibility(View.GONE);

                // The rounded-up total is divided by the currency value of one point and
                // truncated, then capped by the maximum spend and the points held. Example: total
                // 12.30 at 0.5 per point gives 13 / 0.5 = 26 points; with a maximum of 20 and 50
                // held, 20 remain.
                int maxPossiblePoints = (int) (Math.ceil(basketTotal) / loyaltyPoints.pointsToCurrencyRatio);

                if (maxPossiblePoints > loyaltyPoints.maximumPointsSpend) {
                    // clamp it
                    maxPossiblePoints = loyaltyPoints.maximumPointsSpend;
                }
                if (maxPossiblePoints > loyaltyPoints.accumulatedPoints) {
                    // clamp it
                    maxPossiblePoints = loyaltyPoints.accumulatedPoints;
                }
                // Returns before any button is written. The options group is already visible at
                // this point, and the option buttons have already been hidden.
                if (maxPossiblePoints < loyaltyPoints.minimumPointsSpend) {
                    // there are no suggestions
                    return;
                }
                // Example: 20 points at 0.5 deduct 10, below 12.30, so the option is (20, 10);
                // with 26 points the 13 would exceed 12.30, so the deduction is capped at 12.30.
                double maxDeduction = maxPossiblePoints * loyaltyPoints.pointsToCurrencyRatio;
                if (maxDeduction > basketTotal) { // deduction is capped at the basket total
                    loyaltySuggestions.add(new LoyaltyPointsOption(maxPossiblePoints, basketTotal));
                } else {
                    loyaltySuggestions.add(new LoyaltyPointsOption(maxPossiblePoints, maxDeduction));
                }

                // Example: with a maximum of 20 and a minimum spend of 5, a third is 6 and two
                // thirds is 12, both valid, so the list becomes 6, 12, 20.
                int thirdPossiblePoints = maxPossiblePoints / 3;
                int twoThirdsPossiblePoints = thirdPossiblePoints * 2;

                // When a third is below the minimum, half is tried instead. Example: a maximum of
                // 10 and a minimum of 4 give a third of 3, too small, and a half of 5, so the list
                // becomes 5, 10. With a maximum of 8 and a minimum of 5, only 8 is offered.
                if (thirdPossiblePoints < loyaltyPoints.minimumPointsSpend) {
                    int halfPossiblePoints = maxPossiblePoints / 2;

                    if (halfPossiblePoints < loyaltyPoints.minimumPointsSpend) {
                        if (twoThirdsPossiblePoints >= loyaltyPoints.minimumPointsSpend && twoThirdsPossiblePoints != maxPossiblePoints) {
                            loyaltySuggestions.add(0, new LoyaltyPointsOption(twoThirdsPossiblePoints, twoThirdsPossiblePoints * loyaltyPoints.pointsToCurrencyRatio));
                        }
                    } else if (halfPossiblePoints >= loyaltyPoints.minimumPointsSpend && twoThirdsPossiblePoints != maxPossiblePoints) {
                        loyaltySuggestions.add(0, new LoyaltyPointsOption(halfPossiblePoints, halfPossiblePoints * loyaltyPoints.pointsToCurrencyRatio));
                    }
                } else if (thirdPossiblePoints != maxPossiblePoints && thirdPossiblePoints != twoThirdsPossiblePoints) {
                    // Added on zero index as we increase in order
                    loyaltySuggestions.add(0, new LoyaltyPointsOption(twoThirdsPossiblePoints, twoThirdsPossiblePoints * loyaltyPoints.pointsToCurrencyRatio));
                    loyaltySuggestions.add(0, new LoyaltyPointsOption(thirdPossiblePoints, thirdPossiblePoints * loyaltyPoints.pointsToCurrencyRatio));
                }

                // Index 0 maps to the first button, so the buttons read from smallest to largest;
                // each button redeems its own option's points.
                for (int i = loyaltySuggestions.size() - 1; i >= 0; i--) {
                    LoyaltyPointsOption option = loyaltySuggestions.get(i);

                    final StyledButton targetView;

                    switch (i) {
                        case 0:
                            targetView = btnOption1;
                            break;
                        case 1:
                            targetView = btnOption2;
                            break;
                        case 2:
                            targetView = btnOption3;
                            break;
                        default:
                            // Keep original button.
                            targetView = btnOption1;
                            break;
                    }

                    targetView.setText(String.format("Redeem %s\n(-%s)", option.pointsUsed, PriceFormatter.format(option.deduction)));
                    targetView.setVisibility(View.VISIBLE);

                    targetView.setOnClickListener((view) -> {
                        progressStack.add(R.string.progress_basket_change, "basket");
                        ucBasketRedeemLoyaltyPoints.requestAsync(option.pointsUsed).subscribe((Boolean success) -> {
                            progressStack.remove("basket");

                            if (success) {
                                updateBasketViewsIfNotGuaranteed();
                            }
                        }, true, () -> {
                            progressStack.remove("basket");
                        });
                    });
                }

            } else if (loyaltyPoints.loyaltySystem == LoyaltySystem.ORDERS && loyaltyPoints.accumulatedPoints >= 0) {
                llLoyaltyOptionsGroup.setVisibility(View.VISIBLE);
                llOrderLoyaltyPointsOptions.setVisibility(View.VISIBLE);
                llPlainLoyaltyOptions.setVisibility(View.GONE);

                tvLoyaltyOrderPointsLabel.setText(getString(R.string.checkout_fragment_loyalty_order_label, businessProfile.loyaltyPointsName));

                if (loyaltyPoints.accumulatedPoints >= 5) {
                    btnLoyaltyOrderPointsRedeem.setText(R.string.checkout_fragment_redeem);
                } else {
                    btnLoyaltyOrderPointsRedeem.setText(R.string.checkout_fragment_redeem_as_view);
                }
            } else {
                llLoyaltyOptionsGroup.setVisibility(View.GONE);
            }
        } else {
            llLoyaltyOptionsGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the loyalty circles screen with the accumulated order points; it does nothing without
     * loyalty data.
     */
    @OnClick(R.id.btnLoyaltyOrderPointsRedeem)
    void onLoyaltyPointsRedeem() {
        if (basket == null || basket.loyaltyPoints == null) {
            return;
        }

        performUiEvent(LoyaltyCirclesFragment.class, LoyaltyCirclesFragment.prepareBundle(getTabIndex(), basket.loyaltyPoints.accumulatedPoints));
    }

    /**
     * Removes all applied loyalty points; the views are refreshed directly on success when nothing
     * else will do it.
     */
    @OnClick(R.id.btnRemoveLoyalty)
    void onRemoveLoyalty() {
        progressStack.add(R.string.progress_basket_change, "basket");
        ucBasketRemoveLoyaltyPoints.requestAsync(null).subscribe((success) -> {
            progressStack.remove("basket");

            if (success) {
                updateBasketViewsIfNotGuaranteed();
            }
        }, true, () -> {
            progressStack.remove("basket");
        });
    }

    /**
     * Opens the item editor in edit mode for this basket line, passing the line id, item id and
     * reward value, with the item's short description as the title.
     */
    @Override
    public void onItemEdit(BasketItem basketItem) {
        performUiEvent(ComplexItemFragment.class, ComplexItemFragment.prepareBundle(getTabIndex(), true, basketItem.lineId, basketItem.itemId, basketItem.reward), null, basketItem.shortDescription);
    }

    @Override
    public void onItemQuantityAdd(BasketItem basketItem) {
        sendItemQuantityChangeRequest(basketItem, true);
    }

    /**
     * A reward line can't be decremented; removing it removes the whole loyalty redemption.
     */
    @Override
    public void onItemQuantitySubtract(BasketItem basketItem) {
        if (basketItem.reward > 0) {
            onRemoveLoyalty();
        } else {
            sendItemQuantityChangeRequest(basketItem, false);
        }
    }

    /**
     * Opens the menu filtered to the missed discount's id and name.
     */
    @Override
    public void onMissedDiscountClicked(BasketMissedDiscount basketMissedDiscount) {
        performUiEvent(MenuFragment.class, MenuFragment.prepareBundle(getTabIndex(), null, null, basketMissedDiscount.id, basketMissedDiscount.name));
    }

    private SurchargesAdapter surchargesAdapter;
    private DiscountsAdapter discountsAdapter;
    private boolean comingFromCheckout;

    /**
     * An empty code is ignored. The entered code stays in the field after a successful apply.
     */
    @OnClick(R.id.btnApplyVoucher)
    void onVoucherApply() {
        String voucherCode = etVoucher.getText().toString();

        if (!voucherCode.isEmpty()) {
            progressStack.add(R.string.progress_basket_change, "applyingCoupon");
            ucBasketApplyCoupon.requestAsync(voucherCode).subscribe((Boolean success) -> {
                progressStack.remove("applyingCoupon");

                if (success) {
                    updateBasketViewsIfNotGuaranteed();
                }
            }, true, () -> {
                progressStack.remove("applyingCoupon");
            });
        }
    }

    /**
     * Removes the basket's coupon and refreshes on success like the other basket edits.
     */
    void onRemoveCoupon() {
        progressStack.add(R.string.progress_basket_change, "basket");
        ucBasketRemoveCoupon.requestAsync(null).subscribe((success) -> {
            progressStack.remove("basket");

            if (success) {
                updateBasketViewsIfNotGuaranteed();
            }
        }, true, () -> {
            progressStack.remove("basket");
        });
    }

    /**
     * A collection order in a basket not set for delivery first shows a warning whose continue
     * button runs continueWithCheckout; any other order goes straight to checkout.
     */
    @OnClick(R.id.cbCheckout)
    void onCheckout() {
        if (this.storeCache.orderMethod == OrderMethod.COLLECTION && !this.basket.isForDelivery()) {
            showCollectionOrderWarning();
        } else {
            continueWithCheckout();
        }
    }

    /**
     * Checks the order before leaving the basket: an unsaved subscription change is saved instead,
     * and otherwise the rules for room, custom-place, table or standard orders apply.
     */
    private void continueWithCheckout() {
        Store store = storeCache.getSelectedStore();
        DeliveryInformation deliveryInfo = basket.deliveryInformation;
        final DateTime now = DateUtil.Companion.getCurrentTime();

        if (basket.hasSubscription && basket.unsavedSubscriptionUpdate) {
            progressStack.add(R.string.progress_updating_subscription, "updatesub");
            ucUpdateSubscription.requestAsync(null).subscribe((x) -> progressStack.remove("updatesub"), true, () -> progressStack.remove("updatesub"));
        } else {
            // Room orders need a chosen room and a store that is currently accepting table orders
            // before the login or user details screen opens.
            if (this.storeCache.storeSelectedForRoomOrder()) {
                if (this.storeCache.selectedRoom != null) {
                    if (this.storeHelper.isCurrentlyAcceptingTableOrders(store)) {
                        performUiEvent(userDetailsCache.isLoggedIn() ? UserDetailsFragment.class : LoginForCheckoutFragment.class);
                    } else {
                        final String storeNotAcceptingRoomOrdersTitle = getString(R.string.basket_store_not_accepting_room_orders_dialog_title);
                        final String storeNotAcceptingRoomOrdersBody = getString(R.string.basket_store_not_accepting_room_orders_dialog_body);

                        showInfoDialog(storeNotAcceptingRoomOrdersTitle, storeNotAcceptingRoomOrdersBody, null);
                    }
                } else {
                    final String tableSelectionRequiredDialogTitle = getString(R.string.basket_table_selection_required_dialog_title, "Room");
                    final String tableSelectionRequiredDialogBody = getString(R.string.basket_table_selection_required_dialog_body, "room");

                    showInfoDialog(tableSelectionRequiredDialogTitle, tableSelectionRequiredDialogBody, null);
                }
            } else if (this.storeCache.storeSelectedForCustomOrder()) {
                // Check known custom places
                final StoreKnownCustomPlace defaultCustomPlace = this.storeCache.selectedStoreKnownCustomPlace;
                if (defaultCustomPlace == null) {
                    Toast.makeText(requireContext(), "Ups, Failed to load custom places.", Toast.LENGTH_SHORT).show();
                    return;
                }
                final CustomPlace customPlace = this.storeCache.selectedCustomPlace;
                final CustomPlace subCustomPlace = this.storeCache.selectedSubCustomPlace;
                boolean allowsCheckout;

                // Example: a place that allows subs needs a sub place; one that doesn't needs only
                // the place. A default place with mandatory sub places needs a sub place whatever
                // the first rule decided.
                if (defaultCustomPlace.getAllowsSubs()) {
                    allowsCheckout = subCustomPlace != null;
                } else {
                    allowsCheckout = customPlace != null;
                }

                if (defaultCustomPlace.isDefault() && isSubCustomPlaceMandatory) {
                    allowsCheckout = subCustomPlace != null;
                }

                if (allowsCheckout) {
                    if (this.storeHelper.isCurrentlyAcceptingTableOrders(store)) {
                        performUiEvent(userDetailsCache.isLoggedIn() ? UserDetailsFragment.class : LoginForCheckoutFragment.class);
                    } else {
                        final String tableName = getString(businessProfile.getTableNamePerNameModel(false));
                        final String tableNamePlural = getString(businessProfile.getTableNamePerNameModel(true));
                        final String storeName = getString(businessProfile.getStoreNamePerNameModel(false));

                        showInfoDialog(getString(R.string.select_time_fragment_table_time_not_available_dialog_title, tableNamePlural), getString(R.string.select_time_fragment_table_time_not_available_dialog_body, tableName, storeName), null);
                    }
                } else {
                    // Show error alert
                    final String tableSelectionRequiredDialogTitle = getString(R.string.basket_table_selection_required_dialog_title, this.storeCache.selectedStoreKnownCustomPlace.getSingular());
                    final String tableSelectionRequiredDialogBody = getString(R.string.basket_table_selection_required_dialog_body, this.storeCache.selectedStoreKnownCustomPlace.getPlural().toLowerCase());

                    showInfoDialog(tableSelectionRequiredDialogTitle, tableSelectionRequiredDialogBody, null);
                }
            } else if (this.storeCache.storeSelectedForTableOrder()) {
                if (this.storeCache.selectedTable != null) {
                    if (this.storeHelper.isCurrentlyAcceptingTableOrders(store)) {
                        performUiEvent(userDetailsCache.isLoggedIn() ? UserDetailsFragment.class : LoginForCheckoutFragment.class);
                    } else {
                        final String storeNotAcceptingTableOrdersTitle = getString(R.string.basket_store_not_accepting_table_orders_dialog_title);
                        final String storeNotAcceptingTableOrdersBody = getString(R.string.basket_store_not_accepting_table_orders_dialog_body);

                        showInfoDialog(storeNotAcceptingTableOrdersTitle, storeNotAcceptingTableOrdersBody, null);
                    }
                } else {
                    final String tableSelectionRequiredDialogTitle = getString(R.string.basket_table_selection_required_dialog_title, getString(businessProfile.getTableNamePerNameModel(true)));
                    final String tableSelectionRequiredDialogBody = getString(R.string.basket_table_selection_required_dialog_body, getString(businessProfile.getTableNamePerNameModel(false)));

                    showInfoDialog(tableSelectionRequiredDialogTitle, tableSelectionRequiredDialogBody, null);
                }
            } else {
                OrderMethod method = deliveryInfo.isForDelivery ? OrderMethod.DELIVERY : OrderMethod.COLLECTION;

                // For delivery and collection, the checks run in order: a holiday pause, closed
                // now but open later today with the earliest time, not accepting at all, checkout
                // conflicts, the delivery minimum spend, restricted items, and item compatibility.
                if (store != null && store.orderPause && store.getHolidayMessage() != null && !store.getHolidayMessage().isEmpty()) {
                    showInfoDialog(store.name, store.getHolidayMessage(), null);
                } else if (store != null && !storeHelper.acceptsOrders(store, method, now) && storeHelper.willAcceptOrdersToday(store, method, now)) {
                    showInfoDialog(
                            getString(R.string.checkout_fragment_no_open_store_title),
                            getString(R.string.checkout_fragment_no_open_store_body,
                                    store.name,
                                    getString(businessProfile.getStoreNamePerNameModel(false)),
                                    deliveryInfo.isForDelivery ? "delivery" : "collection",
                                    DateUtil.Companion.getFormatShortTime().print(storeHelper.computeEarliestOrderAcceptance(store, deliveryInfo.isForDelivery))),
                            null
                    );
                } else if (store == null || !storeHelper.acceptsOrders(store, method, now)) {
                    String openStoreName = getString(businessProfile.getStoreNamePerNameModel(false));

                    // After returning from checkout, the store may have stopped taking this order:
                    // the dialog offers collection from the same store when it accepts collection
                    // now, and a new search that goes back to the start.
                    if (comingFromCheckout) {
                        final String postcodeName = getString(businessProfile.getResID(R.string.startup_postcode_UK, R.string.startup_postcode_CA, R.string.startup_postcode_US)).toLowerCase();
                        final boolean isCollectionAlternativeAvailable = store != null && storeHelper.acceptsOrders(store, OrderMethod.COLLECTION, now);
                        String collectionAlt;

                        if (isCollectionAlternativeAvailable) {
                            collectionAlt = getString(R.string.checkout_fragment_store_no_longer_available_use_collection);
                        } else {
                            collectionAlt = null;
                        }

                        final String storeNoLongerAvailableDialogTitle = getString(R.string.checkout_fragment_store_no_longer_available_title, openStoreName);
                        final String storeNoLongerAvailableDialogBody = getString(R.string.checkout_fragment_store_no_longer_available_body, openStoreName, postcodeName);
                        final String newSearchButton = getString(R.string.checkout_fragment_store_no_longer_available_new_search);

                        // With no collection alternative, the positive text is null; its handler
                        // switches the same store to collection when the store is known.
                        showInfoDialogWithTwoButtons(storeNoLongerAvailableDialogTitle, storeNoLongerAvailableDialogBody, collectionAlt, newSearchButton, true, new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog dialog) {
                                super.onPositive(dialog);
                                if (store != null) {
                                    changeSelectedStore(UCUserChangeSelectedStore.createRequest(store.storeId, false, storeHelper.getAnySubscriptionCycle(store)));
                                }
                            }

                            @Override
                            public void onNegative(MaterialDialog dialog) {
                                super.onNegative(dialog);

                                ActivityBase activityBase = getActivityBase();
                                if (activityBase != null && activityBase instanceof MainActivity) {
                                    ((MainActivity) activityBase).onNavToStartTapped();
                                }
                            }
                        });
                    } else {
                        String timeSegmentTitle = getString(deliveryInfo.isForDelivery ? R.string.label_delivery : R.string.label_collection);
                        String timeSegmentMessage = getString(R.string.checkout_fragment_time_segment_error_message, timeSegmentTitle.toLowerCase(), openStoreName);

                        showInfoDialog(getString(R.string.checkout_fragment_time_segment_error_title, timeSegmentTitle), timeSegmentMessage, null);
                    }
                } else if (basket.hasCheckoutConflicts()) {
                    showInfoDialog(getString(R.string.basket_item_checkout_conflict_error_title), basket.getCheckoutConflictMessage(), null);
                } else if (deliveryInfo.isForDelivery && !basket.isMinSpendSatisfied()) {
                    showInfoDialog(getString(R.string.basket_not_enough_min_spend_title), getString(R.string.basket_not_enough_min_spend_body, PriceFormatter.format(deliveryInfo.deliveryMinSpend)), null);
                } else if (!basket.isRestrictedItemsOkToSellNow(store)) {
                    // Restricted items can't be sold in the current time segment; the dialog
                    // offers to remove them from the basket, and a missing segment is logged and
                    // stops checkout.
                    StoreTimeSegment segment = store.restrictedItemSaleSegment;

                    String dialogTitle = getString(R.string.basket_restricted_items_title);
                    String dialogBody;

                    if (segment == null) {
                        Timber.e("impossible case: restricted item sale segment null, when basket said we're not ok to sell an item");
                        return;
                    }

                    dialogBody = String.format(Locale.getDefault(), getString(R.string.basket_restricted_items_body), //
                            DateUtil.Companion.getFormatShortTime().print(segment.endTime), DateUtil.Companion.getFormatShortTime().print(segment.startTime));

                    DialogHelper.builderWithAppStyle(getContext()).cancelable(true).canceledOnTouchOutside(true).title(dialogTitle).content(dialogBody) //
                            .positiveText(R.string.basket_restricted_items_remove).negativeText(R.string.txt_cancel) //
                            .onPositive((dialog, which) -> {
                                progressStack.add(R.string.progress_basket_change, "removeRestricted");
                                ucBasketRemoveRestrictedItems.requestAsync(null).subscribe((success) -> {
                                    progressStack.remove("removeRestricted");

                                    if (success) {
                                        updateBasketViewsIfNotGuaranteed();
                                    }
                                }, true, () -> {
                                    progressStack.remove("removeRestricted");
                                });
                                dialog.dismiss();
                            }).onNegative((dialog, which) -> {
                        dialog.dismiss();
                    }).show();
                } else {
                    // The first item that can't be ordered with the current delivery setting stops
                    // checkout with a dialog whose message depends on the delivery flag.
                    for (BasketItem item : basket.basketItemsArray) {
                        if (!item.isCompatibleWith(basket.deliveryInformation)) {
                            showInfoDialog(R.string.basket_incompatible_items, basket.deliveryInformation.isForDelivery ? R.string.basket_incompatible_items_collection : R.string.basket_incompatible_items_delivery);
                            return;
                        }
                    }

                    // Every check passed, so logged-in users go to user details and guests go to
                    // login for checkout.
                    performUiEvent(userDetailsCache.isLoggedIn() ? UserDetailsFragment.class : LoginForCheckoutFragment.class);
                }
            }
        }
    }

    /**
     * Shows the collection warning with continue and cancel; continue runs continueWithCheckout,
     * and cancel has no action.
     */
    private void showCollectionOrderWarning() {
        String title = requireContext().getString(R.string.collection_order_warning_title);
        String message = requireContext().getString(R.string.collection_order_warning_message);

        showAnimatedDialog(true, title, message, true, requireContext().getString(R.string.txt_continue), requireContext().getString(R.string.txt_cancel), this::continueWithCheckout, null);
    }

    /**
     * Does no work of its own on a back press and returns false.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }
}
