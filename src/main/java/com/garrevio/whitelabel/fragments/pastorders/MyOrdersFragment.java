/*
 * Shows the user's past orders in a pull-to-refresh list and sends a tap on an order either to an
 * options dialog or to the order details screen. On every resume it subscribes to opcodes from
 * DriverNotificationCache and OrdersCache and sends a fresh orders request. The request itself
 * only toggles the refresh spinner and the empty-list hint. The rows change when OrdersCache emits
 * opcode 1 and the adapter re-reads the cache. The fragment acts as the MyOrdersController that
 * the adapter's rows report taps to.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.orders.PastOrder;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;

import javax.inject.Inject;

public final class MyOrdersFragment extends FragmentBase implements MyOrdersController{
    private MyOrdersAdapter adapter;

    @BindView(R.id.rvPastOrders) RecyclerView rvPastOrders;
    @BindView(R.id.srlRefresh) SwipeRefreshLayout srlRefresh;
    @BindView(R.id.tvListEmptyHint) TextView tvListEmptyHint;

    @Inject StyleConstants styleConstants;
    @Inject Analytics analytics;
    @Inject OrdersCache ordersCache;
    @Inject ProgressStack progressStack;
    @Inject DriverNotificationCache driverNotificationCache;
    @Inject DeliveryLocationCache deliveryLocationCache;
    @Inject UCGetDriverLocationForOrder ucGetDriverLocationForOrder;
    @Inject UCUserLogout ucUserLogout;
    @Inject UCMyOrdersGet ucMyOrdersGet;
    @Inject UserDetailsCache userDetailsCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.past_orders_fragment, container, false);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound first, before any setup below touches them. Injection must run before
        // analytics.screenHit, because the analytics field is null until it does.
        ButterKnife.bind(this, view);
        DI.getAppComponent().inject(this);

        setToolbarTitle(getTabIndex(), getContext().getString(R.string.yms_orders_fragment_header));
        analytics.screenHit("Past Orders List");
        setBackgroundForViews(view, new int[]{
                R.id.root,
        });

        // A pull gesture runs the same request that onResume sends.
        srlRefresh.setOnRefreshListener(this::sendGetPastOrdersRequest);

        setupRecyclerView(rvPastOrders);
    }

    private void setupRecyclerView(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new MyOrdersAdapter(ordersCache, this);

        rv.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        rv.setAdapter(adapter);
    }

    /**
     * The spinner is switched on before the async call so that both result paths can switch it
     * off. The failure path also shows a short toast.
     */
    public void sendGetPastOrdersRequest() {
        srlRefresh.setRefreshing(true);

        ucMyOrdersGet.requestAsync(null).subscribe(
                successResult -> {
                    srlRefresh.setRefreshing(false);
                    checkEmptyView();
                },
                true,
                () -> {
                    srlRefresh.setRefreshing(false);
                    checkEmptyView();

                    Toast.makeText(getContext(), R.string.could_not_refresh_orders_list, Toast.LENGTH_SHORT).show();
                }
        );
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new pair of subscriptions is added to compositeSubscription on every resume.
        compositeSubscription.add(
                driverNotificationCache.obsOnMain().subscribe(
                        opcode -> {
                            // From driver notifications, only opcode 0 triggers a refetch; every
                            // other opcode is ignored here.
                            if (opcode.equals(0)) {
                                sendGetPastOrdersRequest();
                            }
                        }
                )
        );
        compositeSubscription.add(
                ordersCache.obsOnMain().subscribe(
                        opcode -> {
                            // From the orders cache, opcodes 0 and 2 trigger a new request, opcode
                            // 1 only redraws from the cache's current array, and any other value
                            // does nothing.
                            if (opcode.equals(0) || opcode.equals(2)) {
                                sendGetPastOrdersRequest();
                            } else if (opcode.equals(1)) {
                                adapter.update();
                            }
                        }
                )
        );

        // Requesting here, after subscribing, refreshes the list each time the fragment returns to
        // the front, not just when it is first created.
        sendGetPastOrdersRequest();
    }

    public void checkEmptyView() {
        // A null array and a zero-length array both count as empty. The hint shows and the list
        // stays hidden until at least one order is cached.
        if (ordersCache.myOrders == null || ordersCache.myOrders.length <= 0) {
            rvPastOrders.setVisibility(View.GONE);
            tvListEmptyHint.setVisibility(View.VISIBLE);
        } else {
            rvPastOrders.setVisibility(View.VISIBLE);
            tvListEmptyHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPastOrderTapped(PastOrder pastOrder, int position) {
        // The dialog needs the activity's fragment manager. A missing activity, or an order whose
        // canShowLocationDialog returns false, takes the else branch.
        if (getActivityBase() != null && pastOrder.canShowLocationDialog()) {
            PastOrderOptionsDialog
                    .getInstance(
                            new PastOrderOptionsDialog.Callbacks() {
                                @Override
                                public void onViewDriverLocation() {
                                    // Clearing first keeps data from a previously tracked order
                                    // out of the new lookup. The order id and store phone are then
                                    // set before the driver location request runs.
                                    deliveryLocationCache.clear();

                                    deliveryLocationCache.setCurrentlyTrackedBusinessOrderId(pastOrder.businessOrderId);
                                    deliveryLocationCache.setStoreContactPhoneNumber(pastOrder.storeContactNumber);

                                    deliveryLocationCache.requestUpdatedDriverLocationDialog(ucGetDriverLocationForOrder);
                                }

                                @Override
                                public void onViewOrder() {
                                    // Only the tab index and the row position are passed to the
                                    // details screen, not the order object itself.
                                    performUiEvent(PastOrderDetailsFragment.class, PastOrderDetailsFragment.prepareBundle(getTabIndex(), position));
                                }
                            }
                    )
                    .show(getActivityBase().getSupportFragmentManager(), "PastOrderOptionsDialog");

        } else {
            // if we cannot show the location, then simply go directly to the order details.

            performUiEvent(PastOrderDetailsFragment.class, PastOrderDetailsFragment.prepareBundle(getTabIndex(), position));
        }
    }
}
