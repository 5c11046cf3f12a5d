/*
 * Two-step date picker shown as a dialog: first a list of start days, then, after a tap, a list of
 * end days beginning at that start. Each list is a RecyclerView fed by a DatesAdapter. A row tap
 * calls onStartPicked or onEndPicked. The first records the start and swaps the lists. The second
 * dismisses the dialog and hands both days, as midnight DateTimes, to the Listener. The chosen
 * start is held in a field between the two taps, and the binding exists only from onCreateView to
 * onDestroyView.
 */
package com.garrevio.whitelabel.fragments.subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.databinding.SubscriptionHolidayPickerDialogLayoutBinding;
import com.garrevio.whitelabel.databinding.SubscriptionHolidayPickerItemVhBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Picks a subscription holiday: first the day it starts (from tomorrow), then the day it ends
 * (from the start day on). The listener gets both once the end is picked.
 */
public class SubscriptionHolidayPickerDialog extends DialogFragment {

    /** How far ahead a holiday may start, and how long it may last. */
    private static final int DAYS_OFFERED = 90;

    @Inject BusinessProfile businessProfile;
    /**
     * Injected in onCreateView because onViewCreated, which runs after it, reads the header colour
     * from here.
     */
    @Inject StyleConstants styleConstants;

    private SubscriptionHolidayPickerDialogLayoutBinding binding;
    private Listener listener;
    /**
     * Written by onStartPicked and read by onEndPicked; the end list exists only after a start
     * tap, so it is set by the time it is read.
     */
    private LocalDate start;

    public static SubscriptionHolidayPickerDialog getInstance(Listener listener) {
        SubscriptionHolidayPickerDialog dialog = new SubscriptionHolidayPickerDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DI.getAppComponent().inject(this);
        binding = SubscriptionHolidayPickerDialogLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvSubscriptionHolidayPickerDialogHeader.setTextColor(styleConstants.COLOR_BASE_LIGHTER.get());

        binding.rvPickerDatesStart.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPickerDatesEnd.setLayoutManager(new LinearLayoutManager(getContext()));
        // Start days run from tomorrow: with DAYS_OFFERED at 90, that is today+1 through today+90.
        // LocalDate.now uses the device's default time zone.
        binding.rvPickerDatesStart.setAdapter(new DatesAdapter(daysFrom(LocalDate.now().plusDays(1)), this::onStartPicked));
        showStartList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void showStartList() {
        binding.tvSubscriptionHolidayPickerDialogHeader.setText(R.string.subscription_holiday_picker_pick_start);
        binding.rvPickerDatesStart.setVisibility(View.VISIBLE);
        binding.rvPickerDatesEnd.setVisibility(View.GONE);
    }

    private void onStartPicked(LocalDate day) {
        start = day;
        binding.tvSubscriptionHolidayPickerDialogHeader.setText(R.string.subscription_holiday_picker_pick_end);
        // The end list begins at the picked day itself, so start and end may be the same day; a
        // start on day D offers D through D+89.
        binding.rvPickerDatesEnd.setAdapter(new DatesAdapter(daysFrom(day), this::onEndPicked));
        binding.rvPickerDatesStart.setVisibility(View.GONE);
        binding.rvPickerDatesEnd.setVisibility(View.VISIBLE);
    }

    private void onEndPicked(LocalDate end) {
        dismissAllowingStateLoss();
        // Both days become midnight in the default zone, so a start of D and an end of D+2 reach
        // the listener as D 00:00 and D+2 00:00.
        if (listener != null)
            listener.onSubscriptionHolidayPicked(start.toDateTimeAtStartOfDay(), end.toDateTimeAtStartOfDay());
    }

    /**
     * Builds exactly DAYS_OFFERED consecutive days, and the first of them is first itself (i = 0).
     */
    private static List<LocalDate> daysFrom(LocalDate first) {
        List<LocalDate> days = new ArrayList<>(DAYS_OFFERED);
        for (int i = 0; i < DAYS_OFFERED; i++) {
            days.add(first.plusDays(i));
        }
        return days;
    }

    public interface Listener {
        void onSubscriptionHolidayPicked(DateTime start, DateTime end);
    }

    private interface OnDayPicked {
        void onDayPicked(LocalDate day);
    }

    /**
     * Static, so rows reach the dialog only through the OnDayPicked callback; the day list is
     * fixed once built.
     */
    private static final class DatesAdapter extends RecyclerView.Adapter<DateHolder> {
        private final List<LocalDate> days;
        private final OnDayPicked onDayPicked;

        DatesAdapter(List<LocalDate> days, OnDayPicked onDayPicked) {
            this.days = days;
            this.onDayPicked = onDayPicked;
        }

        @NonNull
        @Override
        public DateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DateHolder(SubscriptionHolidayPickerItemVhBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DateHolder holder, int position) {
            LocalDate day = days.get(position);
            holder.item.tvHolidayDateLabel.setText(DateUtil.Companion.getFormatMonthFullDayYear().print(day));
            // Set on every bind because holders are reused; the lambda captures this position's
            // day and replaces any listener left from an earlier row.
            holder.item.getRoot().setOnClickListener(v -> onDayPicked.onDayPicked(day));
        }

        @Override
        public int getItemCount() {
            return days.size();
        }
    }

    private static final class DateHolder extends RecyclerView.ViewHolder {
        final SubscriptionHolidayPickerItemVhBinding item;

        DateHolder(SubscriptionHolidayPickerItemVhBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
