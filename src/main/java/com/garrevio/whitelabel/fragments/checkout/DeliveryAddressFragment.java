/*
 * Collects the delivery address during checkout, checks it, and then moves on to order-time
 * selection. The address fields can be filled from the cached delivery details, the billing
 * address, a GPS fix turned into an address, a saved member address, a postcode lookup, or Google
 * Places suggestions. Continuing takes a fixed path: checkFields, then
 * sendUserLocationSetupRequest, which sets the location from the postcode and checks the store and
 * minimum spend, then sendBasketUpdateRequest, then continueToNextFragment. The fields
 * deliveryCostOld and deliveryStoreIdOld are captured before the location request and compared
 * after the two async responses.
 */
package com.garrevio.whitelabel.fragments.checkout;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.KeyboardHider;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.addresses.AddressLookupHelper;
import com.garrevio.whitelabel.fragments.addresses.AddressResultsDialogHelper;
import com.garrevio.whitelabel.fragments.addresses.AddressesLookupAdapter;
import com.garrevio.whitelabel.fragments.autocompleteplaces.AutocompletePlaceAdapter;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.checkout.ordertime.OrderTimeFragment;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddress;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.basket.DeliveryInformation;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.StoreUserLocationData;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.AutoCompleteUtil;
import com.garrevio.whitelabel.util.GeocoderWrapper;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.gps.LocationHelper;
import com.garrevio.whitelabel.util.gps.UserLocationCallback;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.GrayToggleButton;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class DeliveryAddressFragment extends FragmentBase {
    /**
     * Progress tag shared by the location request and the basket address request. Each one adds
     * and removes its progress entry under this same tag.
     */
    private final String PTAG = "delivery";
    @Inject Constants constants;
    @Inject BusinessProfile businessProfile;
    @Inject UserDetailsCache userDetailsCache;
    @Inject UCGetMemberDeliveryAddresses ucGetMemberDeliveryAddresses;
    @Inject MemberDeliveryAddressesCache addressesCache;
    @Inject UCBasketSetAddress ucBasketSetAddress;
    @Inject WhitelabelApp whitelabelApp;
    @Inject UCUserSetLocation ucUserSetLocation;
    @Inject BasketUserDetailsCache basketUserDetailsCache;
    @Inject StoreCache storeCache;
    @Inject StoreHelper storeHelper;
    @Inject ProgressStack progressStack;
    @Inject GeocoderWrapper geocoderWrapper;
    @Inject Basket basket;
    @Inject StyleConstants styleConstants;
    @Inject Analytics analytics;

    @BindView(R.id.llAddressInputMethodHeaderRoot) LinearLayout llAddressInputMethodHeaderRoot;
    @BindView(R.id.rootAddressFinder) LinearLayout rootAddressFinder;
    @BindView(R.id.btnAddressFinder) GrayToggleButton btnAddressFinder;
    @BindView(R.id.btnEnterAddress) GrayToggleButton btnEnterAddress;
    @BindView(R.id.rootEnterAddress) LinearLayout rootEnterAddress;
    @BindView(R.id.etAddressFinderPostcode) EditTextSimple etAddressFinderPostcode;
    @BindView(R.id.btnAddressFinderSearch) Button btnAddressFinderSearch;
    @BindView(R.id.ivArrowDown) ImageViewStyled ivArrowDown;
    @BindView(R.id.etAddress1Delivery) EditTextSimple etAddress1;
    @BindView(R.id.etAddress2Delivery) EditTextSimple etAddress2;
    @BindView(R.id.etTownDelivery) EditTextSimple etTown;
    @BindView(R.id.etPostCodeDelivery) EditTextSimple etPostCode;
    @BindView(R.id.etCountry) EditTextSimple etCountry;
    @BindView(R.id.flCountryPickerHolder) FrameLayout flCountryPickerHolder;
    @BindView(R.id.cbUseBilling) StyledButton cbUseBilling;
    @BindView(R.id.cbUseCurrent) StyledButton cbUseCurrent;
    @BindView(R.id.cbUseSavedAddress) Button cbUseSavedAddress;
    @BindView(R.id.cbContinueToOrder) Button cbContinueToOrder;
    @BindView(R.id.rvAutocompletePlaces) RecyclerView rvAutocompletePlaces;
    @BindView(R.id.vBtnsSpacer) View vBtnsSpacer;

    /**
     * Captured from etAddress1 before any validation runs, so setEditTextBackground can give a
     * valid field its normal look back after it was tinted red.
     */
    private Drawable editTextNormalBackground;
    /**
     * Kept so that choosing an item can cancel the dialog. It is set back to null once the dialog
     * is cancelled.
     */
    private MaterialDialog savedAddressesDialog;
    /**
     * Delivery cost saved just before the location request. After the basket update, the new cost
     * is compared with it to decide whether to show the cost adjustment dialog.
     */
    private double deliveryCostOld = 0d;
    /**
     * Store id saved at the same moment, or 0 when no store was selected. The path without menu
     * groups only continues when the best delivery store still has this id.
     */
    private int deliveryStoreIdOld;
    /**
     * Holds all six inputs, used for keyboard hiding and walked by checkFields. Only three of them
     * are mandatory.
     */
    private EditText[] editTexts;
    /**
     * Created only in the Places branch of initAutoComplete. In the other branch it stays null.
     */
    AutocompletePlaceAdapter adapter;
    /**
     * Also created only in the Places branch. onAutocompleteClicked uses it, so that method
     * depends on that branch having run.
     */
    AutoCompleteUtil autoCompleteUtil;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.checkout_delivery_fragment, container, false);
        ButterKnife.bind(this, view);
        // Views are bound first and the dependencies are injected next, because everything below
        // reads injected fields such as businessProfile and basketUserDetailsCache.
        DI.getAppComponent().inject(this);

        cbUseBilling.setText(R.string.delivery_fragment_button_use_address);
        cbUseCurrent.setText(R.string.delivery_fragment_button_use_location);
        cbUseSavedAddress.setText(R.string.delivery_fragment_button_use_saved_address);
        cbContinueToOrder.setText(R.string.delivery_fragment_button_order_and_payment);
        // Every text input on the form is listed here, so keyboard hiding and validation both
        // cover the same set.
        editTexts = new EditText[]{etAddressFinderPostcode, etAddress1, etAddress2, etTown, etPostCode, etCountry};
        // Must run before checkFields ever tints a field, or the tint would be captured as the
        // "normal" background.
        editTextNormalBackground = etAddress1.getBackground();
        flCountryPickerHolder.setVisibility(View.GONE);

        // getResID picks one of three region variants, named UK, CA and US, based on the business
        // profile. The same resource id is used for both postcode hints.
        int postcodeStringRes = businessProfile.getResID(R.string.user_details_fragment_hint_post_code_UK,
                R.string.user_details_fragment_hint_post_code_CA, R.string.user_details_fragment_hint_post_code_US);
        etPostCode.setHint(getString(postcodeStringRes), true);
        // setFilters replaces any filters already set. The AllCaps filter upper-cases the postcode
        // as it is typed, and the same is done for the finder field below.
        etPostCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        etAddressFinderPostcode.setHint(getString(postcodeStringRes), true);
        etAddressFinderPostcode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        setBackgroundForViews(view, new int[]{R.id.checkOutDeliveryScrollView});
        // For this one business id the town field shows the city hint. All others keep the
        // layout's hint.
        if (businessProfile.businessId == Constants.BIZ_BREWDOG_BEER_HERO)
            etTown.setHint(getString(R.string.user_details_fragment_hint_city), false);

        new KeyboardHider(getContext()).setupKeyboardHidingFor(editTexts);
        // Fills the fields from the cached delivery details only when the cache has them.
        // Otherwise the fields keep their layout contents.
        readExistingData();

        // The saved-address button appears only when the user has at least one delivery address
        // and the business is not in the hungrrrCaribbean set. onResume repeats the same rule
        // whenever the user details state changes.
        boolean hasSavedAddresses = userDetailsCache.getDeliveryAddressCount() > 0;
        if (constants.hungrrrCaribbean.contains(businessProfile.businessId))
            hasSavedAddresses = false;
        cbUseSavedAddress.setVisibility(hasSavedAddresses ? View.VISIBLE : View.GONE);

        btnAddressFinder.setText(R.string.user_details_fragment_toggle_button_address_finder);
        btnEnterAddress.setText(R.string.user_details_fragment_toggle_button_enter_address);
        btnAddressFinderSearch.setText(R.string.user_details_fragment_button_search);
        ivArrowDown.setCustomIcon(R.drawable.vector_down_arrow, true);

        // The two toggle buttons switch between the postcode finder panel and the manual entry
        // panel. setBillingAddressMode makes sure only one panel is visible at a time.
        btnAddressFinder.setOnClickListener(v -> {
            setBillingAddressMode(true);
        });
        btnEnterAddress.setOnClickListener(v -> {
            setBillingAddressMode(false);
        });
        btnAddressFinderSearch.setOnClickListener(v -> {
            lookupPostcode();
        });

        Store store = storeCache.getSelectedStore();
        // The mode header is shown only when a store is selected and that store enables the
        // address finder. When it is hidden, only manual entry can be reached.
        llAddressInputMethodHeaderRoot.setVisibility(store != null && store.isAddressFinderEnabled() ? View.VISIBLE : View.GONE);

        // The form always opens in manual entry mode, whatever the header shows.
        setBillingAddressMode(false);

        // The continue button mentions order notes only when the basket has a subscription type.
        cbContinueToOrder.setText(basket.subscriptionType != null
                ? R.string.delivery_fragment_button_order_notes_and_payment
                : R.string.delivery_fragment_button_order_and_payment);
        setToolbarTitle(getTabIndex(), getString(R.string.delivery_fragment_title));

        analytics.screenHit("Delivery Address");
        readExistingData();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the bound views exist.
        // invalidateUserBillingAddressAvailability must come after initAutoComplete, because
        // initAutoComplete may make cbUseBilling visible and the check below hides it again when
        // the billing data is incomplete.
        initAutoComplete();
        invalidateUserBillingAddressAvailability();
    }

    private void invalidateUserBillingAddressAvailability() {
        if (basketUserDetailsCache.getPostcode().trim().isEmpty() || basketUserDetailsCache.getAddressLine1().trim().isEmpty()
        || constants.hungrrrCaribbean.contains(businessProfile.businessId)) {
            cbUseBilling.setVisibility(View.GONE);
            vBtnsSpacer.setVisibility(View.GONE);
        } else
            cbUseBilling.setVisibility(View.VISIBLE);
    }

    private void initAutoComplete() {
        // Places suggestions are used only when the profile asks for them, the user is not located
        // in GB, and an API key exists. In any other case the form stays fully manual with an
        // editable postcode.
        if (!businessProfile.useGooglePlacesForDeliveryAddress
                || businessProfile.isUserLocatedInGB()
                || businessProfile.getGooglePlacesApiKey() == null) {
            cbUseBilling.setVisibility(View.VISIBLE);
            vBtnsSpacer.setVisibility(View.VISIBLE);
            etPostCode.setFocusable(true);
        } else {
            // In Places mode the postcode field cannot take focus. It is filled by the
            // full-address callback set just below instead.
            etPostCode.setFocusable(false);
            cbUseBilling.setVisibility(View.GONE);
            vBtnsSpacer.setVisibility(View.GONE);

            // Some businesses restrict place suggestions to a fixed country
            String countryCode = "";
            // Three business ids use one fixed code and one uses another. All other businesses
            // fall back to the country detected on the server, when one was sent.
            if (businessProfile.businessId == Constants.BIZ_KAIZAN || businessProfile.businessId == Constants.BIZ_ZANZIBAR || businessProfile.businessId == Constants.BIZ_SUBWAY_TRINIDAD)
                countryCode = "TT";
            else if (businessProfile.businessId == Constants.BIZ_SUBWAY_BARBADOS)
                countryCode = "BB";
            else if (businessProfile.countryDetectedServerSide != null)
                countryCode = businessProfile.countryDetectedServerSide;

            // Watches etAddress1 as the query input and sends the suggestions to the RecyclerView
            // adapter. The update lambda reads the adapter field when it is called, and that field
            // is assigned further down in this method.
            autoCompleteUtil = new AutoCompleteUtil.Builder.Builder(etAddress1)
                    .setThreshold(constants.autocompleteThreshold)
                    .setRecyclerView(rvAutocompletePlaces)
                    .setCountryLimit(countryCode)
                    .includePlacesInSuggestions(true)
                    .updateAutoCompleteAdapterItems(items -> adapter.update(items))
                    .build();
            // The full address text of a chosen place goes into the postcode field, which is also
            // why that field is not focusable in this mode.
            autoCompleteUtil.setOnSetFullAddress(text -> etPostCode.setText(text));
            autoCompleteUtil.startObservingChanges(whitelabelApp, businessProfile.getGooglePlacesApiKey());
            autoCompleteUtil.setOnAddress1(text -> etAddress1.setText(text));
            autoCompleteUtil.setOnAddress2(text -> etAddress2.setText(text));
            autoCompleteUtil.setOnTown(text -> etTown.setText(text));

            int separatorColor = styleConstants.COLOR_BASE_LIGHTER.get();
            // Clicks on a suggestion go to onAutocompleteClicked. The separator color comes from
            // the style constants.
            adapter = new AutocompletePlaceAdapter(this::onAutocompleteClicked, separatorColor);
            rvAutocompletePlaces.setLayoutManager(new LinearLayoutManager(getContext()));
            rvAutocompletePlaces.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            rvAutocompletePlaces.setAdapter(adapter);
        }
    }

    /**
     * Hands the chosen prediction to the util, which fills the fields through the callbacks set in
     * initAutoComplete. Passing null to update then clears the suggestion list.
     */
    private void onAutocompleteClicked(AutocompletePrediction prediction) {
        autoCompleteUtil.onAddressClick(prediction);
        adapter.update(null);
    }

    /**
     * The emptiness test does not trim, so a postcode of only spaces is still passed to the
     * lookup. Picking a result writes it into the cached delivery details, reloads the fields from
     * that cache, and switches back to manual entry so the filled fields are visible.
     */
    public void lookupPostcode() {
        String postcode = etAddressFinderPostcode.getText().toString();
        if (!postcode.isEmpty()) {
            AddressLookupHelper hlpAddressLookup = new AddressLookupHelper(this, new AddressLookupHelper.AddressResultListener() {
                @Override
                public void onMemberAddressSelected(MemberDeliveryAddress address) {
                    basketUserDetailsCache.setDeliveryAddressDetails(address.address1,
                            address.address2, address.city, address.postcode);
                    readExistingData();
                    setBillingAddressMode(false);
                }

                @Override
                public void onNoAddressesFound() {
                    showInfoDialog(R.string.dialog_error_no_delivery_match_title, R.string.dialog_error_no_delivery_match_body);
                }
            });
            hlpAddressLookup.lookupPostcode(postcode, true);
        } else {
            // An empty postcode shows the region variant of the "postcode required" dialog, and no
            // lookup starts.
            showInfoDialog(
                    businessProfile.getResID(R.string.user_details_fragment_dialog_postcode_required_title_UK,
                            R.string.user_details_fragment_dialog_postcode_required_title_CA,
                            R.string.user_details_fragment_dialog_postcode_required_title_US),
                    businessProfile.getResID(R.string.user_details_fragment_dialog_postcode_required_body_UK,
                            R.string.user_details_fragment_dialog_postcode_required_body_CA,
                            R.string.user_details_fragment_dialog_postcode_required_body_US), null);
        }
    }

    private void readExistingData() {
        if (basketUserDetailsCache.hasDeliveryDetails()) {
            etAddress1.setText(basketUserDetailsCache.getDeliveryAddress1());
            etAddress2.setText(basketUserDetailsCache.getDeliveryAddress2());
            etTown.setText(basketUserDetailsCache.getDeliveryTown());
            etPostCode.setText(basketUserDetailsCache.getDeliveryPostcode());
        }
    }

    @OnClick(R.id.cbUseBilling)
    void onUseBillingAddress() {
        etAddress1.setText(basketUserDetailsCache.getAddressLine1());
        etAddress2.setText(basketUserDetailsCache.getAddressLine2());
        etTown.setText(basketUserDetailsCache.getTown());
        etPostCode.setText(basketUserDetailsCache.getPostcode());
        setBillingAddressMode(false);
        analytics.actionHit("checkout_use_billing_address", null);
    }

    /**
     * Exactly one of the two panels is visible after this call, and the toggle states match it.
     */
    private void setBillingAddressMode(boolean addressFinderMode) {
        if (addressFinderMode) {
            rootAddressFinder.setVisibility(View.VISIBLE);
            rootEnterAddress.setVisibility(View.GONE);
            btnAddressFinder.setState(true, false);
            btnEnterAddress.setState(false, false);
        } else {
            rootAddressFinder.setVisibility(View.GONE);
            rootEnterAddress.setVisibility(View.VISIBLE);
            btnAddressFinder.setState(false, false);
            btnEnterAddress.setState(true, false);
        }
    }

    @OnClick(R.id.cbUseCurrent)
    void onUseCurrentLocation() {
        LocationHelper hlpGPS = new LocationHelper((ActivityBase) getActivity(), new UserLocationCallback() {
            @Override
            public void onUserLocationObtained(Location location) {
                if (location != null) {
                    startGeocodingFromLocation(location);
                } else {
                    progressStack.remove("gps");
                    showInfoDialog(R.string.gps_dialog_timeout_error_title, R.string.gps_dialog_timeout_error_body);
                }
            }

            @Override
            public void onLocationUpdateFail() {
                progressStack.remove("gps");
            }

            @Override
            public void onGPSDisabled() {
                progressStack.remove("gps");
            }

            @Override
            public void onGPSUsageDenied() {
                progressStack.remove("gps");
            }

            @Override
            public void onApproximateGranted() {
                progressStack.remove("gps");
            }
        });
        analytics.actionHit("checkout_use_current_location", null);
    }

    private void startGeocodingFromLocation(Location location) {
        // Geocoding runs on the io scheduler and the result is handled on the main thread, because
        // the result updates views. The progress entry is removed before the fields are filled.
        progressStack.add(R.string.progress_geocode_address_from_location, "gps");
        Single.fromCallable(() -> geocoderWrapper.geocodeLocation(location))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addressList -> {
                    progressStack.remove("gps");
                    setAddressFromGPS(addressList);
                });
    }

    private void setAddressFromGPS(List<Address> addressList) {
        if (addressList != null && addressList.size() > 0) {
            Address address = addressList.get(0);
            try {
                String line1 = address.getAddressLine(0).split(",")[0];
                etAddress1.setText(line1);
                etAddress2.setText("");

                // When there is no locality, the sub-admin area is used as the town.
                String town = address.getLocality() != null ? address.getLocality() : address.getSubAdminArea();
                etTown.setText(town);
                String postCode = address.getPostalCode();
                // In Places mode the postcode field holds the whole first address line, to match
                // how autocomplete fills it. In the other case it holds the postal code only.
                if (businessProfile.useGooglePlacesForDeliveryAddress && !businessProfile.isUserLocatedInGB())
                    etPostCode.setText(address.getAddressLine(0));
                else
                    etPostCode.setText(postCode);

                // The length is counted with whitespace removed: "AB1 2" counts 4. If the minimum
                // were 5, the approximate-postcode dialog would appear. The fields stay filled
                // either way.
                if (postCode != null && postCode.replaceAll("\\s+", "").length() < businessProfile.getMinimumPostcodeLength()) {
                    showInfoDialog(businessProfile.getResID(R.string.startup_approximate_postcode_UK,
                            R.string.startup_approximate_postcode_CA, R.string.startup_approximate_postcode_US),
                            businessProfile.getResID(R.string.startup_approximate_postcode_body_UK,
                                    R.string.startup_approximate_postcode_body_CA, R.string.startup_approximate_postcode_body_US), null);
                }
            } catch (Exception ex) {
                // Any exception while reading the address shows the error dialog. Fields already
                // set before the exception keep their new values.
                showInfoDialog(R.string.delivery_dialog_address_error_title, R.string.delivery_dialog_address_error_body);
            }
        } else {
            showInfoDialog(R.string.delivery_dialog_address_not_found_title, R.string.delivery_dialog_address_not_found_body);
        }
    }

    @OnClick(R.id.cbUseSavedAddress)
    void onUseSavedAddress() {
        // The progress entry is removed on both the success and the error callback, under the same
        // tag.
        progressStack.add(R.string.progress_loading_saved_addresses,"loadingsavedaddresses");
        ucGetMemberDeliveryAddresses.requestAsync(new UCGetMemberDeliveryAddresses.Request())
                .subscribe(success -> {
                    progressStack.remove("loadingsavedaddresses");
                    // A false result only removes the progress entry and shows nothing. A true
                    // result shows the dialog only when the cache holds at least one address.
                    if (success) {
                        AddressesLookupAdapter adapter = new AddressesLookupAdapter(this::onAddressResultItemClicked);
                        // The adapter is filled only after the null and length check on the array,
                        // which chooses between the dialog and the "no saved addresses" message.
                        if (addressesCache != null && addressesCache.addresses != null && addressesCache.addresses.length > 0) {
                            adapter.updateData(Arrays.asList(addressesCache.addresses));
                            savedAddressesDialog = AddressResultsDialogHelper.showDialog(getContext(), adapter);
                        } else
                            showInfoDialog(R.string.delivery_dialog_no_saved_addresses_title, R.string.delivery_dialog_no_saved_addresses_body);
                    }
                }, true, () -> {
                    progressStack.remove("loadingsavedaddresses");
                    // On a failed request, a short toast is shown instead of a dialog.
                    Toast.makeText(getContext(), "Couldn't get addresses list", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Closes and forgets the dialog before applying the address. The cache is then written and
     * read back, the same as a postcode lookup result.
     */
    public void onAddressResultItemClicked(MemberDeliveryAddress address) {
        if (savedAddressesDialog != null) {
            savedAddressesDialog.cancel();
            savedAddressesDialog = null;
        }

        basketUserDetailsCache.setDeliveryAddressDetails(address.address1, address.address2, address.city, address.postcode);
        readExistingData();
        setBillingAddressMode(false);
    }

    @OnClick(R.id.cbContinueToOrder)
    void onContinueToOrder() {
        // checkFields also tints the fields. Only a valid form goes on to the location request.
        // The analytics hit below fires on both branches.
        if (checkFields()) {
            sendUserLocationSetupRequest();
        } else {
            // A missing mandatory field switches to manual entry, so the red-tinted fields can be
            // seen behind the dialog.
            if (etAddress1.getText().toString().isEmpty() || etTown.getText().toString().isEmpty()
                    || etPostCode.getText().toString().isEmpty())
                setBillingAddressMode(false);
            showInfoDialog(R.string.delivery_dialog_incomplete_title, businessProfile.getResID(R.string.delivery_dialog_incomplete_body_UK,
                    R.string.delivery_dialog_incomplete_body_CA, R.string.delivery_dialog_incomplete_body_US));
        }
        analytics.actionHit("checkout_continue_time_payment");
    }

    private boolean checkFields() {
        boolean valid = true;

        for (EditText editText: editTexts) {
            boolean mandatory = editText == etAddress1 || editText == etTown || editText == etPostCode;
            if (mandatory) {
                if (editText.length() == 0) {
                    valid = false;
                    setEditTextBackground(editText, false);
                } else {
                    setEditTextBackground(editText, true);
                }
            }
        }

        return valid;
    }

    private void setEditTextBackground(EditText e, boolean isValid) {
        if (isValid) {
            e.setBackground(editTextNormalBackground);
        } else {
            // An invalid field gets a translucent red tint, with alpha 120 of 255. A valid field
            // gets back the drawable captured in onCreateView.
            e.setBackgroundColor(Color.argb(120, 200, 50, 50));
        }
    }

    private void sendUserLocationSetupRequest() {
        String postcode = etPostCode.getText().toString();
        int minimumPostcodeLength = businessProfile.getMinimumPostcodeLength();
        // Whitespace is stripped before the length test: "SW1 1AA" counts 6. A postcode that is
        // too short stops here with a dialog, and nothing is sent. The request itself later sends
        // the unstripped text.
        if (postcode.replaceAll("\\s+", "").length() < minimumPostcodeLength)
            showInfoDialog(businessProfile.getResID(R.string.dialog_user_location_postcode_too_short_title_UK,
                            R.string.dialog_user_location_postcode_too_short_title_CA, R.string.dialog_user_location_postcode_too_short_title_US),
                    businessProfile.getResID(R.string.dialog_user_location_postcode_too_short_body_UK, R.string.dialog_user_location_postcode_too_short_body_CA,
                            R.string.dialog_user_location_postcode_too_short_body_US), null);
        else {
            // These snapshots must be taken before the location request, since its result may
            // change the selected store and the basket's delivery information.
            Store oldStore = storeCache.getSelectedStore();
            deliveryCostOld = basket.deliveryInformation.deliveryCost;
            deliveryStoreIdOld = oldStore != null ? oldStore.storeId : 0;

            progressStack.add(R.string.progress_location, PTAG);
            ucUserSetLocation.requestAsync(UCUserSetLocation.createRequest(etPostCode.getText().toString()))
                    .subscribe(success -> {
                        progressStack.remove(PTAG);
                        if (success) {
                            StoreUserLocationData storeUserLocationData = storeCache.getSelectedStoreUserLocationData();
                            // With menu groups, the selected store's location data must say it can
                            // deliver. Its minimum spend is copied into the basket before
                            // isMinSpendSatisfied runs, so the check uses the new value.
                            if (businessProfile.useMenuGroups) {
                                if (storeUserLocationData != null && storeUserLocationData.canDeliver) {
                                    basket.deliveryInformation.deliveryMinSpend = storeUserLocationData.minimumDeliverySpend;
                                    if (!basket.isMinSpendSatisfied()) {
                                        // An unmet minimum spend shows the formatted amount and
                                        // stops. The basket address is not sent.
                                        showInfoDialog(getString(R.string.delivery_dialog_cost_adjustment_title),
                                                getString(R.string.delivery_dialog_minimum_spend_adjustment_body,
                                                        getString(businessProfile.getStoreNamePerNameModel(false)),
                                                        PriceFormatter.format(basket.deliveryInformation.deliveryMinSpend)), null);
                                    } else {
                                        sendBasketUpdateRequest();
                                    }
                                } else {
                                    String message = getString(R.string.delivery_dialog_old_store_invalid_body,
                                            getString(businessProfile.getStoreNamePerNameModel(false)));
                                    showInfoDialog(getString(R.string.delivery_dialog_old_store_invalid_title), message, null);
                                }
                            } else {
                                // Without menu groups, the best delivery store must be the same
                                // store as before the request and must carry location data. With
                                // no earlier store, the saved id is 0, so only a store with id 0
                                // would match.
                                Store selectedStore = storeHelper.getBestDeliveryStoreInfo(storeCache.getStores());
                                if (selectedStore == null || selectedStore.storeId != deliveryStoreIdOld || selectedStore.getStoreUserLocationData() == null) {
                                    String message = getString(R.string.delivery_dialog_old_store_invalid_body,
                                            getString(businessProfile.getStoreNamePerNameModel(false)));
                                    showInfoDialog(getString(R.string.delivery_dialog_old_store_invalid_title), message, null);
                                } else {
                                    basket.deliveryInformation.deliveryMinSpend = selectedStore.getStoreUserLocationData().minimumDeliverySpend;
                                    DeliveryInformation deliveryInformation = basket.deliveryInformation;
                                    if (!basket.isMinSpendSatisfied()) {
                                        showInfoDialog(getString(R.string.delivery_dialog_cost_adjustment_title),
                                                getString(R.string.delivery_dialog_minimum_spend_adjustment_body,
                                                        getString(businessProfile.getStoreNamePerNameModel(false)),
                                                        PriceFormatter.format(basket.deliveryInformation.deliveryMinSpend)), null);
                                    } else {
                                        sendBasketUpdateRequest();
                                    }
                                }
                            }
                        }
                    }, true, () -> progressStack.remove(PTAG));
        }
    }

    private void sendBasketUpdateRequest() {
        UCBasketSetAddress.Request req = new UCBasketSetAddress.Request();
        req.deliveryAddressLine1 = etAddress1.getText().toString();
        req.deliveryAddressLine2 = etAddress2.getText().toString();
        req.deliveryTown = etTown.getText().toString();
        req.deliveryPostcode = etPostCode.getText().toString();
        req.fromDeliveryAddressForm = true;
        // Read before the request, because the response may remove the coupon while its code is
        // still needed for the message. An empty string is used when there is no coupon.
        String couponCodeForMessage = basket.getBasketCoupon() != null ? basket.getBasketCoupon().code : "";
        progressStack.add(R.string.progress_setting_delivery_address, PTAG);
        ucBasketSetAddress.requestAsync(req)
                .subscribe(success -> {
                    progressStack.remove(PTAG);
                    if (success) {
                        // This dialog does not stop the flow. The delivery checks below still run,
                        // so a second dialog or the navigation can follow it.
                        if (basket.deliveryAddressUsedCouponRemoved
                        ) showInfoDialog(
                                    getString(R.string.basket_voucher_code_removed_delivery_conflict_title),
                                    getString(R.string.basket_voucher_code_removed_delivery_conflict_body, couponCodeForMessage), null);

                        if (basket.deliveryInformation.isForDelivery) {
                            double newCost = basket.deliveryInformation.deliveryCost;
                            // The new cost is compared exactly with the snapshot taken before the
                            // location request. When they differ, the dialog's button dismisses it
                            // and then navigates. When they match, navigation happens at once.
                            if (deliveryCostOld != newCost) {
                                showInfoDialog(
                                        getString(R.string.delivery_dialog_cost_adjustment_title),
                                        getString(R.string.delivery_dialog_cost_adjustment_body,
                                                getString(businessProfile.getStoreNamePerNameModel(false)),
                                                PriceFormatter.format(newCost)),
                                        (d, w) -> {
                                            d.dismiss();
                                            continueToNextFragment();
                                        }
                                );
                            } else {
                                continueToNextFragment();
                            }
                        } else {
                            // When the basket is not for delivery, the screen stays put and
                            // explains that deliveries are not available.
                            showInfoDialog(
                                    getString(R.string.delivery_dialog_no_deliveries_available_title),
                                    getString(R.string.delivery_dialog_no_deliveries_available_body,
                                            getString(businessProfile.getStoreNamePerNameModel(false))),
                                    null
                            );
                        }
                    }
                }, true, () -> progressStack.remove(PTAG));
    }

    private void continueToNextFragment() {
        // Goes forward to the order-time step through the base class's UI event mechanism.
        performUiEvent(OrderTimeFragment.class);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Leaves for the basket screen whenever the basket becomes empty or has checkout
        // conflicts.
        compositeSubscription.add(basket.obsOnMain().subscribe(basket -> {
            if (!basket.isNotEmpty() || basket.hasCheckoutConflicts())
                performUiEventToHistoryFrag(BasketFragment.class);
        }));
        compositeSubscription.add(userDetailsCache.userDetailsStateObservableOnMain().subscribe(state -> {
            // The same visibility rule as in onCreateView, run again on every user details state
            // change, so the button stays in step with the saved-address count.
            boolean hasSavedAddresses = userDetailsCache.getDeliveryAddressCount() > 0;
            if (constants.hungrrrCaribbean.contains(businessProfile.businessId))
                hasSavedAddresses = false;
            cbUseSavedAddress.setVisibility(hasSavedAddresses ? View.VISIBLE : View.GONE);
        }));
        compositeSubscription.add(userDetailsCache.loggedInStateObservableOnMain().subscribe(flag -> {
            // Any emission of the logged-in state sends the user back to the basket screen,
            // whatever the flag's value.
            performUiEventToHistoryFrag(BasketFragment.class);
        }));
    }
}
