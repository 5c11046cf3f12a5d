/*
 * Shows the driver's cash-owed list in a RecyclerView inside a swipe-to-refresh layout, fed by the
 * injected DriverOrdersCache. onCreate injects dependencies. onViewCreated binds the views, sets
 * up a toolbar only for tab index 0, builds the adapter and fills it once, and a swipe asks the
 * cache to refresh. While the fragment is resumed, integer events from the cache either reload the
 * adapter or show and hide the refresh spinner.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.cashowed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase;
import com.garrevio.whitelabel.youmesushistyling.models.CashOwedItem;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import javax.inject.Inject;

public class DriverCashOwedFragment extends YMSFragmentBase implements CashOwedClickController {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarDivider)
    View toolbarDivider;

    @BindView(R.id.rvCashOwedList)
    RecyclerView rvCashOwedList;
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;

    CashOwedListAdapter listAdapter;

    @Inject
    UCGetDriverOrders ucGetDriverOrders;
    @Inject
    UserDetailsCache userDetails;
    @Inject
    DriverOrdersCache driverOrdersCache;

    private ActionBar actionBar;

    public static DriverCashOwedFragment getInstance(int tabIndex) {
        DriverCashOwedFragment fragment = new DriverCashOwedFragment();
        // Stores the tab index in the fragment arguments through the base class helper, so the
        // value is kept if the system re-creates the fragment.
        fragment.setArguments(prepareBundle(tabIndex));
        return fragment;
    }

    public static Bundle prepareBundle(int tabIndex){
        return createBaseArgs(tabIndex);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, so driverOrdersCache is set before onViewCreated builds the
        // adapter from it.
        DI.getAppComponent().inject(this);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.yms_fragment_driver_cash_owed, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        ButterKnife.bind(this, v);

        // Only tab 0 shows its own toolbar and installs it as the activity's action bar with an up
        // arrow; every other tab hides the toolbar and its divider.
        if (getTabIndex() == 0) {
            toolbar.setVisibility(View.VISIBLE);
            toolbarDivider.setVisibility(View.VISIBLE);
            getYMSActivityBase().setSupportActionBar(toolbar);
            actionBar = getYMSActivityBase().getSupportActionBar();
            actionBar.setTitle("Cash To Return");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }else{
            toolbar.setVisibility(View.GONE);
            toolbarDivider.setVisibility(View.GONE);
        }

        // setupRecyclerView must run before update, because it creates listAdapter; update then
        // shows the cached rows before any event arrives.
        setupRecyclerView(rvCashOwedList);
        listAdapter.update();

        srlRefresh.setOnRefreshListener(()->{
            // Only requests a refresh; the spinner is switched off when the cache emits event 3,
            // handled in onResume.
            driverOrdersCache.requestOrdersRefresh();
        });
    }

    private void setupRecyclerView(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Runs on every onViewCreated, so each new view gets a new adapter.
        listAdapter = new CashOwedListAdapter(driverOrdersCache, this);
        rv.setAdapter(listAdapter);
    }

    @Override
    public void onItemClick(CashOwedItem cashOwedItem) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            this.onBackPressed();
        }
        // Returns true for every menu item, so each selection counts as handled even when it is
        // not the up button.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Events are integers: 0 or 1 reload the list, 2 shows the refresh spinner, 3 hides it,
        // and any other value is ignored. listAdapter already exists here, because onViewCreated
        // runs before onResume.
        this.compositeSubscription.add(driverOrdersCache.obsOnMain().subscribe((event)->{
            if(event.equals(0) || event.equals(1)){
                listAdapter.update();
            }else if(event.equals(2)){
                srlRefresh.setRefreshing(true);
            }else if(event.equals(3)){
                srlRefresh.setRefreshing(false);
            }
        }));
    }

    @Override
    public boolean hasDriverToolbar() {
        return true;
    }
}
