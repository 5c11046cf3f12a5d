/*
 * Collects card details, a cardholder name, an address line, a postcode and a country, then
 * submits them as a Realex add-card request for the store whose ID came in the fragment arguments.
 * Tapping the country field opens a country picker dialog, and the chosen country is stored in
 * selectedCountry for later submission. On save, onUpdateCard checks that all inputs are filled
 * and turns the expiry into two-digit month and year strings. It then shows a progress entry while
 * the request runs. On success it navigates back; on failure it shows either the server's error
 * lines or a generic message.
 */
package com.garrevio.whitelabel.fragments.paymentcards;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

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
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexAddCard;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.util.StripeUtils;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.stripe.android.view.CardInputWidget;

import java.util.Locale;

import javax.inject.Inject;

public final class UpdateRealexCardFragment extends FragmentBase{

    /**
     * Argument bundle keys written by prepareAddCardBundle; onViewCreated reads back only the
     * store ID and currency code.
     */
    private static final String TAG_STORE_ID = "TAG_STORE_ID";
    private static final String TAG_REALEX_MERCHANT_ID = "TAG_REALEX_MERCHANT_ID";
    private static final String TAG_CURRENCY_CODE = "TAG_CURRENCY_CODE";

    @Inject Analytics analytics;
    @Inject ProgressStack progressStack;
    @Inject UCRealexAddCard ucRealexAddCard;
    @Inject BusinessProfile businessProfile;

    @BindView(R.id.cardInputWidget) CardInputWidget cardInputWidget;
    @BindView(R.id.etUpdateRealexCardCardHolder) EditTextSimple etCardHolder;
    @BindView(R.id.etUpdateRealexCardAddressLine) EditTextSimple etAddressLine;
    @BindView(R.id.etUpdateRealexCardPostcode) EditTextSimple etPostcode;
    @BindView(R.id.etUpdateRealexCardCountry) EditTextSimple etCountry;
    @BindView(R.id.ivArrowDown) ImageViewStyled ivArrowDown;
    @BindView(R.id.btnUpdateRealexCardUpdateCard) StyledButton btnUpdateCard;

    /**
     * Holds the country dialog while it is open so onCountrySelected can close it.
     */
    private MaterialDialog countriesResultsDialogHelper;
    /**
     * Stays null until a country is picked or set, and onUpdateCard refuses to submit while it is
     * null.
     */
    private CountryData selectedCountry;
    private String currencyCode;
    private int storeID;

    /**
     * Adds the store, merchant and currency values on top of the base arguments for tabIndex; pass
     * the result as the fragment's arguments so onViewCreated can read them.
     */
    public static Bundle prepareAddCardBundle(final int tabIndex, final int store_id, final String realexMerchantId, String currencyCode){

        final Bundle result = FragmentBase.createBaseArgs(tabIndex);

        result.putInt(TAG_STORE_ID, store_id);
        result.putString(TAG_REALEX_MERCHANT_ID, realexMerchantId);
        result.putString(TAG_CURRENCY_CODE, currencyCode);

        return result;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.update_realex_card_fragment, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        ButterKnife.bind(this, view);

        // Injection must come before the analytics and businessProfile calls further down, which
        // would otherwise hit null fields.
        DI.getAppComponent().inject(this);

        btnUpdateCard.setText(R.string.txt_save);
        etCardHolder.setHint(getString(R.string.update_payment_card_fragment_card_holder), true);
        etAddressLine.setHint(getString(R.string.update_payment_card_fragment_street_address_line), true);
        etCountry.setHint(getString(R.string.update_payment_card_fragment_country), true);
        ivArrowDown.setCustomIcon(R.drawable.vector_down_arrow, true);

        // The fragment must be created with a bundle from prepareAddCardBundle, because
        // getArguments returning null would throw here; a bundle lacking TAG_STORE_ID gives a
        // store ID of 0.
        final Bundle stateArgs = getArguments();
        currencyCode = stateArgs.getString(TAG_CURRENCY_CODE);
        storeID = stateArgs.getInt(TAG_STORE_ID);


        setToolbarTitle(getTabIndex(), "Add Card");

        analytics.screenHit("Update Payment Card Fragment");

        // The business profile picks one of three postcode hint strings, and that choice becomes
        // the postcode hint.
        final int id = businessProfile.getResID(R.string.startup_postcode_UK, R.string.startup_postcode_CA, R.string.startup_postcode_US);

        etPostcode.setHint(getString(id), true);
        // AllCaps turns typed letters into upper case, so "sw1a" is entered as "SW1A".
        etPostcode.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

    }

