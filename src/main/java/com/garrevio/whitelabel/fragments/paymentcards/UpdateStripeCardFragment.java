/*
 * Adds a new payment card or replaces an existing one for a store, collecting card data from
 * Stripe's card widget plus billing country, street line and postcode. onViewCreated reads the
 * arguments built by the static bundle helpers, sets up the Stripe client and pre-fills the form
 * in edit mode. On save, a workflow flag picks one of two paths. The Source path creates a Stripe
 * Source and sends its id to the backend. The PaymentMethod path creates a PaymentMethod, asks the
 * backend for a setup intent, confirms it through Stripe when needed (the result returns via
 * onActivityResult), then sends the method id to the backend. One progress entry spans each chain,
 * and backend success closes the screen.
 */
package com.garrevio.whitelabel.fragments.paymentcards;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.checkout.address.CountriesResultsDialogHelper;
import com.garrevio.whitelabel.fragments.checkout.address.CountryData;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.logic.usecases.stripe.UCCreateStripeSetupIntent;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripePaymentMethod;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.payments.StripeCard;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.StripeSubscriptionsHelper;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentAuthConfig;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.SetupIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.Address;
import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.Source;
import com.stripe.android.model.SourceParams;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.view.CardInputWidget;

import javax.inject.Inject;

/**
 * Fields stay non-final and non-private because ButterKnife and Dagger assign them after
 * construction.
 */
@SuppressWarnings("CanBeFinal")
public final class UpdateStripeCardFragment extends FragmentBase {

    /**
     * Argument keys written by prepareBundle and read back by readExistingData; TAG_PAYMENT_METHOD
     * carries the StripeCard being edited and is null when adding.
     */
    private static final String TAG_STORE_ID = "TAG_STORE_ID";
    private static final String TAG_STORE_STRIPE_PUBLIC_KEY = "TAG_STORE_STRIPE_PUBLIC_KEY";
    private static final String TAG_CURRENCY_CODE = "TAG_CURRENCY_CODE";
    private static final String TAG_USE_PAYMENT_METHOD_WORKFLOW = "TAG_USE_PAYMENT_METHOD_WORKFLOW";
    private static final String TAG_PAYMENT_METHOD = "TAG_PAYMENT_METHOD";
    private static final String TAG_IS_EDIT_MODE = "TAG_IS_EDIT_MODE";

    /**
     * Single tag for the progress entry, so setLoading(false) removes exactly what
     * setLoading(true) added, whichever step of a chain ends it.
     */
    private static final String PS_TAG = "stripeUpdate";

    /**
     * Bound in onViewCreated, so these views are null before that point.
     */
    @BindView(R.id.etUpdatePaymentCardCountry)
    EditTextSimple etCountry;
    @BindView(R.id.etUpdatePaymentCardAddressLine)
    EditTextSimple etAddressLine;
    @BindView(R.id.etUpdatePaymentCardPostcode)
    EditTextSimple etPostcode;
    @BindView(R.id.btnUpdatePaymentCardUpdateCard)
    StyledButton btnUpdateCard;
    @BindView(R.id.cardInputWidget)
    CardInputWidget cardInputWidget;
    @BindView(R.id.ivArrowDown)
    ImageViewStyled ivArrowDown;

    /**
     * Injected in onViewCreated before readExistingData runs, which needs storeCache and
     * countryDataHelper.
     */
    @Inject
    StripeSubscriptionsHelper stripeSubscriptionsHelper;
    @Inject
    CountryDataHelper countryDataHelper;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    StoreCache storeCache;
    @Inject
    Analytics analytics;
    @Inject
    UserDetailsCache userDetailsCache;

    @Inject
    UCUpdateStripeSource ucUpdateStripeSource;
    @Inject
    UCUpdateStripePaymentMethod ucUpdateStripePaymentMethod;
    @Inject
    UCCreateStripeSetupIntent ucCreateStripeSetupIntent;

    @Inject
    ProgressStack progressStack;

