/*
 * Binds the basket_fragment layout to typed references so callers can reach its views without
 * doing their own ID lookups. Both inflate overloads inflate the layout unattached and pass its
 * root to bind. bind finds each required view by ID, wraps the two included sections in their own
 * binding objects, and only then calls the private constructor. A missing view ends bind with a
 * NullPointerException that names the first absent ID, so bind never returns a partly filled
 * binding. The root LinearLayout is held twice, once as rootView and once as root.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

/**
 * Meets the ViewBinding contract by returning the layout's top LinearLayout from getRoot. bind
 * checks every view it looks up against null before an instance is built.
 */
public final class BasketFragmentBinding implements ViewBinding {
  /**
   * This is the top LinearLayout of the inflated layout, and getRoot returns it. It is the same
   * object as the public root field, because bind casts both from the same argument.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * This field and the other typed fields get their class from the assignment in bind. If the
   * layout puts a different class under that ID, bind fails with a ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull public final StyledButton bViewRewardOptions;

  @NonNull public final StyledButton btnSubscriptionDiscardChanges;

  @NonNull public final StyledButton cbCheckout;

  /**
   * The div fields are typed only as View, so any view class under these IDs is accepted. Callers
   * can change visibility or layout parameters, but need a cast for anything specific to a class.
   */
  @NonNull public final View divCoupon;

  @NonNull public final View divDeliveryCost;

  @NonNull public final View divDeliveryMessage;

  @NonNull public final View divDeliveryPicker;

  @NonNull public final View divDriverTip;

  @NonNull public final View divLoyaltyDeduction;

  @NonNull public final View divMembersDiscount;

  @NonNull public final View divReferFriendDiscount;

  @NonNull public final View divSelectedStoreForCollection;

  @NonNull public final View divStorePicker;

  @NonNull public final View divSubCustomPlaceSelector;

  @NonNull public final View divSubscriptionCycles;

  @NonNull public final View divTableSelector;

  @NonNull public final View divTips;

  @NonNull public final View divViewLocation;

  /**
   * The field is declared as TextViewStyled, so the view under this ID in the layout must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull public final TextViewStyled flBasketEmpty;

  @NonNull public final FrameLayout flSubCustomPlace;

  @NonNull public final FrameLayout flTableSelector;

  @NonNull public final ImageViewStyled ivSubCustomPlacePickerArrow;

  @NonNull public final ImageViewStyled ivTablePickerArrow;

  /**
   * This NestedScrollView is found under its own ID. Its type differs from the LinearLayout root,
   * so it is a separate object from rootView and root.
   */
  @NonNull public final NestedScrollView llBasketRoot;

  @NonNull public final LinearLayout llBasketRootContent;

  /**
   * The field holds a binding object rather than the raw View. bind finds the include's top view
   * by ID and passes it to BasketLoyaltyOptionsBinding.bind, and callers reach the include's
   * children through that object.
   */
  @NonNull public final BasketLoyaltyOptionsBinding llLoyaltyOptionsGroup;

  @NonNull public final LinearLayout llSubCustomPlaceSelectorProgressBarContainer;

  @NonNull public final LinearLayout llSubscriptionHeaderRoot;

  @NonNull public final LinearLayout llTableSelectorProgressBarContainer;

  @NonNull public final LinearLayout llTipsContainer;

  /**
   * This follows the same arrangement as llLoyaltyOptionsGroup. It is built through
   * BasketVoucherInputBinding.bind from the view found under its ID.
   */
  @NonNull public final BasketVoucherInputBinding llVoucherLayout;

  @NonNull public final ProgressBar pbIndeterminate;

  @NonNull public final ProgressBar pbSubCustomPlaceProgressBar;

  @NonNull public final RecyclerView recyclerViewDiscounts;

  @NonNull public final RecyclerView recyclerViewSurcharges;

  /**
   * bind does not look this up by ID. It casts the root view it was passed, so this is the very
   * object that getRoot returns.
   */
  @NonNull public final LinearLayout root;

  @NonNull public final RecyclerView rvBasketItems;

  @NonNull public final TextViewStyled tipName;

  @NonNull public final TextViewStyled tvPointsYouWillEarn;

  @NonNull public final TextViewStyled tvSelectedStoreForCollection;

  @NonNull public final TextViewStyled tvSubCustomPlaceName;

