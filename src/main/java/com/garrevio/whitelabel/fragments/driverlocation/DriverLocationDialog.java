/*
 * Shows a map dialog that tracks a driver travelling to the delivery location of the order held in
 * the injected DeliveryLocationCache. A single static instance is reused, and it is shown only
 * while the cache reports an en-route order. On each show, onCreateDialog builds and styles the
 * view. The map fragment is attached shortly after the view is created, and markers are first
 * drawn once the map has finished loading. Live updates come from a PusherService whose events are
 * written into the cache. The cache's main-thread observable, subscribed from onResume to onPause,
 * calls invalidateDriverLocations whenever it emits 0; that call either redraws the markers or
 * closes the dialog. If the push connection fails, a one-off renew request for the driver location
 * is sent instead.
 */
package com.garrevio.whitelabel.fragments.driverlocation;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Property;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class DriverLocationDialog extends DialogFragment implements OnMapReadyCallback, PusherService.ActionListener {
    /**
     * Shows the dialog only when all three conditions hold: the cache tracks an order id above
     * zero, the activity is non-null and the status is EN_ROUTE. Otherwise the call does nothing.
     */
    public static void requestDialog(final ActivityBase activity, final DeliveryLocationCache deliveryLocationCache) {
        if (deliveryLocationCache.getCurrentlyTrackedBusinessOrderId() > 0 && activity != null && deliveryLocationCache.getDeliveryStatus() == DeliveryStatus.EN_ROUTE)
            showDialog(activity);
    }

    private static void showDialog(final ActivityBase activity) {
        final DriverLocationDialog dialog = DriverLocationDialog.getInstance();

        // Because the same instance is reused for every show, a request made while it is already
        // attached or visible is skipped rather than showing it a second time.
        if (!dialog.isAdded() && !dialog.isVisible()) {
            dialog.show(activity.getSupportFragmentManager(), "DriverLocationDialog");
        }
    }

    /**
     * Created lazily by getInstance and never cleared here, so the map, marker and animator fields
     * carry over between shows unless onCreateDialog resets them.
     */
    private static DriverLocationDialog dialog;

    private static DriverLocationDialog getInstance() {
        if (dialog == null) dialog = new DriverLocationDialog();
        return dialog;
    }

    /**
     * Dismisses the shared instance if one has ever been created. Since cancelDialog dismisses
     * allowing state loss, this also works after the activity has saved its state.
     */
    public static void closeDialog() {
        if (dialog != null) {
            dialog.cancelDialog();
        }
    }

    /*
        View Bindings
     */

    @BindView(R.id.tvDriverLocationHeader)
    TextView tvDriverLocationHeader;

    /**
     * Clicks on this view are routed to cancelDialog through the view binding.
     */
    @BindView(R.id.tvDriverLocationClose)
    TextView tvDriverLocationClose;

    @BindView(R.id.mapContainer)
    View mapContainer;

    /**
     * Shown while the map tiles load and while a fallback location request is in flight.
     */
    @BindView(R.id.llProgressBarContainer)
    View progressBarContainer;

    @BindView(R.id.pbIndeterminate)
    ProgressBar progressBar;

    /**
     * Inflated in onCreateDialog and returned again from onCreateView, so the fragment's view
     * callbacks, such as onViewCreated and child fragments, run on the dialog's own content.
     */
    private View dialogView;

    @Inject
    BusinessProfile businessProfile;

    @Inject
    StyleConstants styleConstants;

    @Inject
    DeliveryLocationCache deliveryLocationCache;

    @Inject
    Picasso picasso;

    @Inject
    UCGetDriverLocationForOrder ucGetDriverLocationForOrder;

    @Inject
    AppStyle appStyle;

    @Inject
    Gson gson;

    @Inject
    Constants constants;

    /*
        Pusher Variables
     */

    private PusherService mPusherService;

    /*
        Map Variables
     */

    private static final int MAP_PADDING = 120;

    /**
     * Zoom used when only one marker is available to centre on. MAP_PADDING above is the pixel
     * padding used when fitting both markers.
     */
    private static final float DEFAULT_ZOOM = 15;

    /**
     * The whole path animation lasts ten seconds, however many points it contains.
     */
    private static final int DRIVER_LOCATION_MARKER_MOVEMENT_ANIMATION_MS = 10 * 1000;

    /**
     * Created on the thread that builds the fragment and used to post camera animations to it.
     */
    private Handler mHandler = new Handler();
    /**
     * Non-null while a follow-the-driver camera animation is pending or running; centerMapOnMarker
     * returns early while it is set, so only one such animation runs at a time.
     */
    private Runnable mAnimateCameraRunnable;
    /**
     * Stays true until both markers have been fitted into view once; while it is true, every
     * marker update also moves the camera.
     */
    private boolean initialDrawRequired;
    private GoogleMap map;
    private SupportMapFragment mapFragment;
    private Marker driverMarker;
    private Marker deliveryMarker;
    private ObjectAnimator driverMarkerObjectAnimator;
    private LatLngInterpolator latLngInterpolator = new LatLngInterpolator.LinearFixed();

    /**
     * Holds the cache subscription made in onResume. onPause unsubscribes it and sets it to null,
     * so a new one is built on each resume.
     */
    private CompositeSubscription compositeSubscription;

    /*
        Overrides
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment object across configuration changes, so its fields survive a
        // rotation.
        setRetainInstance(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View dialogView = getActivity().getLayoutInflater().inflate(R.layout.driver_location_dialog, null);

        // Injection must happen before styleConstants and deliveryLocationCache are read below.
        DI.getAppComponent().inject(this);

        // Binding into the freshly inflated view lets the styling below run before the dialog
        // exists.
        ButterKnife.bind(this, dialogView);

        // Each new dialog starts by fitting the camera to the markers again.
        initialDrawRequired = true;
        int pbColor = styleConstants.COLOR_BASE_LIGHTER.get();
        progressBar.getIndeterminateDrawable().setColorFilter(pbColor, PorterDuff.Mode.SRC_IN);

        int backgroundColour = styleConstants.COLOR_BASE_LIGHTER.get();
        int shadowColour = styleConstants.COLOR_BASE_DARK.get();
        int foregroundColour = styleConstants.COLOR_FOREGROUND.get();

        tvDriverLocationHeader.setBackgroundColor(backgroundColour);
        tvDriverLocationHeader.setTextColor(foregroundColour);

        tvDriverLocationClose.setBackgroundColor(backgroundColour);
        tvDriverLocationClose.setTextColor(foregroundColour);

        String headerText;

        final String firstName = deliveryLocationCache.getDriverFirstName();

        // A null or empty first name falls back to the header text without a name.
        if (firstName != null && !firstName.isEmpty()) {
            headerText = getString(R.string.driver_location_dialog_header_with_name, firstName);
        } else {
            headerText = getString(R.string.driver_location_dialog_header_no_name);
        }

        tvDriverLocationHeader.setText(headerText);

        // Clears references left over from an earlier show of the shared instance, so that markers
        // are added to the new map and a new push connection is opened.
        mPusherService = null;
        deliveryMarker = null;
        driverMarker = null;

        this.dialogView = dialogView;

        builder.setView(dialogView);

        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return dialogView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The map fragment is added 40 ms after the view is created. commitAllowingStateLoss lets
        // the transaction go through even if state has already been saved, and onMapReady then
        // arrives on this dialog.
        view.postDelayed(() -> {
            SupportMapFragment mapFragment = new SupportMapFragment();

            getChildFragmentManager().beginTransaction().add(R.id.mapContainer, mapFragment).commitAllowingStateLoss();

            this.mapFragment = mapFragment;

            mapFragment.getMapAsync(DriverLocationDialog.this);
        }, 40);
    }

    @OnClick(R.id.tvDriverLocationClose)
    public void cancelDialog() {
        // Dismissing with state loss allowed lets this run from the close button, from closeDialog
        // or from a status change at any point in the lifecycle.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);

        // Dropping the service lets the next invalidation open a new connection.
        if (mPusherService != null) {
            mPusherService.disconnect();
            mPusherService = null;
        }
    }

    @Override
    public void onResume() {
        // Each resume sizes the window to 90% of the display in each direction; for example, a
        // 1080x1920 display gives a 972x1728 dialog.
        final Window window = getDialog().getWindow();
        Point size = new Point();

        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        window.setLayout((int) (size.x * 0.90), (int) (size.y * 0.90));
        window.setGravity(Gravity.CENTER);

        super.onResume();

        // A CompositeSubscription cannot be reused once unsubscribed, which is why onPause sets
        // this to null and a new one is made here.
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }

        compositeSubscription.add(deliveryLocationCache.obsOnMain().subscribe(orderId -> {
            // Only an emitted value of 0 triggers a redraw; any other value is ignored.
            if (orderId.equals(0)) {
                invalidateDriverLocations();
            }
        }));
    }

    @Override
    public void onPause() {
        super.onPause();

        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
            compositeSubscription = null;
        }
    }

    private void invalidateDriverLocations() {
        // While the order is en route, a push connection is opened lazily, and only if none exists
        // and both the cluster and the key are known. Without one, the markers still update from
        // whatever the cache holds. Any other status closes the dialog.
        if (deliveryLocationCache.getDeliveryStatus() == DeliveryStatus.EN_ROUTE) {
            if (mPusherService == null && deliveryLocationCache.getPusherClusterServer() != null && deliveryLocationCache.getPusherAppKey() != null) {
                mPusherService = new PusherService(deliveryLocationCache.getOrderId(), deliveryLocationCache.getPusherClusterServer(), deliveryLocationCache.getPusherAppKey(), this);
            }

            updateMarkerPositions();
        } else {
            cancelDialog();
        }
    }

    /*
        Maps
     */

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Clearing the map removes anything left from earlier use; the progress overlay stays up
        // until the map reports that it has loaded.
        map = googleMap;
        map.clear();
        progressBarContainer.setVisibility(View.VISIBLE);
        // The first marker draw waits for the map to load so that it has a laid-out view to fit
        // the camera to.
        map.setOnMapLoadedCallback(() -> {
            invalidateDriverLocations();
            progressBarContainer.setVisibility(View.GONE);
        });
    }

    /**
     * Moves or creates the delivery marker, animates or creates the driver marker, and, while
     * initialDrawRequired is set, positions the camera. Either position may be null in the cache,
     * and then that marker is left untouched.
     */
    private void updateMarkerPositions() {
        final LatLng deliveryLatLng = deliveryLocationCache.getDeliveryLatLng();

        if (deliveryLatLng != null) {
            if (deliveryMarker != null) {
                deliveryMarker.setPosition(deliveryLatLng);
            } else {
                // The icon of a new marker is replaced asynchronously once Picasso delivers the
                // bitmap to deliveryMarkerTarget.
                deliveryMarker = map.addMarker(new MarkerOptions().position(deliveryLatLng).title("You"));

                final String path = appStyle.imageScaledPaths.get(3);

                picasso.load(path).into(deliveryMarkerTarget);
            }
        }

        LatLng driverLatLng = deliveryLocationCache.getDriverLatLng();

        if (driverLatLng != null) {
            if (driverMarker != null) {
                // An existing driver marker is not moved straight to the new spot; it glides from
                // its current position through the cached movement points to the latest position.
                animateDriverMarkerLocation(deliveryLocationCache.getDriverLocationMovementLatLngList(), driverLatLng, latLngInterpolator);
            } else {
                driverMarker = map.addMarker(new MarkerOptions().position(driverLatLng).title("Driver"));

                // One business uses a bundled driver marker icon instead of the styled image
                if (constants.BUSINESS_ID == 15) {
                    driverMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.drivermarker));
                } else {
                    final String path = appStyle.imageScaledPaths.get(3);

                    picasso.load(path).into(driverMarkerTarget);
                }
            }
        }

        // With both markers present, the camera fits them and the flag is cleared. With only one,
        // the camera centres on it at DEFAULT_ZOOM and the flag stays set, so a later update that
        // has both markers still fits them.
        if (initialDrawRequired) {
            try {
                if (driverMarker != null && deliveryMarker != null) {
                    final LatLngBounds.Builder builder = new LatLngBounds.Builder();

                    builder.include(driverMarker.getPosition());
                    builder.include(deliveryMarker.getPosition());

                    map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), MAP_PADDING));

                    initialDrawRequired = false;
                } else if (driverMarker != null) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(driverMarker.getPosition(), DEFAULT_ZOOM));
                } else if (deliveryMarker != null) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(deliveryMarker.getPosition(), DEFAULT_ZOOM));
                }
            } catch (Exception e) {
                if (driverMarker != null) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(driverMarker.getPosition(), DEFAULT_ZOOM));
                } else if (deliveryMarker != null) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(deliveryMarker.getPosition(), DEFAULT_ZOOM));
                }
            }
        }
    }

    /**
     * Runs on every animation frame of the driver marker. It pans only when the marker has left
     * the visible region, keeps the current zoom, and does nothing while an earlier pan is still
     * pending.
     */
    private void centerMapOnMarker(Marker marker) {
        if (mAnimateCameraRunnable != null) {
            return;
        }
        try {
            if (marker != null && !map.getProjection().getVisibleRegion().latLngBounds.contains(marker.getPosition())) {
                float currentZoomLevel = map.getCameraPosition().zoom;

                // Both outcomes clear the guard, so a later frame can start a new pan.
                mAnimateCameraRunnable = () -> map.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), currentZoomLevel), new GoogleMap.CancelableCallback() {
                    @Override
                    public void onCancel() {
                        mAnimateCameraRunnable = null;
                    }

                    @Override
                    public void onFinish() {
                        mAnimateCameraRunnable = null;
                    }
                });

                mHandler.post(mAnimateCameraRunnable);
            }
        } catch (Exception e) {
            mAnimateCameraRunnable = null;
        }
    }

    /*
        Driver map interaction
     */

    @Override
    public void onPusherConnectionFailed() {
        // Clearing the service lets invalidateDriverLocations open a new connection later. The UI
        // work is posted to the main thread through runOnUiThread, and it is skipped when the
        // fragment no longer has an activity.
        mPusherService = null;

        final Activity activity = getActivity();

        if (activity != null) {
            activity.runOnUiThread(() -> {
                final int orderId = deliveryLocationCache.getOrderId();

                if (orderId > 0) {
                    progressBarContainer.setVisibility(View.VISIBLE);

                    // Asks for a renewed driver location for the order; the overlay is hidden on
                    // success or on completion.
                    ucGetDriverLocationForOrder.requestAsync(UCGetDriverLocationForOrder.createRequestForRenew(orderId)).subscribe(
                            success -> progressBarContainer.setVisibility(View.GONE),
                            true,
                            () -> progressBarContainer.setVisibility(View.GONE)
                    );
                }
            });
        }
    }

    @Override
    public void onPusherEvent(final PusherEvent event) {
        // The event only updates the cache; the dialog redraws through the cache observable
        // subscribed in onResume.
        deliveryLocationCache.setFromPusherEvent(event);
    }

    /**
     * Kept in a field because Picasso holds targets only weakly. The icon is applied only if the
     * marker still exists when the bitmap arrives.
     */
    private final Target deliveryMarkerTarget = new MarkerTarget() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            if (deliveryMarker != null) {
                deliveryMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            }
        }
    };

    private final Target driverMarkerTarget = new MarkerTarget() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            if (driverMarker != null) {
                driverMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            }
        }
    };

    /**
     * Failure and placeholder callbacks do nothing, so a marker whose image fails to load keeps
     * its default icon.
     */
    abstract class MarkerTarget implements Target {
        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }

        @Override
        public abstract void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from);
    }

    /**
     * Cancels any running animation, then builds the keyframes: the marker's current position,
     * which may be partway through an earlier path, then the movement list, then endLatLng. For
     * example, current A, list [B, C] and end D give keyframes A, B, C, D spread evenly over ten
     * seconds, about 3.3 s per segment. The caller must ensure driverMarker is non-null.
     */
    private void animateDriverMarkerLocation(final List<LatLng> movementList, final LatLng endLatLng, LatLngInterpolator latLngInterpolator) {
        if (driverMarkerObjectAnimator != null) {
            driverMarkerObjectAnimator.cancel();
        }

        final List<LatLng> path = new ArrayList<>();

        path.add(driverMarker.getPosition());

        if (movementList != null && !movementList.isEmpty()) {
            path.addAll(movementList);
        }

        if (endLatLng != null) {
            path.add(endLatLng);
        }

        // Reflects on Marker's getPosition and setPosition, so the animator writes each
        // interpolated LatLng straight to the marker.
        Property<Marker, LatLng> property = Property.of(Marker.class, LatLng.class, "position");

        driverMarkerObjectAnimator = ObjectAnimator.ofObject(driverMarker, property, latLngInterpolator::interpolate, path.toArray(new LatLng[0]));

        // Every frame may pan the camera to keep the moving driver in view.
        driverMarkerObjectAnimator.addUpdateListener(animation -> centerMapOnMarker(driverMarker));

        driverMarkerObjectAnimator.setDuration(DRIVER_LOCATION_MARKER_MOVEMENT_ANIMATION_MS);
        driverMarkerObjectAnimator.start();
    }
}