    /**
     * selectedCountry must be set before saving; stripe exists only when a non-empty public key
     * was passed; stripeCard supplies the id of the card being replaced in edit mode.
     */
    private CountryData selectedCountry;
    private String currencyCode;
    private int storeID;
    private boolean usePaymentMethodWorkflow, isEditMode;
    private Stripe stripe;
    private StripeCard stripeCard;
    /**
     * Kept so onCountrySelected can close the picker once a country is chosen.
     */
    private MaterialDialog countriesResultsDialogHelper;
    /**
     * Holds the created PaymentMethod across the asynchronous setup confirmation, because
     * onActivityResult receives only the setup intent result, not the method.
     */
    private PaymentMethod mProcessedPaymentMethod;


    /**
     * Edit mode: the card is stored so the save step can send its id as the card to replace.
     */
    public static Bundle prepareEditCardBundle(int fragmentTabIndex, int storeID, String currencyCode, String stripePublicKey, boolean usePaymentMethodWorkflow, StripeCard stripeCard) {
        return prepareBundle(fragmentTabIndex, storeID, currencyCode, stripePublicKey, usePaymentMethodWorkflow, stripeCard, true);
    }

    /**
     * Add mode: no card is stored and isEditMode is false, so the save step sends only the new
     * source or method id.
     */
    public static Bundle prepareAddCardBundle(int fragmentTabIndex, int storeID, String currencyCode, String stripePublicKey, boolean usePaymentMethodWorkflow) {
        return prepareBundle(fragmentTabIndex, storeID, currencyCode, stripePublicKey, usePaymentMethodWorkflow, null, false);
    }

    /**
     * Puts store, currency, key, workflow flag, card and mode on top of the base arguments that
     * hold the tab index.
     */
    private static Bundle prepareBundle(int fragmentTabIndex, int storeID, String currencyCode, String stripePublicKey, boolean usePaymentMethodWorkflow, StripeCard stripeCard, boolean isEditMode) {
        Bundle args = createBaseArgs(fragmentTabIndex);
        args.putInt(TAG_STORE_ID, storeID);
        args.putString(TAG_CURRENCY_CODE, currencyCode);
        args.putString(TAG_STORE_STRIPE_PUBLIC_KEY, stripePublicKey);
        args.putBoolean(TAG_USE_PAYMENT_METHOD_WORKFLOW, usePaymentMethodWorkflow);
        args.putParcelable(TAG_PAYMENT_METHOD, stripeCard);
        args.putBoolean(TAG_IS_EDIT_MODE, isEditMode);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.update_payment_card_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound and dependencies injected first because readExistingData writes to the
        // views and reads the injected caches; the toolbar title depends on isEditMode, which is
        // also read there.
        ButterKnife.bind(this, view);
        DI.getAppComponent().inject(this);

        btnUpdateCard.setText(R.string.txt_save);
        etCountry.setHint(getString(R.string.update_payment_card_fragment_country), true);
        etAddressLine.setHint(getString(R.string.update_payment_card_fragment_street_address_line), true);
        ivArrowDown.setCustomIcon(R.drawable.vector_down_arrow, true);

        readExistingData();
        setToolbarTitle(getTabIndex(), isEditMode ? "Update Card" : "Add Card");
        analytics.screenHit("Update Payment Card Fragment");

        // The postcode hint is picked from three regional variants by the business profile, and
        // the AllCaps filter upper-cases the postcode as it is typed.
        int postcodeStringResourceID = businessProfile.getResID(R.string.startup_postcode_UK, R.string.startup_postcode_CA, R.string.startup_postcode_US);
        etPostcode.setHint(getString(postcodeStringResourceID), true);
        etPostcode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
    }

