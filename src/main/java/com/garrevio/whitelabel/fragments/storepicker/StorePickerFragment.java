package com.garrevio.whitelabel.fragments.storepicker;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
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
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.cuisinepicker.CuisinePickerFragment;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.views.DialogHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class StorePickerFragment extends DialogFragment implements StoreController, OnMapReadyCallback {

    private static final boolean DEBUG = false;

    @Inject Basket basket;
    @Inject ItemCache itemCache;
    @Inject ProgressStack progressStack;
    @Inject UCBasketClear ucBasketClear;
    @Inject UCUserChangeSelectedStore ucUserChangeSelectedStore;
    @Inject BusinessProfile businessProfile;
    @Inject AppStyle appStyle;
    @Inject StyleConstants styleConstants;
    @Inject Picasso picasso;
    @Inject StoreCache storeCache;
    @Inject UserDetailsCache userDetailsCache;
    @Inject StoreHelper storeHelper;

    @BindView(R.id.ivArrow) ImageView ivArrow;
    @BindView(R.id.mapContainer) View mapContainer;
    @BindView(R.id.tvLocationName) TextView tvLocationName;
    @BindView(R.id.tvStoreTitle) TextView tvStoreTitle;
    @BindView(R.id.tvStoreFilterLabel) TextView tvStoreFilterLabel;
    @BindView(R.id.storeFilterRoot) FrameLayout storeFilterRoot;
    @BindDimen(R.dimen.status_bar_height) int statusBarHeight;

    private SupportMapFragment mapFragment;
    private StoreAdapter adapter;
    private boolean mapExpanded = false;
    private GoogleMap map;
    private Marker storeMarker;
    private boolean padForStatusBar = false;
    private StorePickerListener listener;
    private FragmentManager fragmentManager;
    private Store pickedStoreInfo;
    private boolean pickedForDelivery;
    private boolean pickShouldWipeBasket;
    private LatLng userCoords;
    private Store startPick;
    private boolean startForDelivery;

    public void padForStatusBar() {
        this.padForStatusBar = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.store_picker_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        DI.getAppComponent().inject(this);

        //Pad the contents of the dialog if required
        if(padForStatusBar) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, statusBarHeight, 0, 0);
            view.setLayoutParams(params);
        }

        //Set the title of the dialog
        tvStoreTitle.setText(getString(R.string.store_picker_toolbar_title, getString(businessProfile.getStoreNamePerNameModel(true, true))));

        //Get the primary color for base
        int color = styleConstants.COLOR_BASE_DARK.get();

        //Add color to the expander view
        LinearLayout llMapExpanderLayout = view.findViewById(R.id.llMapExpanderLayout);
        llMapExpanderLayout.setBackgroundColor(color);

        //Setup the recycler view
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        setupRecyclerView(recyclerView);

        //Set the currently picked store using the previous user selected store
        pickedStoreInfo = storeCache.getSelectedStore();
        pickedForDelivery = basket.deliveryInformation.isForDelivery;
        startPick = pickedStoreInfo;
        startForDelivery = pickedForDelivery;

        //Setup the toolbar and its click listener
        setupToolbar(view, color);

        //Make sure the cuisine filter header is up to date
        invalidateTitle();

        //Update the adapter depending on what our current selected store is
        adapter.update(pickedStoreInfo, pickedForDelivery, true);

        //For smoother operation, lets post the rest of this onto the main looper in its own time.
        view.postDelayed(() -> {

            //Get our current location, so the maps can work out a zoom that includes the store too
            userCoords = new LatLng(userDetailsCache.latitude, userDetailsCache.longitude);

            //Associate the google map with its dummy frame layout
            SupportMapFragment mapFragment = new SupportMapFragment();
            // The map fragment belongs to the child fragment manager so it lives and dies with
            // this dialog.
            getChildFragmentManager().beginTransaction().add(R.id.mapContainer, mapFragment).commit();
            this.mapFragment = mapFragment;
            this.mapFragment.getMapAsync(this);

        }, 40);
    }

    private void setupToolbar(View view, int color) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(color);
        toolbar.setNavigationOnClickListener(v -> close());
    }

    private void postChangeSelectedStoreRequest() {

        //If the pickedStoreInfo is the same as the start pick, then we don't actually have work to do here
        if(startPick != null && startPick == pickedStoreInfo && startForDelivery == pickedForDelivery) {
            onStorePicked(pickedStoreInfo, pickedForDelivery);
            return;
        }

        //Setup the requesting wrapper depending on what things are set to
        UCUserChangeSelectedStore.RequestWrapper request = UCUserChangeSelectedStore.createRequest(pickedStoreInfo.storeId, pickedForDelivery,
                storeHelper.getAnySubscriptionCycle(pickedStoreInfo));

        //Add progress to the stack and fire off the request to the backend
        String message = getString(R.string.progress_selecting_store, getString(businessProfile.getStoreNamePerNameModel(false)));
        progressStack.add(message, "selectingStore");
        // The progress key must match the add above exactly; both the success path and the error
        // callback remove it so the spinner never stays up. On a false result nothing closes and
        // the picker stays open.
        ucUserChangeSelectedStore.requestAsync(request).subscribe(success -> {
            progressStack.remove("selectingStore");
            if(success) {
                if(pickShouldWipeBasket) {

                    //If they have asked for the basket to be wipe, we'll wipe it all and then call onStorePicked via the method below
                    wipeBasketAndItemCache(pickedStoreInfo, pickedForDelivery);
                }

                else {

                    //If the new store uses a different menu group than the starting store, the cached items no longer apply
                    if(startPick != null && startPick.menuGroupId != pickedStoreInfo.menuGroupId) {
                        itemCache.clear();
                    }


                    //Otherwise, we are good to go.
                    onStorePicked(pickedStoreInfo, pickedForDelivery);
                }
            }
        }, true, () -> progressStack.remove("selectingStore"));
    }

    void onStorePicked(Store store, boolean forDelivery) {
        close();
        if(listener != null) listener.onStorePicked(store, forDelivery);
    }

    void wipeBasketAndItemCache(Store store, boolean forDelivery) {
        // This key differs from "selectingStore" so both progress entries can coexist; the same
        // string is removed in both callbacks below.
        progressStack.add(R.string.progress_basket_change, "wipanBasket");

        //Wipe and clear the basket now
        ucBasketClear.requestAsync(null).subscribe(result -> {

            //Remove the basket progress and then clear the cached items
            progressStack.remove("wipanBasket");
            // Cleared only after the basket clear succeeds, so a failed wipe leaves both the
            // basket and the cached items untouched and the picker open.
            itemCache.clear();

            //Make sure the containing activity knows whats going on
            onStorePicked(store, forDelivery);

        }, true, () -> progressStack.remove("wipanBasket"));
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.adapter = new StoreAdapter(getContext(), this);
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    public void showDialog(StorePickerListener listener, FragmentManager fragmentManager) {
        this.listener = listener;
        this.fragmentManager = fragmentManager;
        // Added as a plain fragment over the activity content rather than shown as a dialog
        // window, which is why close() pops the back stack.
        fragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).add(android.R.id.content, this).addToBackStack("storePicker").commit();
    }

    private void close() {
        // Pops the back stack entry added by showDialog before dismissing. Requires showDialog to
        // have run, otherwise fragmentManager is null.
        fragmentManager.popBackStackImmediate();
        dismiss();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        //Store the map and add a marker for the user
        this.map = map;
        // userCoords is set in the delayed block before getMapAsync, so it is always non-null
        // here.
        this.map.addMarker(new MarkerOptions().position(userCoords).title("You"));

        //If we have a current pick info, we can go ahead and drop a pin for it
        if(pickedStoreInfo != null) {

            //Get the store co-ordinates and drop a pin
            LatLng coordinates = new LatLng(pickedStoreInfo.latitude, pickedStoreInfo.longitude);
            storeMarker = this.map.addMarker(new MarkerOptions().position(coordinates));

            //Get a mark / map marker image path
            final String path = appStyle.imageScaledPaths.get(3);
            picasso.load(path).into(new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // Until the image arrives the marker shows the default pin; on failure it
                    // keeps the default.
                    storeMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                }
                @Override public void onBitmapFailed(Drawable errorDrawable) {}
                @Override public void onPrepareLoad(Drawable placeHolderDrawable) {}
            });
        }
    }

    @Override
    public void onStoreTapped(Store store, boolean forDelivery, boolean requiresBasketWipe) {
        // A wipe is only asked for when the tapped store is a different object from the current
        // pick; re-tapping the current store skips the confirmation even if it requires a wipe.
        boolean incompatible = requiresBasketWipe && (pickedStoreInfo == null || pickedStoreInfo != store);

        //If picking this store requires the basket to be wiped and it differs from the current pick, wipe the basket after the user
        //Has confirmed the change.
        if(incompatible) {
            final String content = getString(R.string.store_picker_incompatible, getString(businessProfile.getStoreNamePerNameModel(true)));

            // Nothing is assigned until the user confirms; cancelling or touching outside leaves
            // the previous pick, adapter state and basket unchanged.
            DialogHelper.builderWithAppStyle(getContext()).title(R.string.store_picker_incompatible_basket_selection).content(content).positiveText(R.string.ok).onPositive((dialog, which) -> {

                //Set these up then update the adapter and post the change request
                this.pickedStoreInfo = store;
                this.pickedForDelivery = forDelivery;
                this.pickShouldWipeBasket = requiresBasketWipe;
                this.adapter.update(store, forDelivery, true);

                //If the user has the map open whilst all this is happening
                if(mapExpanded) {
                    tvLocationName.setText(pickedStoreInfo.name);
                    lookAtStoreInMap(store);
                }

                postChangeSelectedStoreRequest();
                dialog.dismiss();

            }).negativeText(R.string.txt_cancel).onNegative((dialog, which) -> {
                dialog.dismiss();
            }).canceledOnTouchOutside(true).cancelable(true).show();
        }

        else {
            this.pickedStoreInfo = store;
            this.pickedForDelivery = forDelivery;
            this.pickShouldWipeBasket = requiresBasketWipe;
            this.adapter.update(store, forDelivery, true);

            if(mapExpanded) {
                tvLocationName.setText(pickedStoreInfo.name);
                lookAtStoreInMap(store);
            }

            postChangeSelectedStoreRequest();
        }
    }

    @OnClick(R.id.llMapExpanderLayout)
    void onMapExpanderTapped() {
        if(mapExpanded) {
            // The arrow is flipped before the flag toggles at the end of this method, so the
            // branches test the old state.
            ivArrow.setScaleY(-1f);
            animateMapExpansion(1f, 0f);
            tvLocationName.setText(R.string.store_picker_show_location);

        } else {
            ivArrow.setScaleY(1f);
            animateMapExpansion(0f, 1f);
            if(pickedStoreInfo != null) tvLocationName.setText(pickedStoreInfo.name);
        }

        mapExpanded = !mapExpanded;
    }

    private void animateMapExpansion(float startVal, float endVal) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mapContainer.getLayoutParams();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startVal, endVal);
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            // The animated value drives the layout weight, so 0 hides the map container and 1
            // gives it a full share of the layout.
            params.weight = (float) valueAnimator1.getAnimatedValue();
            mapContainer.setLayoutParams(params);
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The map is paused while its container resizes and resumed only when expanding;
                // after collapsing it stays paused.
                mapFragment.onPause();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if(endVal > startVal) {
                    mapFragment.onResume();
                    // Called after resume, once the container has its final size, since fitting
                    // bounds depends on the map's laid-out dimensions.
                    lookAtStoreInMap(pickedStoreInfo);
                }
            }

            @Override public void onAnimationCancel(Animator animation) { }
            @Override public void onAnimationRepeat(Animator animation) { }
        });

        valueAnimator.start();
    }

    private void lookAtStoreInMap(Store store) {
        // A null store leaves the camera where it is.
        if(store == null) return;

        //Get the store co-ordinates and drop a pin
        LatLng coordinates = new LatLng(store.latitude, store.longitude);

        //Create the store marker if it doesn't exist yet
        if(storeMarker == null) {
            // Reached when the map became ready with no starting pick, so the marker is created
            // lazily on the first pick.
            storeMarker = map.addMarker(new MarkerOptions().position(coordinates));

            //Get a mark / map marker image path
            final String path = appStyle.imageScaledPaths.get(3);
            picasso.load(path).into(new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    storeMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                }
                @Override public void onBitmapFailed(Drawable errorDrawable) {}
                @Override public void onPrepareLoad(Drawable placeHolderDrawable) {}
            });

        }

        storeMarker.setPosition(coordinates);
        storeMarker.setTitle(store.name);

        //Move the camera so both the user and the store are visible; retry without padding if that fails
        LatLngBounds bounds = new LatLngBounds.Builder().include(userCoords).include(coordinates).build();
        try  {
            // Fitting bounds with 60 px padding can throw when the map view has no size yet or is
            // too small for the padding; zero padding is the fallback.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 60));
        } catch (Exception e) {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
        }
    }

    //region Cuisine filtering
    @OnClick(R.id.storeFilterRoot)
    void onStoreFilterClicked() {
        CuisinePickerFragment cuisinePickerFragment = new CuisinePickerFragment();
        cuisinePickerFragment.padForStatusBar();
        // Passes this dialog's fragment manager so the cuisine picker stacks on the same back
        // stack.
        cuisinePickerFragment.showDialog(this::onStoreTypesSelected, fragmentManager);
    }

    public void onStoreTypesSelected() {
        //Update the main dialog so the selection makes a difference
        this.adapter.update(pickedStoreInfo, pickedForDelivery, true);
        invalidateTitle();
    }

    public void invalidateTitle() {
        int color = styleConstants.COLOR_BASE_LIGHTER.get();
        HashMap<Integer, String> storeTypes = storeCache.getStoreTypes();

        //Do we even offer the ability to modify the store types?
        if(storeTypes == null || storeTypes.isEmpty()) {
            storeFilterRoot.setVisibility(View.GONE);
            return;
        }

        //Make sure the panel is correct
        storeFilterRoot.setBackgroundColor(color);
        storeFilterRoot.setVisibility(View.VISIBLE);

        //What about the label?
        //No selected types shows the "all cuisines" label
        String displayString;
        List<Integer> currentTypes = storeCache.getSelectedTypesIDs();
        int selectedSize = currentTypes.size();
        // Two or more selections show a count, e.g. 3 selected types format the customized header
        // with 3; exactly one shows that type's name, looked up by ID in storeTypes.
        if(selectedSize > 1) displayString = getString(R.string.store_picker_cuisines_header_customized, selectedSize);
        else if(selectedSize == 1) displayString = storeTypes.get(currentTypes.get(0));
        else displayString = getString(R.string.store_picker_cuisines_header_all_cuisines);

        tvStoreFilterLabel.setText(displayString);
    }

    //endregion

    public interface StorePickerListener {
        void onStorePicked(Store store, boolean forDelivery);
    }

}