  @NonNull public final TextViewStyled tvSubscriptionHeaderLabel;

  @NonNull public final TextViewStyled tvTableName;

  @NonNull public final TextViewStyled tvTotalTip;

  @NonNull public final FrameLayout vgDriverTipPlaceholder;

  @NonNull public final FrameLayout vgRecommendedItemsPlaceholder;

  /**
   * The constructor only assigns fields. It is private, so the only way to get an instance is
   * bind, which has already null-checked each looked-up view. The argument order must match the
   * call in bind exactly: many parameters share the type View, so a swap would still compile and
   * quietly bind the wrong views.
   */
  private BasketFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton bViewRewardOptions, @NonNull StyledButton btnSubscriptionDiscardChanges,
      @NonNull StyledButton cbCheckout, @NonNull View divCoupon, @NonNull View divDeliveryCost,
      @NonNull View divDeliveryMessage, @NonNull View divDeliveryPicker, @NonNull View divDriverTip,
      @NonNull View divLoyaltyDeduction, @NonNull View divMembersDiscount,
      @NonNull View divReferFriendDiscount, @NonNull View divSelectedStoreForCollection,
      @NonNull View divStorePicker, @NonNull View divSubCustomPlaceSelector,
      @NonNull View divSubscriptionCycles, @NonNull View divTableSelector, @NonNull View divTips,
      @NonNull View divViewLocation, @NonNull TextViewStyled flBasketEmpty,
      @NonNull FrameLayout flSubCustomPlace, @NonNull FrameLayout flTableSelector,
      @NonNull ImageViewStyled ivSubCustomPlacePickerArrow,
      @NonNull ImageViewStyled ivTablePickerArrow, @NonNull NestedScrollView llBasketRoot,
      @NonNull LinearLayout llBasketRootContent,
      @NonNull BasketLoyaltyOptionsBinding llLoyaltyOptionsGroup,
      @NonNull LinearLayout llSubCustomPlaceSelectorProgressBarContainer,
      @NonNull LinearLayout llSubscriptionHeaderRoot,
      @NonNull LinearLayout llTableSelectorProgressBarContainer,
      @NonNull LinearLayout llTipsContainer, @NonNull BasketVoucherInputBinding llVoucherLayout,
      @NonNull ProgressBar pbIndeterminate, @NonNull ProgressBar pbSubCustomPlaceProgressBar,
      @NonNull RecyclerView recyclerViewDiscounts, @NonNull RecyclerView recyclerViewSurcharges,
      @NonNull LinearLayout root, @NonNull RecyclerView rvBasketItems,
      @NonNull TextViewStyled tipName, @NonNull TextViewStyled tvPointsYouWillEarn,
      @NonNull TextViewStyled tvSelectedStoreForCollection,
      @NonNull TextViewStyled tvSubCustomPlaceName,
      @NonNull TextViewStyled tvSubscriptionHeaderLabel, @NonNull TextViewStyled tvTableName,
      @NonNull TextViewStyled tvTotalTip, @NonNull FrameLayout vgDriverTipPlaceholder,
      @NonNull FrameLayout vgRecommendedItemsPlaceholder) {
    this.rootView = rootView;
    this.bViewRewardOptions = bViewRewardOptions;
    this.btnSubscriptionDiscardChanges = btnSubscriptionDiscardChanges;
    this.cbCheckout = cbCheckout;
    this.divCoupon = divCoupon;
    this.divDeliveryCost = divDeliveryCost;
    this.divDeliveryMessage = divDeliveryMessage;
    this.divDeliveryPicker = divDeliveryPicker;
    this.divDriverTip = divDriverTip;
    this.divLoyaltyDeduction = divLoyaltyDeduction;
    this.divMembersDiscount = divMembersDiscount;
    this.divReferFriendDiscount = divReferFriendDiscount;
    this.divSelectedStoreForCollection = divSelectedStoreForCollection;
    this.divStorePicker = divStorePicker;
    this.divSubCustomPlaceSelector = divSubCustomPlaceSelector;
    this.divSubscriptionCycles = divSubscriptionCycles;
    this.divTableSelector = divTableSelector;
    this.divTips = divTips;
    this.divViewLocation = divViewLocation;
    this.flBasketEmpty = flBasketEmpty;
    this.flSubCustomPlace = flSubCustomPlace;
    this.flTableSelector = flTableSelector;
    this.ivSubCustomPlacePickerArrow = ivSubCustomPlacePickerArrow;
    this.ivTablePickerArrow = ivTablePickerArrow;
    this.llBasketRoot = llBasketRoot;
    this.llBasketRootContent = llBasketRootContent;
    this.llLoyaltyOptionsGroup = llLoyaltyOptionsGroup;
    this.llSubCustomPlaceSelectorProgressBarContainer = llSubCustomPlaceSelectorProgressBarContainer;
    this.llSubscriptionHeaderRoot = llSubscriptionHeaderRoot;
    this.llTableSelectorProgressBarContainer = llTableSelectorProgressBarContainer;
    this.llTipsContainer = llTipsContainer;
    this.llVoucherLayout = llVoucherLayout;
    this.pbIndeterminate = pbIndeterminate;
    this.pbSubCustomPlaceProgressBar = pbSubCustomPlaceProgressBar;
    this.recyclerViewDiscounts = recyclerViewDiscounts;
    this.recyclerViewSurcharges = recyclerViewSurcharges;
    this.root = root;
    this.rvBasketItems = rvBasketItems;
    this.tipName = tipName;
    this.tvPointsYouWillEarn = tvPointsYouWillEarn;
    this.tvSelectedStoreForCollection = tvSelectedStoreForCollection;
    this.tvSubCustomPlaceName = tvSubCustomPlaceName;
    this.tvSubscriptionHeaderLabel = tvSubscriptionHeaderLabel;
    this.tvTableName = tvTableName;
    this.tvTotalTip = tvTotalTip;
    this.vgDriverTipPlaceholder = vgDriverTipPlaceholder;
    this.vgRecommendedItemsPlaceholder = vgRecommendedItemsPlaceholder;
  }

  /**
   * Returns the stored field rather than doing a fresh lookup, so repeated calls give the same
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no LayoutParams for the root from the XML. If
   * the view is added to a ViewGroup later without params, that ViewGroup's defaults apply.
   */
  @NonNull
  public static BasketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets it build the root's LayoutParams from the XML while still
   * returning the inflated root. Attaching is left to addView because inflating with attach set to
   * true would return parent instead of the layout root that bind needs. When attachToParent is
   * true, parent must be non-null.
   */
  @NonNull
  public static BasketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basket_fragment, parent, false);
    // addView keeps the LayoutParams the inflater set from parent, so the width and height given
    // in the XML survive attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any view inflated from basket_fragment, not only one produced by inflate, so it
   * can wrap a view that a caller already holds. The argument must be a LinearLayout, or the casts
   * further down throw a ClassCastException.
   */
  @NonNull
  public static BasketFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, with id
    // still holding the failing ID; the only normal exit is the return inside. Lookups run in
    // alphabetical order of field name. For example, if both cbCheckout and divTips were absent,
    // id would stop at R.id.cbCheckout and the message would name that view.
    missingId: {
      id = R.id.bViewRewardOptions;
      // ViewBindings.findChildViewById returns a generic type, so the cast to StyledButton happens
      // at this assignment.
      StyledButton bViewRewardOptions = ViewBindings.findChildViewById(rootView, id);
      if (bViewRewardOptions == null) {
        break missingId;
      }

      id = R.id.btnSubscriptionDiscardChanges;
      StyledButton btnSubscriptionDiscardChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscriptionDiscardChanges == null) {
        break missingId;
      }

      id = R.id.cbCheckout;
      StyledButton cbCheckout = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckout == null) {
        break missingId;
      }

      id = R.id.divCoupon;
      View divCoupon = ViewBindings.findChildViewById(rootView, id);
      if (divCoupon == null) {
        break missingId;
      }

      id = R.id.divDeliveryCost;
      View divDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (divDeliveryCost == null) {
        break missingId;
      }

      id = R.id.divDeliveryMessage;
      View divDeliveryMessage = ViewBindings.findChildViewById(rootView, id);
      if (divDeliveryMessage == null) {
        break missingId;
      }

      id = R.id.divDeliveryPicker;
      View divDeliveryPicker = ViewBindings.findChildViewById(rootView, id);
      if (divDeliveryPicker == null) {
        break missingId;
      }

      id = R.id.divDriverTip;
      View divDriverTip = ViewBindings.findChildViewById(rootView, id);
      if (divDriverTip == null) {
        break missingId;
      }

      id = R.id.divLoyaltyDeduction;
      View divLoyaltyDeduction = ViewBindings.findChildViewById(rootView, id);
      if (divLoyaltyDeduction == null) {
        break missingId;
      }

      id = R.id.divMembersDiscount;
      View divMembersDiscount = ViewBindings.findChildViewById(rootView, id);
      if (divMembersDiscount == null) {
        break missingId;
      }

      id = R.id.divReferFriendDiscount;
      View divReferFriendDiscount = ViewBindings.findChildViewById(rootView, id);
      if (divReferFriendDiscount == null) {
        break missingId;
      }

      id = R.id.divSelectedStoreForCollection;
      View divSelectedStoreForCollection = ViewBindings.findChildViewById(rootView, id);
      if (divSelectedStoreForCollection == null) {
        break missingId;
      }

      id = R.id.divStorePicker;
      View divStorePicker = ViewBindings.findChildViewById(rootView, id);
      if (divStorePicker == null) {
        break missingId;
      }

      id = R.id.divSubCustomPlaceSelector;
      View divSubCustomPlaceSelector = ViewBindings.findChildViewById(rootView, id);
      if (divSubCustomPlaceSelector == null) {
        break missingId;
      }

      id = R.id.divSubscriptionCycles;
      View divSubscriptionCycles = ViewBindings.findChildViewById(rootView, id);
      if (divSubscriptionCycles == null) {
        break missingId;
      }

      id = R.id.divTableSelector;
      View divTableSelector = ViewBindings.findChildViewById(rootView, id);
      if (divTableSelector == null) {
        break missingId;
      }

      id = R.id.divTips;
      View divTips = ViewBindings.findChildViewById(rootView, id);
      if (divTips == null) {
        break missingId;
      }

      id = R.id.divViewLocation;
      View divViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (divViewLocation == null) {
        break missingId;
      }

      id = R.id.flBasketEmpty;
      TextViewStyled flBasketEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flBasketEmpty == null) {
        break missingId;
      }

      id = R.id.flSubCustomPlace;
      FrameLayout flSubCustomPlace = ViewBindings.findChildViewById(rootView, id);
      if (flSubCustomPlace == null) {
        break missingId;
      }

      id = R.id.flTableSelector;
      FrameLayout flTableSelector = ViewBindings.findChildViewById(rootView, id);
      if (flTableSelector == null) {
        break missingId;
      }

      id = R.id.ivSubCustomPlacePickerArrow;
      ImageViewStyled ivSubCustomPlacePickerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSubCustomPlacePickerArrow == null) {
        break missingId;
      }

      id = R.id.ivTablePickerArrow;
      ImageViewStyled ivTablePickerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTablePickerArrow == null) {
        break missingId;
      }

      id = R.id.llBasketRoot;
      NestedScrollView llBasketRoot = ViewBindings.findChildViewById(rootView, id);
      if (llBasketRoot == null) {
        break missingId;
      }

      id = R.id.llBasketRootContent;
      LinearLayout llBasketRootContent = ViewBindings.findChildViewById(rootView, id);
      if (llBasketRootContent == null) {
        break missingId;
      }

      id = R.id.llLoyaltyOptionsGroup;
      // The include's top view is fetched as a plain View so it can be handed to the nested
      // binding class, which resolves that view's own children.
      View llLoyaltyOptionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (llLoyaltyOptionsGroup == null) {
        break missingId;
      }
      // This runs only after the null check, so BasketLoyaltyOptionsBinding.bind always receives a
      // view that was found. Any exception it throws is not caught here and leaves this method
      // unchanged.
      BasketLoyaltyOptionsBinding binding_llLoyaltyOptionsGroup = BasketLoyaltyOptionsBinding.bind(llLoyaltyOptionsGroup);

      id = R.id.llSubCustomPlaceSelectorProgressBarContainer;
      LinearLayout llSubCustomPlaceSelectorProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSubCustomPlaceSelectorProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.llSubscriptionHeaderRoot;
      LinearLayout llSubscriptionHeaderRoot = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionHeaderRoot == null) {
        break missingId;
      }

      id = R.id.llTableSelectorProgressBarContainer;
      LinearLayout llTableSelectorProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTableSelectorProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.llTipsContainer;
      LinearLayout llTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTipsContainer == null) {
        break missingId;
      }

      id = R.id.llVoucherLayout;
      View llVoucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherLayout == null) {
        break missingId;
      }
      // As with the loyalty options, the voucher include is wrapped only after its top view is
      // found. Its nested binding is what gets stored, not the View.
      BasketVoucherInputBinding binding_llVoucherLayout = BasketVoucherInputBinding.bind(llVoucherLayout);

      id = R.id.pbIndeterminate;
      ProgressBar pbIndeterminate = ViewBindings.findChildViewById(rootView, id);
      if (pbIndeterminate == null) {
        break missingId;
      }

      id = R.id.pbSubCustomPlaceProgressBar;
      ProgressBar pbSubCustomPlaceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbSubCustomPlaceProgressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewDiscounts;
      RecyclerView recyclerViewDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDiscounts == null) {
        break missingId;
      }

      id = R.id.recyclerViewSurcharges;
      RecyclerView recyclerViewSurcharges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSurcharges == null) {
        break missingId;
      }

      // The root field refers to rootView itself, so it is taken by cast rather than by lookup. An
      // argument that is not a LinearLayout fails here with a ClassCastException, but only if
      // every earlier lookup succeeded.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rvBasketItems;
      RecyclerView rvBasketItems = ViewBindings.findChildViewById(rootView, id);
      if (rvBasketItems == null) {
        break missingId;
      }

      id = R.id.tipName;
      TextViewStyled tipName = ViewBindings.findChildViewById(rootView, id);
      if (tipName == null) {
        break missingId;
      }

      id = R.id.tvPointsYouWillEarn;
      TextViewStyled tvPointsYouWillEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsYouWillEarn == null) {
        break missingId;
      }

      id = R.id.tvSelectedStoreForCollection;
      TextViewStyled tvSelectedStoreForCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedStoreForCollection == null) {
        break missingId;
      }

      id = R.id.tvSubCustomPlaceName;
      TextViewStyled tvSubCustomPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCustomPlaceName == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionHeaderLabel;
      TextViewStyled tvSubscriptionHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionHeaderLabel == null) {
        break missingId;
      }

      id = R.id.tvTableName;
      TextViewStyled tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
        break missingId;
      }

      id = R.id.tvTotalTip;
      TextViewStyled tvTotalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTip == null) {
        break missingId;
      }

      id = R.id.vgDriverTipPlaceholder;
      FrameLayout vgDriverTipPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vgDriverTipPlaceholder == null) {
        break missingId;
      }

      id = R.id.vgRecommendedItemsPlaceholder;
      FrameLayout vgRecommendedItemsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vgRecommendedItemsPlaceholder == null) {
        break missingId;
      }

      // rootView is cast a second time and passed next to root, so getRoot and the root field
      // return the same object.
      return new BasketFragmentBinding((LinearLayout) rootView, bViewRewardOptions,
          btnSubscriptionDiscardChanges, cbCheckout, divCoupon, divDeliveryCost, divDeliveryMessage,
          divDeliveryPicker, divDriverTip, divLoyaltyDeduction, divMembersDiscount,
          divReferFriendDiscount, divSelectedStoreForCollection, divStorePicker,
          divSubCustomPlaceSelector, divSubscriptionCycles, divTableSelector, divTips,
          divViewLocation, flBasketEmpty, flSubCustomPlace, flTableSelector,
          ivSubCustomPlacePickerArrow, ivTablePickerArrow, llBasketRoot, llBasketRootContent,
          binding_llLoyaltyOptionsGroup, llSubCustomPlaceSelectorProgressBarContainer,
          llSubscriptionHeaderRoot, llTableSelectorProgressBarContainer, llTipsContainer,
          binding_llVoucherLayout, pbIndeterminate, pbSubCustomPlaceProgressBar,
          recyclerViewDiscounts, recyclerViewSurcharges, root, rvBasketItems, tipName,
          tvPointsYouWillEarn, tvSelectedStoreForCollection, tvSubCustomPlaceName,
          tvSubscriptionHeaderLabel, tvTableName, tvTotalTip, vgDriverTipPlaceholder,
          vgRecommendedItemsPlaceholder);
    }
    // This point is reached only through a break, so id holds the ID of the first view found
    // missing. getResourceName turns it into a package:type/entry string, so the message shows a
    // name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, rather than later
    // when a caller touches a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
