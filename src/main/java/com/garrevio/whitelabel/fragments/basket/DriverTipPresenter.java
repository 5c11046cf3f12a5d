/*
 * Inflates a driver-tip row and adds it to a given parent, then shows or hides it from the values
 * passed to invalidate. When interaction is enabled, tapping the row opens a single-choice dialog
 * of 21 tip amounts. The amounts are multiples of the business's tip increment, starting at zero.
 * A chosen amount goes to the set-driver-tip use case while a progress entry keyed "setDriverTip"
 * is shown. An optional divider view is shown or hidden together with the row.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.basket.UCSetDriverTip;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.DeliveryInformation;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.SpannableText;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.views.ImageViewStyled;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DriverTipPresenter {

    private static final int layout = R.layout.basket_driver_tip;
    private final Context mContext;
    /**
     * Decides both whether the row is clickable and whether a zero tip still shows the unselected
     * prompt instead of hiding the row.
     */
    private final boolean mEnableInteraction;
    /**
     * When true, a positive tip value is drawn struck through.
     */
    private final boolean mApplyStrikeThrough;
    /**
     * May be null; setDivVisibility then does nothing.
     */
    private View divDriverTip;

    // Dependencies
    @Inject
    BusinessProfile businessProfile;
    @Inject
    StoreCache storeCache;
    @Inject
    Basket basket;
    @Inject
    ProgressStack progressStack;
    @Inject
    UCSetDriverTip ucSetDriverTip;

    // Fields
    @BindView(R.id.vgDriverTipRoot) ViewGroup vgDriverTipRoot;
    @BindView(R.id.vgDriverTipUnselected) ViewGroup vgDriverTipUnselected;
    @BindView(R.id.tvDriverTipUnselectedLabel) TextView tvDriverTipUnselectedLabel;
    @BindView(R.id.ivDriverTipPickerArrow) ImageViewStyled ivDriverTipPickerArrow;
    @BindView(R.id.vgDriverTipSelected) ViewGroup vgDriverTipSelected;
    @BindView(R.id.tvDriverTipLabel) TextView tvDriverTipLabel;
    @BindView(R.id.tvDriverTipValue) TextView tvDriverTipValue;

    public DriverTipPresenter(Context context, ViewGroup urRoot, View divDriverTip, boolean enableInteraction, boolean applyStrikeThrough) {
        // Inject dependencies
        DI.getAppComponent().inject(this);

        mContext = context;
        mEnableInteraction = enableInteraction;
        mApplyStrikeThrough = applyStrikeThrough;
        this.divDriverTip = divDriverTip;
        // Inflated without a parent, so the layout attributes on the inflated root are not
        // applied; addView below attaches it with the parent's default layout params.
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(context).inflate(layout, null);
        // Binding must come before any bound field is touched, as they are all null until this
        // call.
        ButterKnife.bind(this, rootView);
        urRoot.addView(rootView);
        tvDriverTipUnselectedLabel.setText(R.string.driver_tip_unselected_label);
        tvDriverTipLabel.setText(R.string.driver_tip_selected_label);
        ivDriverTipPickerArrow.setCustomIcon(R.drawable.vector_down_arrow, true);
        // When disabled, no click listener is set at all, so the tip dialog can never open from
        // this row.
        if (mEnableInteraction) {
            vgDriverTipRoot.setEnabled(true);
            vgDriverTipRoot.setOnClickListener(view -> onSelectDriverTip());
        } else {
            vgDriverTipRoot.setEnabled(false);
        }

        // Starts hidden: the row and divider stay gone until invalidate is called with both
        // availability flags true.
        resetLayout();
    }

    private void resetLayout() {
        invalidate(false, false, 0);
    }

    /**
     * Gives three outcomes. Both flags true with a tip above zero shows the selected part and its
     * price. Both flags true with a tip of zero or less shows the unselected prompt, but only when
     * interaction is enabled. Every other case hides the row and the divider. For example, (true,
     * true, 2.5) shows the formatted 2.5, while (true, true, 0) without interaction hides
     * everything.
     */
    public void invalidate(boolean isDeliveryServiceAvailable, boolean isDriverTipAvailable, double driverTip) {
        if (isDeliveryServiceAvailable && isDriverTipAvailable) {
            if (driverTip > 0) {
                vgDriverTipRoot.setVisibility(View.VISIBLE);
                setDivVisibility(true);
                vgDriverTipUnselected.setVisibility(View.GONE);
                vgDriverTipSelected.setVisibility(View.VISIBLE);
                tvDriverTipValue.setText(getSpannedLabel(PriceFormatter.format(driverTip), mApplyStrikeThrough));
            } else if (mEnableInteraction) {
                vgDriverTipRoot.setVisibility(View.VISIBLE);
                setDivVisibility(true);
                vgDriverTipUnselected.setVisibility(View.VISIBLE);
                vgDriverTipSelected.setVisibility(View.GONE);
                tvDriverTipValue.setText(PriceFormatter.format(0d));
            } else {
                vgDriverTipRoot.setVisibility(View.GONE);
                setDivVisibility(false);
                vgDriverTipUnselected.setVisibility(View.GONE);
                vgDriverTipSelected.setVisibility(View.GONE);
                tvDriverTipValue.setText(PriceFormatter.format(0d));
            }
        } else {
            vgDriverTipRoot.setVisibility(View.GONE);
            setDivVisibility(false);
            vgDriverTipUnselected.setVisibility(View.GONE);
            vgDriverTipSelected.setVisibility(View.GONE);
            tvDriverTipValue.setText(PriceFormatter.format(0d));
        }
    }

    private void setDivVisibility(boolean isVisible) {
        if (divDriverTip != null) {
            divDriverTip.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The basket's delivery information and the business increment are read at tap time, so each
     * opening of the dialog uses current values.
     */
    private void onSelectDriverTip() {
        DeliveryInformation deliveryInformation = basket.deliveryInformation;
        double driverTipIncrement = businessProfile.driverTipIncrement;
        Resources resources = mContext.getResources();
        List<DriverTipEntry> driverTipEntries = new ArrayList<>();
        int initialSelectionIndex = -1;

        // i runs from 0 to 20 inclusive, giving 21 entries; with an increment of 0.5 the values
        // are 0, 0.5, 1.0 up to 10.0.
        for (int i = 0; i <= 20; i++) {
            DriverTipEntry driverTipEntry = new DriverTipEntry(i * driverTipIncrement, resources);
            driverTipEntries.add(driverTipEntry);
            // Exact double equality: the current tip is preselected only if it equals i times the
            // increment exactly, otherwise the index stays -1. With an increment of 0 every entry
            // matches a zero tip, and the last index, 20, is kept.
            if (driverTipEntry.getTipValue() == deliveryInformation.driverTip) {
                initialSelectionIndex = i;
            }
        }

        // Select sends the highlighted entry's value; cancel only closes the dialog and changes
        // nothing.
        DialogHelper.builderWithAppStyle(mContext)
                .title(resources.getString(R.string.driver_tip_dialog_header))
                .items(driverTipEntries)
                .positiveText(R.string.select)
                .onPositive((dialog, which) -> {
                    int selectedIndex = dialog.getSelectedIndex();
                    // A negative index means no entry is highlighted, so no request is sent.
                    if (selectedIndex >= 0) {
                        updateDriverTip(driverTipEntries.get(selectedIndex).getTipValue());
                    }
                })
                .negativeText(R.string.txt_cancel)
                .onNegative((dialog, which) -> {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                })
                .itemsCallbackSingleChoice(initialSelectionIndex, (dialog, itemView, which, text) -> true)
                .show();
    }

    private void updateDriverTip(Double driverTip) {
        // The progress entry is added before the request and removed with the same key both in the
        // response callback and in the trailing callback given to subscribe.
        UCSetDriverTip.Request request = UCSetDriverTip.createRequest(driverTip);
        progressStack.add(R.string.progress_updating_driver_tip, "setDriverTip");
        ucSetDriverTip.requestAsync(request)
                .subscribe(setDriverTipResponse -> progressStack.remove("setDriverTip")
                        , true
                        , () -> progressStack.remove("setDriverTip"));
    }

    /**
     * With strike-through on, the removed type makes append wrap the whole label in a
     * StrikethroughSpan; otherwise the label stays plain text.
     */
    private SpannableStringBuilder getSpannedLabel(String label, boolean applyStrikeThrough) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        append(ssb, new SpannableText(label, applyStrikeThrough ? SpannableText.Type.REMOVED_STANDARD_LABEL : SpannableText.Type.STANDARD_LABEL), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ssb;
    }

    private SpannableStringBuilder append(SpannableStringBuilder ssb, SpannableText spannableText, int spanFlags) {
        // start is taken before appending so the span covers only the newly added label, even when
        // ssb already holds text.
        int start = ssb.length();
        ssb.append(spannableText.getLabel());
        if (spannableText.getType() == SpannableText.Type.REMOVED_STANDARD_LABEL) {
            ssb.setSpan(new StrikethroughSpan(), start, ssb.length(), spanFlags);
        }

        return ssb;
    }

    /**
     * One dialog item; toString gives its text, which is a formatted price for a value above zero
     * and the "none" string otherwise, so the first entry (0) reads as no tip.
     */
    class DriverTipEntry {
        private Resources res;
        private double tipValue;

        DriverTipEntry(double tipValue, Resources res) {
            this.tipValue = tipValue;
            this.res = res;
        }

        double getTipValue() {
            return tipValue;
        }

        @Override
        public String toString() {
            if (tipValue > 0) {
                return PriceFormatter.format(tipValue);
            }

            return res.getString(R.string.driver_tip_selected_none);
        }
    }
}
