/*
 * Runs the checkout step that collects the customer's name, contact details, billing address and
 * optional account registration before the order moves on. onCreateView binds the views, injects
 * dependencies, fills the fields from the basket user-details cache and sets visibility from the
 * business profile, the selected store and the basket. onViewCreated then applies
 * terms-and-conditions, store-driven hiding and the store-prefill path. The registration checkbox,
 * refer code and logout button feed back into invalidateLayout and invalidateAddressLayout, which
 * recompute visibility from shared state. On continue, the field and password checks gate
 * sendAddressUpdateRequest, and success moves on to the delivery-address or order-time step.
 */
package com.garrevio.whitelabel.fragments.checkout;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDTintHelper;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.KeyboardHider;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.addresses.AddressLookupHelper;
import com.garrevio.whitelabel.fragments.autocompleteplaces.AutocompletePlaceAdapter;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.checkout.address.CountriesResultsDialogHelper;
import com.garrevio.whitelabel.fragments.checkout.address.CountryData;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.fragments.checkout.ordertime.OrderTimeFragment;
import com.garrevio.whitelabel.fragments.memberprofile.DateOfBirthStrategy;
import com.garrevio.whitelabel.fragments.refer.ReferFriendPresenter;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddress;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.basket.LoyaltySystem;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.AutoCompleteUtil;
import com.garrevio.whitelabel.views.AutofitTextViewStyled;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.GrayToggleButton;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.SimpleWebViewDialog;
import com.garrevio.whitelabel.views.TextViewStyled;

import javax.inject.Inject;

public final class UserDetailsFragment extends FragmentBase {

    @BindView(R.id.tvContactDetailsHeader)
    TextViewStyled tvContactDetailsHeader;
    @BindView(R.id.etFirstName)
    EditTextSimple etFirstName;
    @BindView(R.id.etLastName)
    EditTextSimple etLastName;
    @BindView(R.id.etAddress1)
    EditTextSimple etAddress1;
    @BindView(R.id.etAddress2)
    EditTextSimple etAddress2;
    @BindView(R.id.etTown)
    EditTextSimple etTown;
    @BindView(R.id.etPostCode)
    EditTextSimple etPostCode;
    @BindView(R.id.etTelephone)
    EditTextSimple etTelephone;
    @BindView(R.id.llAddressesContainer)
    LinearLayout llAddressesContainer;
    @BindView(R.id.llContactDetailsContainer)
    LinearLayout llContactDetailsContainer;
    @BindView(R.id.etReferCode)
    EditText etReferCode;
    @BindView(R.id.tvReferHeader)
    TextView tvReferHeader;
    @BindView(R.id.tvReferInfo)
    TextView tvReferInfo;

    @BindView(R.id.llCheckBox)
    View registrationCheckBoxLayout;

    @BindView(R.id.cbRegister)
    CheckBox registrationCheckBox;

    @BindView(R.id.tvRegister)
    AutofitTextViewStyled tvRegister;

    @BindView(R.id.cbMarketingAgree)
    CheckBox cbMarketingAgree;
    @BindView(R.id.cbTermsAndConditions)
    CheckBox cbTermsAndConditions;
    @BindView(R.id.tvMarketingAgree)
    TextViewStyled tvMarketingAgree;
    @BindView(R.id.etEmailCheckoutUserDetails)
    EditTextSimple etEmail;
    @BindView(R.id.etCompanyCheckoutUserDetails)
    EditText etCompanyCheckoutUserDetails;
    @BindView(R.id.etPasswordCheckoutUserDetails)
    EditTextSimple etPassword;
    @BindView(R.id.etVerifyPasswordCheckoutUserDetails)
    EditTextSimple etVerifyPassword;
    @BindView(R.id.cbContinue)
    Button cbContinue;
    @BindView(R.id.cbLogout)
    Button cbLogout;
    @BindView(R.id.llRegisterPassword)
    View llRegisterPassword;
    @BindView(R.id.etCountry)
    EditTextSimple etCountry;
    @BindView(R.id.llTermsAndConditions)
    LinearLayout llTermsAndConditions;
    @BindView(R.id.tvTermsAndConditions)
    TextView tvTermsAndConditions;
    @BindView(R.id.llReferRoot)
    LinearLayout llReferRoot;
    @BindView(R.id.divRefer)
    View divRefer;

    @BindView(R.id.btnAddressFinder)
    GrayToggleButton btnAddressFinder;
    @BindView(R.id.btnEnterAddress)
    GrayToggleButton btnEnterAddress;
    @BindView(R.id.ivArrowDown)
    ImageViewStyled ivArrowDown;
    @BindView(R.id.tvBillingAddressHeader)
    TextViewStyled tvBillingAddressHeader;

    @BindView(R.id.rootAddressFinder)
    LinearLayout rootAddressFinder;
    @BindView(R.id.rootEnterAddress)
    LinearLayout rootEnterAddress;

    @BindView(R.id.llAddressInputMethodHeaderRoot)
    LinearLayout llAddressInputMethodHeaderRoot;

