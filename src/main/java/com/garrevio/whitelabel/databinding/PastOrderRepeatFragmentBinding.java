/*
 * Binds the views of the past_order_repeat_fragment layout, whose root must be a NestedScrollView,
 * to typed public fields so callers can skip repeated findViewById calls. Both inflate overloads
 * inflate the layout and pass the result to bind. bind looks up each required child in a fixed
 * order and builds the binding only if every one is present. If any child is missing, bind throws
 * with that child's resource name. After construction the binding holds immutable references to
 * those views.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

/**
 * Instances come only from bind, through the private constructor, so every public field points at
 * a view that was found under the same root.
 */
public final class PastOrderRepeatFragmentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the bound view to that class; getRoot hands this
   * back to the caller to display.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final StyledButton btRepeatOrder;

  /**
   * Declared as plain View, so any view class in the layout with this id binds without a cast
   * failure.
   */
  @NonNull
  public final View divDeliveryCost;

  @NonNull
  public final View divDriverTip;

  @NonNull
  public final View divLoyaltyCost;

  @NonNull
  public final View divRepeatOrder;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * The LinearLayout fields are typed by the class the lookup assigns to; if the layout used
   * another class for one of these ids, that assignment would fail at run time.
   */
  @NonNull
  public final LinearLayout llCollectionRoot;

  @NonNull
  public final LinearLayout llDeliveryCostLayout;

  @NonNull
  public final LinearLayout llDeliveryPolicy;

  @NonNull
  public final LinearLayout llEstimatedDelay;

  @NonNull
  public final LinearLayout llLoyaltyCost;

  @NonNull
  public final LinearLayout llLoyaltyPoints;

  @NonNull
  public final LinearLayout llOrderMessageRoot;

  @NonNull
  public final LinearLayout llPreviousOrderFromRoot;

  @NonNull
  public final LinearLayout llRequestedForDate;

  @NonNull
  public final LinearLayout llTableRoot;

  @NonNull
  public final LinearLayout llTotalPaidRoot;

  @NonNull
  public final LinearLayout llTotalRefundedRoot;

  /**
   * The three RecyclerView fields arrive with no adapter or layout manager set here; the caller
   * must supply both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewDiscounts;

  @NonNull
  public final RecyclerView recyclerViewSurcharges;

  @NonNull
  public final TextViewStyled tvCannotRepeatOrder;

  @NonNull
  public final TextViewStyled tvCollectionPoint;

  @NonNull
  public final TextViewStyled tvCollectionPointName;

  @NonNull
  public final TextViewStyled tvDeliveryAddress;

  @NonNull
  public final TextViewStyled tvDeliveryMethodCost;

  @NonNull
  public final TextViewStyled tvDeliveryMethodName;

  @NonNull
  public final TextViewStyled tvDeliveryPolicyText;

  @NonNull
  public final TextViewStyled tvDeliveryTitle;

  @NonNull
  public final TextViewStyled tvEstimatedDelay;

  @NonNull
  public final TextViewStyled tvLoyaltyCostAmount;

  @NonNull
  public final TextViewStyled tvLoyaltyCostName;

  @NonNull
  public final TextViewStyled tvOrderMessage;

  @NonNull
  public final TextViewStyled tvOrderNo;

  @NonNull
  public final TextViewStyled tvOrderStatus;

  @NonNull
  public final TextViewStyled tvPointsCounter;

  @NonNull
  public final TextViewStyled tvPointsEarned;

  @NonNull
  public final TextViewStyled tvPreviousOrderFrom;

  @NonNull
  public final TextViewStyled tvRequestedForDate;

  @NonNull
  public final TextViewStyled tvTableLabel;

  @NonNull
  public final TextViewStyled tvTableName;

  @NonNull
  public final TextViewStyled tvTotalCost;

  @NonNull
  public final TextViewStyled tvTotalPaid;

  @NonNull
  public final TextViewStyled tvTotalRefunded;

  /**
   * Typed as FrameLayout, the widest type this binding gives any of its container children.
   */
  @NonNull
  public final FrameLayout vgDriverTipPlaceholder;

  /**
   * The parameters follow the same order as the lookups in bind and the argument list there, so
   * adding a view means updating the field, this signature, the lookup and the constructor call
   * together.
   */
  private PastOrderRepeatFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull StyledButton btRepeatOrder, @NonNull View divDeliveryCost,
      @NonNull View divDriverTip, @NonNull View divLoyaltyCost, @NonNull View divRepeatOrder,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llCollectionRoot,
      @NonNull LinearLayout llDeliveryCostLayout, @NonNull LinearLayout llDeliveryPolicy,
      @NonNull LinearLayout llEstimatedDelay, @NonNull LinearLayout llLoyaltyCost,
      @NonNull LinearLayout llLoyaltyPoints, @NonNull LinearLayout llOrderMessageRoot,
      @NonNull LinearLayout llPreviousOrderFromRoot, @NonNull LinearLayout llRequestedForDate,
      @NonNull LinearLayout llTableRoot, @NonNull LinearLayout llTotalPaidRoot,
      @NonNull LinearLayout llTotalRefundedRoot, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewDiscounts, @NonNull RecyclerView recyclerViewSurcharges,
      @NonNull TextViewStyled tvCannotRepeatOrder, @NonNull TextViewStyled tvCollectionPoint,
      @NonNull TextViewStyled tvCollectionPointName, @NonNull TextViewStyled tvDeliveryAddress,
      @NonNull TextViewStyled tvDeliveryMethodCost, @NonNull TextViewStyled tvDeliveryMethodName,
      @NonNull TextViewStyled tvDeliveryPolicyText, @NonNull TextViewStyled tvDeliveryTitle,
      @NonNull TextViewStyled tvEstimatedDelay, @NonNull TextViewStyled tvLoyaltyCostAmount,
      @NonNull TextViewStyled tvLoyaltyCostName, @NonNull TextViewStyled tvOrderMessage,
      @NonNull TextViewStyled tvOrderNo, @NonNull TextViewStyled tvOrderStatus,
      @NonNull TextViewStyled tvPointsCounter, @NonNull TextViewStyled tvPointsEarned,
      @NonNull TextViewStyled tvPreviousOrderFrom, @NonNull TextViewStyled tvRequestedForDate,
      @NonNull TextViewStyled tvTableLabel, @NonNull TextViewStyled tvTableName,
      @NonNull TextViewStyled tvTotalCost, @NonNull TextViewStyled tvTotalPaid,
      @NonNull TextViewStyled tvTotalRefunded, @NonNull FrameLayout vgDriverTipPlaceholder) {
    // Each argument is stored once in a final field, so the references cannot be swapped later;
    // the views themselves stay mutable.
    this.rootView = rootView;
    this.btRepeatOrder = btRepeatOrder;
    this.divDeliveryCost = divDeliveryCost;
    this.divDriverTip = divDriverTip;
    this.divLoyaltyCost = divLoyaltyCost;
    this.divRepeatOrder = divRepeatOrder;
    this.ivQrCode = ivQrCode;
    this.llCollectionRoot = llCollectionRoot;
    this.llDeliveryCostLayout = llDeliveryCostLayout;
    this.llDeliveryPolicy = llDeliveryPolicy;
    this.llEstimatedDelay = llEstimatedDelay;
    this.llLoyaltyCost = llLoyaltyCost;
    this.llLoyaltyPoints = llLoyaltyPoints;
    this.llOrderMessageRoot = llOrderMessageRoot;
    this.llPreviousOrderFromRoot = llPreviousOrderFromRoot;
    this.llRequestedForDate = llRequestedForDate;
    this.llTableRoot = llTableRoot;
    this.llTotalPaidRoot = llTotalPaidRoot;
    this.llTotalRefundedRoot = llTotalRefundedRoot;
    this.recyclerView = recyclerView;
    this.recyclerViewDiscounts = recyclerViewDiscounts;
    this.recyclerViewSurcharges = recyclerViewSurcharges;
    this.tvCannotRepeatOrder = tvCannotRepeatOrder;
    this.tvCollectionPoint = tvCollectionPoint;
    this.tvCollectionPointName = tvCollectionPointName;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryMethodCost = tvDeliveryMethodCost;
    this.tvDeliveryMethodName = tvDeliveryMethodName;
    this.tvDeliveryPolicyText = tvDeliveryPolicyText;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvEstimatedDelay = tvEstimatedDelay;
    this.tvLoyaltyCostAmount = tvLoyaltyCostAmount;
    this.tvLoyaltyCostName = tvLoyaltyCostName;
    this.tvOrderMessage = tvOrderMessage;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPointsCounter = tvPointsCounter;
    this.tvPointsEarned = tvPointsEarned;
    this.tvPreviousOrderFrom = tvPreviousOrderFrom;
    this.tvRequestedForDate = tvRequestedForDate;
    this.tvTableLabel = tvTableLabel;
    this.tvTableName = tvTableName;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalPaid = tvTotalPaid;
    this.tvTotalRefunded = tvTotalRefunded;
    this.vgDriverTipPlaceholder = vgDriverTipPlaceholder;
  }

  /**
   * Returns the NestedScrollView instead of a plain View, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attach, so the returned root
   * has no parent and no layout params from one.
   */
  @NonNull
  public static PastOrderRepeatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static PastOrderRepeatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false even when a parent is given, so the parent only
    // supplies layout params here; attaching is done by hand just below, and the inflater returns
    // the layout's own root rather than the parent.
    final View root = inflater.inflate(R.layout.past_order_repeat_fragment, parent, false);
    // Attaching after inflation, not inside inflate, keeps root as the layout's own root view,
    // which bind needs so its cast to NestedScrollView holds.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so an incomplete layout fails in bind the same way
    // whichever overload was called.
    return bind(root);
  }

  /**
   * Accepts any view whose children include the required ids and whose own class is
   * NestedScrollView; otherwise bind throws a NullPointerException for a missing child, or a
   * ClassCastException at the cast.
   */
  @NonNull
  public static PastOrderRepeatFragmentBinding bind(@NonNull View view) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message below reads.
    int id;
    // A labeled block used as a jump target: any break skips the constructor call and lands on the
    // throw below, and the local String named missingId there does not clash with this label
    // because labels have their own namespace in Java.
    missingId: {
      // The id is set before each lookup, never after, so on failure it always names the view that
      // was not found and not the one before it.
      id = R.id.btRepeatOrder;
      // ViewBindings.findChildViewById looks among the descendants of view and returns null when
      // the id is absent; the generic return type fits the local's declared type with no explicit
      // cast.
      StyledButton btRepeatOrder = ViewBindings.findChildViewById(view, id);
      // The lookups stop at the first missing id, so when several views are absent only the first
      // in this order is reported.
      if (btRepeatOrder == null) {
        break missingId;
      }

      id = R.id.divDeliveryCost;
      View divDeliveryCost = ViewBindings.findChildViewById(view, id);
      if (divDeliveryCost == null) {
        break missingId;
      }

      id = R.id.divDriverTip;
      View divDriverTip = ViewBindings.findChildViewById(view, id);
      if (divDriverTip == null) {
        break missingId;
      }

      id = R.id.divLoyaltyCost;
      View divLoyaltyCost = ViewBindings.findChildViewById(view, id);
      if (divLoyaltyCost == null) {
        break missingId;
      }

      id = R.id.divRepeatOrder;
      View divRepeatOrder = ViewBindings.findChildViewById(view, id);
      if (divRepeatOrder == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(view, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.llCollectionRoot;
      LinearLayout llCollectionRoot = ViewBindings.findChildViewById(view, id);
      if (llCollectionRoot == null) {
        break missingId;
      }

      id = R.id.llDeliveryCostLayout;
      LinearLayout llDeliveryCostLayout = ViewBindings.findChildViewById(view, id);
      if (llDeliveryCostLayout == null) {
        break missingId;
      }

      id = R.id.llDeliveryPolicy;
      LinearLayout llDeliveryPolicy = ViewBindings.findChildViewById(view, id);
      if (llDeliveryPolicy == null) {
        break missingId;
      }

      id = R.id.llEstimatedDelay;
      LinearLayout llEstimatedDelay = ViewBindings.findChildViewById(view, id);
      if (llEstimatedDelay == null) {
        break missingId;
      }

      id = R.id.llLoyaltyCost;
      LinearLayout llLoyaltyCost = ViewBindings.findChildViewById(view, id);
      if (llLoyaltyCost == null) {
        break missingId;
      }

      id = R.id.llLoyaltyPoints;
      LinearLayout llLoyaltyPoints = ViewBindings.findChildViewById(view, id);
      if (llLoyaltyPoints == null) {
        break missingId;
      }

      id = R.id.llOrderMessageRoot;
      LinearLayout llOrderMessageRoot = ViewBindings.findChildViewById(view, id);
      if (llOrderMessageRoot == null) {
        break missingId;
      }

      id = R.id.llPreviousOrderFromRoot;
      LinearLayout llPreviousOrderFromRoot = ViewBindings.findChildViewById(view, id);
      if (llPreviousOrderFromRoot == null) {
        break missingId;
      }

      id = R.id.llRequestedForDate;
      LinearLayout llRequestedForDate = ViewBindings.findChildViewById(view, id);
      if (llRequestedForDate == null) {
        break missingId;
      }

      id = R.id.llTableRoot;
      LinearLayout llTableRoot = ViewBindings.findChildViewById(view, id);
      if (llTableRoot == null) {
        break missingId;
      }

      id = R.id.llTotalPaidRoot;
      LinearLayout llTotalPaidRoot = ViewBindings.findChildViewById(view, id);
      if (llTotalPaidRoot == null) {
        break missingId;
      }

      id = R.id.llTotalRefundedRoot;
      LinearLayout llTotalRefundedRoot = ViewBindings.findChildViewById(view, id);
      if (llTotalRefundedRoot == null) {
        break missingId;
      }

      // Three separate RecyclerView ids are required; if one is removed from the layout, bind
      // fails here even when the others are present.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Example: if recyclerViewDiscounts is absent while every earlier lookup succeeded, id keeps
      // R.id.recyclerViewDiscounts, the break jumps to the throw, and the message ends with that
      // id's resource name.
      id = R.id.recyclerViewDiscounts;
      RecyclerView recyclerViewDiscounts = ViewBindings.findChildViewById(view, id);
      if (recyclerViewDiscounts == null) {
        break missingId;
      }

      id = R.id.recyclerViewSurcharges;
      RecyclerView recyclerViewSurcharges = ViewBindings.findChildViewById(view, id);
      if (recyclerViewSurcharges == null) {
        break missingId;
      }

      id = R.id.tvCannotRepeatOrder;
      TextViewStyled tvCannotRepeatOrder = ViewBindings.findChildViewById(view, id);
      if (tvCannotRepeatOrder == null) {
        break missingId;
      }

      id = R.id.tvCollectionPoint;
      TextViewStyled tvCollectionPoint = ViewBindings.findChildViewById(view, id);
      if (tvCollectionPoint == null) {
        break missingId;
      }

      id = R.id.tvCollectionPointName;
      TextViewStyled tvCollectionPointName = ViewBindings.findChildViewById(view, id);
      if (tvCollectionPointName == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      TextViewStyled tvDeliveryAddress = ViewBindings.findChildViewById(view, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryMethodCost;
      TextViewStyled tvDeliveryMethodCost = ViewBindings.findChildViewById(view, id);
      if (tvDeliveryMethodCost == null) {
        break missingId;
      }

      id = R.id.tvDeliveryMethodName;
      TextViewStyled tvDeliveryMethodName = ViewBindings.findChildViewById(view, id);
      if (tvDeliveryMethodName == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPolicyText;
      TextViewStyled tvDeliveryPolicyText = ViewBindings.findChildViewById(view, id);
      if (tvDeliveryPolicyText == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTitle;
      TextViewStyled tvDeliveryTitle = ViewBindings.findChildViewById(view, id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tvEstimatedDelay;
      TextViewStyled tvEstimatedDelay = ViewBindings.findChildViewById(view, id);
      if (tvEstimatedDelay == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyCostAmount;
      TextViewStyled tvLoyaltyCostAmount = ViewBindings.findChildViewById(view, id);
      if (tvLoyaltyCostAmount == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyCostName;
      TextViewStyled tvLoyaltyCostName = ViewBindings.findChildViewById(view, id);
      if (tvLoyaltyCostName == null) {
        break missingId;
      }

      id = R.id.tvOrderMessage;
      TextViewStyled tvOrderMessage = ViewBindings.findChildViewById(view, id);
      if (tvOrderMessage == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextViewStyled tvOrderNo = ViewBindings.findChildViewById(view, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextViewStyled tvOrderStatus = ViewBindings.findChildViewById(view, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPointsCounter;
      TextViewStyled tvPointsCounter = ViewBindings.findChildViewById(view, id);
      if (tvPointsCounter == null) {
        break missingId;
      }

      id = R.id.tvPointsEarned;
      TextViewStyled tvPointsEarned = ViewBindings.findChildViewById(view, id);
      if (tvPointsEarned == null) {
        break missingId;
      }

      id = R.id.tvPreviousOrderFrom;
      TextViewStyled tvPreviousOrderFrom = ViewBindings.findChildViewById(view, id);
      if (tvPreviousOrderFrom == null) {
        break missingId;
      }

      id = R.id.tvRequestedForDate;
      TextViewStyled tvRequestedForDate = ViewBindings.findChildViewById(view, id);
      if (tvRequestedForDate == null) {
        break missingId;
      }

      id = R.id.tvTableLabel;
      TextViewStyled tvTableLabel = ViewBindings.findChildViewById(view, id);
      if (tvTableLabel == null) {
        break missingId;
      }

      id = R.id.tvTableName;
      TextViewStyled tvTableName = ViewBindings.findChildViewById(view, id);
      if (tvTableName == null) {
        break missingId;
      }

      id = R.id.tvTotalCost;
      TextViewStyled tvTotalCost = ViewBindings.findChildViewById(view, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tvTotalPaid;
      TextViewStyled tvTotalPaid = ViewBindings.findChildViewById(view, id);
      if (tvTotalPaid == null) {
        break missingId;
      }

      id = R.id.tvTotalRefunded;
      TextViewStyled tvTotalRefunded = ViewBindings.findChildViewById(view, id);
      if (tvTotalRefunded == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor call below means every required id resolved to a
      // non-null view.
      id = R.id.vgDriverTipPlaceholder;
      FrameLayout vgDriverTipPlaceholder = ViewBindings.findChildViewById(view, id);
      if (vgDriverTipPlaceholder == null) {
        break missingId;
      }

      // The cast to NestedScrollView is not checked, so a layout root of any other class throws
      // ClassCastException here even after all children were found.
      return new PastOrderRepeatFragmentBinding((NestedScrollView) view, btRepeatOrder,
          divDeliveryCost, divDriverTip, divLoyaltyCost, divRepeatOrder, ivQrCode, llCollectionRoot,
          llDeliveryCostLayout, llDeliveryPolicy, llEstimatedDelay, llLoyaltyCost, llLoyaltyPoints,
          llOrderMessageRoot, llPreviousOrderFromRoot, llRequestedForDate, llTableRoot,
          llTotalPaidRoot, llTotalRefundedRoot, recyclerView, recyclerViewDiscounts,
          recyclerViewSurcharges, tvCannotRepeatOrder, tvCollectionPoint, tvCollectionPointName,
          tvDeliveryAddress, tvDeliveryMethodCost, tvDeliveryMethodName, tvDeliveryPolicyText,
          tvDeliveryTitle, tvEstimatedDelay, tvLoyaltyCostAmount, tvLoyaltyCostName, tvOrderMessage,
          tvOrderNo, tvOrderStatus, tvPointsCounter, tvPointsEarned, tvPreviousOrderFrom,
          tvRequestedForDate, tvTableLabel, tvTableName, tvTotalCost, tvTotalPaid, tvTotalRefunded,
          vgDriverTipPlaceholder);
    }
    // Reached only through a break; getResourceName turns the numeric id into its name in
    // package:type/entry form so the message names the view, not just a number.
    String missingId = view.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so the @NonNull return of bind
    // and of both inflate overloads always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