    /**
     * If the mode flag is missing, the screen adds a card; if the workflow flag is missing, it
     * uses the PaymentMethod path. Stripe setup and form pre-filling happen only when a non-empty
     * public key is present.
     */
    public void readExistingData() {
        Bundle args = getArguments();
        isEditMode = args.getBoolean(TAG_IS_EDIT_MODE, false);
        currencyCode = args.getString(TAG_CURRENCY_CODE);
        storeID = args.getInt(TAG_STORE_ID);
        usePaymentMethodWorkflow = args.getBoolean(TAG_USE_PAYMENT_METHOD_WORKFLOW, true);

        String publicStripeKey = args.getString(TAG_STORE_STRIPE_PUBLIC_KEY);
        if (publicStripeKey != null && !publicStripeKey.isEmpty()) {
            // Registers the key in the Stripe SDK's global configuration before the client is
            // built.
            PaymentConfiguration.init(getContext(), publicStripeKey);

            Store store = storeCache.getSelectedStore();

            // With a connected account id, the client is built with it as the Stripe account, so
            // its requests run against the store's connected account; otherwise it uses the key
            // alone.
            if (store != null && store.connectedStripeId != null
                    && store.connectedStripeId.length() > 0) {
                stripe = new Stripe(getContext(), publicStripeKey, store.connectedStripeId);
            } else {
                stripe = new Stripe(getContext(), publicStripeKey);
            }

            stripeCard = args.getParcelable(TAG_PAYMENT_METHOD);
            // Edit mode pre-fills country, street line and postcode from the stored card. Add
            // mode, or a missing card, clears the fields and the country.
            if (isEditMode && stripeCard != null) {
                setSelectedCountry(countryDataHelper.getCountry(stripeCard.country));
                etAddressLine.setText(stripeCard.line1);
                etPostcode.setText(stripeCard.postal_code);
            } else {
                setSelectedCountry(null);
                etAddressLine.setText("");
                etPostcode.setText("");
            }

        }
    }

    /**
     * Keeps the field and the shown text in step; null shows an empty field, and onUpdateCard then
     * refuses to save.
     */
    public void setSelectedCountry(CountryData countryData) {
        selectedCountry = countryData;
        etCountry.setText(selectedCountry != null ? selectedCountry.getFullName() : "");
    }

    @OnClick(R.id.etUpdatePaymentCardCountry)
    void onCountryFieldClicked() {
        // The picker returns its result through onCountrySelected; the dialog is kept so that
        // callback can cancel it.
        countriesResultsDialogHelper = CountriesResultsDialogHelper.showDialog(getContext(), this::onCountrySelected);
    }

    /**
     * The parameter shadows the field; setSelectedCountry is what stores it.
     */
    void onCountrySelected(CountryData selectedCountry) {
        if (countriesResultsDialogHelper != null) {
            countriesResultsDialogHelper.cancel();
            countriesResultsDialogHelper = null;
        }

        setSelectedCountry(selectedCountry);
    }

    /**
     * Adds or removes the progress entry under PS_TAG; every success, error and completion path of
     * the chains below calls this with false.
     */
    void setLoading(boolean loading) {
        if (loading) {
            progressStack.add(R.string.progress_updating_card, PS_TAG);
        } else {
            progressStack.remove(PS_TAG);
        }
    }

    @OnClick(R.id.btnUpdatePaymentCardUpdateCard)
    void onUpdateCard() {
        // Saving needs a card the widget accepted, a chosen country, and non-empty street line and
        // postcode; otherwise an info dialog is shown and nothing is sent.
        if (cardInputWidget.getPaymentMethodCard() == null
                || selectedCountry == null
                || etAddressLine.getText().toString().isEmpty()
                || etPostcode.getText().toString().isEmpty()) {
            showInfoDialog(R.string.update_payment_card_fragment_add_card_empty_filled_title, R.string.update_payment_card_fragment_add_card_empty_filled_message);
            return;
        }

        if (usePaymentMethodWorkflow) {
            createPaymentMethod();
        } else {
            createStripeSource();
        }
    }

    public void createStripeSource() {
        // Source path: card parameters come straight from the widget, tagged with the currency
        // from the arguments.
        SourceParams sourceParams = SourceParams.createCardParams(cardInputWidget.getCardParams());
        sourceParams.setCurrency(currencyCode);

        setLoading(true);
        // On success, loading stays on while the source id goes to the backend; on error, loading
        // stops and the SDK's localized message is mapped by UCUpdateStripeSource before it is
        // shown.
        stripe.createSource(sourceParams, new ApiResultCallback<Source>() {
            @Override
            public void onSuccess(Source source) {
                sendUpdateStripeSourceRequest(source);
            }

            @Override
            public void onError(Exception e) {
                setLoading(false);
                showDialog(getString(R.string.update_payment_card_fragment_update_card_issue_title), UCUpdateStripeSource.getErrorMessage(e.getLocalizedMessage()), null);
            }
        });
    }

