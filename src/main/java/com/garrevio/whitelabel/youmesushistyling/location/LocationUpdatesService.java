/*
 * requestingUpdates links the two entry points. requestLocationUpdates makes the service a started
 * foreground service and registers the one LocationReceiver built in onCreate;
 * removeLocationUpdates or onDestroy unregisters it and clears the flag. onCreate must have run
 * before either call, since both use locationManager and locationReceiver.
 */
package com.garrevio.whitelabel.youmesushistyling.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.youmesushistyling.activities.DriverActivity;

/**
 * Tracks the driver's position while on shift. DriverActivity binds to it and starts the updates;
 * once started the service also runs on its own, in the foreground, so tracking goes on while the
 * screen is off, until the shift ends with removeLocationUpdates. Each fix goes to a
 * LocationReceiver, and the newest one is kept in mLocation for the order status updates.
 */
public class LocationUpdatesService extends Service {

    /**
     * The driver's last known position; null until the first fix.
     */
    public static volatile Location mLocation;

    /**
     * Updates are asked for at most every 15000 ms, that is 15 s; with a minimum distance of 0 m,
     * time alone decides when a fix comes.
     */
    private static final long UPDATE_INTERVAL_MS = 15000;
    private static final float UPDATE_MIN_DISTANCE_M = 0;
    /**
     * The same id on every call, so each startForeground shows or replaces the one notification.
     */
    private static final int NOTIFICATION_ID = 12345678;
    private static final String CHANNEL_ID = "driver_location_updates";

    private final IBinder binder = new LocalBinder();
    private LocationManager locationManager;
    private LocationReceiver locationReceiver;
    /**
     * Guards against registering the receiver twice; it is set only after every step of
     * requestLocationUpdates has run.
     */
    private boolean requestingUpdates;

    public class LocalBinder extends Binder {
        public LocationUpdatesService getService() {
            return LocationUpdatesService.this;
        }
    }

    public static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // One receiver per service instance, so removeUpdates names exactly the listener that was
        // registered.
        locationReceiver = new LocationReceiver();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The startService call only marks the service as started. START_NOT_STICKY keeps the
        // system from recreating it after it kills the process.
        return START_NOT_STICKY;
    }

    /**
     * Does nothing without the location permission, or when updates are already on.
     */
    @SuppressLint("MissingPermission")
    public void requestLocationUpdates() {
        if (requestingUpdates || !hasLocationPermission(this)) return;

        // GPS when the device has that provider, else network. If neither exists, the next line
        // returns with the flag still false, so a later call tries again.
        String provider = locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER
                : LocationManager.NETWORK_PROVIDER;
        if (!locationManager.getAllProviders().contains(provider)) return;

        // Started and not only bound, so the service outlives DriverActivity's unbinding until
        // stopSelf.
        startService(new Intent(this, LocationUpdatesService.class));
        // The location service type exists from Android Q on; older versions get 0.
        ServiceCompat.startForeground(this, NOTIFICATION_ID, buildNotification(),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION : 0);

        // Seeds the shared position only when no fix is known yet; getLastKnownLocation may return
        // null, which leaves it null.
        if (mLocation == null) mLocation = locationManager.getLastKnownLocation(provider);
        // Fixes are delivered on the main looper, so LocationReceiver's callbacks run on the main
        // thread.
        locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, UPDATE_MIN_DISTANCE_M, locationReceiver, Looper.getMainLooper());
        requestingUpdates = true;
    }

    public void removeLocationUpdates() {
        locationManager.removeUpdates(locationReceiver);
        requestingUpdates = false;
        // Removes the notification together with the foreground state; stopSelf then ends the
        // started state.
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        locationManager.removeUpdates(locationReceiver);
        requestingUpdates = false;
        super.onDestroy();
    }

    private android.app.Notification buildNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist from Android O on; creating an existing channel again does not make a
            // second one.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }

        // Tapping the notification opens DriverActivity; newer Android versions require a
        // mutability flag on a PendingIntent.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, DriverActivity.class), PendingIntent.FLAG_IMMUTABLE);

        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Sharing your location while on shift")
                .setOngoing(true)
                .setContentIntent(contentIntent)
                .build();
    }
}
