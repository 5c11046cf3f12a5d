/*
 * Wraps the order_complete_fragment layout: inflate builds the view tree and hands its root to
 * bind, which looks up thirty-four required descendants by ID. The private constructor then stores
 * those views in public final fields, next to the NestedScrollView root. Callers reach the views
 * through these fields instead of repeated findViewById calls. The lookups run in a fixed order
 * and stop at the first absent ID, which is reported by resource name in a NullPointerException,
 * so a binding that is returned has every field non-null. Nothing is changed after construction;
 * the binding only holds references into the tree it was built from.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class OrderCompleteFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, so the ViewBinding
   * contract returns the concrete NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final StyledButton btRateOurApp;

  @NonNull
  public final StyledButton btnViewDriverLocation;

  /**
   * Typed only as View, like the other div fields, so whatever view class carries this ID in the
   * layout is accepted without a cast failure.
   */
  @NonNull
  public final View divCoupon;

  @NonNull
  public final View divDeliveryCost;

  @NonNull
  public final View divDriverTip;

  @NonNull
  public final View divLoyaltyDeduction;

  @NonNull
  public final View divMembersDiscount;

  @NonNull
  public final View divReferFriendDiscount;

  @NonNull
  public final ImageView ivDeliveredBy;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llQrCodeContainer;

  @NonNull
  public final LinearLayout llRequestedTable;

  @NonNull
  public final LinearLayout llRequestedTime;

  @NonNull
  public final LinearLayout llTipJarContainer;

  @NonNull
  public final ProgressBar progressQrCode;

  /**
   * The RecyclerView references are only stored here; this class sets no adapter or layout
   * manager, so the caller must attach them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewDiscounts;

  @NonNull
  public final RecyclerView recyclerViewSurcharges;

  @NonNull
  public final LinearLayout tipJarIconsContainer;

  /**
   * Thirteen TextViewStyled fields follow; because they all share one type, the constructor keeps
   * them apart by argument position alone.
   */
  @NonNull
  public final TextViewStyled tvLoyaltyPointsEarned;

  @NonNull
  public final TextViewStyled tvOrderSummaryHeader;

  @NonNull
  public final TextViewStyled tvPaymentMethodDescription;

  @NonNull
  public final TextViewStyled tvPaymentMethodLabel;

  @NonNull
  public final TextViewStyled tvPleaseDontKillApp;

  @NonNull
  public final TextViewStyled tvRequestedTable;

  @NonNull
  public final TextViewStyled tvRequestedTableLabel;

  @NonNull
  public final TextViewStyled tvRequestedTime;

  @NonNull
  public final TextViewStyled tvRequestedTimeLabel;

  @NonNull
  public final TextViewStyled tvSubscriptionDetails;

  @NonNull
  public final TextViewStyled tvThanksForOrderHeader;

  @NonNull
  public final TextViewStyled tvThanksForOrderSubheader;

  @NonNull
  public final TextViewStyled tvTipJarText;

  /**
   * Typed as FrameLayout, so code using it gets ViewGroup methods such as addView without a cast.
   */
  @NonNull
  public final FrameLayout vgDriverTipPlaceholder;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order must match the argument list at the end of bind exactly: many
   * parameters share a type, so a swap would still compile but bind the wrong views.
   */
  private OrderCompleteFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull StyledButton btRateOurApp, @NonNull StyledButton btnViewDriverLocation,
      @NonNull View divCoupon, @NonNull View divDeliveryCost, @NonNull View divDriverTip,
      @NonNull View divLoyaltyDeduction, @NonNull View divMembersDiscount,
      @NonNull View divReferFriendDiscount, @NonNull ImageView ivDeliveredBy,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llPaymentMethod,
      @NonNull LinearLayout llQrCodeContainer, @NonNull LinearLayout llRequestedTable,
      @NonNull LinearLayout llRequestedTime, @NonNull LinearLayout llTipJarContainer,
      @NonNull ProgressBar progressQrCode, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewDiscounts, @NonNull RecyclerView recyclerViewSurcharges,
      @NonNull LinearLayout tipJarIconsContainer, @NonNull TextViewStyled tvLoyaltyPointsEarned,
      @NonNull TextViewStyled tvOrderSummaryHeader,
      @NonNull TextViewStyled tvPaymentMethodDescription,
      @NonNull TextViewStyled tvPaymentMethodLabel, @NonNull TextViewStyled tvPleaseDontKillApp,
      @NonNull TextViewStyled tvRequestedTable, @NonNull TextViewStyled tvRequestedTableLabel,
      @NonNull TextViewStyled tvRequestedTime, @NonNull TextViewStyled tvRequestedTimeLabel,
      @NonNull TextViewStyled tvSubscriptionDetails, @NonNull TextViewStyled tvThanksForOrderHeader,
      @NonNull TextViewStyled tvThanksForOrderSubheader, @NonNull TextViewStyled tvTipJarText,
      @NonNull FrameLayout vgDriverTipPlaceholder) {
    // Plain field assignment; no view is inspected or modified here.
    this.rootView = rootView;
    this.btRateOurApp = btRateOurApp;
    this.btnViewDriverLocation = btnViewDriverLocation;
    this.divCoupon = divCoupon;
    this.divDeliveryCost = divDeliveryCost;
    this.divDriverTip = divDriverTip;
    this.divLoyaltyDeduction = divLoyaltyDeduction;
    this.divMembersDiscount = divMembersDiscount;
    this.divReferFriendDiscount = divReferFriendDiscount;
    this.ivDeliveredBy = ivDeliveredBy;
    this.ivQrCode = ivQrCode;
    this.llPaymentMethod = llPaymentMethod;
    this.llQrCodeContainer = llQrCodeContainer;
    this.llRequestedTable = llRequestedTable;
    this.llRequestedTime = llRequestedTime;
    this.llTipJarContainer = llTipJarContainer;
    this.progressQrCode = progressQrCode;
    this.recyclerView = recyclerView;
    this.recyclerViewDiscounts = recyclerViewDiscounts;
    this.recyclerViewSurcharges = recyclerViewSurcharges;
    this.tipJarIconsContainer = tipJarIconsContainer;
    this.tvLoyaltyPointsEarned = tvLoyaltyPointsEarned;
    this.tvOrderSummaryHeader = tvOrderSummaryHeader;
    this.tvPaymentMethodDescription = tvPaymentMethodDescription;
    this.tvPaymentMethodLabel = tvPaymentMethodLabel;
    this.tvPleaseDontKillApp = tvPleaseDontKillApp;
    this.tvRequestedTable = tvRequestedTable;
    this.tvRequestedTableLabel = tvRequestedTableLabel;
    this.tvRequestedTime = tvRequestedTime;
    this.tvRequestedTimeLabel = tvRequestedTimeLabel;
    this.tvSubscriptionDetails = tvSubscriptionDetails;
    this.tvThanksForOrderHeader = tvThanksForOrderHeader;
    this.tvThanksForOrderSubheader = tvThanksForOrderSubheader;
    this.tvTipJarText = tvTipJarText;
    this.vgDriverTipPlaceholder = vgDriverTipPlaceholder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view that was passed to bind, whether or not it was attached to a parent.
    return rootView;
  }

  @NonNull
  public static OrderCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes in the XML are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks for attachment. Any parent is
    // used only to create layout params, and the returned view is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.order_complete_fragment, parent, false);
    // Attachment is done by hand here; when attachToParent is true the parent must be non-null, or
    // addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the lookups see the same subtree either way.
    return bind(root);
  }

  @NonNull
  public static OrderCompleteFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still names the one that failed,
    // which the code after the block turns into the error message.
    int id;
    // Labeled block used as a single exit for every failed lookup: each null check breaks out to
    // the shared throw below instead of repeating it.
    missingId: {
      id = R.id.btRateOurApp;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns a generically typed result. If the view with this ID has an
      // incompatible class, the assignment throws ClassCastException before the null check is
      // reached.
      StyledButton btRateOurApp = ViewBindings.findChildViewById(rootView, id);
      if (btRateOurApp == null) {
        break missingId;
      }

      id = R.id.btnViewDriverLocation;
      StyledButton btnViewDriverLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDriverLocation == null) {
        break missingId;
      }

      // The order of these checks decides which ID is reported when several are missing. For
      // example, if both divCoupon and ivQrCode are absent, btRateOurApp and btnViewDriverLocation
      // pass, id becomes R.id.divCoupon, that check fails, and only divCoupon is named.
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

      id = R.id.ivDeliveredBy;
      ImageView ivDeliveredBy = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveredBy == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.llPaymentMethod;
      LinearLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.llQrCodeContainer;
      LinearLayout llQrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llQrCodeContainer == null) {
        break missingId;
      }

      id = R.id.llRequestedTable;
      LinearLayout llRequestedTable = ViewBindings.findChildViewById(rootView, id);
      if (llRequestedTable == null) {
        break missingId;
      }

      id = R.id.llRequestedTime;
      LinearLayout llRequestedTime = ViewBindings.findChildViewById(rootView, id);
      if (llRequestedTime == null) {
        break missingId;
      }

      id = R.id.llTipJarContainer;
      LinearLayout llTipJarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTipJarContainer == null) {
        break missingId;
      }

      id = R.id.progressQrCode;
      ProgressBar progressQrCode = ViewBindings.findChildViewById(rootView, id);
      if (progressQrCode == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tipJarIconsContainer;
      LinearLayout tipJarIconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipJarIconsContainer == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyPointsEarned;
      TextViewStyled tvLoyaltyPointsEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPointsEarned == null) {
        break missingId;
      }

      id = R.id.tvOrderSummaryHeader;
      TextViewStyled tvOrderSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummaryHeader == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodDescription;
      TextViewStyled tvPaymentMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodDescription == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodLabel;
      TextViewStyled tvPaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.tvPleaseDontKillApp;
      TextViewStyled tvPleaseDontKillApp = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseDontKillApp == null) {
        break missingId;
      }

      id = R.id.tvRequestedTable;
      TextViewStyled tvRequestedTable = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedTable == null) {
        break missingId;
      }

      id = R.id.tvRequestedTableLabel;
      TextViewStyled tvRequestedTableLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedTableLabel == null) {
        break missingId;
      }

      id = R.id.tvRequestedTime;
      TextViewStyled tvRequestedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedTime == null) {
        break missingId;
      }

      id = R.id.tvRequestedTimeLabel;
      TextViewStyled tvRequestedTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionDetails;
      TextViewStyled tvSubscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDetails == null) {
        break missingId;
      }

      id = R.id.tvThanksForOrderHeader;
      TextViewStyled tvThanksForOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvThanksForOrderHeader == null) {
        break missingId;
      }

      id = R.id.tvThanksForOrderSubheader;
      TextViewStyled tvThanksForOrderSubheader = ViewBindings.findChildViewById(rootView, id);
      if (tvThanksForOrderSubheader == null) {
        break missingId;
      }

      id = R.id.tvTipJarText;
      TextViewStyled tvTipJarText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipJarText == null) {
        break missingId;
      }

      id = R.id.vgDriverTipPlaceholder;
      // Last lookup; reaching the return below means all thirty-four IDs resolved to non-null
      // views.
      FrameLayout vgDriverTipPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vgDriverTipPlaceholder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new OrderCompleteFragmentBinding((NestedScrollView) rootView, btRateOurApp,
          btnViewDriverLocation, divCoupon, divDeliveryCost, divDriverTip, divLoyaltyDeduction,
          divMembersDiscount, divReferFriendDiscount, ivDeliveredBy, ivQrCode, llPaymentMethod,
          llQrCodeContainer, llRequestedTable, llRequestedTime, llTipJarContainer, progressQrCode,
          recyclerView, recyclerViewDiscounts, recyclerViewSurcharges, tipJarIconsContainer,
          tvLoyaltyPointsEarned, tvOrderSummaryHeader, tvPaymentMethodDescription,
          tvPaymentMethodLabel, tvPleaseDontKillApp, tvRequestedTable, tvRequestedTableLabel,
          tvRequestedTime, tvRequestedTimeLabel, tvSubscriptionDetails, tvThanksForOrderHeader,
          tvThanksForOrderSubheader, tvTipJarText, vgDriverTipPlaceholder);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // failing ID, and throws Resources.NotFoundException if rootView's resources cannot resolve
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