    public void sendUpdateStripeSourceRequest(Source source) {
        // Edit mode also sends stripeCard.id so the backend replaces that card; add mode sends
        // only the new source id.
        UCUpdateStripeSource.Request requestJParams = isEditMode
                ? UCUpdateStripeSource.createUpdateCardRequest(storeID, source.getId(), stripeCard.id)
                : UCUpdateStripeSource.createAddCardRequest(storeID, source.getId());

        // Backend success closes the screen. Failure shows the message mapped from the error code,
        // or a generic message when no error is returned. The last lambda also clears loading.
        ucUpdateStripeSource.requestAsync(requestJParams).subscribe(response -> {
            setLoading(false);

            if (response.result.status) {
                onBackPressed();
            } else {
                String errorMessage = response.result.error != null ? UCUpdateStripeSource.getErrorMessage(response.result.error.code) : getString(R.string.update_payment_card_fragment_update_card_issue_message);
                showDialog(getString(R.string.update_payment_card_fragment_update_card_issue_title), errorMessage, null);
            }
        }, true, () -> {
            setLoading(false);
        });
    }

    public void createPaymentMethod() {
        // Cleared first so that a method from an earlier attempt can't be sent if this one fails.
        mProcessedPaymentMethod = null;

        // Billing address comes from the form; the country is sent as the selected country's ISO
        // code, which onUpdateCard has checked is set.
        Address address = new Address.Builder()
                .setLine1(etAddressLine.getText().toString())
                .setPostalCode(etPostcode.getText().toString())
                .setCountry(selectedCountry.getIsoCode())
                .build();

        PaymentMethod.BillingDetails.Builder billingDetailsBuilder = new PaymentMethod.BillingDetails.Builder().setAddress(address);
        // Name, email and phone come from the cached user details, not from the form.
        billingDetailsBuilder.setName(userDetailsCache.getFullName());
        billingDetailsBuilder.setEmail(userDetailsCache.getEmail());
        billingDetailsBuilder.setPhone(userDetailsCache.getTelephone());

        PaymentMethodCreateParams paymentMethodCreateParams
                = PaymentMethodCreateParams.create(cardInputWidget.getPaymentMethodCard(), billingDetailsBuilder.build());

        setLoading(true);
        stripe.createPaymentMethod(paymentMethodCreateParams, new ApiResultCallback<PaymentMethod>() {
            @Override
            public void onSuccess(PaymentMethod paymentMethod) {
                // The method is kept for onActivityResult and its id is handed to the
                // subscriptions helper before the backend setup intent is requested; loading stays
                // on.
                mProcessedPaymentMethod = paymentMethod;
                stripeSubscriptionsHelper.setStripePaymentIntentClientSecret(paymentMethod.id);
                createStripeSetupIntent(mProcessedPaymentMethod);
            }

            @Override
            public void onError(Exception e) {
                setLoading(false);

                // A null or empty SDK message falls back to the generic card issue text.
                String errorMessage = e.getLocalizedMessage();
                errorMessage = (errorMessage == null || errorMessage.isEmpty())
                        ? getString(R.string.update_payment_card_fragment_update_card_issue_message)
                        : errorMessage;

                showDialog(getString(R.string.update_payment_card_fragment_update_card_issue_title), errorMessage, null);
            }
        });
    }

    public void createStripeSetupIntent(PaymentMethod paymentMethod) {
        // The backend creates a setup intent for the method id. A status of "succeeded" goes
        // straight to the final backend update. Otherwise a client secret triggers Stripe
        // confirmation, which may show authentication.
        UCCreateStripeSetupIntent.Request jRequest = UCCreateStripeSetupIntent.createRequest(storeID, paymentMethod.id);
        ucCreateStripeSetupIntent.requestAsync(jRequest).subscribe(response -> {
            if (response.result.status) {
                UCCreateStripeSetupIntent.JSetupIntent setupIntent = response.result.setupIntent;
                if (setupIntent != null && setupIntent.status != null && setupIntent.status.equals("succeeded")) {
                    sendUpdatePaymentMethodRequest(paymentMethod);
                } else if (setupIntent != null && setupIntent.client_secret != null) {
                    confirmSetupIntent(paymentMethod, setupIntent.client_secret);
                }
            }

            // A failed backend status stops loading and shows the backend's message, or the
            // generic text when that message is null or empty.
            if (!response.result.status) {
                setLoading(false);

                String createSetupIntentErrorMessage = (response.result.message != null && !response.result.message.isEmpty())
                        ? response.result.message : getString(R.string.update_payment_card_fragment_update_card_issue_message);

                showDialog(getString(R.string.update_payment_card_fragment_update_card_issue_title), createSetupIntentErrorMessage, null);
            }
        }, true, () -> {
            setLoading(false);
        });
    }

