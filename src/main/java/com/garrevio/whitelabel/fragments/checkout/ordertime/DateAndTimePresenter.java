/*
 * Drives the order-time section of OrderTimeFragment. The constructor reads the business profile,
 * store and basket to decide which labels, subscription info and pickers the fragment shows. It
 * then asks TimeStrategyFactory for a TimeStrategy, passes it callbacks that write selections and
 * loading state back into the fragment's views, and routes picker taps to it. Loading state is
 * kept in no field but read back from a progress container's visibility, and the remaining public
 * methods forward to the strategy.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.SelectedTimePeriod;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeSlotsTimeStrategy;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeStrategy;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeStrategyFactory;
import com.garrevio.whitelabel.models.TimePickerFormat;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreSubscription;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.DateUtil;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.functions.Action0;

public class DateAndTimePresenter
{
    /**
     * The four injected fields are null until the injection call at the top of the constructor has
     * run.
     */
    @Inject
    BusinessProfile businessProfile;
    @Inject
    StoreCache storeCache;
    @Inject
    Basket basket;
    @Inject
    StoreHelper storeHelper;

    private final OrderTimeFragment frag;
    private final Store store;
    private final boolean isForDelivery;
    private final boolean isSubscriptionOrder;
    /**
     * Chosen once in the constructor by TimeStrategyFactory; every order-time query below is
     * answered by it.
     */
    private TimeStrategy mTimeStrategy;
    private final OrderTimeModel orderTimeModel;
    private TimePickerFormat timePickerFormat;

    public DateAndTimePresenter(OrderTimeFragment frag, Store store, boolean isForDelivery, Action0 closeScreen)
    {
        // Must come first: businessProfile, basket, storeCache and storeHelper are all used below.
        DI.getAppComponent().inject(this);

        this.orderTimeModel = businessProfile.orderTimeModel;

        this.frag = frag;
        this.store = store;
        this.isForDelivery = isForDelivery;
        // A subscription order needs both the SUBSCRIPTION model and a subscriptionType in the
        // basket; with the model set but no type, the normal pickers are used.
        this.isSubscriptionOrder = orderTimeModel == OrderTimeModel.SUBSCRIPTION && basket.subscriptionType != null;

        // Four choices: time slot versus free time by store.useTimeTableSlots, then delivery
        // versus collection. Later branches may overwrite this text, for example with the date
        // labels for NEXT_WORKING_DAYS.
        int labelId = store.useTimeTableSlots ? (isForDelivery ? R.string.select_time_fragment_label_time_slot_delivery_time : R.string.select_time_fragment_label_time_slot_collection_time)
                : (isForDelivery ? R.string.select_time_fragment_label_delivery_time : R.string.select_time_fragment_label_collection_time);

        this.frag.getTvSelectTime().setText(labelId);

        // Delivery and collection can use different picker formats; the choice also decides
        // whether an auto-picked table time gets an end time.
        this.timePickerFormat = isForDelivery ? this.businessProfile.deliveryTimePickerFormat : this.businessProfile.collectionTimePickerFormat;



        if (isSubscriptionOrder)
        {
            this.frag.getVgSubscriptionInfoRoot().setVisibility(View.VISIBLE);

            StoreSubscription selectedSubscription = storeHelper.getStoreSubscription(store, basket.subscriptionType);

            String repetitions = StoreSubscription.CycleType.getLabel(this.frag.getContext(), basket.subscriptionType);
            String deliveryOrCollection = this.frag.getString(isForDelivery ? R.string.label_delivery : R.string.label_collection);
            // The header needs the store's subscription, a cycle label and the delivery or
            // collection word; if any of them is null the header is hidden rather than shown half
            // filled.
            if (selectedSubscription != null && repetitions != null && deliveryOrCollection != null)
            {
                this.frag.getTvSubscriptionInfoHeader().setVisibility(View.VISIBLE);
                this.frag.getTvSubscriptionInfoHeader().setText(this.frag.getString(R.string.select_time_fragment_subscription_header, repetitions, deliveryOrCollection));
            }
            else
            {
                this.frag.getTvSubscriptionInfoHeader().setVisibility(View.GONE);
            }
            // The content line depends only on the subscription's info text, whether or not the
            // header is shown.
            if (selectedSubscription != null && selectedSubscription.info != null)
            {
                this.frag.getTvSubscriptionInfoContent().setVisibility(View.VISIBLE);
                this.frag.getTvSubscriptionInfoContent().setText(selectedSubscription.info);
            }
            else
            {
                this.frag.getTvSubscriptionInfoContent().setVisibility(View.GONE);
            }
        }
        else
        {
            this.frag.getVgSubscriptionInfoRoot().setVisibility(View.GONE);
        }

        // The first matching case wins. Subscription, table, room and custom orders hide the
        // pickers, and table, room and custom orders also hide getDivAdditionalInfo().
        if (isSubscriptionOrder)
        {
            this.frag.getLlTimeAndDatePickers().setVisibility(View.GONE);
        }
        else if (storeCache.storeSelectedForTableOrder())
        {
            this.frag.getLlTimeAndDatePickers().setVisibility(View.GONE);
            this.frag.getDivAdditionalInfo().setVisibility(View.GONE);
        }
        else if (storeCache.storeSelectedForRoomOrder())
        {
            this.frag.getLlTimeAndDatePickers().setVisibility(View.GONE);
            this.frag.getDivAdditionalInfo().setVisibility(View.GONE);
        }
        else if (storeCache.storeSelectedForCustomOrder())
        {
            this.frag.getLlTimeAndDatePickers().setVisibility(View.GONE);
            this.frag.getDivAdditionalInfo().setVisibility(View.GONE);
        }
        else if (orderTimeModel == OrderTimeModel.NEXT_WORKING_DAYS && store.timeTableMultipleDays != null)
        {
            this.frag.getLlDatePicker().setVisibility(View.VISIBLE);

            // showOrderDateOnly from the business profile reduces the section to a date: the label
            // names a date and the time period row is hidden.
            if (businessProfile.showOrderDateOnly)
            {
                this.frag.getTvSelectTime().setText(isForDelivery ? R.string.select_time_fragment_delivery_date : R.string.select_time_fragment_collection_date);
                this.frag.getDivDatePicker().setVisibility(View.GONE);
                this.frag.getLlTimePeriod().setVisibility(View.GONE);
            }
            else
            {
                this.frag.getTvSelectTime().setText(isForDelivery ? R.string.select_time_fragment_label_delivery_date_and_time : R.string.select_time_fragment_label_collection_date_and_time);
                this.frag.getDivDatePicker().setVisibility(View.VISIBLE);
            }
        }
        else if (orderTimeModel == OrderTimeModel.NEXT_WORKING_DAYS_WITHOUT_SELECT)
        {
            this.frag.getLlDatePicker().setVisibility(View.VISIBLE);
            this.frag.getIvDatePickerArrow().setVisibility(View.GONE);

            if (businessProfile.showOrderDateOnly)
            {
                this.frag.getLlTimePeriod().setVisibility(View.GONE);
                this.frag.getTvSelectTime().setText(isForDelivery ? R.string.select_time_fragment_delivery_date : R.string.select_time_fragment_collection_date);
            }
            else
            {
                this.frag.getIvTimePickerArrow().setVisibility(View.GONE);
                this.frag.getDivDatePicker().setVisibility(View.VISIBLE);
                this.frag.getTvSelectTime().setText(isForDelivery ? R.string.select_time_fragment_delivery_date_and_time : R.string.select_time_fragment_collection_date_and_time);
            }
        }
        else if (orderTimeModel == OrderTimeModel.TIMETABLE_HOURS_ONLY_ASAP)
        {
            if (isForDelivery)
            {
                this.frag.getTvSelectTime().setText(R.string.select_time_fragment_label_delivery_time_no_selection);
            }
            else
            {
                this.frag.getTvSelectTime().setText(R.string.select_time_fragment_label_collection_time_no_selection);
            }
        }

        // For this model and delivery orders only, the store's delivery text replaces the date
        // display.
        if (orderTimeModel == OrderTimeModel.NEXT_WORKING_DAYS_WITHOUT_SELECT && isForDelivery && store.deliveryText != null)
        {
            this.frag.getTvSelectedDate().setText(store.deliveryText);
        }

        // These unconditional steps run after the case chain and can undo it. With
        // NEXT_WORKING_DAYS and useTimeTableSlots false, this hides the time period row and the
        // next check shows it again; store.showOrderDateOnly finally hides getDivDatePicker() and
        // the time period row whatever came before.
        if (orderTimeModel == OrderTimeModel.NEXT_WORKING_DAYS || orderTimeModel == OrderTimeModel.NEXT_WORKING_DAYS_WITHOUT_SELECT)
        {
            this.frag.getLlTimePeriod().setVisibility(View.GONE);
        }
        else
        {
            this.frag.getLlDatePicker().setVisibility(View.GONE);
        }
        if (!store.useTimeTableSlots)
        {
            this.frag.getLlTimePeriod().setVisibility(View.VISIBLE);
        }

        if (store.showOrderDateOnly)
        {
            this.frag.getDivDatePicker().setVisibility(View.GONE);
            this.frag.getLlTimePeriod().setVisibility(View.GONE);
        }


        // Must run after the visibility steps, because isDatePickerEnabled() reads the date
        // picker's final visibility. Each this::onSelectedDate reference resolves to an overload
        // by the parameter type the factory expects at that position.
        mTimeStrategy = TimeStrategyFactory.getInstance(
            isSubscriptionOrder,
            store.useTimeTableSlots,
            this.frag.getContext(),
            store,
            basket.deliveryInformation.orderMethod,
            timePickerFormat,
            this::onSelectedTimePeriod,
            this::onSelectedDate,
            this::onShowDialog,
            this::setTimeSlotPickerVisibility,
            closeScreen,
            isDatePickerEnabled(),
            this::onSelectedDate,
            new TimeSlotsTimeStrategy.TimesLoadingListener()
            {
                @Override
                public void setTimesLoading(boolean loading)
                {
                    DateAndTimePresenter.this.setTimesLoading(loading);
                }

                @Override
                public boolean areTimesLoading()
                {
                    return DateAndTimePresenter.this.areTimesLoading();
                }
            },
            orderTimeModel
        );

        // The strategy is initialised before the click listeners are attached, so picker taps
        // never reach an uninitialised strategy.
        mTimeStrategy.init();

        this.frag.getLlTimePeriod().setOnClickListener(view -> mTimeStrategy.onTimePickerClicked());


        this.frag.getLlDatePicker().setOnClickListener(view -> mTimeStrategy.onDatePickerClicked());
    }

    /**
     * Showing fades the time period row from transparent to opaque over 444 ms on a linear curve,
     * setting it visible on each frame; hiding is immediate.
     */
    private void setTimeSlotPickerVisibility(Boolean show)
    {
        if (show)
        {
            ValueAnimator va = ValueAnimator.ofFloat(0f, 1f);
            va.setDuration(444);
            va.addUpdateListener(
                    new ValueAnimator.AnimatorUpdateListener()
                    {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation)
                        {
                            DateAndTimePresenter.this.frag.getLlTimePeriod().setAlpha(animation.getAnimatedFraction());
                            DateAndTimePresenter.this.frag.getLlTimePeriod().setVisibility(View.VISIBLE);
                        }
                    }
            );
            va.setInterpolator(new LinearInterpolator());
            va.start();
        }
        else
        {
            this.frag.getLlTimePeriod().setVisibility(View.GONE);
        }
    }

    private void onSelectedTimePeriod(SelectedTimePeriod selectedTimePeriod)
    {
        // A null selection resets the row to the picker title instead of leaving an old label.
        String label = selectedTimePeriod != null ? selectedTimePeriod.getLabel() : this.frag.getString(R.string.select_time_picker_title);
        this.frag.getTvTimePeriod().setText(label);
    }

    /**
     * Handles the SelectedDate type from the time package; null shows the date picker title.
     */
    private void onSelectedDate(com.garrevio.whitelabel.fragments.checkout.ordertime.time.SelectedDate selectedDate)
    {
        frag.getTvSelectedDate().setText(selectedDate != null ? selectedDate.getDisplayString() : this.frag.getString(R.string.select_time_date_picker_title));
    }

    /**
     * Overload for this package's SelectedDate; null clears the text to an empty string.
     */
    private void onSelectedDate(SelectedDate selectedDate)
    {
        frag.getTvSelectedDate().setText(selectedDate != null ? selectedDate.getLabel() : "");
    }


    /**
     * After construction this is false for any model other than NEXT_WORKING_DAYS and
     * NEXT_WORKING_DAYS_WITHOUT_SELECT, because the constructor hides the date picker for them.
     */
    public boolean isDatePickerEnabled()
    {
        return this.frag.getLlDatePicker().getVisibility() == View.VISIBLE;
    }

    /**
     * True exactly while the time progress container is visible.
     */
    public boolean areTimesLoading()
    {
        return this.frag.getLlProgressBarContainer().getVisibility() == View.VISIBLE;
    }

    public void showTimesLoadingDialog()
    {
        mTimeStrategy.showTimesLoadingDialog();
    }

    /**
     * Showing swaps the selected date and its arrow for both spinners. Clearing brings them back,
     * so the date arrow becomes visible even where the constructor hid it.
     */
    public void setTimesLoading(boolean show)
    {
        if (show)
        {
            this.frag.getLlProgressBarContainer().setVisibility(View.VISIBLE);
            this.frag.getLlDateProgressBarContainer().setVisibility(View.VISIBLE);
            this.frag.getTvSelectedDate().setVisibility(View.GONE);
            this.frag.getIvDatePickerArrow().setVisibility(View.GONE);
        }
        else
        {
            this.frag.getLlProgressBarContainer().setVisibility(View.GONE);
            this.frag.getLlDateProgressBarContainer().setVisibility(View.GONE);
            this.frag.getTvSelectedDate().setVisibility(View.VISIBLE);
            this.frag.getIvDatePickerArrow().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only turns the date spinner on; false leaves it unchanged, and setTimesLoading(false) is
     * what hides it.
     */
    public void setDateLoading(Boolean show)
    {
        if (show)
        {
            this.frag.getLlDateProgressBarContainer().setVisibility(View.VISIBLE);
        }
    }


    /**
     * Selects a time automatically when the store has a tableTimeSegment and
     * StoreHelper.containsTableDateTime accepts the current time. The start is the current time
     * passed through DateUtil.roundDate with 5. The end is the start plus
     * orderRequestTimeMinutesWindow minutes and is used only for RANGE: a 12:05 start and a
     * 30-minute window give 12:05 to 12:35, otherwise just 12:05. If either check fails it returns
     * false and selects nothing.
     */
    public boolean autopickTimeForTableOrder()
    {
        if (store.tableTimeSegment != null && storeHelper.containsTableDateTime(store, DateUtil.Companion.getCurrentTime()))
        {
            DateTime current = DateUtil.Companion.roundDate(DateUtil.Companion.getCurrentTime(), 5);
            DateTime plus = current.plusMinutes(this.businessProfile.orderRequestTimeMinutesWindow);
            SelectedTimePeriod selectedTimePeriod = new SelectedTimePeriod(current, timePickerFormat != TimePickerFormat.RANGE ? null : plus, true);
            mTimeStrategy.selectTimePeriod(selectedTimePeriod);

            return true;
        }

        return false;
    }

    /**
     * Info dialogs the strategy asks for are shown by the fragment with no callback.
     */
    private void onShowDialog(String title, String content)
    {
        this.frag.showInfoDialog(title, content, null);
    }

    /**
     * Direct forward to the strategy, which the constructor has always set by the time a caller
     * holds the presenter.
     */
    public void invalidateOrderTimes()
    {
        mTimeStrategy.invalidateOrderTimes();
    }

    public boolean timePeriodChosen()
    {
        return mTimeStrategy.timePeriodChosen();
    }

    public Boolean isOrderAsap()
    {
        return mTimeStrategy.isOrderAsap();
    }

    public String getOrderTimeServerKey()
    {
        return mTimeStrategy.getOrderTimeServerKey();
    }

    public String getOrderTimeLocalLabel()
    {
        return mTimeStrategy.getOrderTimeLocalLabel();
    }

    public String getOrderDateServerKey()
    {
        return mTimeStrategy.getOrderDateServerKey();
    }

    public String getOrderDateLocalLabel()
    {
        return mTimeStrategy.getOrderDateLocalLabel();
    }
}
