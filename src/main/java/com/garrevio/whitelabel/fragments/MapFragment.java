/*
 * Shows a single store: its address, phone button, marker image and a map framing the user and the
 * store. onCreate injects dependencies and looks the store up by the id from prepareBundle.
 * onViewCreated binds views, fills them, and adds a SupportMapFragment after a 10 ms delay.
 * onMapReady then places both markers, swaps in the custom icon once it loads, and fits the
 * camera. Taps open directions in Google Maps, or the phone dialer.
 */
package com.garrevio.whitelabel.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public final class MapFragment extends FragmentBase implements OnMapReadyCallback {

    @Inject
    Picasso picasso;

    @Inject
    StoreCache storeCache;

    @Inject
    BusinessProfile businessProfile;

    @Inject
    AppStyle appStyle;

    @Inject
    Analytics analytics;

    @Inject
    UserDetailsCache userDetailsCache;

    @BindView(R.id.ivMarker)
    ImageView ivMarker;

    @BindView(R.id.cbTelephone)
    Button cbTelephone;

    @BindView(R.id.tvStoreAddress)
    TextView tvStoreAddress;

    @BindView(R.id.ivTelephoneIcon)
    ImageView ivTelephoneIcon;

    private Store store;
    private String markerPath;

    private static final String ARG_STORE_ID = "STORE_ID";
    /**
     * onCreate reads the store id from these arguments, so this fragment must be created with this
     * bundle.
     */
    public static Bundle prepareBundle(int tabIndex, int storeId){
        Bundle b = createBaseArgs(tabIndex);
        b.putInt(ARG_STORE_ID, storeId);
        return b;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate has checked the tab index; storeCache and analytics used below
        // come from this injection.
        DI.getAppComponent().inject(this);
        final Bundle b = this.getArguments();
        int storeId = b.getInt(ARG_STORE_ID);
        this.store = storeCache.getStore(storeId);
        analytics.screenHit("Store Map: " + store.name);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.map_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // Marker image path at index 3 of the style's scaled paths, kept in a field so onMapReady
        // can reuse it for the map icon.
        this.markerPath = appStyle.imageScaledPaths.get(3);
        cbTelephone.setText(store.contactPhoneNumber);
        tvStoreAddress.setText(generateAddress(this.store));
        this.picasso.load(markerPath).into(ivMarker);
        // Tints the phone icon with the button's current text colour so the two match.
        ivTelephoneIcon.setColorFilter(cbTelephone.getCurrentTextColor(), PorterDuff.Mode.SRC_IN);

        this.setToolbarTitle(this.getTabIndex(), this.store.name);

        // add the map fragment after a short delay
        view.postDelayed(() -> {
            // Runs 10 ms after the view is created; the map goes into mapContainer, and
            // getMapAsync later calls onMapReady on this fragment.
            SupportMapFragment mapFrag = new SupportMapFragment();
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.mapContainer, mapFrag)
                    .commit();
            mapFrag.getMapAsync(this);
        }, 10);
    }

    /**
     * Joins the non-empty address parts in a fixed order with ", ". Example: line1 "2 Park Rd",
     * line2 null, line3 "", city "Leeds", postCode "LS1" gives "2 Park Rd, Leeds, LS1".
     */
    private StringBuilder generateAddress(Store store){
        final StringBuilder sb = new StringBuilder();
        this.addToAddress(sb, store.addressLine1);
        this.addToAddress(sb, store.addressLine2);
        this.addToAddress(sb, store.addressLine3);
        this.addToAddress(sb, store.city);
        this.addToAddress(sb, store.postCode);
        return sb;
    }

    private void addToAddress(StringBuilder sb, String part){
        if(part == null || part.isEmpty()) return;
        // The separator goes only before the second and later parts, so there is never a leading
        // comma.
        if(sb.length() > 0) sb.append(", ");
        sb.append(part);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // create user and store markers
        LatLng userPos = new LatLng(userDetailsCache.latitude, userDetailsCache.longitude);
        // The user position comes from the cached latitude and longitude.
        LatLng targetPos = new LatLng(store.latitude, store.longitude);
        googleMap.addMarker(new MarkerOptions().position(userPos).title("You"));
        // The marker reference is kept so the icon can be replaced once the bitmap arrives; if the
        // load fails, the default icon stays.
        Marker m = googleMap.addMarker(new MarkerOptions().position(targetPos).title(store.name));
        // load custom store marker icon
        picasso.load(markerPath).into(new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                m.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        });

        // determine camera bounds
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(userPos)
                .include(targetPos)
                .build();
        // Fits both points in view with 60 pixels of padding around the bounds.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 60));
    }

    @OnClick(R.id.btnGetDirections)
    void onGetDirections() {
        final String label = this.store.name;
        // Example: latitude 51.5, longitude -0.12 and name "Main St" give
        // "geo:0,0?q=51.5,-0.12(Main%20St)". Encoding the label keeps spaces and brackets from
        // breaking the query.
        final Uri uri = Uri.parse("geo:0,0?q=" + this.store.latitude + "," + this.store.longitude + "(" + Uri.encode(label) + ")");
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Limited to the Google Maps app. resolveActivity returns null when it is not installed,
        // and the not-found dialog is shown instead.
        intent.setPackage("com.google.android.apps.maps");
        if (intent.resolveActivity(this.getContext().getPackageManager()) != null) {
            this.getContext().startActivity(intent);
        } else {
            this.showDialog(this.getString(R.string.map_fragment_google_maps_not_found_title), this.getString(R.string.map_fragment_google_maps_not_found_body), null);
        }
    }

    @OnClick(R.id.cbTelephone)
    void onPhoneNumberPressed() {
        try {
            // A null phone number throws here, and the catch below logs the failure.
            final String phone = this.store.contactPhoneNumber.trim();
            this.analytics.actionHit("store_telephone_" + phone);
            final String uri = "tel:" + phone;
            // ACTION_DIAL opens the dialer with the number filled in and places no call itself.
            final Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
            final PackageManager packageManager = this.getContext().getPackageManager();
            List<ResolveInfo> activities = packageManager.queryIntentActivities(callIntent, 0);
            // The intent starts only if at least one activity can handle it; otherwise it is
            // logged and nothing opens.
            boolean isSafe = activities.size() > 0;
            if (isSafe) {
                startActivity(callIntent);
            } else {
                Timber.e("no activities on the user's device can handle the intent: %s", callIntent.getAction());
            }
        } catch (Exception e) {
            Timber.e(e, "phone call failed: %s", e.getMessage());
        }
    }
}
