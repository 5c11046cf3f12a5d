/*
 * Shows a full-screen picker of stores for table service: a list filled by StoreAdapterForTable
 * and a collapsible map of store pins. A host calls the mode setters and then showDialog, which
 * adds the fragment over the activity's content view and onto the back stack. onViewCreated binds
 * the views, injects dependencies, fills the adapter for the chosen mode and adds the map 40 ms
 * later; onMapReady then places markers and expands the map. Tapping a store can first set the
 * user's location, ask for confirmation or clear a basket from another menu group, and then sends
 * the change-store request. The listener hears when the picker is displayed, when a store is
 * picked and when the view is torn down.
 */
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements StoreControllerForTable so that the adapter can report taps through onStoreTapped,
 * and OnMapReadyCallback so that the child SupportMapFragment can hand over its GoogleMap.
 */
public class StorePickerFragmentForTable extends DialogFragment implements StoreControllerForTable, OnMapReadyCallback {

	private static final boolean DEBUG = false;

	@Inject BusinessProfile businessProfile;
	@Inject AppStyle appStyle;
	@Inject StyleConstants styleConstants;
	@Inject StoreCache storeCache;
	@Inject UserDetailsCache userDetailsCache;
	@Inject Picasso picasso;
	@Inject UCUserChangeSelectedStore ucUserChangeSelectedStore;
	@Inject ProgressStack progressStack;
	@Inject UCBasketGet ucBasketGet;
	@Inject UCBasketClear ucBasketClear;
	@Inject UCUserSetLocation ucUserSetLocation;
	@Inject Basket basket;
	@Inject ItemCache itemCache;
	@Inject Constants constants;

	//
	// Views
	//

	@BindView(R.id.tvStoreTitle) protected TextView tvStoreTitle;
	@BindView(R.id.ivArrow) ImageView ivArrow;
	@BindView(R.id.tvLocationName) protected TextView tvLocationName;
	@BindView(R.id.storeFilterRoot) FrameLayout storeFilterRoot;
	@BindView(R.id.mapContainer) View mapContainer;

	@BindView(R.id.tvStoreFilterLabel) protected TextView tvStoreFilterLabel;

	@BindDimen(R.dimen.status_bar_height) int statusBarHeight;

	//
	// Controller Data
	//

	private StoreAdapterForTable adapter;
	/**
	 * False means collapsed. onMapExpanderTapped flips it after starting the animation, so its
	 * first call, made from onMapReady, expands the map.
	 */
	private boolean mapExpanded = false;
	/**
	 * Picks plural or singular wording for the show/hide label. It is set once in onViewCreated
	 * and is true only when the adapter holds two or more items.
	 */
	private boolean multipleStoresToShow = false;
	private boolean padForStatusBar = false;
	private boolean dialogForRoomOrders = false;
	private boolean dialogForCustomPlaceOrders = false;

	/**
	 * This flag and the two mode flags below are read only in onViewCreated, so their setters must
	 * be called before the view is created, normally before showDialog.
	 */
	public void padForStatusBar() {
		padForStatusBar = true;
	}

	public void setDialogForRoomOrders() {
		dialogForRoomOrders = true;
	}

	public void setDialogForCustomPlaceOrders() {
		dialogForCustomPlaceOrders = true;
	}

	/**
	 * Store ids used only in custom-place mode. If this is null or empty, the adapter loads its
	 * full custom-place list instead.
	 */
	private int[] preDefinedStores;

	public void setStoresToDisplay(int[] storesToDisplay) {
		preDefinedStores = storesToDisplay;
	}

