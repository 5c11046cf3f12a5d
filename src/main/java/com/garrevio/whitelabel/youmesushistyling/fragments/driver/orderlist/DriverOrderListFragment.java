/*
 * Shows the driver's orders as a sectioned list built from DriverOrdersCache, and handles ending
 * the shift. On resume it restores the saved scroll position, subscribes to cache events that
 * rebuild the list or toggle the refresh spinner, and draws the list at once; on pause it saves
 * the scroll position. Tapping a pending order opens an accept/decline dialog, whose callbacks
 * send status updates through the inherited presenter. Accepted and processed orders open the
 * details screen instead. Finishing a shift checks the cache and the user's restrictions, asks for
 * the shift to end, then stops location updates and either logs out or restarts the start screen.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.driver.UCEndDriverShift;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.user.EndDriverShiftRestrictions;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.activities.DriverActivity;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.PendingDriverOrderDialog;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.cashowed.DriverCashOwedFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails.DriverOrderDetailsFragment;
import com.garrevio.whitelabel.youmesushistyling.location.LocationUpdatesService;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class DriverOrderListFragment extends YMSFragmentBase implements PendingDriverOrderDialog.PendingOrderDialogCallbacks{

    @BindView(R.id.root) LinearLayout root;
    @BindView(R.id.btnFinishShift) Button btnFinishShift;
    @BindView(R.id.btnCash) Button btnCash;
    @BindView(R.id.rvOrders) RecyclerView rvOrders;
    @BindView(R.id.srlRefresh) SwipeRefreshLayout srlRefresh;
    @BindView(R.id.llOrdersLayout) LinearLayout llOrdersLayout;
    @BindView(R.id.progressBarContent) FrameLayout progressBarContent;

    @Inject ProgressStack progressStack;
    @Inject DriverOrdersCache driverOrdersCache;
    @Inject DriverNotificationCache driverNotificationCache;
    @Inject UserDetailsCache userDetails;
    @Inject UCUserLogout ucUserLogout;
    @Inject UCUpdateDriverOrder updateDriverOrder;
    @Inject UCEndDriverShift ucEndDriverShift;
    @Inject Constants constants;

    private SectionedRecyclerViewAdapter mSectionAdapter;
    /**
     * This field is static, so the saved scroll state outlives this fragment instance and is
     * applied to whichever instance resumes next. It is written in onPause and read in onResume.
     */
    private static Bundle rvState;

    public enum DisplayMode {
        CONTENT,
        PROGRESS_BAR
    }

    /**
     * Both fades begin before the visibilities change, so the switch is animated over 300 ms in
     * each container. A mode other than the two handled (such as null) still starts the
     * transitions but changes no visibility.
     */
    public void updateDisplayMode(DisplayMode mode) {
        Fade llDetailsFade = new Fade();
        llDetailsFade.setDuration(300);
        TransitionManager.beginDelayedTransition(llOrdersLayout, llDetailsFade);
        Fade progressBarContentFade = new Fade();
        progressBarContentFade.setDuration(300);
        TransitionManager.beginDelayedTransition(progressBarContent, progressBarContentFade);
        if (mode == DisplayMode.CONTENT) {
            llOrdersLayout.setVisibility(View.VISIBLE);
            progressBarContent.setVisibility(View.GONE);
        }
        else if (mode == DisplayMode.PROGRESS_BAR) {
            llOrdersLayout.setVisibility(View.GONE);
            progressBarContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The arguments carry only the drawer tab index, set through createBaseArgs.
     */
    public static DriverOrderListFragment getInstance(int drawerTabIndex) {
        DriverOrderListFragment fragment = new DriverOrderListFragment();
        Bundle b = prepareBundle(drawerTabIndex);
        fragment.setArguments(b);
        return fragment;
    }

    public static Bundle prepareBundle(int drawerTabIndex) {
        return createBaseArgs(drawerTabIndex);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onViewCreated and onResume use the injected caches and use
        // cases.
        DI.getAppComponent().inject(this);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.yms_fragment_driver_order_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be bound before any of the @BindView fields below are touched.
        ButterKnife.bind(this, view);
        btnFinishShift.getBackground().setColorFilter(0xFFFF0000, PorterDuff.Mode.MULTIPLY);
        btnFinishShift.setTextColor(ContextCompat.getColor(getContext(), R.color.buttonFinishShiftText));
        btnFinishShift.setOnClickListener(v -> onFinishShift());
        btnCash.setOnClickListener(v -> onBtnCashClicked());
        // A pull-to-refresh only asks the cache to reload. The spinner and the list are updated
        // later by the cache events handled in onResume.
        srlRefresh.setOnRefreshListener(() -> driverOrdersCache.requestOrdersRefresh());
        mSectionAdapter = new SectionedRecyclerViewAdapter();
        rvOrders.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrders.setAdapter(mSectionAdapter);
        // Shows a zero amount until invalidateContent replaces it with the cache's total.
        btnCash.setText(String.format("%s%s", getString(R.string.cash_new_line), getString(R.string.price_pounds_2decimal_places, 0f)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is null on the first resume in the process, when nothing has been saved yet.
        if (rvState != null) {
            rvOrders.getLayoutManager().onRestoreInstanceState(rvState.getParcelable("rvState"));
        }
        compositeSubscription.add(
                driverOrdersCache.obsOnMain()
                        .subscribe(id -> {
                            // Events 0 and 1 rebuild the list, 2 starts the refresh spinner and 3
                            // stops it. Any other value is ignored.
                            if (id.equals(0) || id.equals(1)) {
                                invalidateContent();
                            }
                            else if (id.equals(2)) {
                                srlRefresh.setRefreshing(true);
                            }
                            else if (id.equals(3)) {
                                srlRefresh.setRefreshing(false);
                            }
                        })
        );
        // Draws the current cache contents straight away instead of waiting for the next event.
        invalidateContent();
    }

    /**
     * Rebuilds the whole list from the cache and refreshes the cash total. All sections are
     * dropped, then the pending sections, the combined accepted/en-route sections and one
     * processed section are added in that order. A group whose order list is empty adds no
     * section.
     */
    public void invalidateContent() {
        mSectionAdapter.removeAllSections();
        float totalCashOwed = driverOrdersCache.getTotalCashOwed();
        btnCash.setText(String.format("%s%s", getString(R.string.cash_new_line), getString(R.string.price_pounds_2decimal_places, totalCashOwed)));
        boolean hasZones = driverOrdersCache.hasZonesForOrders();

        Map<String, List<DriverOrder>> pendingOrdersBySection = driverOrdersCache.getPendingOrdersDividedBySections("pending");
        // Builds one pending section per key, with the key in its tag and title. For example, key
        // "A" gives tag "pending-A" and title "Pending - A".
        for (Iterator<Map.Entry<String, List<DriverOrder>>> it = pendingOrdersBySection.entrySet().iterator(); it.hasNext();) {
            Map.Entry<String, List<DriverOrder>> entry = it.next();
            String id = entry.getKey();
            List<DriverOrder> pendingOrders = entry.getValue();
            OrderItemsSection pendingSection = new OrderItemsSection("pending-"+id, "Pending - "+id,
                    ContextCompat.getColor(getContext(), R.color.ordersListHeader),
                    ContextCompat.getColor(getContext(), R.color.ordersListItemPending),
                    true, hasZones,
                    new SectionItemOnClickListener(mSectionAdapter) {
                        @Override
                        protected void onDriverOrderClicked(DriverOrder driverOrder) {
                            // Pending orders are not opened directly; the dialog calls back
                            // onAcceptOrder or onDeclineOrder.
                            showPendingDriverOrderDialog(driverOrder);
                        }
                    });
            if (pendingOrders.size() > 0) {
                pendingSection.setDriverOrders(pendingOrders);
                mSectionAdapter.addSection(pendingSection);
            }
            it.remove();
        }

        Map<String, List<DriverOrder>> acceptedOrdersBySection = driverOrdersCache.getPendingOrdersDividedBySections("accepted");
        Map<String, List<DriverOrder>> enRouteOrdersBySection = driverOrdersCache.getPendingOrdersDividedBySections("enRoute");

        Map<String, List<DriverOrder>> commonOrders = new HashMap<>(enRouteOrdersBySection);     // en route orders, merged with the accepted ones below
        if (acceptedOrdersBySection != null && !acceptedOrdersBySection.isEmpty()) {
            // Now combine the two maps
            Set<String> keys = acceptedOrdersBySection.keySet();
            for (String key : keys) {
                List<DriverOrder> list = acceptedOrdersBySection.get(key);
                // A key present in both maps gets one section, with the accepted orders appended
                // after the en-route ones. For example, en route [o1] and accepted [o2] under "A"
                // give one "Accepted - A" section listing o1 then o2. The HashMap copy is shallow,
                // so addAll extends the list object that came from the en-route map.
                if (commonOrders.containsKey(key)) {
                    List<DriverOrder> commonTempOrders = commonOrders.get(key);
                    commonTempOrders.addAll(list);
                    commonOrders.put(key, commonTempOrders);
                }
                else commonOrders.put(key, list);
            }
        }

        // Iteration follows HashMap order, so sections for different keys appear in no fixed
        // order.
        for (Iterator<Map.Entry<String, List<DriverOrder>>> it = commonOrders.entrySet().iterator(); it.hasNext();) {
            Map.Entry<String, List<DriverOrder>> entry = it.next();
            String id = entry.getKey();
            List<DriverOrder> acceptedOrders = entry.getValue();
            OrderItemsSection acceptedSection = new OrderItemsSection("accepted-"+id, "Accepted - "+ id,
                    ContextCompat.getColor(getContext(), R.color.ordersListHeader),
                    ContextCompat.getColor(getContext(), R.color.ordersListItemAccepted),
                    false, hasZones,
                    new SectionItemOnClickListener(mSectionAdapter) {
                        @Override
                        protected void onDriverOrderClicked(DriverOrder driverOrder) {
                            goToOrderDetailsScreen(driverOrder);
                        }
                    });
            if (acceptedOrders.size() > 0) {
                acceptedSection.setDriverOrders(acceptedOrders);
                mSectionAdapter.addSection(acceptedSection);
            }
            it.remove();
        }

        // The processed section is not split by key and passes false for zones, unlike the
        // sections above.
        if (driverOrdersCache.isThereOrdersWithProcessedState()) {
            OrderItemsSection processedSection = new OrderItemsSection("processed", "Processed",
                    ContextCompat.getColor(getContext(), R.color.ordersListHeader),
                    ContextCompat.getColor(getContext(), R.color.ordersListItemProcessed),
                    false, false,
                    new SectionItemOnClickListener(mSectionAdapter) {
                        @Override
                        protected void onDriverOrderClicked(DriverOrder driverOrder) {
                            goToOrderDetailsScreen(driverOrder);
                        }
                    });
            // The section is added only when the processed list is non-empty, even if the cache
            // reports processed orders.
            if (driverOrdersCache.getProcessedSectionOrders().size() > 0) {
                processedSection.setDriverOrders(driverOrdersCache.getProcessedSectionOrders());
                mSectionAdapter.addSection(processedSection);
            }
        }

        mSectionAdapter.notifyDataSetChanged();
    }

    public void goToOrderDetailsScreen(DriverOrder driverOrder) {
        // Opens the details screen for this order's id within the same drawer tab.
        performUiEvent(DriverOrderDetailsFragment.class, DriverOrderDetailsFragment.prepareBundle(getTabIndex(), driverOrder.id));
    }

    public void showPendingDriverOrderDialog(DriverOrder driverOrder) {
        PendingDriverOrderDialog.getInstance(driverOrder, this)
                .show(getYMSActivityBase().getSupportFragmentManager(), "PendingOrderDialog");
    }

    /**
     * Called when driver decides to accept his order. See {@link PendingDriverOrderDialog}
     */
    @Override
    public void onAcceptOrder(DriverOrder driverOrder) {
        // The status goes to the presenter with no extra data and an empty completion callback.
        // Nothing here refreshes the list.
        mDriverOrderUpdatePresenter.sendUpdateOrderStatusRequest(driverOrder.id, "accepted", null, null, null, () -> {});
    }

    /**
     * Called when driver decides to decline the order. See {@link PendingDriverOrderDialog}
     */
    @Override
    public void onDeclineOrder(DriverOrder driverOrder) {
        mDriverOrderUpdatePresenter.sendUpdateOrderStatusRequest(driverOrder.id, "declined", null, null, null, () -> {});
    }

    /**
     * Shows a toast telling whether the driver's location was updated.
     */
    public void onUpdateDriverLocation(boolean result) {
        String message;
        if (result) message = "Driver's location updated";
        else message = "Couldn't update driver's location";
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Decides whether the shift may end. Unsent order updates block it first, whatever the
     * restrictions. Otherwise a null restriction, NONE or any other value not named below allows
     * it. PENDING_DELIVERIES and CASH_OWED_PENDING_DELIVERIES block while deliveries are pending;
     * CASH_OWED and CASH_OWED_PENDING_DELIVERIES block while cash is owed. The cash check runs
     * only if nothing has blocked yet, so at most one dialog appears. For example,
     * CASH_OWED_PENDING_DELIVERIES with both conditions true shows only the pending-deliveries
     * message.
     */
    private void onFinishShift() {
        boolean allowEndOfShift = true;
        EndDriverShiftRestrictions endDriverShiftRestrictions = userDetails.getEndDriverShiftRestrictions();

        if (driverOrdersCache.hasUnsentOrderUpdates()) {
            allowEndOfShift = false;
            showInfoDialog(R.string.driver_refuse_end_of_shift_title, R.string.driver_refuse_end_of_shift_unsent_orders);
        }
        else {
            if (endDriverShiftRestrictions != null) {
                if (endDriverShiftRestrictions != EndDriverShiftRestrictions.NONE) {
                    if (endDriverShiftRestrictions == EndDriverShiftRestrictions.CASH_OWED_PENDING_DELIVERIES || endDriverShiftRestrictions == EndDriverShiftRestrictions.PENDING_DELIVERIES) {
                        if (driverOrdersCache.hasPendingDeliveries()) {
                            allowEndOfShift = false;
                            showInfoDialog(R.string.driver_refuse_end_of_shift_title, R.string.driver_refuse_end_of_shift_pending_order_message);
                        }
                    }
                    if (allowEndOfShift && (endDriverShiftRestrictions == EndDriverShiftRestrictions.CASH_OWED_PENDING_DELIVERIES || endDriverShiftRestrictions == EndDriverShiftRestrictions.CASH_OWED)) {
                        if (driverOrdersCache.doIOweMoney()) {
                            allowEndOfShift = false;
                            showInfoDialog(R.string.driver_refuse_end_of_shift_title, R.string.driver_refuse_end_of_shift_cash_owed_message);
                        }
                    }
                }
            }
        }
        if (allowEndOfShift) {
            sendFinishShiftRequest();
        }
    }

    private void sendFinishShiftRequest() {
        // The "endshift" key ties this progress entry to the removals in both the result and the
        // error callbacks, so the indicator is cleared either way.
        progressStack.add(R.string.progress_finishing_shift, "endshift");
        ucEndDriverShift.requestAsync(null)
                .subscribe(result -> {
                    progressStack.remove("endshift");
                    // A false result only clears the progress, and the driver stays on this
                    // screen.
                    if (result) finalizeFinishShift();
                }, true, () -> progressStack.remove("endshift"));
    }

    private void finalizeFinishShift() {
        // Requires the host activity to be a DriverActivity, or the cast throws. Location updates
        // are stopped only when getService() returns a service.
        LocationUpdatesService service = ((DriverActivity) getYMSActivityBase()).getService();
        if (service != null) service.removeLocationUpdates();

        if (constants.isDriverOnlyBuild) {
            // The list is hidden behind the progress bar during logout and shown again whether
            // logout succeeds or fails.
            updateDisplayMode(DisplayMode.PROGRESS_BAR);
            ucUserLogout.requestAsync(null)
                    .subscribe(result -> updateDisplayMode(DisplayMode.CONTENT), true, () -> updateDisplayMode(DisplayMode.CONTENT));
        }
        else {
            Intent startIntent = new Intent(getYMSActivityBase(), StartActivity.class);
            // NEW_TASK with CLEAR_TASK starts StartActivity in a cleared task, so Back does not
            // return to this screen.
            startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(startIntent);
        }
    }

    public void onBtnCashClicked() {
        performUiEvent(DriverCashOwedFragment.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A fresh bundle is created on every pause and replaces the previously saved state.
        rvState = new Bundle();
        Parcelable recyclerViewState = rvOrders.getLayoutManager().onSaveInstanceState();
        rvState.putParcelable("rvState", recyclerViewState);
    }

    @Override
    public boolean hasDriverToolbar() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
