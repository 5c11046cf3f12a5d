/*
 * RecyclerView adapter that lists surcharges in one of three modes. By default it shows the
 * basket's surcharges as loaded by update, and removable ones get a checkbox whose changes are
 * reported to the SurchargesController. orderCompleteMode appends the last order's payment gateway
 * surcharge as an extra final row and hides checkboxes. pastOrderMode shows a supplied
 * PastSurcharge array with its own row layout. Mode flags are only ever set, never cleared, and
 * orderCompleteMode is checked first in both getItemCount and onBindViewHolder.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.internal.MDTintHelper;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.PaymentGatewaySurcharge;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.Surcharge;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.orders.PastSurcharge;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.PriceFormatter;

import javax.inject.Inject;

public final class SurchargesAdapter extends RecyclerView.Adapter<SurchargesAdapter.SurchargeViewHolder> {
    @Inject StoreCache storeCache;
    @Inject Basket basket;
    @Inject OrdersCache ordersCache;
    @Inject StyleConstants styleConstants;
    @Inject BusinessProfile businessProfile;
    /**
     * Filled only by update, so basket rows reflect the basket as of the last update call, in
     * every mode.
     */
    private Surcharge[] surcharges;
    private boolean orderCompleteMode = false;
    private PaymentGatewaySurcharge paymentGatewaySurcharge;
    private boolean pastOrderMode = false;
    private PastSurcharge[] pastSurcharges;
    private final SurchargesController controller;

    public SurchargesAdapter(SurchargesController controller) {
        super();
        this.controller = controller;

        DI.getAppComponent().inject(this);
    }

    public void update(){
        surcharges = basket.surcharges;
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so the gateway row appears only after a later update or
     * other refresh.
     */
    public void orderCompleteMode() {
        this.orderCompleteMode = true;

        this.paymentGatewaySurcharge = ordersCache.lastOrderPaymentGatewaySurcharge;
    }

    /**
     * The layout is chosen in onCreateViewHolder, so each holder's layout depends on pastOrderMode
     * at the moment that holder was created.
     */
    public void pastOrderMode(PastSurcharge[] surcharges) {
        pastOrderMode = true;

        this.pastSurcharges = surcharges;

        notifyDataSetChanged();
    }

        @Override
    public SurchargesAdapter.SurchargeViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(pastOrderMode ? R.layout.past_order_surcharge_vh : R.layout.basket_surcharge_viewholder, parent, false);
        return new SurchargesAdapter.SurchargeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SurchargesAdapter.SurchargeViewHolder holder, final int position) {
        // Example: with two basket surcharges and a gateway surcharge the count is 3, positions 0
        // and 1 bind basket entries and position 2 binds the gateway one. With surcharges null the
        // count is 1 and position 0 binds the gateway.
        if (orderCompleteMode) {
            if (surcharges == null || position >= surcharges.length) {
                holder.bind(paymentGatewaySurcharge);
            }
            else {
                holder.bind(surcharges[position]);
            }
        }
        else if (pastOrderMode) {
            holder.bind(pastSurcharges[position]);
        }
        else {
            holder.bind(surcharges[position]);
        }
    }

    @Override
    public int getItemCount() {
        // This count must match the position split in onBindViewHolder: the basket entries first,
        // then one gateway row when it is non-null.
        if (orderCompleteMode) {
            int count = 0;
            count += surcharges != null ? surcharges.length : 0;
            count += paymentGatewaySurcharge != null ? 1 : 0;
            return count;
        }
        else if (pastOrderMode) {
            return pastSurcharges != null ? pastSurcharges.length  :0;
        }
        else {
            return surcharges != null ? surcharges.length : 0;
        }
    }

    /**
     * Not static, so it reads styleConstants, orderCompleteMode and controller from the enclosing
     * adapter.
     */
    final class SurchargeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSurchargeName) TextView tvSurchargeName;
        @BindView(R.id.tvSurchargeCost) TextView tvSurchargeCost;
        @BindView(R.id.cbSurcharge) CheckBox cbSurcharge;

        public SurchargeViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The checkbox is tinted once per holder; rebinding does not change the tint.
            MDTintHelper.setTint(cbSurcharge, styleConstants.COLOR_BASE_LIGHTER.get());
        }

        void bind(final Surcharge surcharge) {
            bind(surcharge.name, surcharge.cost);

            if (!orderCompleteMode) {
                // Holders are recycled, so the previous row's listener is removed before
                // setChecked. Otherwise setting the state would report a change for the wrong
                // surcharge to the controller.
                cbSurcharge.setOnCheckedChangeListener(null);

                if (surcharge.canRemove) {
                    // Checked means the surcharge is kept: removed true shows unchecked, and a tap
                    // reports removed as !isChecked.
                    cbSurcharge.setChecked(!surcharge.removed);
                    cbSurcharge.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (controller != null) {
                            controller.onSurchargeTapped(surcharge, !isChecked);
                        }
                    });
                    cbSurcharge.setVisibility(View.VISIBLE);

                    if (surcharge.removed) {
                        // Replaces the price written by bind(name, cost) with the removed label. A
                        // non-removed surcharge keeps the formatted price.
                        tvSurchargeCost.setText(R.string.surcharge_removed);
                    }
                }
                else {
                    cbSurcharge.setVisibility(View.GONE);
                }
            }
            else {
                cbSurcharge.setVisibility(View.GONE);
            }
        }

        void bind(PaymentGatewaySurcharge surcharge) {
            bind(surcharge.name, surcharge.cost);
            cbSurcharge.setVisibility(View.GONE);
        }

        void bind(PastSurcharge surcharge) {
            bind(surcharge.name, surcharge.cost);
            cbSurcharge.setVisibility(View.GONE);
        }

        /**
         * Shared by all three public bind overloads; the cost is formatted through PriceFormatter.
         */
        private void bind(String name, double cost) {
            tvSurchargeName.setText(name);
            tvSurchargeCost.setText(PriceFormatter.format(cost));
        }
    }
}