	@Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.store_picker_fragment, container, false);
	}

	@Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		ButterKnife.bind(this, view);
		DI.getAppComponent().inject(this);

		// Pushes the whole view down by the status bar height. The cast expects the parent to
		// supply FrameLayout params.
		if (padForStatusBar) {
			FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();

			layoutParams.setMargins(0, statusBarHeight, 0, 0);
			view.setLayoutParams(layoutParams);
		}

		tvStoreTitle.setText(getString(R.string.store_picker_toolbar_title, getString(businessProfile.getStoreNamePerNameModel(true, true))));

		int baseColor = styleConstants.COLOR_BASE_DARK.get();

		// Setup Map Viewer
		LinearLayout mapExpanderLayout = view.findViewById(R.id.llMapExpanderLayout);

		mapExpanderLayout.setBackgroundColor(baseColor);

		RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

		setupRecyclerView(recyclerView);

		// Exactly one adapter loader runs. Room mode takes precedence over custom-place mode, and
		// when neither flag is set the default update runs.
		if (dialogForRoomOrders) {
			adapter.updateRoomStores();

			mapExpanderLayout.setVisibility(View.GONE);
			mapContainer.setVisibility(View.GONE);

		} else if (dialogForCustomPlaceOrders) {
			if (preDefinedStores != null && preDefinedStores.length > 0) {
				adapter.setStoresToDisplayForCustomPlace(preDefinedStores);
			} else {
				adapter.updateCustomPlacesStores();
			}
		} else {
			adapter.update();
		}

		// The map and its expander start hidden and are shown again only for the two business ids
		// checked below.
		mapExpanderLayout.setVisibility(View.GONE);
		mapContainer.setVisibility(View.GONE);

		if (businessProfile.businessId == Constants.BIZ_GERMAN_DONER_KEBAB) {
			mapExpanderLayout.setVisibility(View.VISIBLE);
			mapContainer.setVisibility(View.VISIBLE);
		}

		if (businessProfile.businessId == Constants.BIZ_BREWDOG_HOP_DROP) {
			mapExpanderLayout.setVisibility(View.VISIBLE);
			mapContainer.setVisibility(View.VISIBLE);
		}

		// This must run after the adapter has been filled, because it reads the item count that
		// the loaders above produce.
		multipleStoresToShow = adapter.getItemCount() > 1;

		setupToolbar(view, baseColor);

		storeFilterRoot.setVisibility(View.GONE);

		// The map fragment is added as a child 40 ms after the view is created, and mapFragment
		// stays null until then. getMapAsync later calls onMapReady on this fragment.
		view.postDelayed(() -> {
			SupportMapFragment mapFragment = new SupportMapFragment();

			getChildFragmentManager().beginTransaction()
					.add(R.id.mapContainer, mapFragment)
					.commit();

			this.mapFragment = mapFragment;
			this.mapFragment.getMapAsync(this);
		}, 40);

		if (listener != null) {
			listener.onDialogDisplayed();
		}
	}

	/**
	 * The listener hears onDismiss whenever the view is destroyed, both through close and through
	 * other removal of the fragment.
	 */
	@Override public void onDestroyView() {

		if (listener != null) {
			listener.onDismiss();
		}

		super.onDestroyView();
	}

	private void setupToolbar(View view, int baseColor) {
		Toolbar toolbar = view.findViewById(R.id.toolbar);

		toolbar.setBackgroundColor(baseColor);
		toolbar.setNavigationOnClickListener(clickedView -> close());
	}

	/**
	 * Fetches the basket first. If the chosen store's menu group differs from the basket's and the
	 * basket has items, it clears the basket and the item cache before switching; otherwise it
	 * switches at once. The "changeStore" progress entry is removed in both the success and error
	 * callbacks of each call.
	 */
	void postChangeSelectedStoreRequest(Store store) {
		// We require that a basket be cleared if ordering from different menu groups

		progressStack.add(R.string.progress_check_basket, "changeStore");

		ucBasketGet.requestAsync(null).subscribe(basket -> {

			progressStack.remove("changeStore");

			// The comparison uses the injected basket field, not the value passed to the lambda.
			if (store.menuGroupId != this.basket.menuGroupId && this.basket.isNotEmpty()) {
				progressStack.add(R.string.progress_clear_basket, "changeStore");

				ucBasketClear.requestAsync(null).subscribe(response -> {

					progressStack.remove("changeStore");

					// The item cache is cleared only on this path, where the basket was emptied
					// because of a menu-group change.
					itemCache.clear();

					sendChangeStoreRequest(store);

				}, true, () -> progressStack.remove("changeStore"));

			} else {
				sendChangeStoreRequest(store);
			}

		}, false, () -> progressStack.remove("changeStore"));
	}

	/**
	 * Builds a table-service change request from the store id. On success it removes the progress
	 * entry, closes the picker and notifies the listener; on error it only removes the progress
	 * entry.
	 */
	public void sendChangeStoreRequest(Store store) {
		UCUserChangeSelectedStore.RequestWrapper request = UCUserChangeSelectedStore.createRequestForTableService(store.storeId);

		String progressTitle = getString(R.string.progress_selecting_store, getString(businessProfile.getStoreNamePerNameModel(false)));

		progressStack.add(progressTitle, "sendChangeStoreRequest");

		ucUserChangeSelectedStore.requestAsync(request).subscribe(response -> {
			progressStack.remove("sendChangeStoreRequest");

			onStorePicked();
		}, true, () -> progressStack.remove("sendChangeStoreRequest"));
	}

	/**
	 * The picker closes before the listener's onStorePicked is called.
	 */
	void onStorePicked() {
		close();

		if (listener != null) {
			listener.onStorePicked();
		}
	}

	private void setupRecyclerView(RecyclerView recyclerView) {

		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());

		recyclerView.setLayoutManager(layoutManager);

		adapter = new StoreAdapterForTable(getContext(), this);

		recyclerView.setAdapter(adapter);
	}

	//
	// Dialog Functionality
	//

	public interface StorePickerListener {
		void onDialogDisplayed();
		void onDismiss();
		void onStorePicked();
	}

	private @Nullable StorePickerListener listener;
	private FragmentManager fragmentManager;

	/**
	 * Adds the fragment as an ordinary fragment over android.R.id.content with the back-stack name
	 * "storePicker", so Back removes it. The listener may be null. The manager is stored here
	 * because close needs it.
	 */
	public void showDialog(@Nullable StorePickerListener listener, FragmentManager fragmentManager) {
		this.listener = listener;
		this.fragmentManager = fragmentManager;

		fragmentManager.beginTransaction()
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
				.add(android.R.id.content, this)
				.addToBackStack("storePicker")
				.commit();
	}

	/**
	 * Depends on fragmentManager having been set by showDialog. It pops the back-stack entry
	 * synchronously and then dismisses.
	 */
	public void close() {
		fragmentManager.popBackStackImmediate();
		dismiss();
	}

	private GoogleMap map;
	private LatLng userCoords;
	private List<Marker> storeMarkers;
	private SupportMapFragment mapFragment;

	/**
	 * Applies the night map style when the business uses it. It then adds one marker per non-null
	 * store and a "You" marker when the cache holds both of the user's coordinates. Once the pin
	 * image loads it swaps the icons of the store markers, and it expands the map.
	 */
	@Override public void onMapReady(GoogleMap googleMap) {

		map = googleMap;

		if (constants.isNightModeBusiness()) {
			MapStyleOptions style = MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.maps_night_mode);

			map.setMapStyle(style);
		}

		storeMarkers = new ArrayList<>();

		for (Store store : adapter.getTableStores()) {
			if (store == null) continue;

			LatLng storeLocation = new LatLng(store.latitude, store.longitude);

			Marker marker = googleMap.addMarker(new MarkerOptions().position(storeLocation));

			marker.setTitle(store.name);

			storeMarkers.add(marker);
		}

		// Add a marker for the user (if we already have their coordinates)
		if (userDetailsCache.latitude != null && userDetailsCache.longitude != null) {
			// userCoords is set only here. focusMapCamera uses it to choose between fitting the
			// user plus the closest store and fitting every store.
			userCoords = new LatLng(userDetailsCache.latitude, userDetailsCache.longitude);

			googleMap.addMarker(new MarkerOptions().position(userCoords).title("You"));
		}

		// Customize the pin icon
		String pinIconUri = appStyle.imageScaledPaths.get(3);

		// The pin path is taken at index 3 of the scaled image list. Only the markers in
		// storeMarkers get the new icon, so the user marker keeps the default pin, and if the load
		// fails all markers keep it.
		picasso.load(pinIconUri).into(new Target() {
			@Override public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
				for (Marker storeMarker : storeMarkers) {
					BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);

					storeMarker.setIcon(descriptor);
				}
			}

			@Override public void onBitmapFailed(Drawable errorDrawable) { }
			@Override public void onPrepareLoad(Drawable placeHolderDrawable) {}
		});

		// mapExpanded starts false, so this call expands the map.
		onMapExpanderTapped();
	}

	@Override public void onStoreTapped(Store store, boolean byDistance) {

		// When either the store location data or the user location is missing, the user's location
		// is set to the tapped store's coordinates. The cache is updated, and the store change
		// continues, only when that request succeeds. createRequest takes longitude before
		// latitude.
		if (storeCache.hasStoresUserLocationData() == false || userDetailsCache.hasUserLocation() == false) {
			// No location data for the user yet, anchor the user at the store provided
			// by going through the set user location UC.
			progressStack.add(R.string.progress_set_location, "setlocation");

			ucUserSetLocation.requestAsync(UCUserSetLocation.createRequest(store.longitude, store.latitude)).subscribe(success -> {
				// The progress entry is removed whatever the result.
				progressStack.remove("setlocation");
				if (success) {
					userDetailsCache.longitude = store.longitude;
					userDetailsCache.latitude = store.latitude;

					postChangeSelectedStoreRequest(store);
				}
			}, true, () -> progressStack.remove("setlocation"));
		} else {
			// When byDistance is set, a confirmation dialog names the store. Only the positive
			// button continues; Cancel does nothing.
			if (byDistance) {
				DialogHelper.showInfoDialogWithTwoButtons(getContext(),
						getString(R.string.table_order_select_query_distance_title),
						getString(R.string.table_order_select_query_distance_body,
							getString(businessProfile.getStoreNamePerNameModel(false))),
						getString(R.string.table_order_select_query_distance_select_button, store.name),
						getString(R.string.txt_cancel),
						new MaterialDialog.ButtonCallback() {
							@Override
							public void onPositive(MaterialDialog dialog) {
								super.onPositive(dialog);

								postChangeSelectedStoreRequest(store);
							}
						});
			} else {
				postChangeSelectedStoreRequest(store);
			}
		}
	}

	/**
	 * Toggles the map. The arrow image is flipped vertically with scaleY of -1 or 1, and the label
	 * switches between show and hide wording.
	 */
	@OnClick(R.id.llMapExpanderLayout) void onMapExpanderTapped() {
		// Animate the map expansion
		if (mapExpanded) {
			ivArrow.setScaleY(-1);

			animateMapExpansion(1, 0);

			tvLocationName.setText(multipleStoresToShow ?
					R.string.store_picker_show_locations :
					R.string.store_picker_show_location);
		} else {
			ivArrow.setScaleY(1);

			animateMapExpansion(0, 1);

			tvLocationName.setText(multipleStoresToShow ?
					R.string.store_picker_hide_locations :
					R.string.store_picker_hide_location);
		}

		mapExpanded = !mapExpanded;
	}

	/**
	 * Animates the map container's LinearLayout weight from startVal to endVal (0 is collapsed, 1
	 * is expanded) and reapplies the params on every frame. The map fragment is paused when the
	 * animation starts and resumed only when expanding, after which the camera is fitted.
	 */
	private void animateMapExpansion(float startVal, final float endVal) {
		LinearLayout.LayoutParams mapParameters = (LinearLayout.LayoutParams) mapContainer.getLayoutParams();

		ValueAnimator  animator = ValueAnimator.ofFloat(startVal, endVal);

		animator.addUpdateListener(animation -> {
			float v = (float) animation.getAnimatedValue();
			mapParameters.weight = v;
			mapContainer.setLayoutParams(mapParameters);
		});

		animator.addListener(new Animator.AnimatorListener() {
			@Override public void onAnimationStart(Animator animator) {
				mapFragment.onPause();
			}

			@Override public void onAnimationEnd(Animator animator) {
				// When expanding, resume the map fragment and focus the camera
				if (endVal > startVal) {
					if (mapFragment != null) {
						mapFragment.onResume();
					}

					focusMapCamera();
				}
			}

			@Override public void onAnimationCancel(Animator animator) {

			}

			@Override public void onAnimationRepeat(Animator animator) {

			}
		});

		animator.start();
	}

	/**
	 * When the user's coordinates are known, the bounds hold the user and the adapter's closest
	 * store, if there is one. Otherwise the bounds hold every store, and only when the adapter has
	 * items.
	 */
	private void focusMapCamera() {
		LatLngBounds.Builder booksBuilder = new LatLngBounds.Builder();

		if (userCoords != null) {
			booksBuilder.include(userCoords);

			Store store = adapter.getClosestStore();

			if (store != null) {
				booksBuilder.include(new LatLng(store.latitude, store.longitude));
			}

			tryMovingCamera(booksBuilder);
		} else {
			if (adapter.getItemCount() > 0) {
				for (Store store : adapter.getTableStores()) {
					booksBuilder.include(new LatLng(store.latitude, store.longitude));
				}

				tryMovingCamera(booksBuilder);
			}
		}
	}

	/**
	 * Tries paddings of 60, 55 and so on down to 0, which is 13 attempts, and stops at the first
	 * move that does not throw. For example, if 60 and 55 throw but 50 fits, the camera moves once
	 * with padding 50. If every attempt fails, the camera stays where it was.
	 */
	public void tryMovingCamera(LatLngBounds.Builder booksBuilder) {
		boolean failed = true;
		int padding = 60;

		// Retry with smaller padding until the bounds fit the map
		while (failed && padding >= 0) {
			try {
				map.moveCamera(CameraUpdateFactory.newLatLngBounds(booksBuilder.build(), padding));

				failed = false;
			} catch (Exception e) {
				// Ignore
			}

			padding = padding - 5;
		}
	}
}
