package com.garrevio.whitelabel.fragments.account;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.StyledButton;

final class AccountButtonVH extends RecyclerView.ViewHolder {

    /**
     * Layout inflated by the adapter for every row.
     */
    static final int layout = R.layout.account_button;

    @BindView(R.id.btnAccount) StyledButton btnAccount;
    /**
     * Retries on each posted frame until the row has been measured, then applies the ideal height
     * to its layout params to force a relayout; a row that never gets a height keeps re-posting.
     */
    final Runnable adjustment = new Runnable() {
        @Override
        public void run() {
            if (itemView.getHeight() == 0) {
                itemView.post(adjustment);
            } else {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                lp.height = idealHeight;
                itemView.setLayoutParams(lp);
                itemView.requestLayout();
            }
        }
    };

    private int idealHeight;
    private Resources res;
    private Constants constants;

    AccountButtonVH(View parent, int idealHeight, Resources res, Constants constants) {
        super(parent);
        ButterKnife.bind(this, parent);
        this.idealHeight = idealHeight;
        this.res = res;
        this.constants = constants;
    }


    /**
     * Sets every visual property on each bind, because recycled holders keep state from the row
     * they showed before.
     */
    void bind(AccountButton accountButton) {
        // Runs immediately once; if the row is still unmeasured the retry is queued on the view.
        adjustment.run();
        // With no custom colour the filter is cleared, so a recycled holder does not keep the
        // tint of an earlier red button.
        if (accountButton.getCustomColor() != null) {
            btnAccount.getBackground().setColorFilter(
                    accountButton.getCustomColor(),
                    PorterDuff.Mode.SRC_IN);
        } else {
            btnAccount.getBackground().clearColorFilter();
        }
        if (constants.useTraitsOverride()) {
            int traitsId = R.integer.button_defaults;
            // The login-type flag only selects the traits resource; it does nothing unless the
            // traits override is on.
            if (accountButton.isLoginType()) {
                traitsId = R.integer.logout_button;
            }
            btnAccount.applyBrewDogStyling(res.getInteger(traitsId));
        }
        btnAccount.setText(accountButton.getLabel());
        btnAccount.setAllCaps(accountButton.isAllCaps());
    }
}
