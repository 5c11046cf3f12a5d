/*
 * Displays a list of RefundOptionButton entries as button rows and routes taps to a Controller.
 * onCreateViewHolder attaches one click listener per holder, which finds its option through the
 * holder's adapter position at tap time, so a recycled holder reports whatever option it currently
 * shows. onBindViewHolder only delegates the display to RefundOptionButtonVH.bind. update swaps in
 * a new list and redraws every row.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.youmesushistyling.models.DriverNoteRefundState;

import java.util.List;

public class RefundOptionsRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never reached with
     * a null list.
     */
    private List<RefundOptionButton> refundOptionButtons;
    private Controller controller;

    public interface Controller {
        void onRefundStateSelected(DriverNoteRefundState refundState);
    }

    public RefundOptionsRVAdapter(List<RefundOptionButton> refundOptionButtons, Controller controller) {
        this.refundOptionButtons = refundOptionButtons;
        this.controller = controller;
    }

    public void update(List<RefundOptionButton> refundOptionButtons) {
        this.refundOptionButtons = refundOptionButtons;
        // The whole list is redrawn because no per-item diff is computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.driver_order_notes_refund_options_dialog_button_vh, parent, false);

        final RefundOptionButtonVH viewHolder = new RefundOptionButtonVH(view);

        Button btnAddRefundReason = view.findViewById(R.id.btnRefundOptionAction);

        btnAddRefundReason.setOnClickListener((v) -> {
            final int adapterPosition = viewHolder.getAdapterPosition();
            // getAdapterPosition can be NO_POSITION (-1) during a pending layout change, so such
            // a click is ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // Reads from the current list, so after update the same position resolves to the new
            // list's entry.
            RefundOptionButton refundOptionButton = refundOptionButtons.get(adapterPosition);
            if (controller != null) {
                controller.onRefundStateSelected(refundOptionButton.getRefundState());
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RefundOptionButton option = refundOptionButtons.get(position);
        // The cast holds because onCreateViewHolder creates only RefundOptionButtonVH holders,
        // whatever viewType is passed.
        RefundOptionButtonVH vh = (RefundOptionButtonVH) holder;
        vh.bind(option);
    }

    @Override
    public int getItemCount() {
        return refundOptionButtons != null ? refundOptionButtons.size() : 0;
    }
}