    private void confirmSetupIntent(PaymentMethod paymentMethod, String clientSecret) {
        ConfirmSetupIntentParams confirmParams
                = ConfirmSetupIntentParams.create(paymentMethod.id, clientSecret);

        // Default 3DS2 UI customization
        PaymentAuthConfig.Stripe3ds2UiCustomization uiCustomization = new PaymentAuthConfig.Stripe3ds2UiCustomization.Builder().build();

        // The authentication config is global to the SDK and is set again before each
        // confirmation.
        PaymentAuthConfig.init(new PaymentAuthConfig.Builder()
                .set3ds2Config(new PaymentAuthConfig.Stripe3ds2Config.Builder()
                        .setTimeout(5)
                        .setUiCustomization(uiCustomization)
                        .build())
                .build());

        // Passing the fragment lets Stripe start any authentication screen from it, so the outcome
        // arrives in this fragment's onActivityResult.
        stripe.confirmSetupIntent(this, confirmParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every activity result goes to the Stripe client, which reports setup outcomes here.
        // Succeeded sends the kept method to the backend. RequiresAction and any other status stop
        // loading and show an authentication error.
        stripe.onSetupResult(requestCode, data, new ApiResultCallback<SetupIntentResult>() {
            @Override
            public void onSuccess(SetupIntentResult result) {
                StripeIntent.Status status = result.getIntent().getStatus();
                if (status == StripeIntent.Status.Succeeded) {
                    sendUpdatePaymentMethodRequest(mProcessedPaymentMethod);
                } else if (status == StripeIntent.Status.RequiresAction) {
                    // Authentication was cancelled
                    setLoading(false);

                    showDialog(getString(R.string.update_payment_card_fragment_update_card_issue_title)
                            , getString(R.string.update_payment_card_fragment_update_card_issue_message_cancelled_authentication_error), null);
                } else {
                    // Authentication step failed
                    setLoading(false);

                    showDialog(getString(R.string.update_payment_card_fragment_update_card_issue_title)
                            , getString(R.string.update_payment_card_fragment_update_card_issue_message_authentication_step_error), null);
                }
            }

            @Override
            public void onError(Exception e) {
                // An SDK error, such as a failed intent retrieval, stops loading and shows its
                // message, or the generic text when the message is empty.
                setLoading(false);

                String errorMessage = e.getLocalizedMessage();
                errorMessage = (errorMessage == null || errorMessage.isEmpty())
                        ? getString(R.string.update_payment_card_fragment_update_card_issue_message)
                        : errorMessage;

                showDialog(getString(R.string.update_payment_card_fragment_update_card_issue_title), errorMessage, null);
            }
        });
    }

    public void sendUpdatePaymentMethodRequest(PaymentMethod paymentMethod) {
        // Final step of the PaymentMethod path, shared by the direct and the confirmed setup
        // routes. Edit mode adds the replaced card's id.
        UCUpdateStripePaymentMethod.Request requestJParams = isEditMode
                ? UCUpdateStripePaymentMethod.createUpdateCardRequest(storeID, paymentMethod.id, stripeCard.id)
                : UCUpdateStripePaymentMethod.createAddCardRequest(storeID, paymentMethod.id);

        // Success closes the screen. Failure shows the backend message, or the generic text when
        // that message is null or empty. The completion lambda also clears loading.
        ucUpdateStripePaymentMethod.requestAsync(requestJParams).subscribe(response -> {
            setLoading(false);

            if (response.result.status) {
                onBackPressed();
            } else {
                String errorMessage = (response.result.message != null && !response.result.message.isEmpty()) ? response.result.message : getString(R.string.update_payment_card_fragment_update_card_issue_message);
                showDialog(getString(R.string.update_payment_card_fragment_update_card_issue_title), errorMessage, null);
            }
        }, true, () -> {
            setLoading(false);
        });
    }

}
