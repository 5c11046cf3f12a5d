/*
 * Drives the start screen's location step: it binds the postcode field, location arrow, search
 * button and order-to-table button, turns typed, submitted or GPS-derived locations into
 * UCUserSetLocation requests, and then either picks the best store or runs the table-ordering
 * store choice. Results go back to the hosting activity through the Action callbacks stored by
 * initCallbacks, which default to no-ops. Calls are expected in the order constructor,
 * initCallbacks, attachContext, then initViews, because initViews lays out the screen through
 * invalidateSearchLayout, which reads the attached context. Shared state includes the debounce
 * handler and runnable, the fromSubmittedPostcode flag that suppresses one debounce cycle,
 * oldMenuGroupId, and ProgressStack entries added and removed by string key across the async
 * chains.
 */
package com.garrevio.whitelabel.activities.startactivity;

import android.content.Context;
import android.content.res.Resources;
import android.location.Address;
import android.location.Location;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.KeyboardHider;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.storepicker.StorePickerFragmentForTable;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.AppInterfaceType;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.GeocoderWrapper;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.util.gps.LocationHelper;
import com.garrevio.whitelabel.util.gps.UserLocationCallback;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class LocationFinderPresenter {

    /**
     * Debounce window for typed text: each keystroke cancels the pending runnable and
     * afterTextChanged posts a new one, so onPostcodeInputChanged only sees text that stayed
     * unchanged for 100 ms.
     */
    public static final int ON_TEXT_CHANGED_DELAY_MS = 100;

    private final ActivityBase activity;
    /**
     * Created during construction, so it uses that thread's looper; the debounce runnables run
     * there.
     */
    private          Handler             handler = new Handler();
    /**
     * The pending debounce runnable; it is replaced on each scheduled change and set to null when
     * a submitted postcode skips scheduling.
     */
    private          Runnable            postcodeSubmitRunnable;
    @Inject
    BusinessProfile                      businessProfile;
    @Inject
    Basket                               basket;
    @Inject
    Lazy<StoreCache>                     storeCacheLazy;
    @Inject
    Lazy<BusinessProfile>                businessProfileLazy;
    @Inject
    Lazy<UserDetailsCache>               userDetailsLazy;
    @Inject
    Lazy<UCUserSetLocation>              ucUserSetLocationLazy;
    @Inject
    Lazy<UCUserPickBestStore>            ucUserPickBestStoreLazy;
    /**
     * The direct use cases here serve store switching; ucUserSetLocation is used only by
     * hasMoreThanOneStore, other location requests go through ucUserSetLocationLazy.
     */
    @Inject
    UCBasketClear                        ucBasketClear;
    @Inject
    UCBasketGet                          ucBasketGet;
    @Inject
    UCUserChangeSelectedStore            ucUserChangeSelectedStore;
    @Inject
    UCUserSetLocation                    ucUserSetLocation;
    /**
     * Shared progress indicator; entries are added and removed by string keys such as "gps",
     * "findStores", "setlocation", "changeStore" and "sendChangeStoreRequest", so each add needs a
     * matching remove on every exit path.
     */
    @Inject
    ProgressStack                        progressStack;
    @Inject
    ItemCache                            itemCache;
    @Inject
    Lazy<GeocoderWrapper>                geocoderWrapperLazy;
    @Inject
    Lazy<Analytics>                      analyticsLazy;
    @Inject
    Lazy<Basket>                         basketLazy;
    @Inject
    StoreHelper                          storeHelper;

    /**
     * Activity-supplied callbacks; the constructor gives each a no-op so calls made before
     * initCallbacks do nothing instead of throwing.
     */
    private Action1<LoadingProgress> onSetLoadingProgress;
    private Action1<String>              onPostcodeInputChanged;
    private Action1<Action0>             onSetOnSessionRestored;
    private Action2<UCUserPickBestStore.Outcome, Boolean>      onBestStoreSelected;
    private Action0                      onStorePicked;
    private Action0                      onRequestLayoutReset;
    private Action0                      onPlaceCollectionOrder;

    @BindView(R.id.guideline)
    Guideline guideline;

    @BindView(R.id.tvFindNearestTakeaway)
    TextView tvFindNearestTakeaway;

    @BindView(R.id.etPostcode)
    EditTextSimple etPostcode;

    @BindView(R.id.ivLocationArrow)
    ImageViewStyled ivLocationArrow;

    @BindView(R.id.cbSearch)
    Button cbSearch;

    @BindView(R.id.cbOrderToYourTable)
    Button cbOrderToYourTable;

    @BindView(R.id.tvOrDivider)
    TextView              tvOrDivider;
    private final Resources res;

    /**
     * Records previous menu group, before changing location
     */
    private int                   oldMenuGroupId = 0;
    private Context               context;
    /**
     * Set by onSubmitPostcode just before it writes the field, so the resulting afterTextChanged
     * skips scheduling a debounce callback; that callback clears the flag again.
     */
    private boolean               fromSubmittedPostcode;

    /**
     * Arrow is shown up to 20 characters of input; a 21st character hides it so long full-address
     * text has room.
     */
    private static final int LOCATION_ARROW_HIDE_ON_CHAR_COUNT = 20;

    public LocationFinderPresenter(ActivityBase activity) {
        // Injection runs first so injected fields are ready before anything else touches them.
        DI.getAppComponent().inject(this);
        this.activity = activity;
        this.res = activity.getResources();
        fromSubmittedPostcode = false;

        onSetLoadingProgress = progress -> {
        };
        onPostcodeInputChanged = s -> {
        };
        onSetOnSessionRestored = action -> {
        };

        onBestStoreSelected = (pairData, onSubmittedPostcode) -> {
        };
        onStorePicked = () -> {};
        onRequestLayoutReset = () -> {};
        onPlaceCollectionOrder = () -> {};
    }

    /**
     * Use this method to initialise the callbacks with variables stored in specific 'Activity'
     *
     * @param onSetLoadingProgress   For when trying to change loading progress state of the activity screen
     * @param onPostcodeInputChanged For when text is typed into the postcode field.
     * @param onSetOnSessionRestored Call after the user session is restored
     * @param outcomeConsumer
     * @param onStorePickedCallback
     * @param onRequestLayoutReset
     * @param onPlaceCollectionOrder
     */

    public void initCallbacks(Action1<LoadingProgress> onSetLoadingProgress,
                              Action1<String> onPostcodeInputChanged,
                              Action1<Action0> onSetOnSessionRestored,
                              Action2<UCUserPickBestStore.Outcome, Boolean> outcomeConsumer,
                              Action0 onStorePickedCallback,
                              Action0 onRequestLayoutReset,
                              Action0 onPlaceCollectionOrder) {

        // Replaces every callback at once; passing null for any of them would make its later call
        // throw.
        this.onSetLoadingProgress = onSetLoadingProgress;
        this.onPostcodeInputChanged = onPostcodeInputChanged;
        this.onSetOnSessionRestored = onSetOnSessionRestored;
        this.onBestStoreSelected = outcomeConsumer;
        this.onStorePicked = onStorePickedCallback;
        this.onRequestLayoutReset = onRequestLayoutReset;
        this.onPlaceCollectionOrder = onPlaceCollectionOrder;
    }

    /**
     * Context is read for display density in invalidateSearchLayout and for strings in
     * sendChangeStoreRequest, so it must be set before initViews or any store change.
     */
    public void attachContext(Context context){
        this.context = context;
    }

    /**
     * Replaces only the store-picked callback, leaving the others set by initCallbacks untouched.
     */
    public void onStorePickedCallback(Action0 onStorePickedCallback){
        this.onStorePicked = onStorePickedCallback;
    }

    public void initViews(View view, String prefillPostcode) {
        // Binds the @BindView fields to children of the given view; every method touching those
        // views depends on this having run.
        ButterKnife.bind(this, view);

        // This local shadows the injected field for the rest of the method, including inside the
        // text watcher.
        BusinessProfile businessProfile = businessProfileLazy.get();

        // Full-address businesses get a generic prompt; otherwise the prompt is formatted with the
        // business's store naming.
        if(businessProfile.useFullAddressStoreSearch())
        {
            tvFindNearestTakeaway.setText(R.string.startup_enter_your_full_location);
        } else
        {
            tvFindNearestTakeaway
                    .setText(res.getString(R.string.startup_find_nearest,
                                           res.getString(businessProfile.getStoreNamePerNameModel(false))));
        }

        String postcodeHint = businessProfile.getPostcodeFieldHint(res);
        etPostcode.setHint(postcodeHint, true);
        if (prefillPostcode != null) {
            etPostcode.setText(prefillPostcode);
        }

        KeyboardHider keyboardHider = new KeyboardHider(activity);
        keyboardHider.setupKeyboardHidingFor(etPostcode);
        // Listener returns false so the IME action stays unconsumed and default handling still
        // runs after the search starts.
        etPostcode.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSearchForPostcode();
            }
            return false;
        });

        etPostcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               // Runs before afterTextChanged, cancelling any debounce callback still pending from
               // earlier typing.
               handler.removeCallbacks(postcodeSubmitRunnable);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String textInput = s.toString();
                // Arrow visibility is refreshed on every change because it depends on the text
                // length.
                invalidateLocationArrow();

                // Skips exactly one change: the setText done by onSubmitPostcode, which would
                // otherwise echo the submitted text back to onPostcodeInputChanged.
                if (fromSubmittedPostcode) {
                    fromSubmittedPostcode = false;
                    postcodeSubmitRunnable = null;
                    return;
                }

                // Debounced suggestions only run in full-address mode with a non-empty Places API
                // key; in postcode mode typing triggers nothing until search.
                if (businessProfile.useFullAddressStoreSearch() && businessProfile.getGooglePlacesApiKey() != null
                            && businessProfile.getGooglePlacesApiKey().length() > 0) {
                    // Captures the text of this change, so the value delivered 100 ms later is the
                    // one typed at that moment.
                    postcodeSubmitRunnable = () -> LocationFinderPresenter.this.onPostcodeInputChanged.call(textInput);

                    handler.postDelayed(postcodeSubmitRunnable, ON_TEXT_CHANGED_DELAY_MS);
                }
            }
        });

        // Full addresses keep mixed case with word capitals; postcodes are forced to upper case by
        // an input filter.
        if (businessProfile.useFullAddressStoreSearch()) {
            etPostcode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        } else {
            etPostcode.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        }

        ivLocationArrow.setCustomIcon(R.drawable.vector_location, true);
        ivLocationArrow.setOnClickListener(v -> onLocationArrowTapped());

        String finalButtonText = businessProfile.postcodeSearchButton;
        String defaultSearchInfo = res.getString(R.string.startup_search);

        // Falls back to the default search label when the business sets no button text or an empty
        // one.
        cbSearch.setText(finalButtonText == null || finalButtonText.isEmpty() ? defaultSearchInfo : finalButtonText);
        cbSearch.setOnClickListener(v -> onSearchForPostcode());

        tvOrDivider.setText(R.string.startup_or);

        String orderToYourTableText = res.getString(R.string.startup_order_to_your_table,
                                                    res.getString(businessProfile.getTableNamePerNameModel(true)));

        // For two specific business ids from Constants the table button uses the generic
        // place-your-order label.
        if (businessProfileLazy.get().businessId == Constants.BIZ_MANOR_VIEW || businessProfileLazy.get().businessId == Constants.BIZ_ORDER_WITH_JO) {
            orderToYourTableText = res.getString(R.string.txt_place_your_order);
        }

        cbOrderToYourTable.setText(orderToYourTableText);
        cbOrderToYourTable.setOnClickListener(v -> onOrderToYourTableTapped());

        // resetLayout sets visibility from the stores' capabilities first;
        // adjustIfOnlyCollectionAvailable then overrides it, so swapping these calls would undo
        // the collection-only layout.
        resetLayout();
        adjustIfOnlyCollectionAvailable();
    }

    /**
     * Applies only when the cache holds exactly one store that offers collection but neither
     * delivery nor table ordering; the search controls are hidden and the table button is
     * repurposed to start a collection order.
     */
    private void adjustIfOnlyCollectionAvailable() {
        List<Store> storeList = storeCacheLazy.get().getStores();
        if (storeList.size() == 1) {
            final Store store = storeList.get(0);
            if (!store.hasDeliveries && !store.hasOrderToTable && store.hasCollections) {
                cbSearch.setVisibility(View.GONE);
                ivLocationArrow.setVisibility(View.GONE);
                etPostcode.setVisibility(View.GONE);
                tvFindNearestTakeaway.setVisibility(View.GONE);

                cbOrderToYourTable.setVisibility(View.VISIBLE);
                tvOrDivider.setVisibility(View.GONE);

                cbOrderToYourTable.setText(res.getText(R.string.txt_place_your_order));
                // Replaces the table-ordering click listener set in initViews, so the button no
                // longer triggers a GPS lookup.
                cbOrderToYourTable.setOnClickListener(view -> placeCollectionOrder(store));
            }
        }
    }

    private void placeCollectionOrder(Store store) {
        // Uses the store's own postcode as the user location, with the first-time flag passed as
        // false.
        UCUserSetLocation.Request request = UCUserSetLocation.createRequest(store.postCode, false);

        onSetLoadingProgress.call(LoadingProgress.STARTED);
        ucUserSetLocationLazy
                .get()
                .requestAsync(request)
                .subscribe(success -> {
                            // On success progress is left as STARTED and the activity's collection
                            // callback takes over; a false result resets it to NONE.
                            if (success) {
                                onPlaceCollectionOrder.call();
                            } else {
                                onSetLoadingProgress.call(LoadingProgress.NONE);
                            }
                        },
                        true,
                        () -> onSetLoadingProgress.call(LoadingProgress.NONE));
    }


    /**
     * Use to reset the layout to it's starting position and remove any input the user may have entered
     */
    public void resetLayout() {
        // Clearing the text fires the text watcher, which cancels any pending debounce and
        // recomputes the arrow before visibility is recalculated below.
        Util.hideKeyboard(activity, etPostcode);
        etPostcode.setText("");
        etPostcode.clearFocus();

        invalidateSearchLayout();

        invalidateOrderToTableLayout();
    }

    /**
     * Returns false only when no store offers collection or delivery yet some store offers table
     * ordering, so a table-only business hides the postcode search.
     */
    private boolean shouldShowSearchLayout(List<Store> storeList) {
        return !storeHelper.hasCollectionOrDelivery(storeList)
               && storeHelper.hasOrderToTable(storeList)
                ? false
                : true;
    }

    private void invalidateLocationArrow() {

        // Field must exist, be visible and hold at most 20 characters; for example 21 characters
        // hide the arrow, and a hidden field hides it regardless of length.
        boolean showArrow = this.etPostcode != null
                            && this.etPostcode.getVisibility() == View.VISIBLE
                            && this.etPostcode.getText().toString().length() <= LOCATION_ARROW_HIDE_ON_CHAR_COUNT;

        this.ivLocationArrow.setVisibility(showArrow ? View.VISIBLE : View.GONE);
    }

    private void invalidateSearchLayout() {

        final List<Store> storeList = storeCacheLazy.get().getStores();
        final boolean     showSearch = shouldShowSearchLayout(storeList);

        if (this.tvFindNearestTakeaway != null) {
            this.tvFindNearestTakeaway.setVisibility(showSearch
                    ? View.VISIBLE
                    : View.GONE);
        }

        // Top guideline depends on screen density: 320 to 480 dpi inclusive gives 0.20, exactly
        // 240 gives 0.0, 213 to 239 gives 0.20, and any other density leaves the layout's own
        // value.
        int densityDpi = context.getResources().getDisplayMetrics().densityDpi;

        if (isBetween(densityDpi, 320, 480)) {
            guideline.setGuidelinePercent(0.20f);
        } else if (densityDpi == 240) {
            guideline.setGuidelinePercent(0.0f);
        } else if (isBetween(densityDpi, 213, 240)) {
            guideline.setGuidelinePercent(0.20f);
        }

        if (this.etPostcode != null) {
            this.etPostcode.setVisibility(showSearch
                    ? View.VISIBLE
                    : View.GONE);
        }

        // Refreshed after the field's visibility changes, because the arrow follows the field's
        // visibility.
        this.invalidateLocationArrow();

        if (this.cbSearch != null) {
            this.cbSearch.setVisibility(showSearch
                    ? View.VISIBLE
                    : View.GONE);
        }
    }

    private void invalidateOrderToTableLayout() {

        List<Store> storeList = storeCacheLazy.get().getStores();
        boolean     showSearch = shouldShowSearchLayout(storeList);
        // Divider and table button depend on whether any cached store offers table ordering.
        boolean     hasTable = storeHelper.hasOrderToTable(storeList);

        if (this.tvOrDivider != null) {
            // When the table button is bound, the setting below replaces this one, so the
            // divider's final state then follows hasTable alone.
            this.tvOrDivider.setVisibility(hasTable && showSearch
                    ? View.VISIBLE
                    : View.INVISIBLE);
        }

        if (this.cbOrderToYourTable != null) {
            this.cbOrderToYourTable.setVisibility(hasTable
                    ? View.VISIBLE
                    : View.GONE);
            this.tvOrDivider.setVisibility(hasTable
                    ? View.VISIBLE
                    : View.GONE);
        }

        //if display type is list or order method, hide table information
        if (businessProfile.appInterfaceType == AppInterfaceType.STORE_LIST
                || businessProfile.appInterfaceType == AppInterfaceType.ORDER_METHOD && this.cbOrderToYourTable != null) {
            this.cbOrderToYourTable.setVisibility(View.GONE);
            this.tvOrDivider.setVisibility(View.GONE);
        }
    }

    public void onSearchForPostcode() {

        // Searches whatever the field currently holds, whether typed, prefilled or written by the
        // location arrow.
        String postcode = getCurrentPostcodeInput();

        searchForPostcode(postcode, false);
    }

    public void onSubmitPostcode(String postcode, boolean onSubmittedPostcode) {
        // Flag is raised before setText so the text watcher skips the debounce for this
        // programmatic change.
        this.fromSubmittedPostcode = true;
        etPostcode.setText(postcode);
        // onSubmittedPostcode is carried through to onBestStoreSelected so the activity can tell a
        // submitted suggestion from a manual search.
        searchForPostcode(postcode, onSubmittedPostcode);
    }

    private void searchForPostcode(String postcode, boolean onSubmittedPostcode) {
        // Empty input shows a toast; otherwise the length check ignores all whitespace, so with a
        // minimum of 5, "SW 1" counts as 3 and shows the too-short dialog while "SW1A 1AA" counts
        // as 7 and proceeds.
        if (postcode.length() > 0) {
            int minimumPostcodeLength = businessProfileLazy.get().getMinimumPostcodeLength();

            if (postcode.replaceAll("\\s+", "").length() < minimumPostcodeLength) {
                // getResID picks between the UK, CA and US variants of the message.
                int title = businessProfileLazy.get()
                        .getResID(R.string.startup_postcode_too_short_UK,
                                R.string.startup_postcode_too_short_CA,
                                R.string.startup_postcode_too_short_US);

                int bodyId = businessProfileLazy.get()
                        .getResID(R.string.startup_postcode_too_short_body_UK,
                                R.string.startup_postcode_too_short_body_CA,
                                R.string.startup_postcode_too_short_body_US);
                activity.showInfoDialog(title, bodyId, null);

            } else {
                // Treated as first time when startup was not triggered by a notification.
                final boolean isFirstTime = !userDetailsLazy.get().hasNotificationTriggeredStartUp();

                UCUserSetLocation.Request postcodeRequest = UCUserSetLocation.createRequest(postcode, isFirstTime);
                userLocationSetup(postcodeRequest, onSubmittedPostcode);
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.startup_search_field_empty), Toast.LENGTH_SHORT).show();
        }

        // Logged for every search attempt, including empty and too-short input.
        analyticsLazy.get().actionHit("search_stores_with_postcode");
    }

    @SuppressWarnings("MissingPermission")
    private void findLocation(LocationResultListener locationResultListener) {

        new LocationHelper(activity, new UserLocationCallback() {
            @Override
            public void onUserLocationObtained(Location location) {

                // Geocoding runs on the io scheduler and results come back on the main thread,
                // where the listener touches views.
                Single.fromCallable(() -> {
                    return geocoderWrapperLazy.get().geocodeLocation(location);
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(addresses -> {
                            // Each callback path removes the "gps" progress entry before
                            // reporting, so the indicator clears whatever the outcome.
                            progressStack.remove("gps");
                            locationResultListener.onAddressesFound(addresses);
                        }, throwable -> {
                            Timber.e(throwable, "error occurred during geocoding from location");
                            progressStack.remove("gps");
                            locationResultListener.onError();
                        });
            }

            @Override
            public void onLocationUpdateFail() {
                progressStack.remove("gps");
                locationResultListener.onError();
            }

            @Override
            public void onGPSDisabled() {
                progressStack.remove("gps");
                locationResultListener.onError();
            }

            @Override
            public void onGPSUsageDenied() {
                progressStack.remove("gps");
                locationResultListener.onError();
            }

            @Override
            public void onApproximateGranted() {
                progressStack.remove("gps");
                locationResultListener.onApproximateGranted();
            }
        });

        // Logged for every location lookup, independent of its outcome.
        analyticsLazy.get().actionHit("search_stores_using_location");
    }

    private void onLocationArrowTapped() {
        findLocation(new LocationResultListener() {
            @Override
            public void onAddressesFound(List<Address> addresses) {
                // Only the first geocoded address is used; a null or empty result does nothing.
                if (addresses != null && addresses.size() > 0) {
                    final Address address = addresses.get(0);

                    String postcode = address.getPostalCode();
                    // Written without raising fromSubmittedPostcode, so in full-address mode this
                    // text also goes through the debounce.
                    etPostcode.setText(postcode);

                    // Coordinates take priority; note the request factory takes longitude before
                    // latitude.
                    if (address.hasLatitude() && address.hasLongitude()) {
                        UCUserSetLocation.Request latLngRequest = UCUserSetLocation.createRequest(address.getLongitude(),
                                                                                                  address.getLatitude());
                        userLocationSetup(latLngRequest, false);

                    } else {
                        int minimumPostcodeLength = businessProfileLazy.get().getMinimumPostcodeLength();

                        // Without coordinates, a postcode shorter than the minimum (whitespace
                        // ignored) is treated as approximate and explained in a dialog; otherwise
                        // the field text is searched as if typed.
                        if (postcode != null && postcode.replaceAll("\\s+", "").length() < minimumPostcodeLength) {
                            int title = businessProfileLazy.get()
                                    .getResID(R.string.startup_approximate_postcode_UK,
                                            R.string.startup_approximate_postcode_CA,
                                            R.string.startup_approximate_postcode_US);

                            int bodyId = businessProfileLazy.get()
                                    .getResID(R.string.startup_approximate_postcode_body_UK,
                                            R.string.startup_approximate_postcode_body_CA,
                                            R.string.startup_approximate_postcode_body_US);
                            activity.showInfoDialog(title, bodyId, null);

                        } else {
                            LocationFinderPresenter.this.onSearchForPostcode();
                        }
                    }
                }
            }

            // Lookup failures and approximate-only permission are ignored for the arrow; the user
            // can still type a postcode.
            @Override
            public void onError() {

            }

            @Override
            public void onApproximateGranted() {

            }
        });
    }

    /**
     * Starts the table-ordering flow from the device location; addresses without coordinates stop
     * the flow silently.
     */
    public void onOrderToYourTableTapped() {
        findLocation(new LocationResultListener() {
            @Override
            public void onAddressesFound(List<Address> addresses) {
                if (addresses != null && addresses.size() > 0) {
                    final Address address = addresses.get(0);

                    if (address.hasLatitude() && address.hasLongitude()) {
                        userLocationSetupOrderToTable(address.getLongitude(), address.getLatitude());
                    }
                }
            }

            @Override
            public void onError() {
                // On failure or approximate permission, stale store distance data is cleared and
                // the store choice proceeds without a user location.
                LocationFinderPresenter.this.storeCacheLazy.get().clearStoreUserLocationData();
                LocationFinderPresenter.this.onOrderToTableLocationProcessed();
            }

            @Override
            public void onApproximateGranted() {
                LocationFinderPresenter.this.storeCacheLazy.get().clearStoreUserLocationData();
                LocationFinderPresenter.this.onOrderToTableLocationProcessed();
            }
        });
    }

    /**
     * Use this method when using this Presenter in Table Service / Click & Collection implementations for when selecting a Store to proceed with Ordering
     * This method performs the check if a basket already exists on another store before selecting the currently targeted store
     *
     * @param selectedStore
     */
    public void selectStoreForTableOrdering(Store selectedStore) {

        UserDetailsCache userDetailsCache = userDetailsLazy.get();

        // Store's coordinates become the user's location before the basket check and store switch.
        userDetailsCache.longitude = selectedStore.longitude;
        userDetailsCache.latitude = selectedStore.latitude;

        postChangeSelectedStoreRequest(selectedStore);
    }

    private void userLocationSetup(UCUserSetLocation.Request postcodeRequest, final boolean onSubmittedPostcode) {
        // Progress is STARTED before the async request; a false result or the trailing action
        // resets it to NONE.
        onSetLoadingProgress.call(LoadingProgress.STARTED);

        ucUserSetLocationLazy
                .get()
                .requestAsync(postcodeRequest)
                .subscribe(success -> {

                    if (success) {
                        // If the session is already restored the best-store step runs now;
                        // otherwise it is handed to the activity to run once restoration
                        // completes.
                        if (StartupChecklist.restoreSession) {
                            onUserLocationProcessed(onSubmittedPostcode);

                        } else {
                            onSetOnSessionRestored.call(() -> {
                                onUserLocationProcessed(onSubmittedPostcode);
                            });
                        }
                    } else {
                        onSetLoadingProgress.call(LoadingProgress.NONE);
                    }
                }, true, () -> onSetLoadingProgress.call(LoadingProgress.NONE));
    }

    /**
     * Unlike userLocationSetup, this does not mark progress STARTED; the raw success value goes to
     * outcomeAction.
     */
    public void setUserLocationForClickAndCollect(String postcode, Action1<Boolean> outcomeAction) {
        Boolean isFirst = !userDetailsLazy.get().hasNotificationTriggeredStartUp();
        UCUserSetLocation.Request postcodeRequest = UCUserSetLocation.createRequest(postcode, isFirst);

        ucUserSetLocationLazy
                .get()
                .requestAsync(postcodeRequest)
                .subscribe(success -> {
                            outcomeAction.call(success);
                        },
                        true, () -> onSetLoadingProgress.call(LoadingProgress.NONE));
    }

    private void userLocationSetupOrderToTable(double longitude, double latitude) {

        String progressMessage = res.getString(R.string.progress_find_stores,
                res.getString(businessProfileLazy.get().getStoreNamePerNameModel(true, true)));

        // "findStores" is removed on every result, success or not, and by the trailing action.
        progressStack.add(progressMessage, "findStores");

        ucUserSetLocationLazy
                .get()
                .requestAsync(UCUserSetLocation.createRequest(longitude, latitude))
                .subscribe(success -> {

                    progressStack.remove("findStores");

                    if (success) {
                        // Coordinates are saved to the user cache only after the request succeeds.
                        userDetailsLazy.get().longitude = longitude;
                        userDetailsLazy.get().latitude = latitude;

                        if (StartupChecklist.restoreSession) {
                            onOrderToTableLocationProcessed();

                        } else {
                            onSetOnSessionRestored.call(() -> {
                                onOrderToTableLocationProcessed();
                            });
                        }
                    }
                }, true, () -> progressStack.remove("findStores"));

        // Runs right after subscribing, without waiting for the request.
        Util.hideKeyboard(activity, etPostcode);
    }

    private void onUserLocationProcessed(final boolean onSubmittedPostcode) {
        // Menu group is recorded before the best store is picked, since picking may change it.
        if (businessProfileLazy.get().useMenuGroups) {
            oldMenuGroupId = basketLazy.get().menuGroupId;
        }
        ucUserPickBestStoreLazy
                .get()
                .requestAsync(null)
                .subscribe(outcome -> {

                            // Progress finishes here unless the outcome says the postcode is
                            // covered by collection, in which case the activity's outcome handler
                            // owns the progress state.
                            if ((outcome == null || !outcome.postcodeCoveredByCollection)) {
                                onSetLoadingProgress.call(LoadingProgress.FINISHED);
                            }
                            // Called for every outcome, including null, so the activity must
                            // handle a missing outcome.
                            onBestStoreSelected.call(outcome, onSubmittedPostcode);
                        },
                        true,
                        () -> onSetLoadingProgress.call(LoadingProgress.NONE));
    }

    private void onOrderToTableLocationProcessed() {

        OrderMethod orderMethod = this.storeCacheLazy.get().orderMethod;

        // A missing order method defaults to TABLE and is written back to the cache so later steps
        // see it too.
        if (orderMethod == null) {
            this.storeCacheLazy.get().orderMethod = OrderMethod.TABLE;
            orderMethod = OrderMethod.TABLE;
        }

        StorePickerFragmentForTable storePickerFragment = new StorePickerFragmentForTable();
        storePickerFragment.padForStatusBar();


        // Evaluating the decision also starts the store switch when exactly one store fits, so
        // AUTO_SELECT needs no further action here beyond recording the menu group.
        switch (hasMoreThanOneStore(orderMethod)) {
            case SHOW_DIALOG:

                // Room and custom-place orders switch the picker to their dialog variant; TABLE
                // keeps the default.
                switch (orderMethod) {
                    case ROOM_ORDER:
                        storePickerFragment.setDialogForRoomOrders();
                        break;
                    case CUSTOM_PLACE_ORDER:
                        storePickerFragment.setDialogForCustomPlaceOrders();
                        break;
                }
                if(businessProfileLazy.get().useMenuGroups) {
                    oldMenuGroupId = basketLazy.get().menuGroupId;
                }
                storePickerFragment.showDialog(new StorePickerFragmentForTable.StorePickerListener() {
                    @Override
                    public void onStorePicked() {
                        onStorePicked.call();
                    }

                    @Override
                    public void onDialogDisplayed() {
                        // Picker appearing asks the activity to reset its layout behind the
                        // dialog.
                        onRequestLayoutReset.call();
                    }

                    @Override
                    public void onDismiss() {

                    }
                }, activity.getSupportFragmentManager());
                break;
            case AUTO_SELECT:
                if (businessProfileLazy.get().useMenuGroups) {
                    oldMenuGroupId = basketLazy.get().menuGroupId;
                }
                break;
            case ON_HOLIDAY:

                String menuUnavailable = activity.getString(R.string.menu_currently_unavailable);

                //set the default message as 'Menu is Currently Unavailable'
                String holidayMessage = menuUnavailable;

                //check if any of the stores are on holidays and set that as the holiday message
                String anyHolidayMessage = storeHelper.getAnyHolidayMessage(storeCacheLazy.get().getStores());
                if(null != anyHolidayMessage){
                    holidayMessage = anyHolidayMessage;
                }

                String finalMessage = holidayMessage;
                activity.showDismissableInfoDialog(activity.getString(R.string.startup_availability_closed),
                                                    finalMessage,
                                                    null);
                break;
        }
    }

    /**
     * Result of hasMoreThanOneStore, consumed by onOrderToTableLocationProcessed.
     */
    private enum storeDecision {SHOW_DIALOG, AUTO_SELECT, ON_HOLIDAY}

    /**
     * Despite the name, this decides what to do with the stores usable for the given order method.
     * Stores on holiday are skipped. No open match, including every store being on holiday, gives
     * ON_HOLIDAY, more than one open match gives SHOW_DIALOG, and otherwise it starts selection of
     * the single match and returns AUTO_SELECT.
     */
    private storeDecision hasMoreThanOneStore(OrderMethod orderMethod) {

        StoreCache     storeCache = storeCacheLazy.get();
        UserDetailsCache userCache = userDetailsLazy.get();
        List<Store>      stores;
        // Stores are ordered by distance when distances are available, otherwise by name, so with
        // several matches the list order follows that choice.
        if (storeHelper.areStoreDistancesAvailable(storeCache.getStores())) {
            stores = storeCache.getStoresByDistance();

        } else {
            stores = storeCache.getStoresByName();
        }

        List<Store> openStores = new ArrayList<>();

        for (Store store : stores) {
            if (storeHelper.isOnHoliday(store)) {
                continue;
            }

            // Only TABLE and ROOM_ORDER can add stores, so any other order method ends with an
            // empty list and ON_HOLIDAY; each also requires the store not to hide that option.
            if (orderMethod == OrderMethod.TABLE && store.hasOrderToTable && !store.hideOrderToTable) {
                openStores.add(store);

            } else if (orderMethod == OrderMethod.ROOM_ORDER && store.hasRoomOrdering && !store.hideTableOrderToRoom) {
                openStores.add(store);
            }
        }

        // Example: three stores, one on holiday and two with visible table ordering, gives
        // SHOW_DIALOG; one matching store gives AUTO_SELECT.
        if (openStores.size() == 0) {
            return storeDecision.ON_HOLIDAY;

        } else if (openStores.size() > 1) {
            return storeDecision.SHOW_DIALOG;

        } else {
            Store store = openStores.get(0);

            // No location data present, so set the location from the store first
            if (!storeCache.hasStoresUserLocationData() || !userCache.hasUserLocation()) {
                // The store's coordinates are sent as the user location first; the store switch
                // only continues if that request succeeds.
                progressStack.add(R.string.progress_set_location, "setlocation");

                ucUserSetLocation
                        .requestAsync(UCUserSetLocation.createRequest(store.longitude, store.latitude))
                        .subscribe(success -> {

                                    if (success) {
                                        progressStack.remove("setlocation");

                                        userCache.longitude = store.longitude;
                                        userCache.latitude = store.latitude;
                                        postChangeSelectedStoreRequest(store);
                                    }
                                },
                                true,
                                () -> progressStack.remove("setlocation"));

            } else {
                postChangeSelectedStoreRequest(store);
            }
        }

        // Returned as soon as selection starts; the async requests above finish later.
        return storeDecision.AUTO_SELECT;
    }

    /**
     * Checks the basket before switching stores: a non-empty basket on a different menu group is
     * cleared along with the item cache first, since its items belong to the old menu.
     */
    void postChangeSelectedStoreRequest(Store store) {
        progressStack.add(R.string.progress_check_basket, "changeStore");

        ucBasketGet.requestAsync(null).subscribe(basket -> {
            progressStack.remove("changeStore");

            // Compares against the injected basket, not the fetched value passed into this lambda.
            if (store.menuGroupId != this.basket.menuGroupId && this.basket.isNotEmpty()) {
                // Key "changeStore" was just removed, so re-adding it reuses the same key for the
                // clearing step.
                progressStack.add(R.string.progress_clear_basket, "changeStore");

                ucBasketClear.requestAsync(null).subscribe(nil -> {
                    progressStack.remove("changeStore");

                    itemCache.clear();
                    sendChangeStoreRequest(store);
                }, true, () -> progressStack.remove("changeStore"));

            } else {
                sendChangeStoreRequest(store);
            }

        }, false, () -> progressStack.remove("changeStore"));
    }

    /**
     * Needs attachContext for the progress text; onStorePicked runs whatever success value comes
     * back.
     */
    public void sendChangeStoreRequest(Store store) {
        UCUserChangeSelectedStore.RequestWrapper changeStoreRequest = UCUserChangeSelectedStore.createRequestForTableService(store.storeId);

        String progressMessage = context.getResources()
                .getString(R.string.progress_selecting_store,
                           context.getResources().getString(businessProfile.getStoreNamePerNameModel(false)));
        progressStack.add(progressMessage, "sendChangeStoreRequest");

        ucUserChangeSelectedStore.requestAsync(changeStoreRequest).subscribe(success -> {
            progressStack.remove("sendChangeStoreRequest");
            onStorePicked.call();
        }, true, () -> progressStack.remove("sendChangeStoreRequest"));
    }

    public String getCurrentPostcodeInput() {
        return etPostcode.getText().toString();
    }

    /**
     * Programmatic write without raising fromSubmittedPostcode, so the text watcher treats it like
     * typing.
     */
    public void updatePostcodeFieldInput(String input){
        etPostcode.setText(input);
    }

    public void setLoadingProgress(LoadingProgress progressState) {
        // STARTED makes the table controls INVISIBLE, keeping their space so the layout does not
        // jump; FINISHED removes them with GONE; any other state recomputes them from the stores.
        if (progressState == LoadingProgress.STARTED) {
            Util.hideKeyboard(activity, etPostcode);

            etPostcode.clearFocus();
            tvOrDivider.setVisibility(View.INVISIBLE);

            cbOrderToYourTable.setVisibility(View.INVISIBLE);
        } else if (progressState == LoadingProgress.FINISHED) {
            tvOrDivider.setVisibility(View.GONE);
            cbOrderToYourTable.setVisibility(View.GONE);
        } else {
            invalidateOrderToTableLayout();
        }
    }

    /**
     * Inclusive at both ends: 320 and 480 are between 320 and 480, 481 is not.
     */
    private boolean isBetween(float toEval, float lowerLimit, float upperLimit) {
        return (toEval == lowerLimit) || (toEval == upperLimit) || ((toEval > lowerLimit && toEval < upperLimit));
    }

    public void onResume(CompositeSubscription compositeSubscription) {
    }

    /**
     * Outcome of findLocation: onAddressesFound receives geocoded addresses on the main thread,
     * onError covers geocoding, update, disabled-GPS and denied-permission failures, and
     * onApproximateGranted reports approximate-only permission.
     */
    interface LocationResultListener {
        void onAddressesFound(List<Address> addressList);

        void onApproximateGranted();

        void onError();
    }


}
