/*
 * Shows one past order as a list row with its order time, store name and total price. A tap on the
 * row hands the most recently bound order and its position to the MyOrdersController given at
 * construction. The constructor fills BusinessProfile and StoreCache from the app's dependency
 * graph before it looks up the three text views.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.PastOrder;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.PriceFormatter;

import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class PastOrderViewHolder extends RecyclerView.ViewHolder {

    /**
     * One formatter is shared by every holder, and the default locale is read once when the class
     * loads, so later locale changes do not reach it.
     */
    private final static DateTimeFormatter formatter = DateTimeFormat.shortDateTime().withLocale(Locale.getDefault());

    /**
     * The click listener reads these fields at tap time, so a recycled holder reports the order it
     * currently shows.
     */
    private int boundPastOrdersPosition;
    private PastOrder boundPastOrder;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    StoreCache storeCache;
    private final TextView tvDate;
    private final TextView tvStore;
    private final TextView tvPrice;

    public PastOrderViewHolder(View itemView, MyOrdersController controller) {
        super(itemView);
        DI.getAppComponent().inject(this);
        tvDate = itemView.findViewById(R.id.tvDate);
        tvStore = itemView.findViewById(R.id.tvStore);
        tvPrice = itemView.findViewById(R.id.tvPrice);
        itemView.setOnClickListener(view -> {
            // A tap that comes before the first bind has no order to report and is ignored.
            if (boundPastOrder != null) {
                controller.onPastOrderTapped(boundPastOrder, this.boundPastOrdersPosition);
            }
        });
    }

    public void bind(PastOrder pastOrder, int pastOrdersPosition) {
        boundPastOrder = pastOrder;
        boundPastOrdersPosition = pastOrdersPosition;

        String dateText = formatter.print(pastOrder.orderTime);
        tvDate.setText(dateText);

        tvStore.setText(boundPastOrder.storeName);

        // Only an exact 0.0 shows the free label, so a total such as 0.001 still goes through
        // PriceFormatter.
        if (pastOrder.totalCost == 0.0) {
            tvPrice.setText(itemView.getResources().getString(R.string.price_free));
        } else {
            tvPrice.setText(PriceFormatter.format(pastOrder.totalCost));
        }
    }
}
