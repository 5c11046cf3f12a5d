/*
 * Refreshes the business profile and then the user's location in the background, and reports the
 * outcome as a Boolean on a subject that callers read on the main thread. A repeating timer or a
 * caller requests a refresh, which only sets a pending flag. checkForUpdates turns a pending flag
 * or a change of day into one refresh posted to the main looper. When auto updates are off, the
 * flag waits for the next checkForUpdates call.
 */
package com.garrevio.whitelabel.fragments;

import android.os.Handler;
import android.os.Looper;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.DateUtil;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * A separate class for handling pre load of screen required data by the fragments.
 */
public class RefreshContentPresenter {

    /**
     * 1000 * 60 * 40 = 2,400,000 ms, so the first timer run comes 40 minutes after scheduling and
     * then repeats every 40 minutes.
     */
    private static final int REFRESH_DELAY_MS = 1000 * 60 * 40;
    private static final int REFRESH_PERIOD_MS = 1000 * 60 * 40;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Timer mRefreshTimer = new Timer();
    private boolean mContentRefreshPending;
    private boolean mAutoUpdatesEnabled = false;
    private DateTime mLastUpdate;

    @Inject
    UCGetBusinessProfile ucGetBusinessProfile;
    @Inject
    UCUserSetLocation ucUserSetLocation;
    @Inject
    UserDetailsCache userDetailsCache;

    // Emits whether a background content refresh succeeded.
    private final Subject<Boolean, Boolean> refreshContentSubject = new SerializedSubject<>(PublishSubject.create());

    public Observable<Boolean> observableOnMain() { return refreshContentSubject.observeOn(AndroidSchedulers.mainThread()); }

    public RefreshContentPresenter() {
        DI.getAppComponent().inject(this);
    }

    public void setAutoUpdatesEnabled(boolean autoUpdatesEnabled) {
        mAutoUpdatesEnabled = autoUpdatesEnabled;
    }

    /**
     * A cancelled java.util.Timer cannot take new tasks, so the old timer is cancelled and
     * replaced. Calling this again restarts the 40-minute countdown instead of adding a second
     * schedule.
     */
    public void scheduleContentUpdates() {
        if (mRefreshTimer != null) {
            mRefreshTimer.cancel();
        }
        mRefreshTimer = new Timer();
        mRefreshTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                requestContentRefresh();
            }
        }, REFRESH_DELAY_MS, REFRESH_PERIOD_MS);
    }

    public void requestContentRefresh() {
        mContentRefreshPending = true;
        if (mAutoUpdatesEnabled) checkForUpdates();
    }

    public void checkForUpdates() {
        DateTime time = DateUtil.Companion.getCurrentTime();
        boolean hasDayChanged = false;
        if (mLastUpdate != null) {
            // Compares day of year only. For example, a last update on day 45 and a current time
            // on day 46 gives true, so a refresh runs even with no pending request. While
            // mLastUpdate is null, no day change is seen.
            hasDayChanged = mLastUpdate.getDayOfYear() != time.getDayOfYear();
        }
        if (mContentRefreshPending || hasDayChanged) {
            mContentRefreshPending = false;
            mLastUpdate = time;
            mHandler.post(this::performBackgroundContentRefresh);
        }
    }

    /**
     * The location step runs only after the profile step reports true. A false profile result is
     * emitted directly as false.
     */
    private void performBackgroundContentRefresh() {
        getBusinessProfile(b -> {
            if(b) {
                setUserLocation(refreshContentSubject::onNext);
            } else {
                refreshContentSubject.onNext(false);
            }
        });
    }

    private void getBusinessProfile(Action1<Boolean> onSuccess) {
        // The third callback is empty, so that path emits nothing to the subject.
        ucGetBusinessProfile.requestAsync(null)
                .subscribe(onSuccess, false, () -> {
                });
    }

    private void setUserLocation(Action1<Boolean> onSuccess) {
        String lastSearchedPostCode = userDetailsCache.getlastSearchedPostCode();
        boolean hasLastSearchedPostCode = lastSearchedPostCode != null && !lastSearchedPostCode.isEmpty();
        Double latitude = userDetailsCache.latitude;
        Double longitude = userDetailsCache.longitude;
        UCUserSetLocation.Request ucRequest;
        // Coordinates are used only when both are set and no postcode was searched, so a saved
        // postcode wins even over stored coordinates. The request takes longitude first.
        if (latitude != null && longitude != null && !hasLastSearchedPostCode) {
            ucRequest = UCUserSetLocation.createRequest(longitude, latitude);
        } else {
            ucRequest = UCUserSetLocation.createRequest(lastSearchedPostCode);
        }
        ucUserSetLocation.requestAsync(ucRequest).subscribe(onSuccess, false, () -> {
        });
    }
}
