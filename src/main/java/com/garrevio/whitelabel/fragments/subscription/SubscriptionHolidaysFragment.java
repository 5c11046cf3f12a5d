/*
 * Screen listing the member's subscription holidays from SubscriptionHolidaysCache, with an add
 * button, pull-to-refresh, and tap and long-press handling on rows. Every change ends in
 * invalidateList, which refreshes the adapter and switches between the list and the empty hint. It
 * runs on resume, on each cache emission, and after each successful get, add or delete request.
 * Adding goes through SubscriptionHolidayPickerDialog, whose two days become the add request;
 * deleting needs a confirming tap in a two-button dialog. Add and delete each show a progress
 * entry under a string key, and both of that request's callbacks remove it.
 */
package com.garrevio.whitelabel.fragments.subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.logic.usecases.subscription.UCAddSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCDeleteSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.subscription.SubscriptionHoliday;
import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * The member's subscription holidays (days the subscription pauses): the list, adding one with the
 * date picker, and deleting one with a long press.
 */
public class SubscriptionHolidaysFragment extends FragmentBase implements SubscriptionHolidaysListAdapter.Controller {

    @BindView(R.id.btnAddSubscriptionHoliday) Button btnAddSubscriptionHoliday;
    @BindView(R.id.rvSubscriptionHolidays) RecyclerView rvSubscriptionHolidays;
    @BindView(R.id.tvListEmptyHint) TextView tvListEmptyHint;
    @BindView(R.id.srlRefresh) SwipeRefreshLayout srlRefresh;

    @Inject BusinessProfile businessProfile;
    @Inject Analytics analytics;
    @Inject ProgressStack progressStack;
    @Inject OrdersCache ordersCache;
    @Inject StyleConstants styleConstants;
    @Inject UserDetailsCache userDetailsCache;
    @Inject SubscriptionHolidaysCache subscriptionHolidaysCache;
    @Inject UCGetSubscriptionHolidays ucGetSubscriptionHolidays;
    @Inject UCAddSubscriptionHoliday ucAddSubscriptionHoliday;
    @Inject UCDeleteSubscriptionHoliday ucDeleteSubscriptionHoliday;

    /**
     * Built over the injected cache, so it can exist only after injection in onViewCreated.
     */
    private SubscriptionHolidaysListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.subscription_holidays_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Both steps must come before the lines below, which use the bound views and the injected
        // analytics and cache.
        DI.getAppComponent().inject(this);

        setToolbarTitle(getTabIndex(), getString(R.string.account_fragment_button_my_subscription_holidays));
        analytics.screenHit("Subscription Holidays");

        adapter = new SubscriptionHolidaysListAdapter(subscriptionHolidaysCache, this);
        rvSubscriptionHolidays.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSubscriptionHolidays.addItemDecoration(new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL));
        rvSubscriptionHolidays.setAdapter(adapter);

        srlRefresh.setOnRefreshListener(this::sendGetSubscriptionHolidaysRequest);
        btnAddSubscriptionHoliday.setOnClickListener(v -> onAddSubscriptionHoliday());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Subscribed anew on each resume; every emission redraws the list, and the opcode it
        // carries is ignored.
        compositeSubscription.add(subscriptionHolidaysCache.obsOnMain().subscribe(opcode -> invalidateList()));
        // Drawing at once shows whatever the cache already holds before the request below answers.
        invalidateList();
        sendGetSubscriptionHolidaysRequest();
    }

    private void sendGetSubscriptionHolidaysRequest() {
        // A logged-out member gets no request; stopping the spinner here also ends a
        // pull-to-refresh the user started.
        if (!userDetailsCache.isLoggedIn()) {
            srlRefresh.setRefreshing(false);
            return;
        }

        srlRefresh.setRefreshing(true);
        // The success callback and the third callback both turn the spinner off, so whichever one
        // runs leaves it stopped.
        ucGetSubscriptionHolidays.requestAsync(null).subscribe(success -> {
            srlRefresh.setRefreshing(false);
            invalidateList();
        }, true, () -> srlRefresh.setRefreshing(false));
    }

    private void invalidateList() {
        adapter.update();
        // A null array and a zero-length one both count as empty: the list is hidden and the hint
        // is shown.
        boolean empty = subscriptionHolidaysCache.subscriptionHolidays == null
                || subscriptionHolidaysCache.subscriptionHolidays.length == 0;
        rvSubscriptionHolidays.setVisibility(empty ? View.GONE : View.VISIBLE);
        tvListEmptyHint.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private void onAddSubscriptionHoliday() {
        // A method reference satisfies the dialog's Listener, so the picked start and end go
        // straight to addSubscriptionHoliday.
        SubscriptionHolidayPickerDialog.getInstance(this::addSubscriptionHoliday)
                .show(getParentFragmentManager(), "SubscriptionHolidayPickerDialog");
    }

    private void addSubscriptionHoliday(DateTime start, DateTime end) {
        // The same key is passed to remove in both callbacks below, which is how this entry, and
        // not the delete one, is taken away.
        progressStack.add(R.string.progress_updating_subscription, "addSubscriptionHoliday");
        ucAddSubscriptionHoliday.requestAsync(UCAddSubscriptionHoliday.createRequest(start, end)).subscribe(success -> {
            progressStack.remove("addSubscriptionHoliday");
            invalidateList();
        }, true, () -> progressStack.remove("addSubscriptionHoliday"));
        // Logged as soon as the request is sent, whatever its outcome.
        analytics.actionHit("add_subscription_holiday");
    }

    @Override
    public void onSubscriptionHolidayTap(SubscriptionHoliday subscriptionHoliday) {
        showInfoDialog(getString(R.string.account_fragment_button_my_subscription_holidays), subscriptionHoliday.getLabel(), null);
    }

    @Override
    public void onSubscriptionHolidayLongPress(SubscriptionHoliday subscriptionHoliday) {
        // Deletion runs only from the positive button; the negative button does nothing here.
        showInfoDialogWithTwoButtons(
                getString(R.string.subscription_holiday_delete_title),
                getString(R.string.subscription_holiday_delete_message, subscriptionHoliday.getLabel()),
                getString(R.string.ok),
                getString(R.string.txt_cancel),
                new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        deleteSubscriptionHoliday(subscriptionHoliday);
                    }
                });
    }

    private void deleteSubscriptionHoliday(SubscriptionHoliday subscriptionHoliday) {
        progressStack.add(R.string.progress_updating_subscription, "deleteSubscriptionHoliday");
        // The request carries only the holiday's id; its label is used only by the dialogs above.
        ucDeleteSubscriptionHoliday.requestAsync(UCDeleteSubscriptionHoliday.createRequest(subscriptionHoliday.id)).subscribe(success -> {
            progressStack.remove("deleteSubscriptionHoliday");
            // After success the list is redrawn from the cache; the subscription from onResume may
            // redraw it again on any cache emission.
            invalidateList();
        }, true, () -> progressStack.remove("deleteSubscriptionHoliday"));
        analytics.actionHit("delete_subscription_holiday");
    }
}