    /**
     * Passing null clears both the stored country and the visible text, which blocks submission
     * until a new country is chosen.
     */
    public void setSelectedCountry(final CountryData cd){

        selectedCountry = cd;
        if (selectedCountry != null){
            etCountry.setText(cd.getFullName());
        } else {
            etCountry.setText("");
        }

    }

    @OnClick(R.id.etUpdateRealexCardCountry)
    void onCountryFieldClicked(){
        // Keeps the returned dialog so the selection callback can close it.
        countriesResultsDialogHelper = CountriesResultsDialogHelper.showDialog(getContext(), this::onCountrySelected);
    }

    void onCountrySelected(final CountryData countryData){
        // Cancelling and then nulling the dialog keeps a later selection from cancelling an
        // already closed dialog.
        if (countriesResultsDialogHelper != null) {
            countriesResultsDialogHelper.cancel();
            countriesResultsDialogHelper = null;
        }
        setSelectedCountry(countryData);
    }


    @OnClick(R.id.btnUpdateRealexCardUpdateCard)
    void onUpdateCard(){

        // All five conditions must hold: the widget yields a card, a country is chosen, and the
        // name, address and postcode are non-empty. Failing any of them falls through to the info
        // dialog at the end.
        if(cardInputWidget.getPaymentMethodCard() != null && selectedCountry != null
                && !etCardHolder.getText().toString().isEmpty()
                && !etAddressLine.getText().toString().isEmpty()
                && !etPostcode.getText().toString().isEmpty()) {

            final String nameOnCard = etCardHolder.getText().toString();

            final String addressLine = etAddressLine.getText().toString();
            final String postCode = etPostcode.getText().toString();

            // The month is padded to two digits, so 3 becomes "03" and 11 stays "11".
            String expMonth = String.valueOf(StripeUtils.getExpMonth(cardInputWidget));
            expMonth = String.format(Locale.US, "%02d", Integer.parseInt(expMonth));

            String expYear = String.valueOf(StripeUtils.getExpYear(cardInputWidget));

            // A year longer than two digits keeps only the characters after the first two, so 2027
            // becomes "27". A shorter one is just padded, so 5 becomes "05".
            if (expYear.length() > 2) {
                expYear = expYear.substring(2);
                expYear = String.format(Locale.US, "%02d", Integer.parseInt(expYear));

            } else {
                expYear = String.format(Locale.US, "%02d", Integer.parseInt(expYear));
            }

            // The country goes into the request as its ISO code, not the display name shown in the
            // field.
            final UCRealexAddCard.Request request = UCRealexAddCard.createRequest(storeID,
                    StripeUtils.getCardNumber(cardInputWidget), nameOnCard, expMonth, expYear, addressLine, postCode, selectedCountry.getIsoCode());


            // The key "onUpdateCard" must match the one removed in both callbacks below, or the
            // progress entry would stay after the request ends.
            progressStack.add(R.string.progress_updating_card, "onUpdateCard");

            ucRealexAddCard.requestAsync(request).subscribe(response -> {

                progressStack.remove("onUpdateCard");

                // A true status closes this screen by going back.
                if(response.result.status){
                    //All is good
                    onBackPressed();
                } else {

                    final String [] errorArray = response.result.errors;
                    if (errorArray != null && errorArray.length > 0) {
                        String msg = "";
                        // Joins the server errors with newlines and no trailing one, so ["a", "b"]
                        // becomes "a\nb".
                        for (int i = 0; i < errorArray.length; i++) {

                            if (i == 0) {
                                msg += errorArray[i];

                            } else {

                                msg += "\n" + errorArray[i];

                            }
                        }
                        showDialog(getString(R.string.update_realex_card_fragment_add_card_issue_title), msg, null);

                    } else {
                        // A null or empty error array falls back to the generic issue message.
                        showDialog(getString(R.string.update_realex_card_fragment_add_card_issue_title),
                                getString(R.string.update_realex_card_fragment_add_card_issue_message), null);
                    }
                }

            }, true, () -> {

                // The second callback also clears the progress entry before showing the generic
                // issue message.
                progressStack.remove("onUpdateCard");

                showDialog(getString(R.string.update_realex_card_fragment_add_card_issue_title),
                        getString(R.string.update_realex_card_fragment_add_card_issue_message), null);

            });

        } else {

            // Shown when any required input is missing; nothing is sent.
            showInfoDialog(R.string.update_payment_card_fragment_add_card_empty_filled_title,
                    R.string.update_payment_card_fragment_add_card_empty_filled_message);

        }



    }

}
