/*
 * Lists saved payment cards in a RecyclerView and marks the selected one when the basket has a
 * subscription. update replaces the card list and the selected source id, then rebinds every row.
 * Each holder's listeners look up the card at its current adapter position and pass it to the
 * PaymentMethodController, which receives both taps and long presses.
 */
package com.garrevio.whitelabel.fragments.paymentcards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.payments.DisplayableCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PaymentMethodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private PaymentMethodController controller;
    /**
     * Stays null until the first update call, and getItemCount treats that case as zero rows.
     */
    private List<DisplayableCard> currentItems;
    private Basket basket;
    private String selectedSourceId;

    public PaymentMethodsListAdapter(Basket basket, PaymentMethodController controller) {
        this.basket = basket;
        this.controller = controller;
    }

    public void update(DisplayableCard[] cards, String selectedSourceId) {
        if (cards != null && cards.length > 0) {
            // The array is copied into a new list, so later writes to the caller's array do not
            // change the rows shown, and a null or empty array gives an empty list.
            this.currentItems = new ArrayList<>(Arrays.asList(cards));
        } else {
            this.currentItems = new ArrayList<>();
        }
        this.selectedSourceId = selectedSourceId;
        // Every row is rebound, because the selection mark may move even when the cards stay the
        // same.
        notifyDataSetChanged();
    }

    @Override
    public PaymentMethodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(PaymentMethodViewHolder.layout, parent, false);
        final PaymentMethodViewHolder vh = new PaymentMethodViewHolder(view);
        view.setOnClickListener(v -> {
            // The position is read at click time rather than at creation, because recycled holders
            // show different cards, and NO_POSITION appears while a data change has not yet been
            // laid out.
            int position = vh.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            DisplayableCard card = currentItems.get(position);
            controller.onPaymentMethodTap(card);
        });
        view.setOnLongClickListener(v -> {
            int position = vh.getAdapterPosition();
            // Returning true consumes the long press even when there is no position, so no
            // ordinary click follows it.
            if (position == RecyclerView.NO_POSITION) return true;
            DisplayableCard card = currentItems.get(position);
            controller.onPaymentMethodLongPress(card);
            return true;
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DisplayableCard pc = currentItems.get(position);
        if (holder instanceof PaymentMethodViewHolder) {
            PaymentMethodViewHolder pmvh = (PaymentMethodViewHolder) holder;
            // basket.hasSubscription is read on every bind, so rows bound after the basket changes
            // reflect the new state.
            pmvh.bind(pc, basket.hasSubscription, selectedSourceId);
        }
    }

    @Override
    public int getItemCount() {
        return currentItems != null ? currentItems.size() : 0;
    }

    class PaymentMethodViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvCardLabel)
        TextView tvCardLabel;
        @BindView(R.id.tvExpiryDate)
        TextView tvExpiryDate;
        @BindView(R.id.ivSelectedMark)
        ImageView ivSelectedMark;

        public static final int layout = R.layout.payment_card_item;
        View view;

        PaymentMethodViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void bind(DisplayableCard card, boolean hasSubscription, String selectedSourceId) {
            String cardBrand = card.getBrand() != null ? card.getBrand().toUpperCase() : "";
            String cardLast4 = card.getLast4() != null ? card.getLast4() : "";
            // A positive month is padded to two digits, for example 3 becomes "03", and a zero or
            // negative month becomes an empty string.
            String expMonth = card.getExpMonth() > 0 ? String.format("%02d", card.getExpMonth()) : "";
            String expYear = card.getExpYear() > 0 ? String.valueOf(card.getExpYear()) : "";
            // A four-digit year keeps only its last two digits, while a year of two or fewer
            // digits passes through unchanged.
            if (expYear.length() > 2) {
                expYear = expYear.substring(2);
            }
            String cardLabel = view.getResources().getString(R.string.stored_payment_cards_fragment_card_vh_label, cardBrand, cardLast4);
            tvCardLabel.setText(cardLabel);
            // With a subscription, a different format string is used for the expiry date, though
            // it takes the same month and year arguments.
            int expiryDateFormatResource = hasSubscription ? R.string.stored_payment_cards_fragment_card_vh_expiry_date_n : R.string.stored_payment_cards_fragment_card_vh_expiry_date;
            String expiryDate = view.getResources().getString(expiryDateFormatResource, expMonth, expYear);
            tvExpiryDate.setText(expiryDate);
            // With a subscription, the mark uses INVISIBLE, which keeps its space so the rows stay
            // aligned. Without one, GONE removes it from the layout.
            if (hasSubscription) {
                int visibility = card.isSelected(selectedSourceId) ? View.VISIBLE : View.INVISIBLE;
                ivSelectedMark.setVisibility(visibility);
            } else {
                ivSelectedMark.setVisibility(View.GONE);
            }
        }
    }

}
