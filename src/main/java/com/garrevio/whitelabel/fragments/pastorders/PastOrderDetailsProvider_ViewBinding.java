/*
 * Binds the views of a past-order detail layout to fields of a PastOrderDetailsProvider and later
 * releases them, following ButterKnife's Unbinder contract. The constructor looks up each view by
 * resource id inside the source view, casts it where a concrete type is needed, and assigns it to
 * the target. It also wires the repeat-order button to target.onRepeatOrderTapped through a
 * debouncing click listener. unbind nulls every field the constructor set and removes that
 * listener, and it may run only once per binding.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

/**
 * Gives unbind access to the target and doubles as a used-up flag, since unbind sets it to null.
 */
public class PastOrderDetailsProvider_ViewBinding implements Unbinder {
  private PastOrderDetailsProvider target;

  /**
   * Kept apart from target.btRepeatOrder because unbind clears that field before it has to remove
   * the listener from the same view.
   */
  private View btRepeatOrderView;

  /**
   * If any listed id is missing from source, findRequiredView throws with a message naming the
   * field, and a view of the wrong class fails the cast, so the layout must contain every id used
   * here.
   */
  public PastOrderDetailsProvider_ViewBinding(final PastOrderDetailsProvider target, View source) {
    this.target = target;

    // Scratch variable used only for the repeat-order button, which needs both a field assignment
    // and a click listener.
    View view;
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    // Views fetched with findRequiredView keep the plain View type, so the target can show, hide
    // or restyle them but not call widget-specific methods.
    target.llRequestedForDate = Utils.findRequiredView(source, R.id.llRequestedForDate, "field 'llRequestedForDate'");
    target.tvRequestedForDate = Utils.findRequiredViewAsType(source, R.id.tvRequestedForDate, "field 'tvRequestedForDate'", TextView.class);
    target.llDeliveryPolicy = Utils.findRequiredView(source, R.id.llDeliveryPolicy, "field 'llDeliveryPolicy'");
    target.tvDeliveryPolicyText = Utils.findRequiredViewAsType(source, R.id.tvDeliveryPolicyText, "field 'tvDeliveryPolicyText'", TextView.class);
    target.llLoyaltyPoints = Utils.findRequiredView(source, R.id.llLoyaltyPoints, "field 'llLoyaltyPoints'");
    target.tvPointsEarned = Utils.findRequiredViewAsType(source, R.id.tvPointsEarned, "field 'tvPointsEarned'", TextView.class);
    target.tvPointsCounter = Utils.findRequiredViewAsType(source, R.id.tvPointsCounter, "field 'tvPointsCounter'", TextView.class);
    // The field name differs from the resource id here (divDeliveryCost), as it does for
    // deliveryCostRoot, deliveryMethodName and deliveryMethodCost below; the description string
    // names the field so that an error points at the right member.
    target.deliveryCostDivider = Utils.findRequiredView(source, R.id.divDeliveryCost, "field 'deliveryCostDivider'");
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tvDeliveryAddress, "field 'tvDeliveryAddress'", TextView.class);
    target.tvDeliveryTitle = Utils.findRequiredViewAsType(source, R.id.tvDeliveryTitle, "field 'tvDeliveryTitle'", TextView.class);
    target.llEstimatedDelay = Utils.findRequiredView(source, R.id.llEstimatedDelay, "field 'llEstimatedDelay'");
    target.tvEstimatedDelay = Utils.findRequiredViewAsType(source, R.id.tvEstimatedDelay, "field 'tvEstimatedDelay'", TextView.class);
    target.llCollectionRoot = Utils.findRequiredView(source, R.id.llCollectionRoot, "field 'llCollectionRoot'");
    target.tvCollectionPoint = Utils.findRequiredViewAsType(source, R.id.tvCollectionPoint, "field 'tvCollectionPoint'", TextView.class);
    target.tvCollectionPointName = Utils.findRequiredViewAsType(source, R.id.tvCollectionPointName, "field 'tvCollectionPointName'", TextView.class);
    target.llTableRoot = Utils.findRequiredView(source, R.id.llTableRoot, "field 'llTableRoot'");
    target.tvTableLabel = Utils.findRequiredViewAsType(source, R.id.tvTableLabel, "field 'tvTableLabel'", TextView.class);
    target.tvTableName = Utils.findRequiredViewAsType(source, R.id.tvTableName, "field 'tvTableName'", TextView.class);
    target.deliveryCostRoot = Utils.findRequiredView(source, R.id.llDeliveryCostLayout, "field 'deliveryCostRoot'");
    target.deliveryMethodName = Utils.findRequiredViewAsType(source, R.id.tvDeliveryMethodName, "field 'deliveryMethodName'", TextView.class);
    target.deliveryMethodCost = Utils.findRequiredViewAsType(source, R.id.tvDeliveryMethodCost, "field 'deliveryMethodCost'", TextView.class);
    target.vgDriverTipPlaceholder = Utils.findRequiredViewAsType(source, R.id.vgDriverTipPlaceholder, "field 'vgDriverTipPlaceholder'", ViewGroup.class);
    target.divDriverTip = Utils.findRequiredView(source, R.id.divDriverTip, "field 'divDriverTip'");
    target.llLoyaltyCost = Utils.findRequiredView(source, R.id.llLoyaltyCost, "field 'llLoyaltyCost'");
    target.tvLoyaltyCostName = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyCostName, "field 'tvLoyaltyCostName'", TextView.class);
    target.tvLoyaltyCostAmount = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyCostAmount, "field 'tvLoyaltyCostAmount'", TextView.class);
    target.divLoyaltyCost = Utils.findRequiredView(source, R.id.divLoyaltyCost, "field 'divLoyaltyCost'");
    // The description names both the field and the method, so a missing button reports both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.btRepeatOrder, "field 'btRepeatOrder' and method 'onRepeatOrderTapped'");
    target.btRepeatOrder = Utils.castView(view, R.id.btRepeatOrder, "field 'btRepeatOrder'", Button.class);
    btRepeatOrderView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it has re-enabled itself after
    // the previous one, so a fast double tap should trigger onRepeatOrderTapped once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRepeatOrderTapped();
      }
    });
    target.tvCannotRepeatOrder = Utils.findRequiredViewAsType(source, R.id.tvCannotRepeatOrder, "field 'tvCannotRepeatOrder'", TextView.class);
    target.llPreviousOrderFromRoot = Utils.findRequiredView(source, R.id.llPreviousOrderFromRoot, "field 'llPreviousOrderFromRoot'");
    target.tvPreviousOrderFrom = Utils.findRequiredViewAsType(source, R.id.tvPreviousOrderFrom, "field 'tvPreviousOrderFrom'", TextView.class);
    target.divRepeatOrder = Utils.findRequiredView(source, R.id.divRepeatOrder, "field 'divRepeatOrder'");
    target.recyclerViewDiscounts = Utils.findRequiredViewAsType(source, R.id.recyclerViewDiscounts, "field 'recyclerViewDiscounts'", RecyclerView.class);
    target.tvTotalCost = Utils.findRequiredViewAsType(source, R.id.tvTotalCost, "field 'tvTotalCost'", TextView.class);
    // The refund, paid and message root containers are bound as LinearLayout, unlike the other
    // root views, which stay plain View.
    target.llTotalRefundedRoot = Utils.findRequiredViewAsType(source, R.id.llTotalRefundedRoot, "field 'llTotalRefundedRoot'", LinearLayout.class);
    target.tvTotalRefunded = Utils.findRequiredViewAsType(source, R.id.tvTotalRefunded, "field 'tvTotalRefunded'", TextView.class);
    target.llTotalPaidRoot = Utils.findRequiredViewAsType(source, R.id.llTotalPaidRoot, "field 'llTotalPaidRoot'", LinearLayout.class);
    target.tvTotalPaid = Utils.findRequiredViewAsType(source, R.id.tvTotalPaid, "field 'tvTotalPaid'", TextView.class);
    target.llOrderMessageRoot = Utils.findRequiredViewAsType(source, R.id.llOrderMessageRoot, "field 'llOrderMessageRoot'", LinearLayout.class);
    target.tvOrderMessage = Utils.findRequiredViewAsType(source, R.id.tvOrderMessage, "field 'tvOrderMessage'", TextView.class);
    // Last binding; unbind clears the same fields in the same order.
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local first so the field can be nulled before the view fields are
    // cleared.
    PastOrderDetailsProvider target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException rather than
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the old view tree be released while the target object itself
    // stays alive.
    target.tvOrderNo = null;
    target.tvOrderStatus = null;
    target.llRequestedForDate = null;
    target.tvRequestedForDate = null;
    target.llDeliveryPolicy = null;
    target.tvDeliveryPolicyText = null;
    target.llLoyaltyPoints = null;
    target.tvPointsEarned = null;
    target.tvPointsCounter = null;
    target.deliveryCostDivider = null;
    target.tvDeliveryAddress = null;
    target.tvDeliveryTitle = null;
    target.llEstimatedDelay = null;
    target.tvEstimatedDelay = null;
    target.llCollectionRoot = null;
    target.tvCollectionPoint = null;
    target.tvCollectionPointName = null;
    target.llTableRoot = null;
    target.tvTableLabel = null;
    target.tvTableName = null;
    target.deliveryCostRoot = null;
    target.deliveryMethodName = null;
    target.deliveryMethodCost = null;
    target.vgDriverTipPlaceholder = null;
    target.divDriverTip = null;
    target.llLoyaltyCost = null;
    target.tvLoyaltyCostName = null;
    target.tvLoyaltyCostAmount = null;
    target.divLoyaltyCost = null;
    target.btRepeatOrder = null;
    target.tvCannotRepeatOrder = null;
    target.llPreviousOrderFromRoot = null;
    target.tvPreviousOrderFrom = null;
    target.divRepeatOrder = null;
    target.recyclerViewDiscounts = null;
    target.tvTotalCost = null;
    target.llTotalRefundedRoot = null;
    target.tvTotalRefunded = null;
    target.llTotalPaidRoot = null;
    target.tvTotalPaid = null;
    target.llOrderMessageRoot = null;
    target.tvOrderMessage = null;
    target.ivQrCode = null;

    // The listener is removed through the stored view because target.btRepeatOrder is already null
    // here; otherwise the button would keep a reference to the target through the anonymous
    // listener.
    btRepeatOrderView.setOnClickListener(null);
    btRepeatOrderView = null;
  }
}
