/*
 * onCreate sets up a single-page adapter and decides whether this launch starts a shift. onStart
 * and onStop bind and unbind the location service. onResume subscribes to refresh requests, push
 * messages, a one-minute timer and the login state, and all of these feed fetchDriverOrders; the
 * subscriptions go into compositeSubscription, inherited from YMSActivityBase. fetchDriverOrders
 * restores the session first while the static flag is unset, and the fetchingOrders flag lets only
 * one restore or fetch run at a time. A logout sends the user to StartActivity with the task
 * cleared.
 */
package com.garrevio.whitelabel.youmesushistyling.activities;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.LocationUpdatesPresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist.DriverOrderListFragment;
import com.garrevio.whitelabel.youmesushistyling.location.LocationUpdatesService;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;
import com.garrevio.whitelabel.youmesushistyling.support.YMSTabFragmentAdapter;
import com.garrevio.whitelabel.youmesushistyling.support.YMSTabFragmentEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The driver's shift screen. One tab, starting at the order list, whose fragments navigate through
 * tab events. The activity fetches the driver's orders whenever asked (pull to refresh, a push
 * message, on resume and every minute), tracks the driver's position through
 * LocationUpdatesService, and tells the fragments how long ago the server last got it.
 */
public class DriverActivity extends YMSActivityBase {

    /**
     * Request code matched in onRequestPermissionsResult; results with any other code reach only
     * the superclass.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 4301;
    /**
     * Seconds between timed order fetches; the first timed fetch comes one full interval after
     * onResume, as the interval is given no shorter initial delay.
     */
    private static final long ORDERS_POLL_INTERVAL_SECONDS = 60;
    /**
     * Intent extra set only by redirect; read in onCreate only when there is no saved state.
     */
    private static final String EXTRA_SHIFT_START = "shiftStart";

    /**
     * Set when redirect opened this screen in this process, from a screen whose session and
     * driver settings are loaded. Otherwise (a restarted process, a tap on a notification) the
     * session is restored first.
     */
    private static boolean sessionLoadedInThisProcess;

