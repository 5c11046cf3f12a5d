/*
 * Binds the views inside an inflated order-complete layout to the fields of an
 * OrderCompleteFragment, and routes taps on the rate-our-app button to the fragment's
 * onRateOurApp. The constructor looks up each view by id with Butter Knife's Utils helpers and
 * assigns it straight into the fragment. A missing id or a wrong view type makes the lookup throw.
 * unbind reverses this by nulling every field and detaching the click listener. Only the fragment
 * reference and the rate button's view are kept between the two calls, and unbind may run only
 * once per binding.
 */
package com.garrevio.whitelabel.fragments.ordercomplete;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class OrderCompleteFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null. A null value is how unbind detects that the
   * bindings were already cleared.
   */
  private OrderCompleteFragment target;

  /**
   * Keeps the rate button's view so that unbind can still detach its listener after the fragment's
   * btRateOurApp field has been nulled.
   */
  private View btRateOurAppClickTarget;

  /**
   * source must be the root that contains every id used below. Lookups run in order, so if one
   * throws, the fields earlier in the list are already set and the later ones stay unset.
   */
  public OrderCompleteFragment_ViewBinding(final OrderCompleteFragment target, View source) {
    this.target = target;

    // The quoted third argument only names the field in the exception message raised when the id
    // is absent or the view has the wrong type.
    target.tvThanksForOrderHeader = Utils.findRequiredViewAsType(source, R.id.tvThanksForOrderHeader, "field 'tvThanksForOrderHeader'", TextView.class);
    target.tvThanksForOrderSubheader = Utils.findRequiredViewAsType(source, R.id.tvThanksForOrderSubheader, "field 'tvThanksForOrderSubheader'", TextView.class);
    target.tvSubscriptionDetails = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionDetails, "field 'tvSubscriptionDetails'", TextView.class);
    target.tvOrderSummaryHeader = Utils.findRequiredViewAsType(source, R.id.tvOrderSummaryHeader, "field 'tvOrderSummaryHeader'", TextView.class);
    target.tvPleaseDontKillApp = Utils.findRequiredViewAsType(source, R.id.tvPleaseDontKillApp, "field 'tvPleaseDontKillApp'", TextView.class);
    target.tvPaymentMethodLabel = Utils.findRequiredViewAsType(source, R.id.tvPaymentMethodLabel, "field 'tvPaymentMethodLabel'", TextView.class);
    target.tvRequestedTimeLabel = Utils.findRequiredViewAsType(source, R.id.tvRequestedTimeLabel, "field 'tvRequestedTimeLabel'", TextView.class);
    target.btnViewDriverLocation = Utils.findRequiredViewAsType(source, R.id.btnViewDriverLocation, "field 'btnViewDriverLocation'", StyledButton.class);
    // The rate button is fetched as a plain View first, so that this one instance can be cast into
    // the typed field, kept for unbind and given the listener.
    View view = Utils.findRequiredView(source, R.id.btRateOurApp, "field 'btRateOurApp' and method 'onRateOurApp'");
    target.btRateOurApp = Utils.castView(view, R.id.btRateOurApp, "field 'btRateOurApp'", StyledButton.class);
    btRateOurAppClickTarget = view;
    // Butter Knife's debouncing listener drops rapid repeat taps, so a quick double tap produces a
    // single onRateOurApp call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls through the final constructor parameter, not this.target, so the callback
        // does not depend on the field that unbind clears.
        target.onRateOurApp();
      }
    });
    target.ivDeliveredBy = Utils.findRequiredViewAsType(source, R.id.ivDeliveredBy, "field 'ivDeliveredBy'", ImageView.class);
    // Container rows and dividers are bound as plain View with no cast. The matching fragment
    // fields are therefore View-typed and accept any layout type.
    target.llPaymentMethod = Utils.findRequiredView(source, R.id.llPaymentMethod, "field 'llPaymentMethod'");
    target.tvPaymentMethodDescription = Utils.findRequiredViewAsType(source, R.id.tvPaymentMethodDescription, "field 'tvPaymentMethodDescription'", TextView.class);
    target.llRequestedTime = Utils.findRequiredView(source, R.id.llRequestedTime, "field 'llRequestedTime'");
    target.tvRequestedTime = Utils.findRequiredViewAsType(source, R.id.tvRequestedTime, "field 'tvRequestedTime'", TextView.class);
    target.llRequestedTable = Utils.findRequiredView(source, R.id.llRequestedTable, "field 'llRequestedTable'");
    target.tvRequestedTableLabel = Utils.findRequiredViewAsType(source, R.id.tvRequestedTableLabel, "field 'tvRequestedTableLabel'", TextView.class);
    target.tvRequestedTable = Utils.findRequiredViewAsType(source, R.id.tvRequestedTable, "field 'tvRequestedTable'", TextView.class);
    target.llMembersDiscountLayout = Utils.findRequiredView(source, R.id.llMembersDiscountLayout, "field 'llMembersDiscountLayout'");
    target.tvMembersDiscountName = Utils.findRequiredViewAsType(source, R.id.tvMembersDiscountName, "field 'tvMembersDiscountName'", TextView.class);
    target.tvMembersDiscountCost = Utils.findRequiredViewAsType(source, R.id.tvMembersDiscountCost, "field 'tvMembersDiscountCost'", TextView.class);
    target.divMembersDiscount = Utils.findRequiredView(source, R.id.divMembersDiscount, "field 'divMembersDiscount'");
    target.llReferFriendDiscountLayout = Utils.findRequiredView(source, R.id.llReferFriendDiscountLayout, "field 'llReferFriendDiscountLayout'");
    target.tvReferFriendDiscountName = Utils.findRequiredViewAsType(source, R.id.tvReferFriendDiscountName, "field 'tvReferFriendDiscountName'", TextView.class);
    target.tvReferFriendDiscountCost = Utils.findRequiredViewAsType(source, R.id.tvReferFriendDiscountCost, "field 'tvReferFriendDiscountCost'", TextView.class);
    target.divReferFriendDiscount = Utils.findRequiredView(source, R.id.divReferFriendDiscount, "field 'divReferFriendDiscount'");
    // The field name differs from the id here (llDeliveryCostLayout goes into deliveryCostRoot). A
    // rename on either side has to keep this pairing in step.
    target.deliveryCostRoot = Utils.findRequiredView(source, R.id.llDeliveryCostLayout, "field 'deliveryCostRoot'");
    target.deliveryMethodName = Utils.findRequiredViewAsType(source, R.id.tvDeliveryMethodName, "field 'deliveryMethodName'", TextView.class);
    target.deliveryMethodCost = Utils.findRequiredViewAsType(source, R.id.tvDeliveryMethodCost, "field 'deliveryMethodCost'", TextView.class);
    target.deliveryCostDivider = Utils.findRequiredView(source, R.id.divDeliveryCost, "field 'deliveryCostDivider'");
    // The cast only requires some ViewGroup subclass, so the layout may use any container type for
    // this placeholder.
    target.vgDriverTipPlaceholder = Utils.findRequiredViewAsType(source, R.id.vgDriverTipPlaceholder, "field 'vgDriverTipPlaceholder'", ViewGroup.class);
    target.divDriverTip = Utils.findRequiredView(source, R.id.divDriverTip, "field 'divDriverTip'");
    // The coupon row's id llCouponLayout feeds couponDeductCostRoot. The same kind of renaming
    // applies to the three coupon lines below.
    target.couponDeductCostRoot = Utils.findRequiredView(source, R.id.llCouponLayout, "field 'couponDeductCostRoot'");
    target.couponName = Utils.findRequiredViewAsType(source, R.id.tvCouponName, "field 'couponName'", TextView.class);
    target.couponDeductCost = Utils.findRequiredViewAsType(source, R.id.tvCouponDeductCost, "field 'couponDeductCost'", TextView.class);
    target.couponDeductCostDivider = Utils.findRequiredView(source, R.id.divCoupon, "field 'couponDeductCostDivider'");
    target.llLoyaltyDeduction = Utils.findRequiredView(source, R.id.llLoyaltyDeduction, "field 'llLoyaltyDeduction'");
    target.divLoyaltyDeduction = Utils.findRequiredView(source, R.id.divLoyaltyDeduction, "field 'divLoyaltyDeduction'");
    target.btnRemoveLoyalty = Utils.findRequiredView(source, R.id.btnRemoveLoyalty, "field 'btnRemoveLoyalty'");
    target.tvLoyaltyDeductionName = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyDeductionName, "field 'tvLoyaltyDeductionName'", TextView.class);
    target.tvLoyaltyDeductionCost = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyDeductionCost, "field 'tvLoyaltyDeductionCost'", TextView.class);
    target.tvLoyaltyPointsEarned = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyPointsEarned, "field 'tvLoyaltyPointsEarned'", TextView.class);
    // The total shown at the bottom comes from the id tvCost and not from an id named after the
    // field.
    target.bottomTotalCostView = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'bottomTotalCostView'", TextView.class);
    target.recyclerViewDiscounts = Utils.findRequiredViewAsType(source, R.id.recyclerViewDiscounts, "field 'recyclerViewDiscounts'", RecyclerView.class);
    // The cast requires the custom TextViewStyled class. If the layout declares a plain TextView
    // for this id, binding fails here.
    target.tvDeliveryMessage = Utils.findRequiredViewAsType(source, R.id.tvDeliveryMessage, "field 'tvDeliveryMessage'", TextViewStyled.class);
    target.llTipJarContainer = Utils.findRequiredViewAsType(source, R.id.llTipJarContainer, "field 'llTipJarContainer'", LinearLayout.class);
    target.tvTipJarText = Utils.findRequiredViewAsType(source, R.id.tvTipJarText, "field 'tvTipJarText'", TextViewStyled.class);
    target.llQrCodeContainer = Utils.findRequiredViewAsType(source, R.id.llQrCodeContainer, "field 'llQrCodeContainer'", LinearLayout.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    target.progressQrCode = Utils.findRequiredViewAsType(source, R.id.progressQrCode, "field 'progressQrCode'", ProgressBar.class);
  }

  /**
   * Must be called at most once per binding. After it runs, fragment code that reads these fields
   * sees null.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a second
    // call hits the guard rather than nulling fields again.
    OrderCompleteFragment target = this.target;
    // Repeated unbinding is reported as an IllegalStateException and is not silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the fragment no longer holds references into the destroyed view
    // hierarchy.
    target.tvThanksForOrderHeader = null;
    target.tvThanksForOrderSubheader = null;
    target.tvSubscriptionDetails = null;
    target.tvOrderSummaryHeader = null;
    target.tvPleaseDontKillApp = null;
    target.tvPaymentMethodLabel = null;
    target.tvRequestedTimeLabel = null;
    target.btnViewDriverLocation = null;
    target.btRateOurApp = null;
    target.ivDeliveredBy = null;
    target.llPaymentMethod = null;
    target.tvPaymentMethodDescription = null;
    target.llRequestedTime = null;
    target.tvRequestedTime = null;
    target.llRequestedTable = null;
    target.tvRequestedTableLabel = null;
    target.tvRequestedTable = null;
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
    target.couponName = null;
    target.couponDeductCost = null;
    target.couponDeductCostDivider = null;
    target.llLoyaltyDeduction = null;
    target.divLoyaltyDeduction = null;
    target.btnRemoveLoyalty = null;
    target.tvLoyaltyDeductionName = null;
    target.tvLoyaltyDeductionCost = null;
    target.tvLoyaltyPointsEarned = null;
    target.bottomTotalCostView = null;
    target.recyclerViewDiscounts = null;
    target.tvDeliveryMessage = null;
    target.llTipJarContainer = null;
    target.tvTipJarText = null;
    target.llQrCodeContainer = null;
    target.ivQrCode = null;
    target.progressQrCode = null;

    // The listener is removed through the kept view reference, because target.btRateOurApp was
    // already set to null above.
    btRateOurAppClickTarget.setOnClickListener(null);
    btRateOurAppClickTarget = null;
  }
}
