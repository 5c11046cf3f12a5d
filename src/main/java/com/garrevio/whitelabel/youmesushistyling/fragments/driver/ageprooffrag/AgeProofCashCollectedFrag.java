/*
 * Step screen where the driver enters the cash handed over and sees the change due; pressing next
 * asks the age-proof cache to try the signature step. The total and breakdown are read from the
 * cache once, when the view is created. The change label is recomputed on every text edit. Whether
 * the order has an age restriction, looked up through the orders cache, decides the back button's
 * visibility and what the back action does.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails.DriverOrderDetailsFragment;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;

public class AgeProofCashCollectedFrag extends AgeProofBaseFrag {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbarDivider)
    View toolbarDivider;

    @BindView(R.id.tvHeader)
    TextView tvHeader;

    @BindView(R.id.etCashTendered)
    EditText etCashTendered;

    @BindView(R.id.tvBreakdown)
    TextView tvBreakdown;

    @BindView(R.id.tvChangeDue)
    TextView tvChangeDue;

    @BindView(R.id.btnBack)
    Button btnBack;

    @BindView(R.id.btnNext)
    Button btnNext;

    /**
     * Amount due, copied from the cache in onViewCreated; invalidateChangeDueLabel compares the
     * typed amount against it.
     */
    private double cashToCollectTotal;
    private String cashToCollectBreakdown;

    /**
     * Set from the order in onViewCreated; false until then.
     */
    private boolean hasAgeRestriction = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.yms_fragment_age_proof_cash_collected_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        setupToolbar("Cash Collected", toolbar, toolbarDivider);
        // The label "Cash Collected" is non-empty, so it replaces the submit text even when the
        // cache enables submit; only the green tint remains from that mode.
        setupNavButtons(btnBack, btnNext, ageProofCache.useSubmitCashCollectedFrag(), "Cash Collected");

        tvHeader.setText(R.string.driver_age_proof_cash_collected_dialog_content_long);

        cashToCollectTotal = ageProofCache.getCashToCollectTotal();
        cashToCollectBreakdown = ageProofCache.getCashToCollectBreakdown();

        tvBreakdown.setText(cashToCollectBreakdown);

        etCashTendered.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidateChangeDueLabel();
            }
        });
        // Called once directly so the label is in its hidden starting state before any typing.
        invalidateChangeDueLabel();

        DriverOrder driverOrder = driverOrdersCache.getDriverOrderById(ageProofCache.getDriverOrderId());
        hasAgeRestriction = driverOrder.hasAgeRestriction();
        // INVISIBLE keeps the button's space in the layout, so the other controls do not shift.
        btnBack.setVisibility(hasAgeRestriction ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Hides the label first, then shows it only when the parsed amount is strictly above the
     * total. With a total of 12.50 and 20 typed, the change is 7.50 and is shown. Typing 12.50, or
     * leaving the field empty or non-numeric, leaves it hidden, since a parse failure is caught.
     */
    public void invalidateChangeDueLabel() {
        tvChangeDue.setVisibility(View.INVISIBLE);
        tvChangeDue.setText(
                getString(
                        R.string.driver_age_proof_cash_collected_change_due,
                        PriceFormatter.format(0.01d)
                )
        );

        String cashTenderedInputString = etCashTendered.getText().toString();
        try {
            double cashTendered = Double.parseDouble(cashTenderedInputString);
            if (cashTendered > cashToCollectTotal) {
                double changeDue = cashTendered - cashToCollectTotal;
                tvChangeDue.setVisibility(View.VISIBLE);
                tvChangeDue.setText(
                        getString(
                                R.string.driver_age_proof_cash_collected_change_due,
                                PriceFormatter.format(changeDue)
                        )
                );
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public boolean onBackPressed() {
        // With an age restriction the inherited back behaviour applies; otherwise back leaves the
        // flow and opens the order details screen, matching the hidden back button.
        if (hasAgeRestriction) {
            return super.onBackPressed();
        }
        performUiEventToHistoryFrag(DriverOrderDetailsFragment.class);
        return true;
    }

    @Override
    public void onNextPressed() {
        super.onNextPressed();

        // The typed amount is not stored anywhere; the cache decides whether and how the signature
        // step follows.
        ageProofCache.tryShowingSignatureFrag();
    }
}