    @BindView(R.id.mainContent)
    LinearLayout mainContent;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.llPermissions)
    LinearLayout llPermissions;

    @Inject
    UserDetailsCache userDetails;
    @Inject
    DriverOrdersCache driverOrdersCache;
    @Inject
    DriverNotificationCache driverNotificationCache;
    @Inject
    UCGetDriverOrders ucGetDriverOrders;
    @Inject
    UCRestoreSession ucRestoreSession;
    @Inject
    NetworkStateObservable networkStateObservable;
    @Inject
    DriverOrderUpdatePresenter driverOrderUpdatePresenter;
    @Inject
    EnRouteOrderCheckPresenter enRouteOrderCheckPresenter;

    private YMSTabFragmentAdapter tabAdapter;
    private LocationUpdatesPresenter locationUpdatesPresenter;
    private LocationUpdatesService mService;
    /**
     * True only when bindService reported success, so onStop unbinds only what was bound.
     */
    private boolean mBound;
    /**
     * Shared by the restore and fetch paths, so a fetch requested while either is running is
     * dropped rather than queued.
     */
    private boolean fetchingOrders;
    /**
     * True from a redirect launch until the first successful fetch; a failed fetch leaves it set,
     * so the next fetch sends the shift-start flag again.
     */
    private boolean startingShift;
    /**
     * Not saved across recreation, so a rebuilt screen asks for the permission again.
     */
    private boolean permissionRequested;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Any binder other than the service's local binder is ignored, leaving mService null.
            if (!(binder instanceof LocationUpdatesService.LocalBinder)) return;
            mService = ((LocationUpdatesService.LocalBinder) binder).getService();
            // Updates are requested as soon as the service is bound; invalidatePermissions also
            // requests them when the service is already bound at the time the permission is found
            // granted.
            mService.requestLocationUpdates();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The framework calls this only when the service's process is lost; a normal unbind in
            // onStop leaves mService set to the old service.
            mService = null;
        }
    };

    /**
     * Opens the driver screen as a new task, so back from it does not lead into the customer
     * screens.
     */
    public static void redirect(Activity from) {
        Intent intent = new Intent(from, DriverActivity.class);
        // NEW_TASK with CLEAR_TASK removes every other activity of the task before the driver
        // screen opens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(EXTRA_SHIFT_START, true);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DI.getAppComponent().inject(this);
        setContentView(R.layout.activity_ymsdriver);
        ButterKnife.bind(this);

        // A single page at index 0; the index is passed on to the fragment.
        tabAdapter = new YMSTabFragmentAdapter(this, new YMSFragmentBase[]{DriverOrderListFragment.getInstance(0)});
        viewpager.setAdapter(tabAdapter);

        // Made per activity instance; its "minutes ago" count runs from this moment until the
        // cache holds a real update time.
        locationUpdatesPresenter = new LocationUpdatesPresenter();

        // Opened through redirect, not recreated: the shift starts now.
        startingShift = savedInstanceState == null && getIntent().getBooleanExtra(EXTRA_SHIFT_START, false);
        // Once set, the static flag stays true for the rest of the process, so later fetches skip
        // the session restore.
        if (startingShift) sessionLoadedInThisProcess = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // BIND_AUTO_CREATE creates the service if needed; onServiceConnected then requests
        // updates.
        mBound = bindService(new Intent(this, LocationUpdatesService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        // Unbinding here pairs with binding in onStart, so a hidden screen holds no binding.
        if (mBound) {
            unbindService(serviceConnection);
            mBound = false;
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();

        compositeSubscription.add(driverOrdersCache.obsOnMain().subscribe(event -> {
            // Only REQUEST_ORDERS_REFRESH events start a fetch; other values from the cache are
            // ignored.
            if (event == DriverOrdersCache.REQUEST_ORDERS_REFRESH) fetchDriverOrders();
        }));
        // Every push message triggers a fetch, whatever its value.
        compositeSubscription.add(driverNotificationCache.obsOnMain().subscribe(event -> fetchDriverOrders()));
        compositeSubscription.add(Observable.interval(ORDERS_POLL_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> fetchDriverOrders()));
        compositeSubscription.add(userDetails.loggedInStateObservableOnMain().subscribe(loggedIn -> {
            // A logout seen while the screen is resumed sends the user to the start screen.
            if (!loggedIn) openStartActivity();
        }));

        // The presenter calls back at once, then on each timer tick or accepted upload, until
        // onPause stops it.
        locationUpdatesPresenter.start(this::invalidateLocationLastUpdate);
        invalidatePermissions();

        // Fetch on every resume; if a fetch or restore is already running, this call does nothing.
        fetchDriverOrders();
    }

    @Override
    protected void onPause() {
        // Paired with start in onResume, so no "minutes ago" callback reaches the fragments while
        // the screen is paused.
        locationUpdatesPresenter.stop();
        super.onPause();
    }

    @Override
    public void processUIEvent(YMSTabFragmentEvent ymsTabFragmentEvent) {
        // Fragments send their navigation events here, and the adapter handles them.
        tabAdapter.process(ymsTabFragmentEvent);
    }

    /**
     * Back goes through the shown fragment's tab history; at the order list the shift screen is
     * only put in the background, as the shift ends with its own button.
     */
    @Override
    public void onBackPressed() {
        YMSFragmentBase fragment = tabAdapter.getPrimaryFragment();
        if (fragment == null || !fragment.onBackPressed()) {
            // The activity is not finished, so its state and service binding remain while the task
            // is in the background.
            moveTaskToBack(true);
        }
    }

    /**
     * Null while the location service is not bound.
     */
    public LocationUpdatesService getService() {
        return mService;
    }

    @OnClick(R.id.btnSettings)
    public void openSettings() {
        // Opens this app's system details page, where the user can grant the location permission
        // after declining it in the dialog.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission is re-checked rather than read from grantResults; the panel and tracking
        // follow whatever hasLocationPermission now reports.
        if (requestCode == REQUEST_LOCATION_PERMISSION) invalidatePermissions();
    }

    /**
     * Without the location permission a panel leading to the app's settings is shown, and the
     * permission is asked for once per screen; with it, tracking is started.
     */
    private void invalidatePermissions() {
        boolean granted = LocationUpdatesService.hasLocationPermission(this);
        llPermissions.setVisibility(granted ? View.GONE : View.VISIBLE);
        if (granted) {
            // When the service is not bound yet, onServiceConnected requests updates instead.
            if (mService != null) mService.requestLocationUpdates();
        } else if (!permissionRequested) {
            // Set before asking, so the onResume that follows the closing of the system dialog
            // does not ask again.
            permissionRequested = true;
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        }
    }

    private void restoreSessionThenFetch() {
        // The same flag a fetch uses, so a restore and a fetch never run together.
        if (fetchingOrders) return;
        fetchingOrders = true;
        ucRestoreSession.requestAsync(true).subscribe(restored -> {
            // Cleared in both handlers, so the flag resets on a result and in the final lambda
            // alike.
            fetchingOrders = false;
            // Only a restored session of a logged-in driver continues to the fetch; any other
            // outcome leaves for the start screen.
            if (restored && userDetails.isDriverLoggedIn()) {
                sessionLoadedInThisProcess = true;
                // The static flag is now set, so this call takes the fetch path rather than
                // another restore.
                fetchDriverOrders();
            } else {
                openStartActivity();
            }
        }, false, () -> fetchingOrders = false);
    }

    /**
     * One fetch at a time, after the session is restored if need be. The first fetch of a shift tells the server the shift starts; after
     * every successful fetch the unsent delivery updates are sent again and the en-route checks
     * rebuilt.
     */
    private void fetchDriverOrders() {
        // Example: a tap on a notification in a new process finds the flag false, restores the
        // session, and comes back here with the flag true.
        if (!sessionLoadedInThisProcess) {
            restoreSessionThenFetch();
            return;
        }
        // A request made while a fetch or restore runs is dropped and not repeated when that one
        // ends, so it waits for the next trigger.
        if (fetchingOrders) return;
        fetchingOrders = true;

        // Copied so that the success handler clears startingShift only for the fetch that actually
        // carried the flag.
        final boolean isShiftStart = startingShift;
        // Paired with onOrdersFetchingEnd in both handlers below, so the cache's fetching state
        // always ends.
        driverOrdersCache.onOrdersFetchingStart();
        // Sends the orders already known, whether unassigned orders may be asked for, and the
        // shift-start flag.
        ucGetDriverOrders.requestAsync(UCGetDriverOrders.createRequest(driverOrdersCache.getKnownOrders(),
                        userDetails.canRequestUnassignedOrders, isShiftStart))
                .subscribe(success -> {
                    fetchingOrders = false;
                    driverOrdersCache.onOrdersFetchingEnd();
                    if (success) {
                        if (isShiftStart) startingShift = false;
                        driverOrderUpdatePresenter.onDriverOrdersFetched();
                        enRouteOrderCheckPresenter.onDriverOrdersFetched();
                    }
                }, false, () -> {
                    fetchingOrders = false;
                    driverOrdersCache.onOrdersFetchingEnd();
                });
    }

    private void invalidateLocationLastUpdate(int minutes) {
        // Read once per callback and passed with the minutes to every added fragment that is a
        // YMSFragmentBase, whether shown or not.
        boolean online = networkStateObservable.isNetworkOk();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof YMSFragmentBase) {
                ((YMSFragmentBase) fragment).invalidateLocationLastUpdate(online, minutes);
            }
        }
    }

    private void openStartActivity() {
        Intent intent = new Intent(this, StartActivity.class);
        // Clearing the task and finishing this activity mean back cannot return to the driver
        // screen after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
