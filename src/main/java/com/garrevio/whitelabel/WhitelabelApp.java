/*
 * Application subclass that sets up process-wide services in onCreate: logging, Joda time,
 * dependency injection, runtime string replacement, night mode, optional analytics and
 * NTP-synchronised time. It observes the process lifecycle: going to the foreground turns on
 * automatic content updates and checks for updates, and going to the background turns them off and
 * cancels a delayed delivery-location dialog. A network-state subscription runs time
 * synchronisation again whenever connectivity returns. Static fields expose the current locale and
 * the 24-hour clock setting to the rest of the app.
 */
package com.garrevio.whitelabel;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.text.format.DateFormat;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.instacart.library.truetime.TrueTimeRx;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.estimote.EstimoteWrapperImpl;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.util.PerfUtil;
import com.segment.analytics.Analytics;

import dev.b3nedikt.restring.Restring;
import dev.b3nedikt.reword.RewordInterceptor;
import dev.b3nedikt.viewpump.ViewPump;

import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public final class WhitelabelApp extends Application implements LifecycleObserver {

    /**
     * Set at startup and refreshed on each configuration change to the first locale in the list.
     */
    public static Locale appLocale;
    public static NetworkFlipperPlugin networkFlipperPlugin = new NetworkFlipperPlugin();
    public static int perfId;
    private static boolean is24HourFormat;
    /**
     * Injected fields are null until DI.getAppComponent().inject(this) runs in onCreate.
     */
    @Inject
    NetworkStateObservable networkStateObservable;
    @Inject
    RefreshContentPresenter refreshContentPresenter;
    @Inject
    DeliveryLocationCache deliveryLocationCache;
    @Inject
    UCGetDriverLocationForOrder ucGetDriverLocationForOrder;
    @Inject
    Constants constants;
    private Subscription networkSubscription;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        EstimoteWrapperImpl.multiDexCheck(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Updated before the superclass call, so anything reacting to the configuration change
        // sees the new locale.
        appLocale = newConfig.getLocales().get(0);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        perfId = PerfUtil.start();
        Timber.plant(new WhitelabelApp.ErrorReportTree());
        JodaTimeAndroid.init(this);
        // DI must be initialised before injection, and injection must precede the constants,
        // presenter and observable use further down.
        DI.init(this);
        DI.getAppComponent().inject(this);
        appLocale = getResources().getConfiguration().getLocales().get(0);
        Restring.init(this);
        ViewPump.init(RewordInterceptor.INSTANCE);

        // Applies the night mode once at startup from the constants flag instead of following the
        // system setting.
        if (constants.isNightModeBusiness()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        if (constants.isSegmentationEnabled())
            setUpSegmentation();

        // Read once per process; a later change to the system clock format is not picked up until
        // the app restarts.
        is24HourFormat = DateFormat.is24HourFormat(this);

        //LifecycleObserver setup
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        registerReceiver(new NetworkStateReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        initNTPSynchronizedTime();
        // The guard keeps onCreate from adding a second subscription if it runs again on the same
        // instance.
        if (networkSubscription == null) {
            networkSubscription = networkStateObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(networkInfo -> {
                        // Only a non-null, connected network state starts a sync, so disconnect
                        // events do nothing.
                        if (null != networkInfo && networkInfo.isConnected()) {
                            initNTPSynchronizedTime();
                        }
                    });
        }
        refreshContentPresenter.scheduleContentUpdates();
    }

    public void setUpSegmentation() {
        // The builder enables automatic lifecycle events and screen views; installing the result
        // as the singleton makes it the instance the static Analytics accessors return.
        Analytics analytics = new Analytics.Builder(this, "YOUR_SEGMENT_WRITE_KEY")
                .trackApplicationLifecycleEvents() // Enable this to record certain application events automatically!
                .recordScreenViews() // Enable this to record screen views automatically!
                .build();
        Analytics.setSingletonInstance(analytics);
    }

    public void initNTPSynchronizedTime() {
        // Runs on the io scheduler so the NTP query stays off the main thread; failures only print
        // a stack trace, and each call starts a fresh initialisation.
        TrueTimeRx.build()
                .initializeRx("time.google.com")
                .subscribeOn(Schedulers.io())
                .subscribe(date -> Log.v("WhitelabelApp", "TrueTime was initialized and we have a time: " + date), throwable -> throwable.printStackTrace());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        // Auto updates are enabled before the explicit check, so updates run both immediately and
        // on the presenter's schedule.
        refreshContentPresenter.setAutoUpdatesEnabled(true);
        refreshContentPresenter.checkForUpdates();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        // Cancels a pending delivery-location dialog so it cannot appear while the app is in the
        // background.
        deliveryLocationCache.cancelDelayedLocationDialog();
        refreshContentPresenter.setAutoUpdatesEnabled(false);
    }

    /**
     * Planted first in onCreate; its log method has an empty body, so messages sent to this tree
     * produce no output.
     */
    private static class ErrorReportTree extends Timber.Tree {
        @Override
        protected void log(int priority, String tag, @NonNull String message, Throwable t) {
        }
    }

    /**
     * Returns the value captured in onCreate, or false if onCreate has not yet run.
     */
    public static boolean is24HourFormat(){
        return is24HourFormat;
    }
}
