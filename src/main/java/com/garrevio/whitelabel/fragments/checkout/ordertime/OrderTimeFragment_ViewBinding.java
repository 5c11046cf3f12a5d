/*
 * Connects the order-time checkout screen's views to fields of OrderTimeFragment and links each
 * payment button's click to a handler method on that fragment. The constructor finds every view by
 * resource id under the given root. Where a field needs a specific type it casts the view, and it
 * throws with the field's name in the message if a view is missing or has the wrong type. Twelve
 * buttons get debounced click listeners, and each of those views is also kept in a field of this
 * binder. unbind() reverses all of this once: it nulls the fragment's fields, detaches the
 * listeners and drops the kept views, and a second call throws.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class OrderTimeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses null here as the sign that the
     * bindings were already cleared.
     */
    private OrderTimeFragment target;
    /**
     * These twelve fields hold the raw clickable views only so that unbind() can detach their
     * listeners later; the fragment gets its own typed references separately.
     */
    private View view7f090088;
    private View view7f090083;
    private View view7f090081;
    private View view7f090086;
    private View view7f090082;
    private View view7f09008b;
    private View view7f09008d;
    private View view7f09008a;
    private View view7f090089;
    private View view7f09008c;
    private View view7f090087;
    private View view7f090085;

    /**
     * Each lookup is required, so the source must be the inflated root that contains every id used
     * below. A layout lacking any one of them fails here with an IllegalStateException instead of
     * a null field surfacing later.
     */
    public OrderTimeFragment_ViewBinding(final OrderTimeFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType looks up the view and casts it to the given class in one step;
        // the quoted description only feeds the error message.
        target.topTotalItemCountView = Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'topTotalItemCountView'", TextView.class);
        target.topTotalCostView = Utils.findRequiredViewAsType(source, R.id.tvTotalCost, "field 'topTotalCostView'", TextView.class);
        target.vgSubscriptionInfoRoot = Utils.findRequiredViewAsType(source, R.id.vgSubscriptionInfoRoot, "field 'vgSubscriptionInfoRoot'", ViewGroup.class);
        target.tvSubscriptionInfoHeader = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionInfoHeader, "field 'tvSubscriptionInfoHeader'", TextView.class);
        target.tvSubscriptionInfoContent = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionInfoContent, "field 'tvSubscriptionInfoContent'", TextView.class);
        // Fields bound with plain findRequiredView are declared as View, so no type check happens
        // for them.
        target.llTimeAndDatePickers = Utils.findRequiredView(source, R.id.llTimeAndDatePickers, "field 'llTimeAndDatePickers'");
        target.divAdditionalInfo = Utils.findRequiredView(source, R.id.divAdditionalInfo, "field 'divAdditionalInfo'");
        target.llDatePicker = Utils.findRequiredView(source, R.id.llDatePicker, "field 'llDatePicker'");
        target.divDatePicker = Utils.findRequiredView(source, R.id.divDatePicker, "field 'divDatePicker'");
        target.tvSelectedDate = Utils.findRequiredViewAsType(source, R.id.tvSelectedDate, "field 'tvSelectedDate'", TextView.class);
        // The cast is to the project's ImageViewStyled rather than ImageView, so a plain ImageView
        // under this id in the layout would fail the cast.
        target.ivDatePickerArrow = Utils.findRequiredViewAsType(source, R.id.ivDatePickerArrow, "field 'ivDatePickerArrow'", ImageViewStyled.class);
        target.llDateProgressBarContainer = Utils.findRequiredView(source, R.id.llDateProgressBarContainer, "field 'llDateProgressBarContainer'");
        target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tvSelectTime, "field 'tvSelectTime'", TextView.class);
        target.llTimePeriod = Utils.findRequiredView(source, R.id.llTimePeriod, "field 'llTimePeriod'");
        target.llProgressBarContainer = Utils.findRequiredView(source, R.id.llProgressBarContainer, "field 'llProgressBarContainer'");
        target.ivTimePickerArrow = Utils.findRequiredViewAsType(source, R.id.ivTimePickerArrow, "field 'ivTimePickerArrow'", ImageViewStyled.class);
        target.tvTimePeriod = Utils.findRequiredViewAsType(source, R.id.tvTimePeriod, "field 'tvTimePeriod'", TextView.class);
        target.llAdditionalInfoContainer = Utils.findRequiredView(source, R.id.llAdditionalInfoContainer, "field 'llAdditionalInfoContainer'");
        target.etAdditionalInformation = Utils.findRequiredViewAsType(source, R.id.etAdditionalInformation, "field 'etAdditionalInformation'", EditTextSimple.class);
        target.tvBasketNotePlaceholderLabel = Utils.findRequiredViewAsType(source, R.id.tvBasketNotePlaceholderLabel, "field 'tvBasketNotePlaceholderLabel'", TextView.class);
        target.llButtonLayout = Utils.findRequiredViewAsType(source, R.id.llButtonLayout, "field 'llButtonLayout'", LinearLayout.class);
        target.llPaypalImages = Utils.findRequiredView(source, R.id.llPaypalImages, "field 'llPaypalImages'");
        // Buttons with handlers use two steps: the untyped lookup keeps the raw View for the
        // listener and for unbind(), and castView then checks that it is a Button for the
        // fragment's field. The description names both the field and the method so a failure
        // points at both.
        View view = Utils.findRequiredView(source, R.id.bPayPal, "field 'paypalButton' and method 'onPayWithPayPal'");
        target.paypalButton = Utils.castView(view, R.id.bPayPal, "field 'paypalButton'", Button.class);
        this.view7f090088 = view;
        // Butterknife's debouncing listener ignores a click that arrives before clicks are
        // re-enabled on the main thread, so a quick double tap does not run the handler twice. The
        // anonymous listener captures the final target parameter, which is why unbind() must
        // remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPayWithPayPal();
            }
        });
        // Same find, cast, keep, listen sequence as above; only the id, field and handler method
        // differ.
        view = Utils.findRequiredView(source, R.id.bEvoPay, "field 'bEvoPay' and method 'onEvoPayClicked'");
        target.bEvoPay = Utils.castView(view, R.id.bEvoPay, "field 'bEvoPay'", Button.class);
        this.view7f090083 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onEvoPayClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.bAtlanticPayment, "field 'bAtlanticPayment' and method 'onPayWithAtlanticPayment'");
        target.bAtlanticPayment = Utils.castView(view, R.id.bAtlanticPayment, "field 'bAtlanticPayment'", Button.class);
        this.view7f090081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPayWithAtlanticPayment();
            }
        });
        // The field name cashButton differs from the id bPayCash; the quoted description records
        // the field name, not the id.
        view = Utils.findRequiredView(source, R.id.bPayCash, "field 'cashButton' and method 'onPayWithCash'");
        target.cashButton = Utils.castView(view, R.id.bPayCash, "field 'cashButton'", Button.class);
        this.view7f090086 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPayWithCash();
            }
        });
        // The field chargeRoomBtn and the handler onChargeToRoomClicked are bound to the id
        // bChargeRoom.
        view = Utils.findRequiredView(source, R.id.bChargeRoom, "field 'chargeRoomBtn' and method 'onChargeToRoomClicked'");
        target.chargeRoomBtn = Utils.castView(view, R.id.bChargeRoom, "field 'chargeRoomBtn'", Button.class);
        this.view7f090082 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChargeToRoomClicked();
            }
        });
        // Bound as a plain View with no listener and not kept in a binder field, so unbind() only
        // nulls the fragment's reference and leaves any listener on it untouched.
        target.bGooglePay = Utils.findRequiredView(source, R.id.bGooglePay, "field 'bGooglePay'");
        target.ivGooglePayIcon = Utils.findRequiredViewAsType(source, R.id.ivGooglePayIcon, "field 'ivGooglePayIcon'", ImageView.class);
        // Plain View lookup with no cast; only presence under the root is enforced.
        target.acceptedCardsLayoutRoot = Utils.findRequiredView(source, R.id.acceptedCardsLayoutRoot, "field 'acceptedCardsLayoutRoot'");
        // The listener pattern resumes for the remaining payment buttons; each kept view field is
        // paired with exactly one setOnClickListener call here and one removal in unbind().
        view = Utils.findRequiredView(source, R.id.bPayWithStripe, "field 'stripeButton' and method 'onPayWithStripe'");
        target.stripeButton = Utils.castView(view, R.id.bPayWithStripe, "field 'stripeButton'", Button.class);
        this.view7f09008b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPayWithStripe();
            }
        });
        view = Utils.findRequiredView(source, R.id.bPrimer, "field 'primerButton' and method 'onPayWithPrimer'");
        target.primerButton = Utils.castView(view, R.id.bPrimer, "field 'primerButton'", Button.class);
        this.view7f09008d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPayWithPrimer();
            }
        });
        view = Utils.findRequiredView(source, R.id.bPayWithSquare, "field 'squareButton' and method 'onPayWithSquare'");
        target.squareButton = Utils.castView(view, R.id.bPayWithSquare, "field 'squareButton'", Button.class);
        this.view7f09008a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPayWithSquare();
            }
        });
        view = Utils.findRequiredView(source, R.id.bPayWithRealex, "field 'realexButton' and method 'onPayWithRealex'");
        target.realexButton = Utils.castView(view, R.id.bPayWithRealex, "field 'realexButton'", Button.class);
        this.view7f090089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPayWithRealex();
            }
        });
        view = Utils.findRequiredView(source, R.id.bPayWithWiPay, "field 'wiPayButton' and method 'onPayWithWiPay'");
        target.wiPayButton = Utils.castView(view, R.id.bPayWithWiPay, "field 'wiPayButton'", Button.class);
        this.view7f09008c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPayWithWiPay();
            }
        });
        // The field bPayLoyaltyPoints is bound to the handler onPayWithLoyaltyPoints.
        view = Utils.findRequiredView(source, R.id.bPayLoyaltyPoints, "field 'bPayLoyaltyPoints' and method 'onPayWithLoyaltyPoints'");
        target.bPayLoyaltyPoints = Utils.castView(view, R.id.bPayLoyaltyPoints, "field 'bPayLoyaltyPoints'", Button.class);
        this.view7f090087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPayWithLoyaltyPoints();
            }
        });
        // Last of the twelve buttons with listeners; its kept view is the last one detached in
        // unbind().
        view = Utils.findRequiredView(source, R.id.bManualPayment, "field 'bManualPayment' and method 'onPayWithManualPayment'");
        target.bManualPayment = Utils.castView(view, R.id.bManualPayment, "field 'bManualPayment'", Button.class);
        this.view7f090085 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPayWithManualPayment();
            }
        });
        // The remaining views are display-only and get no listeners. Each lookup is independent,
        // so their order relative to the buttons does not matter.
        target.llAllowSubstitutions = Utils.findRequiredViewAsType(source, R.id.llAllowSubstitutions, "field 'llAllowSubstitutions'", LinearLayout.class);
        // Only the CheckBox reference is bound here; no change listener is attached, so its
        // checked state is not reported by this binder.
        target.cbAllowSubstitutions = Utils.findRequiredViewAsType(source, R.id.cbAllowSubstitutions, "field 'cbAllowSubstitutions'", CheckBox.class);
        target.tvAllowSubstitutions = Utils.findRequiredViewAsType(source, R.id.tvAllowSubstitutions, "field 'tvAllowSubstitutions'", TextView.class);
        target.llTopTotalCostContainer = Utils.findRequiredViewAsType(source, R.id.llTopTotalCostContainer, "field 'llTopTotalCostContainer'", RelativeLayout.class);
        // The cast is to the project's TextViewStyled subclass, so the layout must use that type
        // under this id.
        target.tvDeliveryMessage = Utils.findRequiredViewAsType(source, R.id.tvDeliveryMessage, "field 'tvDeliveryMessage'", TextViewStyled.class);
        target.viewDeliveryMessageSpacing = Utils.findRequiredView(source, R.id.viewDeliveryMessageSpacing, "field 'viewDeliveryMessageSpacing'");
        target.llSubscriptionContainer = Utils.findRequiredViewAsType(source, R.id.llSubscriptionContainer, "field 'llSubscriptionContainer'", LinearLayout.class);
        // Only the RecyclerView reference is bound; no adapter or layout manager is set here.
        target.rvSubscriptionItems = Utils.findRequiredViewAsType(source, R.id.rvSubscriptionItems, "field 'rvSubscriptionItems'", RecyclerView.class);
        target.llOrderPrepTimeContainer = Utils.findRequiredViewAsType(source, R.id.llOrderPrepTimeContainer, "field 'llOrderPrepTimeContainer'", LinearLayout.class);
        target.viewOrderPrepTimeDivider = Utils.findRequiredView(source, R.id.viewOrderPrepTimeDivider, "field 'viewOrderPrepTimeDivider'");
        target.tvOrderPrepMessage = Utils.findRequiredViewAsType(source, R.id.tvOrderPrepMessage, "field 'tvOrderPrepMessage'", TextView.class);
        // Every field assigned in this constructor is nulled again in unbind(), one for one.
        target.tvOrderEstimateTitle = Utils.findRequiredViewAsType(source, R.id.tvOrderEstimateTitle, "field 'tvOrderEstimateTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied into a local so the null check and the clearing below act on the same reference
        // after this.target is nulled.
        OrderTimeFragment target = this.target;
        if (target == null) {
            // A second unbind() lands here because the first call nulled this.target.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the fragment's fields so that any later call takes the exception
            // branch.
            this.target = null;
            // After this, fragment code that reads these fields gets null, so it must not touch
            // them once unbind() has run.
            target.topTotalItemCountView = null;
            target.topTotalCostView = null;
            target.vgSubscriptionInfoRoot = null;
            target.tvSubscriptionInfoHeader = null;
            target.tvSubscriptionInfoContent = null;
            target.llTimeAndDatePickers = null;
            target.divAdditionalInfo = null;
            target.llDatePicker = null;
            target.divDatePicker = null;
            target.tvSelectedDate = null;
            target.ivDatePickerArrow = null;
            target.llDateProgressBarContainer = null;
            target.tvSelectTime = null;
            target.llTimePeriod = null;
            target.llProgressBarContainer = null;
            target.ivTimePickerArrow = null;
            target.tvTimePeriod = null;
            target.llAdditionalInfoContainer = null;
            target.etAdditionalInformation = null;
            target.tvBasketNotePlaceholderLabel = null;
            target.llButtonLayout = null;
            target.llPaypalImages = null;
            target.paypalButton = null;
            target.bEvoPay = null;
            target.bAtlanticPayment = null;
            target.cashButton = null;
            target.chargeRoomBtn = null;
            target.bGooglePay = null;
            target.ivGooglePayIcon = null;
            target.acceptedCardsLayoutRoot = null;
            target.stripeButton = null;
            target.primerButton = null;
            target.squareButton = null;
            target.realexButton = null;
            target.wiPayButton = null;
            target.bPayLoyaltyPoints = null;
            target.bManualPayment = null;
            target.llAllowSubstitutions = null;
            target.cbAllowSubstitutions = null;
            target.tvAllowSubstitutions = null;
            target.llTopTotalCostContainer = null;
            target.tvDeliveryMessage = null;
            target.viewDeliveryMessageSpacing = null;
            target.llSubscriptionContainer = null;
            target.rvSubscriptionItems = null;
            target.llOrderPrepTimeContainer = null;
            target.viewOrderPrepTimeDivider = null;
            target.tvOrderPrepMessage = null;
            target.tvOrderEstimateTitle = null;
            // Removing each listener matters because every one holds the fragment through its
            // captured target. Left attached, it would keep the fragment reachable from views that
            // outlive the binding.
            this.view7f090088.setOnClickListener(null);
            // Dropping the kept view afterwards also releases the binder's own hold on the view
            // tree.
            this.view7f090088 = null;
            this.view7f090083.setOnClickListener(null);
            this.view7f090083 = null;
            this.view7f090081.setOnClickListener(null);
            this.view7f090081 = null;
            this.view7f090086.setOnClickListener(null);
            this.view7f090086 = null;
            this.view7f090082.setOnClickListener(null);
            this.view7f090082 = null;
            this.view7f09008b.setOnClickListener(null);
            this.view7f09008b = null;
            this.view7f09008d.setOnClickListener(null);
            this.view7f09008d = null;
            this.view7f09008a.setOnClickListener(null);
            this.view7f09008a = null;
            this.view7f090089.setOnClickListener(null);
            this.view7f090089 = null;
            this.view7f09008c.setOnClickListener(null);
            this.view7f09008c = null;
            this.view7f090087.setOnClickListener(null);
            this.view7f090087 = null;
            // The final pair mirrors the last listener set in the constructor; a new button added
            // there needs a matching pair here.
            this.view7f090085.setOnClickListener(null);
            this.view7f090085 = null;
        }
    }
}
