/*
 * Keeps one count per served weekday and turns it into the screen's day views, the price factor
 * and the basket request. The constructor seeds the counts from the subscription. In edit mode the
 * fragment calls initSubscriptionDay before invalidateLayout. Each plus or minus tap updates a
 * count in place and fires onPriceChanged, so the caller can reread getPriceMultiplier and
 * minimumDaysSelected. fillRequest then copies the same state into the add or update request.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.ComplexItemSubscriptionDayPickerBinding;
import com.garrevio.whitelabel.databinding.SubscriptionDayLayoutLabelBinding;
import com.garrevio.whitelabel.databinding.SubscriptionDayLayoutRowBinding;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.business.StoreSubscription;
import com.garrevio.whitelabel.models.business.SubscriptionDay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.joda.time.LocalDate;

import rx.functions.Action0;

/**
 * The weekdays of a weekday subscription on the item screen. A new item gets a count for each day
 * the subscription serves (a single day needs none: it is that day); an edited basket line belongs
 * to one day, which is shown but not changed.
 */
public class SubscriptionDayStrategy {

    private final Context context;
    private final boolean isEditMode;
    private final ViewGroup llSubscriptionDaysRoot;
    private final Action0 onPriceChanged;

    /** Days served, as ISO weekday numbers (Monday 1 .. Sunday 7), in week order. */
    private final List<Integer> days = new ArrayList<>();
    /**
     * Holds an entry for every day in days from construction on, so a lookup by a listed day never
     * returns null.
     */
    private final HashMap<Integer, Integer> dayQuantities = new HashMap<>();
    /**
     * Stays null until initSubscriptionDay runs. In edit mode a null day hides the section and
     * leaves the request without a weekday.
     */
    private Integer editedLineDay;

    public SubscriptionDayStrategy(Context context, StoreSubscription subscription, boolean isForDelivery, boolean isEditMode,
                                   ViewGroup llSubscriptionDaysRoot, Action0 onPriceChanged) {
        this.context = context;
        this.isEditMode = isEditMode;
        this.llSubscriptionDaysRoot = llSubscriptionDaysRoot;
        this.onPriceChanged = onPriceChanged;

        // Sorted so the rows appear in week order whatever order the subscription returns.
        days.addAll(subscription.getDaysIndexes(isForDelivery));
        Collections.sort(days);
        for (Integer day : days) {
            // With a single served day, its count starts at 1 so the item is priced once. With
            // several days, every count starts at 0 and the user must pick.
            dayQuantities.put(day, days.size() == 1 ? 1 : 0);
        }
    }

    /** In edit mode, takes the day of the basket line being edited. */
    public void initSubscriptionDay(BasketItem basketItem) {
        editedLineDay = basketItem.weekday;
    }

    /** Number of days the subscription serves for this order method. */
    public int getSubscriptionDaysCount() {
        return days.size();
    }

    /**
     * True in edit mode or with at most one day; otherwise at least one count must be positive.
     * For Mon, Wed, Fri with counts 0, 2, 0 it returns true; with all zeros it returns false.
     */
    public boolean minimumDaysSelected() {
        if (isEditMode || days.size() <= 1)
            return true;

        for (Integer quantity : dayQuantities.values()) {
            if (quantity > 0)
                return true;
        }
        return false;
    }

    /** How many times the item's price counts: the sum of the day counts when picking several days. */
    public int getPriceMultiplier() {
        // Example: counts Mon 2, Wed 1, Fri 0 give 3. All zeros give 0, the same state in which
        // minimumDaysSelected is false.
        if (isEditMode || days.size() <= 1)
            return 1;

        int total = 0;
        for (Integer quantity : dayQuantities.values()) {
            total += quantity;
        }
        return total;
    }

    /** Puts the day (or the count per day) into an add or update request. */
    public void fillRequest(UCBasketChangeItemQuantity.Request request) {
        // An edited line keeps its own day and never gets a weekdaysQuantity map.
        if (isEditMode) {
            if (editedLineDay != null)
                request.weekday = SubscriptionDay.translateDayIndexToServer(editedLineDay);
            return;
        }

        // A single day goes into weekday alone, with no per-day map.
        if (days.size() == 1) {
            request.weekday = SubscriptionDay.translateDayIndexToServer(days.get(0));
            return;
        }

        // Keys are the server day indexes as strings, and only positive counts are kept, so Mon 2,
        // Wed 0 yields one entry. A subscription with no days also reaches here and sends an empty
        // map.
        HashMap<String, Integer> weekdaysQuantity = new HashMap<>();
        for (Integer day : days) {
            int quantity = dayQuantities.get(day);
            if (quantity > 0)
                weekdaysQuantity.put(String.valueOf(SubscriptionDay.translateDayIndexToServer(day)), quantity);
        }
        request.weekdaysQuantity = weekdaysQuantity;
    }

    /** Rebuilds the day views from the current state. */
    public void invalidateLayout() {
        // Cleared first, so repeated calls replace the rows instead of stacking them.
        llSubscriptionDaysRoot.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);

        if (isEditMode) {
            if (editedLineDay == null) {
                llSubscriptionDaysRoot.setVisibility(View.GONE);
                return;
            }
            // Edit mode shows one read-only label and value row, with no plus or minus buttons.
            ComplexItemSubscriptionDayPickerBinding picker =
                    ComplexItemSubscriptionDayPickerBinding.inflate(inflater, llSubscriptionDaysRoot, true);
            picker.tvSubscriptionDayLabel.setText(R.string.complex_item_subscription_day_label);
            picker.tvSubscriptionDayValue.setText(dayName(editedLineDay));
            llSubscriptionDaysRoot.setVisibility(View.VISIBLE);
            return;
        }

        if (days.size() <= 1) {
            llSubscriptionDaysRoot.setVisibility(View.GONE);
            return;
        }

        SubscriptionDayLayoutLabelBinding label = SubscriptionDayLayoutLabelBinding.inflate(inflater, llSubscriptionDaysRoot, true);
        label.tvLabel.setText(R.string.complex_item_subscription_days_label);

        for (Integer day : days) {
            SubscriptionDayLayoutRowBinding row = SubscriptionDayLayoutRowBinding.inflate(inflater, llSubscriptionDaysRoot, true);
            row.tvValue.setText(dayName(day));
            row.tvCount.setText(String.valueOf(dayQuantities.get(day)));
            // Each listener captures its own day and row, so a tap updates that row's count text
            // directly without rebuilding the layout.
            row.btMinus.setOnClickListener(v -> changeQuantity(day, -1, row));
            row.btPlus.setOnClickListener(v -> changeQuantity(day, +1, row));
        }
        llSubscriptionDaysRoot.setVisibility(View.VISIBLE);
    }

    private void changeQuantity(int day, int delta, SubscriptionDayLayoutRowBinding row) {
        // Floors at 0 with no upper bound. Minus on a count of 0 leaves it at 0, but
        // onPriceChanged is still called.
        int quantity = Math.max(0, dayQuantities.get(day) + delta);
        dayQuantities.put(day, quantity);
        row.tvCount.setText(String.valueOf(quantity));
        onPriceChanged.call();
    }

    private static String dayName(int isoDay) {
        // Moves today's date to the given ISO weekday within the current week and returns that
        // day's name in the default locale, so isoDay must be 1 to 7.
        return new LocalDate().withDayOfWeek(isoDay).dayOfWeek().getAsText();
    }
}
