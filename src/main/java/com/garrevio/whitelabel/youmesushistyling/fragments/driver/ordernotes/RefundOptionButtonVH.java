/*
 * Holds one button in the refund options list and fills it from a RefundOptionButton: the label
 * text every time, the text colour only when one is given.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;

public class RefundOptionButtonVH extends RecyclerView.ViewHolder {
    @BindView(R.id.btnRefundOptionAction)
    Button btnRefundOptionAction;

    static final int layout = R.layout.driver_order_notes_refund_options_dialog_button_vh;

    RefundOptionButtonVH(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    void bind(RefundOptionButton button) {
        // With a null colour the button keeps its current text colour, which on a recycled holder
        // is the previous button's colour.
        if(button.getLabelColor() != null) {
            btnRefundOptionAction.setTextColor(button.getLabelColor());
        }
        btnRefundOptionAction.setText(button.getLabel());
    }
}