    @BindView(R.id.btnAddressFinderSearch)
    Button btnAddressFinderSearch;
    @BindView(R.id.etAddressFinderPostcode)
    EditTextSimple etAddressFinderPostcode;
    @BindView(R.id.dateOfBirthRoot)
    View dateOfBirthRoot;
    @BindView(R.id.ivCollapseBillingAdd)
    ImageView ivCollapseBillingAdd;
    @BindView(R.id.llBillingAddressFieldsContainer)
    LinearLayout llBillingAddressFieldsContainer;
    @Inject
    WhitelabelApp whitelabelApp;
    @Inject
    Constants constants;
    @Inject
    BasketUserDetailsCache basketUserDetailsCache;
    @Inject
    UserDetailsCache userDetailsCache;
    @Inject
    StoreCache storeCache;
    @Inject
    CountryDataHelper countryDataHelper;
    @Inject
    Basket basket;
    @Inject
    UCUserLogout ucUserLogout;
    @Inject
    UCBasketSetAddress ucBasketSetAddress;
    @Inject
    ProgressStack progressStack;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    Analytics analytics;
    @Inject
    AppStyle appStyle;
    @Inject
    StyleConstants styleConstants;
    @Inject
    UCAddressLookUp addressLookUp;
    /**
     * Read once from storeCache in onCreateView; setupCompanyField and sendAddressUpdateRequest
     * read the store from the cache again instead of using this copy.
     */
    private Store selectedStore;
    private DateOfBirthStrategy dateOfBirthStrategy;
    /**
     * Set just before this fragment's own logout or registration request, so that the login-state
     * change it causes is not treated as an outside login; the subscription in onResume clears it
     * when that change arrives.
     */
    private boolean isLoggingInFromBasket = false;
    AutoCompleteUtil autoCompleteUtil;
    /**
     * Every field the keyboard hider watches and the only fields checkFields walks; a field left
     * out of this array is never validated.
     */
    private EditText[] editTexts;
    /**
     * Captured from etFirstName before any validation runs, and reused to restore any field that
     * checkFields had marked as empty.
     */
    private Drawable editTextNormalBackground;
    /**
     * Only its ISO code reaches the request; when it is null, no country is sent.
     */
    private CountryData selectedCountry;
    /**
     * Holds the open country picker so onCountrySelected can cancel it; it is null when no picker
     * is open.
     */
    private MaterialDialog countriesResultsDialogHelper;
    /**
     * Created only when the business uses Google Places for billing addresses, so it stays null
     * otherwise.
     */
    private AutocompletePlaceAdapter adapter;
    @BindView(R.id.rvAutocompletePlaces)
    RecyclerView rvAutocompletePlaces;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.checkout_user_details, container, false);
        ButterKnife.bind(this, view);

        // Injection has to come before the block below, which reads storeCache.
        DI.getAppComponent().inject(this);

        {
            selectedStore = storeCache.getSelectedStore();
        }

        setBackgroundForViews(view, new int[]{R.id.checkUserScrollView});

        if (businessProfile.useGdkStyle) {
            // Takes the third style colour (index 2) as the accent for the three checkboxes.
            int accentColor = appStyle.colours.get(2).color;
            CompoundButtonCompat.setButtonTintList(cbMarketingAgree, ColorStateList.valueOf(accentColor));
            CompoundButtonCompat.setButtonTintList(cbTermsAndConditions, ColorStateList.valueOf(accentColor));
            CompoundButtonCompat.setButtonTintList(registrationCheckBox, ColorStateList.valueOf(accentColor));
        }

        {
            cbLogout.setText(R.string.user_details_fragment_button_logout);
            tvBillingAddressHeader.setText(R.string.user_details_fragment_label_billing_address);
            tvContactDetailsHeader.setText(R.string.user_details_fragment_label_contact_details);
            tvRegister.setText(R.string.user_details_fragment_label_register);
            tvMarketingAgree.setText(R.string.user_details_fragment_marketing_agreement);
            cbContinue.setText(R.string.user_details_fragment_button_continue_delivery);
            etFirstName.setHint(getString(R.string.user_details_fragment_hint_first_name), true);
            etLastName.setHint(getString(R.string.user_details_fragment_hint_last_name), true);
            etTelephone.setHint(getString(R.string.user_details_fragment_hint_telephone), true);
            etEmail.setHint(getString(R.string.user_details_fragment_hint_email), true);
            etPassword.setHint(getString(R.string.user_details_fragment_hint_password), true);
            etVerifyPassword.setHint(getString(R.string.user_details_fragment_hint_verify_password), true);
        }

        // The company field is always in the array, even when hidden; checkFields only requires it
        // when the store both enables it and makes it mandatory.
        editTexts = new EditText[]{
                etFirstName, etLastName, etAddressFinderPostcode, etAddress1, etAddress2, etTown, etPostCode, etCountry, etTelephone, etEmail, etPassword, etVerifyPassword,
                etCompanyCheckoutUserDetails
        };

        // setFilters replaces any existing filters, so the refer code is upper-cased as it is
        // typed and has no other input filter.
        etReferCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});


        {
            // getResID picks one of three region-specific strings; both postcode fields share the
            // chosen hint.
            int postCodeHintID = businessProfile.getResID(R.string.user_details_fragment_hint_post_code_UK, R.string.user_details_fragment_hint_post_code_CA, R.string.user_details_fragment_hint_post_code_US);
            etPostCode.setHint(getString(postCodeHintID), true);
            etPostCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

            etAddressFinderPostcode.setHint(getString(postCodeHintID), true);
            etAddressFinderPostcode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        }


        {
            // Taken right after inflation, while the field still has its layout background and has
            // not been tinted by setEditTextBackground.
            editTextNormalBackground = etFirstName.getBackground();

        }

        // Runs after the accent tint above, so for any business other than this id it replaces
        // that tint on these two checkboxes.
        if (businessProfile.businessId != Constants.BIZ_GERMAN_DONER_KEBAB) {
            MDTintHelper.setTint(registrationCheckBox, styleConstants.COLOR_BASE_LIGHTER.get());
            MDTintHelper.setTint(cbMarketingAgree, styleConstants.COLOR_BASE_LIGHTER.get());
        }
        new KeyboardHider(getContext()).setupKeyboardHidingFor(editTexts);

        setToolbarTitle(getTabIndex(), getString(R.string.login_fragment_title));
        // Must run before invalidateLayout, because invalidateAddressLayout chooses address-finder
        // or manual entry from whether etAddress1 and etPostCode are still empty.
        readExistingData();

        analytics.screenHit("User Profile");


        btnAddressFinder.setText(R.string.user_details_fragment_toggle_button_address_finder);
        btnEnterAddress.setText(R.string.user_details_fragment_toggle_button_enter_address);
        btnAddressFinderSearch.setText(R.string.user_details_fragment_button_search);

        // Must exist before clearExistingData or sendAddressUpdateRequest runs, because both call
        // it.
        dateOfBirthStrategy = new DateOfBirthStrategy(this, dateOfBirthRoot);
        // Replaces the default marketing text set above only when the profile gives a non-empty
        // text.
        if (businessProfile.marketingMessagesPermissionText != null && !businessProfile.marketingMessagesPermissionText.isEmpty()) {
            tvMarketingAgree.setText(businessProfile.marketingMessagesPermissionText);
        }

        ivArrowDown.setCustomIcon(R.drawable.vector_down_arrow, true);


        btnAddressFinder.setOnClickListener(v -> setBillingAddressMode(true));
        btnEnterAddress.setOnClickListener(v -> setBillingAddressMode(false));
        btnAddressFinderSearch.setOnClickListener(v -> lookupPostcode());


        // Overrides the telephone hint set above: under the REFER loyalty system, a customer with
        // no previous order is asked for a mobile number.
        etTelephone.setHint(
                businessProfile.getLoyaltySystem() == LoyaltySystem.REFER && !userDetailsCache.hasPreviouslyOrdered() ?
                        R.string.user_details_fragment_hint_mobile : R.string.user_details_fragment_hint_telephone);

        // When a refer code is typed by a guest who has not ordered before under REFER loyalty,
        // registration is ticked automatically; onRegistrationCheckedChange then refuses to untick
        // it while the code is present.
        etReferCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (businessProfile.getLoyaltySystem() == LoyaltySystem.REFER && !userDetailsCache.hasPreviouslyOrdered() && !userDetailsCache.isLoggedIn()) {
                    if (!s.toString().isEmpty() && !registrationCheckBox.isChecked()) {
                        registrationCheckBox.setChecked(true);
                    }
                }
            }
        });

        if (businessProfile.useGdkStyle) {
            cbLogout.setAllCaps(true);
            cbContinue.setAllCaps(true);
        }

        // onViewCreated runs after this, so the store-based hiding in setFieldsBasedOnTheStore
        // wins over the visibility set here.
        invalidateLayout();
        initAutoComplete();

        // Passing true means the highlight animation only plays when the cache holds no billing
        // address yet.
        if (basket.requireBillingAddress) {
            expandBillingAddress(true);
        }

        ivCollapseBillingAdd.setColorFilter(styleConstants.COLOR_BASE_LIGHTER.get(), PorterDuff.Mode.SRC_IN);
        setupCompanyField();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here: store-driven hiding and the prefill path run after onCreateView has
        // already set visibility from login and registration state.
        setTermsAndConditions();
        setFieldsBasedOnTheStore();
        invalidateContactDetailsVisibility();
    }

    private void invalidateContactDetailsVisibility() {
        // For non-delivery orders where the store supplies the billing details, contact and
        // address sections are hidden and filled from the store, so the required-field checks
        // still pass without user input.
        if (selectedStore.prefillBillingDetailsFromStore && !basket.isForDelivery()) {
            llContactDetailsContainer.setVisibility(View.GONE);
            llAddressesContainer.setVisibility(View.GONE);
            etTelephone.setText(selectedStore.contactPhoneNumber);
            // A store email that is null or four characters or fewer is replaced by a fixed email
            // string; for example, a three-character value falls back.
            String email = selectedStore.email != null && selectedStore.email.length() > 4 ? selectedStore.email : "anon-user@shop.example";
            etEmail.setText(email);
            etAddress1.setText(selectedStore.addressLine1);
            etAddress2.setText(selectedStore.addressLine2);
            etTown.setText(selectedStore.city);
            etPostCode.setText(selectedStore.postCode);
        }
    }

    private void setupCompanyField() {
        // Re-reads the store from the cache rather than using selectedStore.
        boolean show = storeCache.getSelectedStore().isCompanyFieldEnabled;
        etCompanyCheckoutUserDetails.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void setFieldsBasedOnTheStore() {
        boolean hidePhoneNumberAtCheckout = selectedStore.hidePhoneNumberAtCheckout;
        boolean hideRegisterAtCheckout = selectedStore.hideRegisterAtCheckOut;

        // These flags only hide views and never show them again; checkFields also stops requiring
        // the telephone when hidePhoneNumberAtCheckout is set.
        if (hidePhoneNumberAtCheckout) {
            etTelephone.setVisibility(View.GONE);
        }
        if (hideRegisterAtCheckout) {
            registrationCheckBoxLayout.setVisibility(View.GONE);
        }
    }

    private void setTermsAndConditions() {
        if (businessProfile.requireTermsAndConditions()) {
            int accentColor = appStyle.colours.get(2).color;
            CompoundButtonCompat.setButtonTintList(cbTermsAndConditions, ColorStateList.valueOf(accentColor));

            llTermsAndConditions.setVisibility(View.VISIBLE);
            // The checked state is restored before the listener is attached, so restoring an
            // accepted state does not open the terms dialog.
            cbTermsAndConditions.setChecked(userDetailsCache.hasUserAcceptedTermsAndConditions());
            // Tapping the row toggles the checkbox, which fires the change listener below just as
            // a direct tap would.
            llTermsAndConditions.setOnClickListener(v -> {
                boolean isChecked = cbTermsAndConditions.isChecked();
                cbTermsAndConditions.setChecked(!isChecked);
            });

            cbTermsAndConditions.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The cache is updated on every change, and onContinue reads acceptance from the
                // cache, not from the checkbox.
                userDetailsCache.setHasUserAcceptedTermsAndConditions(isChecked);

                if (isChecked) {
                    // Each tick opens the terms page in a web dialog; its completion callback only
                    // dismisses it and does not change the checkbox.
                    SimpleWebViewDialog termsAndConditionsDlg = SimpleWebViewDialog.getInstance(businessProfile.termsAndConditionsUrl, "Terms and Conditions");
                    termsAndConditionsDlg.show(getChildFragmentManager(), "termsAndConditionsDialog");
                    termsAndConditionsDlg.setOnCompleteCallback(() -> {
                        termsAndConditionsDlg.dismiss();
                    });
                }
            });


        } else {
            llTermsAndConditions.setVisibility(View.GONE);
        }
    }

    private void initAutoComplete() {
        // For the businesses in this list the postcode is hidden and given fixed text, overwriting
        // what readExistingData loaded, so it is never empty when invalidateAddressLayout or
        // sendAddressUpdateRequest reads it.
        if (this.constants.hungrrrCaribbean.contains(this.businessProfile.businessId)) {
            this.etPostCode.setVisibility(View.GONE);
            this.etPostCode.setText("000000");
        }

        if (this.businessProfile.useGooglePlacesForBillingAddress) {
            // Place predictions typed into etAddress1 are shown in rvAutocompletePlaces once the
            // input reaches the configured threshold; the adapter's update method receives each
            // new prediction list.
            this.adapter = new AutocompletePlaceAdapter(this::onAutocompleteClicked, styleConstants.COLOR_BASE_LIGHTER.get());

            this.autoCompleteUtil = new AutoCompleteUtil.Builder.Builder(etAddress1)
                    .setThreshold(this.constants.autocompleteThreshold)
                    .setRecyclerView(rvAutocompletePlaces)
                    .updateAutoCompleteAdapterItems(this.adapter::update)
                    .build();

            // When a prediction is resolved, its parts are routed into the form fields; the
            // full-address callback writes into etPostCode.
            this.autoCompleteUtil.setOnSetFullAddress(etPostCode::setText);
            this.autoCompleteUtil.startObservingChanges(whitelabelApp, this.businessProfile.getGooglePlacesApiKey());
            this.autoCompleteUtil.setOnAddress1(etAddress1::setText);
            this.autoCompleteUtil.setOnAddress2(etAddress2::setText);
            this.autoCompleteUtil.setOnTown(etTown::setText);
            // The country is routed through onCountrySelected so that any open picker is closed
            // and selectedCountry is set together with the field text.
            this.autoCompleteUtil.setOnCountry(this::onCountrySelected);

            this.rvAutocompletePlaces.setLayoutManager(new LinearLayoutManager(this.getContext()));
            this.rvAutocompletePlaces.addItemDecoration(new DividerItemDecoration(this.getContext(), DividerItemDecoration.VERTICAL));
            this.rvAutocompletePlaces.setAdapter(this.adapter);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only a hardware keyboard becoming hidden closes the suggestion list; the null check is
        // needed because autoCompleteUtil exists only when Places lookup is enabled.
        switch (newConfig.hardKeyboardHidden) {
            case Configuration.HARDKEYBOARDHIDDEN_NO:
                break;
            case Configuration.HARDKEYBOARDHIDDEN_YES:
                if (this.autoCompleteUtil != null) {
                    this.autoCompleteUtil.onAutoCompleteListVisibility(false);
                }
                break;
        }

    }

    private void onAutocompleteClicked(AutocompletePrediction prediction) {
        // Passing null to update clears the suggestion list after a pick.
        this.autoCompleteUtil.onAddressClick(prediction);
        this.adapter.update(null);
    }

    /**
     * Recomputes visibility from login state, whether registration is required, the basket and the
     * loyalty system; it runs from onCreateView and again after logout, and it unticks the
     * marketing box on every call.
     */
    public void invalidateLayout() {
        if (userDetailsCache.isLoggedIn()) {
            cbLogout.setVisibility(View.VISIBLE);
            registrationCheckBoxLayout.setVisibility(View.GONE);
        } else {
            cbLogout.setVisibility(View.GONE);

            if (businessProfile.isMemberRegistrationRequired()) {
                // When registration is required, the password fields are shown straight away and
                // the checkbox is hidden, because registering is not optional.
                llRegisterPassword.setVisibility(View.VISIBLE);
                registrationCheckBoxLayout.setVisibility(View.GONE);
            } else {
                registrationCheckBoxLayout.setVisibility(View.VISIBLE);
            }
        }

        cbMarketingAgree.setChecked(false);

        invalidateAddressLayout();

        // Only the non-delivery case changes the label; delivery orders keep the
        // continue-to-delivery text set in onCreateView.
        if (!this.basket.deliveryInformation.isForDelivery) {
            cbContinue.setText(R.string.select_time_fragment_title);
        }

        if (businessProfile.getLoyaltySystem() == LoyaltySystem.REFER && !ReferFriendPresenter.excludeReferFriendPanel(storeCache, businessProfile) && !userDetailsCache.hasPreviouslyOrdered()) {
            // Shown to guests, or to logged-in users with no saved phone; for example, a logged-in
            // user with a saved phone does not see the panel.
            boolean showReferFriendPanel = !userDetailsCache.isLoggedIn() || !userDetailsCache.hasPhoneSaved();

            if (showReferFriendPanel) {
                llReferRoot.setVisibility(View.VISIBLE);
                divRefer.setVisibility(View.VISIBLE);

                tvReferHeader.setText(R.string.user_details_fragment_label_accept_invite);
                tvReferInfo.setText(businessProfile.referFriendNewCustomerText);
            } else {
                llReferRoot.setVisibility(View.GONE);
                divRefer.setVisibility(View.GONE);
            }
        } else {
            llReferRoot.setVisibility(View.GONE);
            divRefer.setVisibility(View.GONE);
        }


    }

    /**
     * Recomputed whenever registration is toggled, because ticking it can bring back address
     * fields hidden for table orders.
     */
    private void invalidateAddressLayout() {
        boolean showAddresses = true;

        // Table orders of these businesses, or free ones, need no address unless the user registers
        if (this.isTableOrder() && (this.hideAddressFieldsForTableOrders() || basket.getTotalCost() < 0.01) && !this.registrationCheckBox.isChecked()) {
            showAddresses = false;
        }
        // The businesses in this list never show the address section, whatever the order type.
        if (this.constants.hungrrrCaribbean.contains(this.businessProfile.businessId)) {
            showAddresses = false;
        }


        llAddressesContainer.setVisibility(showAddresses ? View.VISIBLE : View.GONE);

        if (selectedStore != null && selectedStore.isAddressFinderEnabled()) {
            this.llAddressInputMethodHeaderRoot.setVisibility(View.VISIBLE);
            // Finder mode is chosen when either the first address line or the postcode is empty;
            // for example, a filled first line with an empty postcode still opens the finder.
            this.setBillingAddressMode(this.etAddress1.getText().toString().isEmpty() || etPostCode.getText().toString().isEmpty());
        } else {
            this.llAddressInputMethodHeaderRoot.setVisibility(View.GONE);
            this.setBillingAddressMode(false);
        }
    }

    private void setBillingAddressMode(boolean isAddressFinder) {
        if (isAddressFinder) {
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

    /**
     * An empty postcode only shows a region-specific dialog; otherwise AddressLookupHelper runs
     * the lookup and reports back through the listener below.
     */
    public void lookupPostcode() {
        String postCode = etAddressFinderPostcode.getText().toString();

        if (!postCode.isEmpty()) {
            AddressLookupHelper lookupHelper = new AddressLookupHelper(this, new AddressLookupHelper.AddressResultListener() {
                @Override
                public void onMemberAddressSelected(MemberDeliveryAddress address) {
                    // The chosen address is written to the cache immediately, before Continue is
                    // pressed, so the cache holds it even if the user leaves this step.
                    basketUserDetailsCache.setBillingDetails(address.address1, address.address2, address.city, address.postcode);


                    etAddress1.setText(address.address1);
                    etAddress2.setText(address.address2);
                    etTown.setText(address.city);
                    etPostCode.setText(address.postcode);

                    // Switches to manual entry so the user can see and edit the address that was
                    // filled in.
                    setBillingAddressMode(false);
                }

                @Override
                public void onNoAddressesFound() {
                    showInfoDialog(R.string.user_details_fragment_no_addresses_found_title, R.string.user_details_fragment_no_addresses_found_body);
                }
            });
            lookupHelper.lookupPostcode(postCode, false);
        } else {
            showInfoDialog(
                    businessProfile.getResID(R.string.user_details_fragment_dialog_postcode_required_title_UK, R.string.user_details_fragment_dialog_postcode_required_title_CA, R.string.user_details_fragment_dialog_postcode_required_title_US),
                    businessProfile.getResID(R.string.user_details_fragment_dialog_postcode_required_body_UK, R.string.user_details_fragment_dialog_postcode_required_body_CA, R.string.user_details_fragment_dialog_postcode_required_body_US),
                    null
            );
        }
    }


    /**
     * Used after logout. It also resets the country to the default and clears the date of birth;
     * the company and finder-postcode fields keep their text.
     */
    private void clearExistingData() {
        etReferCode.setText("");
        etFirstName.setText("");
        etLastName.setText("");
        etAddress1.setText("");
        etAddress2.setText("");
        etTown.setText("");
        etPostCode.setText("");
        etTelephone.setText("");
        etEmail.setText("");
        etCountry.setText("");
        etPassword.setText("");
        etVerifyPassword.setText("");

        setSelectedCountry(countryDataHelper.getDefaultCountry());
        dateOfBirthStrategy.clearAll();
    }

    /**
     * Leaves selectedCountry unchanged, so its ISO code is still sent even though the country
     * field shows nothing.
     */
    private void clearAddressValues() {
        etAddress1.setText("");
        etAddress2.setText("");
        etTown.setText("");
        etPostCode.setText("");
        etCountry.setText("");
    }

    private void readExistingData() {
        String firstName = basketUserDetailsCache.getFirstName();
        String lastName = basketUserDetailsCache.getLastName();
        String address1 = basketUserDetailsCache.getAddressLine1() == null ? "" : basketUserDetailsCache.getAddressLine1();
        // Values shorter than two characters are trimmed, so the single space that
        // sendAddressUpdateRequest sends for an empty field comes back as empty; for example, " "
        // becomes "". Longer values are kept as they are.
        address1 = address1.length() < 2 ? address1.trim() : address1;
        String address2 = basketUserDetailsCache.getAddressLine2() == null ? "" : basketUserDetailsCache.getAddressLine2();
        address2 = address2.length() < 2 ? address2.trim() : address2;
        String town = basketUserDetailsCache.getTown() == null ? "" : basketUserDetailsCache.getTown();
        town = town.length() < 2 ? town.trim() : town;
        String postcode = basketUserDetailsCache.getPostcode() == null ? "" : basketUserDetailsCache.getPostcode();
        postcode = postcode.length() < 2 ? postcode.trim() : postcode;
        String telephone = basketUserDetailsCache.getTelephone() == null ? "" : basketUserDetailsCache.getTelephone();
        telephone = telephone.length() < 2 ? telephone.trim() : telephone;
        String email = basketUserDetailsCache.getEmail();


        etFirstName.setText(firstName == null ? "" : firstName);
        etLastName.setText(lastName == null ? "" : lastName);
        etAddress1.setText(address1);
        etAddress2.setText(address2);
        etTown.setText(town);
        etPostCode.setText(postcode);
        etTelephone.setText(telephone);
        etEmail.setText(email == null ? "" : email);
        etPassword.setText("");
        etVerifyPassword.setText("");

        // A cached code that matches no known country falls back to the default country.
        CountryData country = countryDataHelper.getCountry(basketUserDetailsCache.getCountry());


        setSelectedCountry(country == null ? countryDataHelper.getDefaultCountry() : country);
    }

    public void setSelectedCountry(CountryData data) {
        selectedCountry = data;
        // The field is set through post, so the text changes after the current layout pass; the
        // posted code reads selectedCountry when it runs, so a later call's value wins.
        etCountry.post(() -> etCountry.setText(selectedCountry != null ? selectedCountry.getFullName() : ""));
    }

    @Override
    public void onResume() {
        super.onResume();

        // An empty basket, or one with checkout conflicts, sends the user back to the basket as
        // soon as the basket emits.
        compositeSubscription.add(this.basket.obsOnMain().subscribe(basket -> {
            if (!basket.isNotEmpty() || basket.hasCheckoutConflicts()) {
                performUiEventToHistoryFrag(BasketFragment.class);
            }
        }));

        // A login-state change sends the user back to the basket unless this fragment started it
        // itself; in that case the flag is used up and cleared here.
        compositeSubscription.add(userDetailsCache.loggedInStateObservableOnMain().subscribe(isLoggedIn -> {
            if (!isLoggingInFromBasket) {
                performUiEventToHistoryFrag(BasketFragment.class);
            } else {
                isLoggingInFromBasket = false;
            }
        }));

        // Hides any leftover suggestion list when the screen comes back.
        if (this.autoCompleteUtil != null) {
            this.autoCompleteUtil.onAutoCompleteListVisibility(false);
        }
    }

    @OnClick(R.id.cbLogout)
    void onLogout() {
        progressStack.add(R.string.progress_logout, "logout");
        // Set before the request so the logged-out emission seen in onResume does not send the
        // user back to the basket.
        isLoggingInFromBasket = true;

        ucUserLogout.requestAsync(null).subscribe(result -> {
            progressStack.remove("logout");
            // After a successful logout the form is wiped and the layout recomputed, which brings
            // back the registration options for a guest.
            clearExistingData();
            invalidateLayout();
        }, true, () -> {
            progressStack.remove("logout");
            isLoggingInFromBasket = true;
        });

        analytics.actionHit("checkout_logout");
    }

    @OnClick(R.id.tvRegister)
    void onTapOnRegisterText() {
        // Lets the label toggle the checkbox; this goes through onRegistrationCheckedChange like a
        // direct tap.
        registrationCheckBox.setChecked(!registrationCheckBox.isChecked());
    }

    @OnCheckedChanged(R.id.cbRegister)
    void onRegistrationCheckedChange(boolean newState) {

        // Unticking is refused while a refer code is present: a dialog is shown and the box is
        // ticked again, which re-enters this method with true.
        if (!newState && !etReferCode.getText().toString().isEmpty()) {
            showInfoDialog(R.string.refer_a_friend_registration_required_title, R.string.refer_a_friend_registration_required_message);
            registrationCheckBox.setChecked(true);
        } else if (newState) {
            llRegisterPassword.setVisibility(View.VISIBLE);
            invalidateAddressLayout();

            // For table orders whose address is hidden or which are free, registering removes any
            // store-filled address so the user enters their own.
            if (this.isTableOrder() && (this.hideAddressFieldsForTableOrders() || basket.getTotalCost() < 0.01)) {
                this.clearAddressValues();
            }
        } else {
            llRegisterPassword.setVisibility(View.GONE);
            invalidateAddressLayout();

            if (this.isTableOrder() && (this.hideAddressFieldsForTableOrders() || basket.getTotalCost() < 0.01)) {
                // Unticking restores the store address that such orders use in place of the
                // customer's own.
                this.setAddressFieldsFromStore();
            }
        }
    }

    private void setAddressFieldsFromStore() {
        this.etAddress1.setText(this.selectedStore.addressLine1);
        this.etAddress2.setText(this.selectedStore.addressLine2);
        this.etTown.setText(this.selectedStore.city);
        this.etPostCode.setText(this.selectedStore.postCode);

        // The country is set directly from the store's ISO code; an unknown code leaves
        // selectedCountry null, so the country field shows nothing and no country is sent.
        this.selectedCountry = this.countryDataHelper.getCountry(this.selectedStore.getCountryIsoCode());

        this.etCountry.post(()-> this.etCountry.setText(this.selectedCountry != null ? this.selectedCountry.getFullName() : ""));
    }

    private boolean isTableOrder() {
        // A table order is any non-delivery basket with a non-empty selected table.
        return !this.basket.isForDelivery() && this.storeCache.selectedTable != null && this.storeCache.selectedTable.length() > 0;
    }

    @OnClick(R.id.etCountry)
    void onCountryFieldClicked() {
        // The returned dialog is kept so onCountrySelected can cancel it once a country is picked.
        this.countriesResultsDialogHelper = CountriesResultsDialogHelper.showDialog(this.getContext(), this::onCountrySelected);
    }

    void onCountrySelected(CountryData data) {
        if (null != this.countriesResultsDialogHelper) {
            this.countriesResultsDialogHelper.cancel();
            this.countriesResultsDialogHelper = null;
        }

        this.setSelectedCountry(data);
    }

    @OnClick(R.id.cbContinue)
    void onContinue() {
        // Same condition as in invalidateAddressLayout: the store address is filled in first, so
        // the request carries it when the customer's address was hidden.
        if (this.isTableOrder() && (this.hideAddressFieldsForTableOrders() || basket.getTotalCost() < 0.01) && !this.registrationCheckBox.isChecked()) {
            this.setAddressFieldsFromStore();
        }

        // Missing required fields and missing optional-registration passwords share the "complete"
        // dialog; mismatched passwords and unaccepted terms each get their own dialog.
        if (this.checkFields() && this.checkPasswordFieldsForContent()) {
            if (this.checkPasswordFieldsForEquality()) {

                if (businessProfile.requireTermsAndConditions()) {
                    if (!userDetailsCache.hasUserAcceptedTermsAndConditions()) {
                        showInfoDialog(R.string.user_details_fragment_accept_privacy_title, R.string.user_details_fragment_accept_privacy_body);
                        return;
                    }
                }

                this.sendAddressUpdateRequest();
            } else {
                this.showInfoDialog(R.string.user_details_fragment_dialog_password_title, R.string.user_details_fragment_dialog_password_body);
            }
        } else {
            this.showInfoDialog(R.string.user_details_fragment_dialog_complete_title, R.string.user_details_fragment_dialog_complete_body);
        }
    }

    private boolean isBillingAddressCollapsed() {
        // Collapsed state is read from the scale, which collapseBillingAddress ends at exactly 0;
        // views start with scale 1, so the first tap collapses.
        return llBillingAddressFieldsContainer.getScaleX() == 0;
    }

    @OnClick(R.id.ivCollapseBillingAdd)
    public void onCollapseBillingAddress() {
        if (this.isBillingAddressCollapsed()) {
            expandBillingAddress(false);
        } else {
            collapseBillingAddress();
        }
    }

    private void expandBillingAddress(boolean isInitial) {
        if (isInitial) {
            // The highlight only applies on the first expansion and only when the cache holds no
            // billing address.
            isInitial = !basketUserDetailsCache.hasBillingAddress();
        }

        animateBillingArrow(1F, -1F);

        // Made visible before scaling so the growth from 0 to 1 over 222 ms can be seen.
        llBillingAddressFieldsContainer.setVisibility(View.VISIBLE);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f)
                .setDuration(222);

        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();

            llBillingAddressFieldsContainer.setScaleY(value);
            llBillingAddressFieldsContainer.setScaleX(value);

        });
        animator.setInterpolator(new AccelerateInterpolator());

        if (!isInitial) {
            animator.start();
        } else {
            // After the expansion, the address container background is blended from the base dark
            // colour to a resource colour over one second.
            ValueAnimator highlightAnimator = ValueAnimator.ofFloat(0f, 1f);
            highlightAnimator.setDuration(1000);
            highlightAnimator.addUpdateListener(animation -> {
                int startColor = styleConstants.COLOR_BASE_DARK.get();
                int endStartColor = styleConstants.COLOR_TABBAR_BACKGROUND.get();
                int endColor = ContextCompat.getColor(requireContext(), R.color.user_details_fragment_billing_address_animation_end_colour);
                float value = (float) animation.getAnimatedValue();

                llAddressesContainer.setBackgroundColor(ColorUtils.blendARGB(
                        startColor, endColor, value));
            });

            AnimatorSet set = new AnimatorSet();
            // playSequentially makes the highlight start only after the expansion finishes.
            set.playSequentially(animator, highlightAnimator);
            set.start();
        }
    }

    private void collapseBillingAddress() {
        animateBillingArrow(-1F, 1F);

        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f)
                .setDuration(222);

        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();

            llBillingAddressFieldsContainer.setScaleY(value);
            llBillingAddressFieldsContainer.setScaleX(value);

            // The container is hidden only when the animated value reaches exactly 0, the end
            // value of this animator.
            if (value == 0) {
                llBillingAddressFieldsContainer.setVisibility(View.GONE);
            }
        });
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }

    private void animateBillingArrow(float... values) {
        // The arrow is flipped by animating scaleY between the given values; for example, 1 to -1
        // mirrors it vertically.
        ValueAnimator arrowAnimation = ValueAnimator.ofFloat(values)
                .setDuration(222);

        arrowAnimation.addUpdateListener(animation -> {
            float v = (float) animation.getAnimatedValue();
            ivCollapseBillingAdd.setScaleY(v);
        });
        arrowAnimation.setInterpolator(new AccelerateInterpolator());
        arrowAnimation.start();
    }


    /**
     * Walks every field with no early exit, so all empty required fields are marked in one pass.
     * First name, last name, telephone, email and the two password fields are required; address
     * fields are never checked here.
     */
    private boolean checkFields() {
        boolean result = true;

        for (EditText et : editTexts) {
            boolean checkEmpty = (et == etFirstName) || (et == etLastName) || (et == etTelephone) || (et == etEmail) || (et == etPassword) || (et == etVerifyPassword);
            if (et == etCompanyCheckoutUserDetails && selectedStore.isCompanyFieldEnabled && selectedStore.isCompanyFieldMandatory) {
                checkEmpty = true;
            }
            if(selectedStore.hidePhoneNumberAtCheckout && et == etTelephone)
            {
                checkEmpty = false;
            }

            // Passwords are required here only from guests when registration is required; for
            // optional registration, checkPasswordFieldsForContent handles them instead.
            if (!businessProfile.isMemberRegistrationRequired() || userDetailsCache.isLoggedIn()) {
                checkEmpty = checkEmpty && et != etPassword && et != etVerifyPassword;
            }

            if (checkEmpty) {
                // Only zero length fails, so a field holding only spaces passes.
                if (et.length() == 0) {
                    result = false;
                    setEditTextBackground(et, false);
                } else {
                    setEditTextBackground(et, true);
                }
            }
        }

        return result;
    }

    private void setEditTextBackground(EditText editText, boolean normal) {
        if (normal) {
            editText.setBackground(editTextNormalBackground);
        } else {
            // Empty required fields get a fixed translucent colour until a later check restores
            // the captured background.
            editText.setBackgroundColor(Color.argb(120, 200, 50, 50));
        }
    }

    private boolean checkPasswordFieldsForContent() {
        // Applies only when registration is optional and the user ticked it.
        if (registrationCheckBox.isChecked() && !businessProfile.isMemberRegistrationRequired()) {
            return etPassword.length() != 0 && etVerifyPassword.length() != 0;
        }

        return true;
    }

    private boolean checkPasswordFieldsForEquality() {
        // Compared when optional registration is ticked, or when registration is required and the
        // user is a guest; for example, "abc" against "abd" returns false.
        if ((registrationCheckBox.isChecked() && !businessProfile.isMemberRegistrationRequired())
                || (businessProfile.isMemberRegistrationRequired() && !userDetailsCache.isLoggedIn())) {
            String pass = etPassword.getText().toString();
            String verifyPass = etVerifyPassword.getText().toString();
            return pass.equals(verifyPass);
        }

        return true;
    }

    /**
     * Builds a single request from the form. Depending on registration and login state, the same
     * request may also register or update the user.
     */
    private void sendAddressUpdateRequest() {
        UCBasketSetAddress.Request request = new UCBasketSetAddress.Request();
        request.firstName = etFirstName.getText().toString();
        request.lastName = etLastName.getText().toString();
        request.telephone = etTelephone.getText().toString();
        request.email = etEmail.getText().toString();

        Store selectedStore = this.storeCache.getSelectedStore();

        if (selectedStore != null && selectedStore.isCompanyFieldEnabled){
            String companyName = etCompanyCheckoutUserDetails.getText().toString();
            // A company name made only of blanks is not sent; a real one travels as the third
            // address line.
            if(!companyName.trim().isEmpty()) {
                request.addressLine3 = companyName;
            }
        }

        {
            String address1 = etAddress1.getText().toString();
            // Empty address parts are sent as a single space; readExistingData trims that back to
            // empty on the next visit.
            request.addressLine1 = address1.length() == 0 ? " " : address1;

            String address2 = etAddress2.getText().toString();
            request.addressLine2 = address2.length() == 0 ? " " : address2;

            String town = etTown.getText().toString();
            request.town = town.length() == 0 ? " " : town;

            String postcode = etPostCode.getText().toString();
            request.postcode = etPostCode.length() == 0 ? " " : postcode;

            if (selectedCountry != null) {
                request.country = selectedCountry.getIsoCode();
            }
        }


        // Registering sets the username to the email and adds the password, marketing choice and
        // date of birth; the flag stops the resulting login from bouncing to the basket.
        if (registrationCheckBox.isChecked() || businessProfile.isMemberRegistrationRequired()) {

            isLoggingInFromBasket = true;

            {
                request.updateUser = 1;
                request.username = request.email;
                request.password = etPassword.getText().toString();
                request.marketing_opt_in = cbMarketingAgree.isChecked();
                request.dob = dateOfBirthStrategy.getDob();
            }
        }

        // A logged-in user with no saved postcode or phone also asks for a user update, so the
        // details entered here are stored.
        if (userDetailsCache.isLoggedIn() && (userDetailsCache.noSavedPostcode() || !userDetailsCache.hasPhoneSaved())) {
            request.updateUser = 1;
        }

        String referCode = etReferCode.getText().toString();
        if (!referCode.isEmpty()) {
            request.inviteCode = referCode;
        }


        // The progress label depends only on the checkbox, so required registration with the box
        // hidden shows the address-update text.
        int progressResID = registrationCheckBox.isChecked() ? R.string.user_details_progress_registration : R.string.user_details_progress_address_update;

        progressStack.add(progressResID, "updateUser");

        ucBasketSetAddress.requestAsync(request).subscribe(result -> {
            progressStack.remove("updateUser");
            // Only a true result moves on; a false result leaves the user on this screen.
            if (result) {
                this.continueToNextFragment();
            }
        }, true, () -> {
            // The flag is cleared here, so a later login-state change again returns the user to
            // the basket.
            isLoggingInFromBasket = false;
            progressStack.remove("updateUser");
        });
    }

    private boolean hideAddressFieldsForTableOrders() {
        // True for two specific business ids, whose table orders need no customer address.
        boolean result = false;

        if(this.businessProfile.businessId == Constants.BIZ_BREWDOG_HOP_DROP) {
            result = true;
        }

        if (this.businessProfile.businessId == Constants.BIZ_BREWDOG_BEER_HERO) {
            result = true;
        }

        return result;
    }

    private void continueToNextFragment() {
        final boolean isForDelivery = basket.deliveryInformation.isForDelivery;
        // Delivery orders go on to the delivery address step; any other order goes to choosing a
        // time.
        Class nextFragment = isForDelivery ? DeliveryAddressFragment.class : OrderTimeFragment.class;

        analytics.actionHit(isForDelivery ? "checkout_continue_to_delivery" : "checkout_continue_time_payment");

        performUiEvent(nextFragment);
    }

    @Override
    public boolean onBackPressed() {
        // A logged-in user goes straight back to the basket and the back press is consumed; a
        // guest falls through to the base behaviour.
        if (userDetailsCache.isLoggedIn()) {
            performUiEventToHistoryFrag(BasketFragment.class);
            return true;
        }

        return super.onBackPressed();
    }
}
