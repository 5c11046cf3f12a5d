/*
 * Two pieces of state tie the steps together: pendingLocations, the queue of fixes not yet
 * accepted, and sending, which keeps a single upload in flight. onLocationChanged fills the queue,
 * and the presenter's callback drains it.
 */
package com.garrevio.whitelabel.youmesushistyling.location;

import android.location.Location;
import android.location.LocationListener;

import androidx.annotation.NonNull;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Receives the driver's positions from LocationUpdatesService. Each fix becomes the last known
 * location, is run through the automatic en-route checks, and is queued for the server; the queue
 * is sent with the ids of the orders detected en route, and only the positions the server accepted
 * leave it, so a failed upload is retried with the next fix.
 */
public class LocationReceiver implements LocationListener {

    /**
     * Oldest positions are dropped beyond this, so a long time offline cannot grow the queue
     * without end.
     */
    private static final int MAX_PENDING_LOCATIONS = 500;

    @Inject
    UCUpdateDriverLocation ucUpdateDriverLocation;
    @Inject
    DriverOrdersCache driverOrdersCache;
    @Inject
    EnRouteOrderCheckPresenter enRouteOrderCheckPresenter;

    private final List<LocationData> pendingLocations = new ArrayList<>();
    private boolean sending;

    public LocationReceiver() {
        DI.getAppComponent().inject(this);
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        // Set first, so code reading the static sees this fix even if a later step of this method
        // throws.
        LocationUpdatesService.mLocation = location;

        pendingLocations.add(new LocationData(location));
        // Drops from the front: with 500 queued, the 501st fix removes the oldest, keeping the
        // newest 500.
        while (pendingLocations.size() > MAX_PENDING_LOCATIONS) {
            pendingLocations.remove(0);
        }

        // Hands sendPendingLocations to the presenter as the step to run after its en-route checks
        // for this fix.
        enRouteOrderCheckPresenter.invalidateEnRouteOrderChecks(location, this::sendPendingLocations);
    }

    /**
     * One upload at a time; positions that arrive meanwhile wait for the next fix.
     */
    private void sendPendingLocations() {
        if (sending || pendingLocations.isEmpty()) return;
        sending = true;

        // A copy, so fixes added while the request runs are not part of it. removeAll matches by
        // equals, which LocationData does not override, so only these very objects leave the
        // queue.
        final List<LocationData> batch = new ArrayList<>(pendingLocations);
        enRouteOrderCheckPresenter.getEnRouteOrdersIds(enRouteOrderIds ->
                ucUpdateDriverLocation
                        .requestAsyncWeak(UCUpdateDriverLocation.createRequest(batch, enRouteOrderIds))
                        .subscribe(accepted -> {
                            sending = false;
                            // A false reply or an error keeps the whole batch queued for the next
                            // attempt.
                            if (accepted) pendingLocations.removeAll(batch);
                        }, error -> sending = false));
    }
}
