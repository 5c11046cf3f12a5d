/*
 * Wires a BasketFragment to the views of a basket screen and later releases them again. The
 * constructor looks up every widget by resource id under the given root view, stores each one into
 * a field of the fragment, and attaches debounced click listeners that forward taps to fragment
 * methods. The twelve clickable views are also kept in this binder's own fields so that unbind can
 * detach their listeners. The intended order is one constructor call followed by at most one
 * unbind call; a second unbind throws, and no method rebinds an existing instance.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.GrayToggleButton;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.QuantityButtonStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

/**
 * Implements the ButterKnife Unbinder contract. An instance is tied to exactly one fragment and
 * one view tree, the ones passed to the constructor.
 */
public final class BasketFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs. It doubles as the bound/unbound flag: null means
   * the bindings were already cleared, which is what the guard in unbind tests.
   */
  private BasketFragment target;

  /**
   * This and the other View fields below hold only the views that received a click listener. The
   * fragment's own fields are nulled in unbind, so these separate references are what unbind uses
   * to reach each view and remove its listener.
   */
  private View viewRewardOptions;

  private View subscriptionDiscardChangesView;

  private View weeklyView;

  private View fortnightlyView;

  private View monthlyView;

  private View viewLocationView;

  private View applyVoucherView;

  private View removeLoyaltyView;

  private View loyaltyOrderPointsRedeemView;

  private View tableSelectorView;

  private View subCustomPlaceView;

  private View checkoutView;

  /**
   * Every lookup searches the subtree of source by id. The "required" helpers throw
   * IllegalStateException with the quoted description when an id is absent, and the typed variants
   * also fail when the found view is not of the requested class. So a layout missing any one of
   * these ids, or using a different widget type, fails here rather than later at first use.
   */
  public BasketFragment_ViewBinding(final BasketFragment target, View source) {
    this.target = target;

    // A single local is reused for every clickable view. Each block assigns it, casts it into the
    // fragment field, saves it into the matching binder field and then sets its listener, so these
    // four steps must stay together in that order.
    View view;
    target.llBasketRoot = Utils.findRequiredView(source, R.id.llBasketRoot, "field 'llBasketRoot'");
    target.llBasketRootContent = Utils.findRequiredViewAsType(source, R.id.llBasketRootContent, "field 'llBasketRootContent'", LinearLayout.class);
    target.basketEmpty = Utils.findRequiredView(source, R.id.flBasketEmpty, "field 'basketEmpty'");
    // The description names both the field and the handler method, so a missing id produces an
    // error message that points at both sides of the binding.
    view = Utils.findRequiredView(source, R.id.bViewRewardOptions, "field 'bViewRewardOptions' and method 'onViewRewardOptions'");
    target.bViewRewardOptions = Utils.castView(view, R.id.bViewRewardOptions, "field 'bViewRewardOptions'", Button.class);
    // Saved so that unbind can later call setOnClickListener(null) on this exact view.
    viewRewardOptions = view;
    // ButterKnife's debouncing listener drops further clicks on any debounced view until a
    // re-enable posted to the main thread has run. As a result, two taps delivered in the same
    // frame invoke onViewRewardOptions only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final constructor parameter, not this.target. Nulling
        // this.target in unbind does not detach it, which is why unbind also removes the listener
        // from the view.
        target.onViewRewardOptions();
      }
    });
    target.llTopTotalCostContainer = Utils.findRequiredViewAsType(source, R.id.llTopTotalCostContainer, "field 'llTopTotalCostContainer'", RelativeLayout.class);
    target.topTotalItemCountView = Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'topTotalItemCountView'", TextView.class);
    target.topTotalCostView = Utils.findRequiredViewAsType(source, R.id.tvTotalCost, "field 'topTotalCostView'", TextView.class);
    target.tvPointsYouWillEarn = Utils.findRequiredViewAsType(source, R.id.tvPointsYouWillEarn, "field 'tvPointsYouWillEarn'", TextView.class);
    // Bound through the untyped lookup, so the fragment field only needs to accept a plain View
    // and no cast check is made.
    target.llSubscriptionHeaderRoot = Utils.findRequiredView(source, R.id.llSubscriptionHeaderRoot, "field 'llSubscriptionHeaderRoot'");
    target.tvSubscriptionHeaderLabel = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionHeaderLabel, "field 'tvSubscriptionHeaderLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSubscriptionDiscardChanges, "field 'btnSubscriptionDiscardChanges' and method 'onSubscriptionDiscardChanges'");
    target.btnSubscriptionDiscardChanges = Utils.castView(view, R.id.btnSubscriptionDiscardChanges, "field 'btnSubscriptionDiscardChanges'", Button.class);
    subscriptionDiscardChangesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubscriptionDiscardChanges();
      }
    });
    target.llSubscriptionCyclePickerLayout = Utils.findRequiredView(source, R.id.llSubscriptionCyclePickerLayout, "field 'llSubscriptionCyclePickerLayout'");
    // The field and the click handler share the name btnWeekly. Java keeps fields and methods in
    // separate namespaces, so the cast below writes the field while the listener calls the method.
    view = Utils.findRequiredView(source, R.id.btnWeekly, "field 'btnWeekly' and method 'btnWeekly'");
    target.btnWeekly = Utils.castView(view, R.id.btnWeekly, "field 'btnWeekly'", GrayToggleButton.class);
    weeklyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnWeekly();
      }
    });
    // Follows the same pattern as the weekly button: a cast into the field, a saved reference for
    // unbind, and a debounced forward to a method with the field's name.
    view = Utils.findRequiredView(source, R.id.btnFortnightly, "field 'btnFortnightly' and method 'btnFortnightly'");
    target.btnFortnightly = Utils.castView(view, R.id.btnFortnightly, "field 'btnFortnightly'", GrayToggleButton.class);
    fortnightlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFortnightly();
      }
    });
    // This is the third of the three cycle buttons, each wired in the same way. Renaming one of
    // these handler methods in the fragment must be mirrored in the matching doClick body.
    view = Utils.findRequiredView(source, R.id.btnMonthly, "field 'btnMonthly' and method 'btnMonthly'");
    target.btnMonthly = Utils.castView(view, R.id.btnMonthly, "field 'btnMonthly'", GrayToggleButton.class);
    monthlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMonthly();
      }
    });
    // The field name does not follow the id here: llDeliveryPickerLayout lands in
    // deliveryPickerRoot. Renaming a layout id therefore means changing the R.id reference, not
    // the field.
    target.deliveryPickerRoot = Utils.findRequiredView(source, R.id.llDeliveryPickerLayout, "field 'deliveryPickerRoot'");
    // Neither delivery picker toggle receives a click listener in this class, unlike the cycle
    // toggles above.
    target.deliveryPickerDeliveryButton = Utils.findRequiredViewAsType(source, R.id.buttonDelivery, "field 'deliveryPickerDeliveryButton'", GrayToggleButton.class);
    target.deliveryPickerCollectionButton = Utils.findRequiredViewAsType(source, R.id.buttonCollection, "field 'deliveryPickerCollectionButton'", GrayToggleButton.class);
    target.deliveryPickerDivider = Utils.findRequiredView(source, R.id.divDeliveryPicker, "field 'deliveryPickerDivider'");
    target.collectionStorePickerRoot = Utils.findRequiredView(source, R.id.llStorePickerLayout, "field 'collectionStorePickerRoot'");
    target.collectionStorePickerLabel = Utils.findRequiredViewAsType(source, R.id.tvSelectedStoreForCollection, "field 'collectionStorePickerLabel'", TextView.class);
    target.collectionStorePickerLabelDivider = Utils.findRequiredView(source, R.id.divSelectedStoreForCollection, "field 'collectionStorePickerLabelDivider'");
    target.collectionStorePickerDivider = Utils.findRequiredView(source, R.id.divStorePicker, "field 'collectionStorePickerDivider'");
    target.collectionStorePickerNameView = Utils.findRequiredViewAsType(source, R.id.tvPickedStoreName, "field 'collectionStorePickerNameView'", TextView.class);
    target.collectionStorePickerArrow = Utils.findRequiredView(source, R.id.ivArrow, "field 'collectionStorePickerArrow'");
    // No castView call is needed because viewLocationRoot is typed as a plain View. The same view
    // is stored both in the fragment and in viewLocationView.
    view = Utils.findRequiredView(source, R.id.llViewLocationLayout, "field 'viewLocationRoot' and method 'onViewLocation'");
    target.viewLocationRoot = view;
    viewLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewLocation();
      }
    });
    target.viewLocationDivider = Utils.findRequiredView(source, R.id.divViewLocation, "field 'viewLocationDivider'");
    target.viewLocationLabel = Utils.findRequiredViewAsType(source, R.id.tvViewLocation, "field 'viewLocationLabel'", TextView.class);
    // This binder attaches only the RecyclerView instance. Adapters and layout managers are not
    // set here.
    target.rvBasketItems = Utils.findRequiredViewAsType(source, R.id.rvBasketItems, "field 'rvBasketItems'", RecyclerView.class);
    target.divSubscriptionCycles = Utils.findRequiredView(source, R.id.divSubscriptionCycles, "field 'divSubscriptionCycles'");
    target.recyclerViewSurcharges = Utils.findRequiredViewAsType(source, R.id.recyclerViewSurcharges, "field 'recyclerViewSurcharges'", RecyclerView.class);
    target.recyclerViewDiscounts = Utils.findRequiredViewAsType(source, R.id.recyclerViewDiscounts, "field 'recyclerViewDiscounts'", RecyclerView.class);
    target.llMembersDiscountLayout = Utils.findRequiredView(source, R.id.llMembersDiscountLayout, "field 'llMembersDiscountLayout'");
    target.tvMembersDiscountName = Utils.findRequiredViewAsType(source, R.id.tvMembersDiscountName, "field 'tvMembersDiscountName'", TextView.class);
    target.tvMembersDiscountCost = Utils.findRequiredViewAsType(source, R.id.tvMembersDiscountCost, "field 'tvMembersDiscountCost'", TextView.class);
    target.divMembersDiscount = Utils.findRequiredView(source, R.id.divMembersDiscount, "field 'divMembersDiscount'");
    target.llReferFriendDiscountLayout = Utils.findRequiredView(source, R.id.llReferFriendDiscountLayout, "field 'llReferFriendDiscountLayout'");
    target.tvReferFriendDiscountName = Utils.findRequiredViewAsType(source, R.id.tvReferFriendDiscountName, "field 'tvReferFriendDiscountName'", TextView.class);
    target.tvReferFriendDiscountCost = Utils.findRequiredViewAsType(source, R.id.tvReferFriendDiscountCost, "field 'tvReferFriendDiscountCost'", TextView.class);
    target.divReferFriendDiscount = Utils.findRequiredView(source, R.id.divReferFriendDiscount, "field 'divReferFriendDiscount'");
    target.deliveryCostRoot = Utils.findRequiredView(source, R.id.llDeliveryCostLayout, "field 'deliveryCostRoot'");
    target.deliveryMethodName = Utils.findRequiredViewAsType(source, R.id.tvDeliveryMethodName, "field 'deliveryMethodName'", TextView.class);
    target.deliveryMethodCost = Utils.findRequiredViewAsType(source, R.id.tvDeliveryMethodCost, "field 'deliveryMethodCost'", TextView.class);
    target.deliveryCostDivider = Utils.findRequiredView(source, R.id.divDeliveryCost, "field 'deliveryCostDivider'");
    // This field is typed as ViewGroup, so the view found at this id must be a container; any
    // ViewGroup subclass passes the type check.
    target.vgDriverTipPlaceholder = Utils.findRequiredViewAsType(source, R.id.vgDriverTipPlaceholder, "field 'vgDriverTipPlaceholder'", ViewGroup.class);
    target.divDriverTip = Utils.findRequiredView(source, R.id.divDriverTip, "field 'divDriverTip'");
    target.couponDeductCostRoot = Utils.findRequiredView(source, R.id.llCouponLayout, "field 'couponDeductCostRoot'");
    // Both remove-coupon buttons are bound by field only. This class attaches no click handler to
    // either of them.
    target.btnRemoveCoupon = Utils.findRequiredViewAsType(source, R.id.btnRemoveCoupon, "field 'btnRemoveCoupon'", ImageButton.class);
    target.btnRemoveCouponStyled = Utils.findRequiredViewAsType(source, R.id.btnRemoveCouponStyled, "field 'btnRemoveCouponStyled'", QuantityButtonStyled.class);
    target.couponName = Utils.findRequiredViewAsType(source, R.id.tvCouponName, "field 'couponName'", TextView.class);
    target.couponDeductCost = Utils.findRequiredViewAsType(source, R.id.tvCouponDeductCost, "field 'couponDeductCost'", TextView.class);
    target.couponDeductCostDivider = Utils.findRequiredView(source, R.id.divCoupon, "field 'couponDeductCostDivider'");
    // The bottom total text lives under the id tvCost, which is distinct from the top total at
    // tvTotalCost bound earlier.
    target.bottomTotalCostView = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'bottomTotalCostView'", TextView.class);
    target.llBottomTotalCostContainer = Utils.findRequiredViewAsType(source, R.id.llBottomTotalCostContainer, "field 'llBottomTotalCostContainer'", LinearLayout.class);
    target.llVoucherLayout = Utils.findRequiredView(source, R.id.llVoucherLayout, "field 'llVoucherLayout'");
    // The voucher input uses the custom EditTextSimple type. A plain EditText at this id would
    // fail the type check.
    target.etVoucher = Utils.findRequiredViewAsType(source, R.id.etVoucher, "field 'etVoucher'", EditTextSimple.class);
    view = Utils.findRequiredView(source, R.id.btnApplyVoucher, "field 'btnApplyVoucher' and method 'onVoucherApply'");
    target.btnApplyVoucher = Utils.castView(view, R.id.btnApplyVoucher, "field 'btnApplyVoucher'", StyledButton.class);
    applyVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoucherApply();
      }
    });
    target.llLoyaltyDeduction = Utils.findRequiredView(source, R.id.llLoyaltyDeduction, "field 'llLoyaltyDeduction'");
    // This ImageButton is cast from the found view and wired to onRemoveLoyalty. By contrast, the
    // coupon ImageButton above has no listener here.
    view = Utils.findRequiredView(source, R.id.btnRemoveLoyalty, "field 'btnRemoveLoyalty' and method 'onRemoveLoyalty'");
    target.btnRemoveLoyalty = Utils.castView(view, R.id.btnRemoveLoyalty, "field 'btnRemoveLoyalty'", ImageButton.class);
    removeLoyaltyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveLoyalty();
      }
    });
    target.tvLoyaltyDeductionName = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyDeductionName, "field 'tvLoyaltyDeductionName'", TextView.class);
    target.tvLoyaltyDeductionCost = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyDeductionCost, "field 'tvLoyaltyDeductionCost'", TextView.class);
    target.divLoyaltyDeduction = Utils.findRequiredView(source, R.id.divLoyaltyDeduction, "field 'divLoyaltyDeduction'");
    target.llLoyaltyOptionsGroup = Utils.findRequiredView(source, R.id.llLoyaltyOptionsGroup, "field 'llLoyaltyOptionsGroup'");
    target.llPlainLoyaltyOptions = Utils.findRequiredViewAsType(source, R.id.llPlainLoyaltyOptions, "field 'llPlainLoyaltyOptions'", LinearLayout.class);
    target.tvLoyaltyPointsAvailable = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyPointsAvailable, "field 'tvLoyaltyPointsAvailable'", TextView.class);
    // The three loyalty option buttons are bound by field only, with no listeners set by this
    // class.
    target.btnOption1 = Utils.findRequiredViewAsType(source, R.id.btnOption1, "field 'btnOption1'", StyledButton.class);
    target.btnOption2 = Utils.findRequiredViewAsType(source, R.id.btnOption2, "field 'btnOption2'", StyledButton.class);
    target.btnOption3 = Utils.findRequiredViewAsType(source, R.id.btnOption3, "field 'btnOption3'", StyledButton.class);
    target.llOrderLoyaltyPointsOptions = Utils.findRequiredViewAsType(source, R.id.llOrderLoyaltyPointsOptions, "field 'llOrderLoyaltyPointsOptions'", LinearLayout.class);
    target.tvLoyaltyOrderPointsLabel = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyOrderPointsLabel, "field 'tvLoyaltyOrderPointsLabel'", TextView.class);
    // The redeem button is cast to the custom StyledButton type before its debounced listener
    // forwards to onLoyaltyPointsRedeem.
    view = Utils.findRequiredView(source, R.id.btnLoyaltyOrderPointsRedeem, "field 'btnLoyaltyOrderPointsRedeem' and method 'onLoyaltyPointsRedeem'");
    target.btnLoyaltyOrderPointsRedeem = Utils.castView(view, R.id.btnLoyaltyOrderPointsRedeem, "field 'btnLoyaltyOrderPointsRedeem'", StyledButton.class);
    loyaltyOrderPointsRedeemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoyaltyPointsRedeem();
      }
    });
    target.llTableSelectorProgressBarContainer = Utils.findRequiredView(source, R.id.llTableSelectorProgressBarContainer, "field 'llTableSelectorProgressBarContainer'");
    target.divTableSelector = Utils.findRequiredView(source, R.id.divTableSelector, "field 'divTableSelector'");
    // The whole FrameLayout acts as the tap target for the table selector. The arrow and name
    // views inside it are bound separately below but have no listeners of their own.
    view = Utils.findRequiredView(source, R.id.flTableSelector, "field 'flTableSelector' and method 'onTableSelectorTapped'");
    target.flTableSelector = Utils.castView(view, R.id.flTableSelector, "field 'flTableSelector'", FrameLayout.class);
    tableSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTableSelectorTapped();
      }
    });
    target.tvTableName = Utils.findRequiredViewAsType(source, R.id.tvTableName, "field 'tvTableName'", TextView.class);
    target.ivTablePickerArrow = Utils.findRequiredViewAsType(source, R.id.ivTablePickerArrow, "field 'ivTablePickerArrow'", ImageViewStyled.class);
    // This uses the same clickable-FrameLayout pattern as the table selector, forwarding to
    // onSelectSubCustomPlace.
    view = Utils.findRequiredView(source, R.id.flSubCustomPlace, "field 'flSubCustomPlace' and method 'onSelectSubCustomPlace'");
    target.flSubCustomPlace = Utils.castView(view, R.id.flSubCustomPlace, "field 'flSubCustomPlace'", FrameLayout.class);
    subCustomPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectSubCustomPlace();
      }
    });
    target.tvSubCustomPlaceName = Utils.findRequiredViewAsType(source, R.id.tvSubCustomPlaceName, "field 'tvSubCustomPlaceName'", TextView.class);
    target.llSubCustomPlaceSelectorProgressBarContainer = Utils.findRequiredView(source, R.id.llSubCustomPlaceSelectorProgressBarContainer, "field 'llSubCustomPlaceSelectorProgressBarContainer'");
    target.ivSubCustomPlacePickerArrow = Utils.findRequiredViewAsType(source, R.id.ivSubCustomPlacePickerArrow, "field 'ivSubCustomPlacePickerArrow'", ImageViewStyled.class);
    target.divSubCustomPlaceSelector = Utils.findRequiredView(source, R.id.divSubCustomPlaceSelector, "field 'divSubCustomPlaceSelector'");
    target.vgRecommendedItemsPlaceholder = Utils.findRequiredViewAsType(source, R.id.vgRecommendedItemsPlaceholder, "field 'vgRecommendedItemsPlaceholder'", ViewGroup.class);
    // The checkout button is the last of the twelve clickable views. Its saved reference,
    // checkoutView, is the final one cleared in unbind.
    view = Utils.findRequiredView(source, R.id.cbCheckout, "field 'cbCheckout' and method 'onCheckout'");
    target.cbCheckout = Utils.castView(view, R.id.cbCheckout, "field 'cbCheckout'", Button.class);
    checkoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckout();
      }
    });
    target.tvDeliveryMessage = Utils.findRequiredViewAsType(source, R.id.tvDeliveryMessage, "field 'tvDeliveryMessage'", TextViewStyled.class);
    target.divDeliveryMessage = Utils.findRequiredView(source, R.id.divDeliveryMessage, "field 'divDeliveryMessage'");
    target.llTipsContainer = Utils.findRequiredView(source, R.id.llTipsContainer, "field 'llTipsContainer'");
    // The tip quantity buttons are bound as plain Views and receive no listeners in this class.
    target.btnQuantityMinusDefault = Utils.findRequiredView(source, R.id.btnQuantityMinusDefault, "field 'btnQuantityMinusDefault'");
    target.btnQuantityPlusDefault = Utils.findRequiredView(source, R.id.btnQuantityPlusDefault, "field 'btnQuantityPlusDefault'");
    target.tvTotalTip = Utils.findRequiredViewAsType(source, R.id.tvTotalTip, "field 'tvTotalTip'", TextView.class);
    target.tvQuantityValueDefault = Utils.findRequiredViewAsType(source, R.id.tvQuantityValueDefault, "field 'tvQuantityValueDefault'", TextView.class);
    target.divTips = Utils.findRequiredView(source, R.id.divTips, "field 'divTips'");
    // This is the last lookup. If all lookups succeed, every clickable-view field of this binder
    // is non-null when the constructor returns, which unbind relies on.
    target.tipName = Utils.findRequiredViewAsType(source, R.id.tipName, "field 'tipName'", TextView.class);
  }

  /**
   * Reverses the constructor: it nulls every fragment field that was assigned and detaches the
   * twelve click listeners. Calling it a second time throws.
   */
  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the nulling below after the instance field
    // is cleared.
    BasketFragment target = this.target;
    // A null target means unbind already ran. Throwing here stops the listener fields, which are
    // already null by then, from being dereferenced again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the instance field first drops the binder's reference to the fragment and arms the
    // guard for any later call.
    this.target = null;

    // Nulling the fragment's view fields lets the fragment outlive its view hierarchy without
    // pinning those views in memory.
    target.llBasketRoot = null;
    target.llBasketRootContent = null;
    target.basketEmpty = null;
    target.bViewRewardOptions = null;
    target.llTopTotalCostContainer = null;
    target.topTotalItemCountView = null;
    target.topTotalCostView = null;
    target.tvPointsYouWillEarn = null;
    target.llSubscriptionHeaderRoot = null;
    target.tvSubscriptionHeaderLabel = null;
    target.btnSubscriptionDiscardChanges = null;
    target.llSubscriptionCyclePickerLayout = null;
    target.btnWeekly = null;
    target.btnFortnightly = null;
    target.btnMonthly = null;
    target.deliveryPickerRoot = null;
    target.deliveryPickerDeliveryButton = null;
    target.deliveryPickerCollectionButton = null;
    target.deliveryPickerDivider = null;
    target.collectionStorePickerRoot = null;
    target.collectionStorePickerLabel = null;
    target.collectionStorePickerLabelDivider = null;
    target.collectionStorePickerDivider = null;
    target.collectionStorePickerNameView = null;
    target.collectionStorePickerArrow = null;
    target.viewLocationRoot = null;
    target.viewLocationDivider = null;
    target.viewLocationLabel = null;
    target.rvBasketItems = null;
    target.divSubscriptionCycles = null;
    target.recyclerViewSurcharges = null;
    target.recyclerViewDiscounts = null;
    target.llMembersDiscountLayout = null;
    target.tvMembersDiscountName = null;
    target.tvMembersDiscountCost = null;
    target.divMembersDiscount = null;
    target.llReferFriendDiscountLayout = null;
    target.tvReferFriendDiscountName = null;
    target.tvReferFriendDiscountCost = null;
    target.divReferFriendDiscount = null;
    target.deliveryCostRoot = null;
    target.deliveryMethodName = null;
    target.deliveryMethodCost = null;
    target.deliveryCostDivider = null;
    target.vgDriverTipPlaceholder = null;
    target.divDriverTip = null;
    target.couponDeductCostRoot = null;
    target.btnRemoveCoupon = null;
    target.btnRemoveCouponStyled = null;
    target.couponName = null;
    target.couponDeductCost = null;
    target.couponDeductCostDivider = null;
    target.bottomTotalCostView = null;
    target.llBottomTotalCostContainer = null;
    target.llVoucherLayout = null;
    target.etVoucher = null;
    target.btnApplyVoucher = null;
    target.llLoyaltyDeduction = null;
    target.btnRemoveLoyalty = null;
    target.tvLoyaltyDeductionName = null;
    target.tvLoyaltyDeductionCost = null;
    target.divLoyaltyDeduction = null;
    target.llLoyaltyOptionsGroup = null;
    target.llPlainLoyaltyOptions = null;
    target.tvLoyaltyPointsAvailable = null;
    target.btnOption1 = null;
    target.btnOption2 = null;
    target.btnOption3 = null;
    target.llOrderLoyaltyPointsOptions = null;
    target.tvLoyaltyOrderPointsLabel = null;
    target.btnLoyaltyOrderPointsRedeem = null;
    target.llTableSelectorProgressBarContainer = null;
    target.divTableSelector = null;
    target.flTableSelector = null;
    target.tvTableName = null;
    target.ivTablePickerArrow = null;
    target.flSubCustomPlace = null;
    target.tvSubCustomPlaceName = null;
    target.llSubCustomPlaceSelectorProgressBarContainer = null;
    target.ivSubCustomPlacePickerArrow = null;
    target.divSubCustomPlaceSelector = null;
    target.vgRecommendedItemsPlaceholder = null;
    target.cbCheckout = null;
    target.tvDeliveryMessage = null;
    target.divDeliveryMessage = null;
    target.llTipsContainer = null;
    target.btnQuantityMinusDefault = null;
    target.btnQuantityPlusDefault = null;
    target.tvTotalTip = null;
    target.tvQuantityValueDefault = null;
    target.divTips = null;
    target.tipName = null;

    // Each anonymous listener holds the fragment, so removing the listeners breaks the path from
    // the views back to it. No null checks are needed here because the constructor either assigned
    // every one of these fields or threw before an instance existed.
    viewRewardOptions.setOnClickListener(null);
    viewRewardOptions = null;
    subscriptionDiscardChangesView.setOnClickListener(null);
    subscriptionDiscardChangesView = null;
    weeklyView.setOnClickListener(null);
    weeklyView = null;
    fortnightlyView.setOnClickListener(null);
    fortnightlyView = null;
    monthlyView.setOnClickListener(null);
    monthlyView = null;
    // The location row is cleared the same way as the buttons, even though it is a layout and not
    // a Button subclass.
    viewLocationView.setOnClickListener(null);
    viewLocationView = null;
    applyVoucherView.setOnClickListener(null);
    applyVoucherView = null;
    removeLoyaltyView.setOnClickListener(null);
    removeLoyaltyView = null;
    loyaltyOrderPointsRedeemView.setOnClickListener(null);
    loyaltyOrderPointsRedeemView = null;
    tableSelectorView.setOnClickListener(null);
    tableSelectorView = null;
    subCustomPlaceView.setOnClickListener(null);
    subCustomPlaceView = null;
    // This is the last listener to be removed. After it, this binder references neither the
    // fragment nor any view.
    checkoutView.setOnClickListener(null);
    checkoutView = null;
  }
}
