/*
 * Lets the user add or edit one delivery address and saves it through the update-address use case.
 * The mode flag and the address arrive in the arguments built by prepareBundle and are read in
 * onCreate. onViewCreated then sets titles, hints and input rules and copies the address into the
 * four fields. Pressing save validates the fields and sends one request while showing progress. It
 * then either goes back or shows an error dialog.
 */
package com.garrevio.whitelabel.fragments.addresses;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.KeyboardHider;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.logic.usecases.addresses.UCUpdateUserAddress;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddress;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class UpdateAddressFragment extends FragmentBase {

    // TAGs
    private static final String TAG_ADDRESS = "TAG_ADDRESS";
    private static final String TAG_IS_ADD = "TAG_IS_ADD";

    /**
     * Adds the address, which may be null in add mode, and the mode flag to the base tab
     * arguments. The fragment must be started with these arguments, since onCreate reads them
     * without a null check.
     */
    public static Bundle prepareBundle(int tabIndex, MemberDeliveryAddress memberDeliveryAddress, boolean isAdd) {
        Bundle args = createBaseArgs(tabIndex);
        args.putParcelable(TAG_ADDRESS, memberDeliveryAddress);
        args.putBoolean(TAG_IS_ADD, isAdd);
        return args;
    }

    @Inject
    Analytics analytics;

    @Inject
    AppStyle appStyle;

    @Inject
    BusinessProfile businessProfile;

    @Inject
    Picasso picasso;

    @Inject
    StyleConstants styleConstants;

    @Inject
    UCUpdateUserAddress ucUpdateUserAddress;

    @Inject
    ProgressStack progressStack;

    @Inject
    UserDetailsCache userDetailsCache;

    @Inject
    MemberDeliveryAddressesCache memberDeliveryAddressesCache;

    @Inject
    UCBasketSetAddress ucBasketSetAddress;

    @Inject
    MemberDeliveryAddressesCache addressesCache;

    @BindView(R.id.btnSave)
    Button btnSave;

    @BindView(R.id.etAddressLine1)
    EditTextSimple etAddressLine1;

    @BindView(R.id.etAddressLine2)
    EditTextSimple etAddressLine2;

    @BindView(R.id.etTown)
    EditTextSimple etTown;

    @BindView(R.id.etPostcode)
    EditTextSimple etPostcode;

    private EditText[] editTexts;

    private Drawable editTextNormalBackground;

    private boolean isAddMode;
    private MemberDeliveryAddress memberDeliveryAddress;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DI.getAppComponent().inject(this);

        Bundle args = getArguments();
        // A bundle without the flag counts as add mode.
        isAddMode = args.getBoolean(TAG_IS_ADD, true);
        memberDeliveryAddress = args.getParcelable(TAG_ADDRESS);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.update_address_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        DI.getAppComponent().inject(this);

        setToolbarTitle(getTabIndex(), getString(isAddMode ? R.string.txt_address_add : R.string.txt_address_update));

        btnSave.setText(getString(isAddMode ? R.string.txt_save : R.string.txt_update));

        etAddressLine1.setHint(getString(R.string.update_address_fragment_address_line_1), true);
        etAddressLine2.setHint(getString(R.string.update_address_fragment_address_line_2), true);
        etTown.setHint(getString(R.string.update_address_fragment_town), true);
        editTexts = new EditText[]{etAddressLine1, etAddressLine2, etTown, etPostcode};
        // Captured before checkFields can recolour anything, so it is the original drawable.
        // setEditTextBackground uses this one line-1 background to restore any of the fields.
        editTextNormalBackground = etAddressLine1.getBackground();


        // Picks one of three postcode hint strings according to the business profile.
        int postcodeHintID = businessProfile.getResID(R.string.user_details_fragment_hint_post_code_UK, R.string.user_details_fragment_hint_post_code_CA, R.string.user_details_fragment_hint_post_code_US);
        etPostcode.setHint(getString(postcodeHintID), true);
        // AllCaps upper-cases letters as they are entered; setFilters replaces any filters the
        // view already had.
        etPostcode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // The postcode is editable only when there is no existing postcode, as when adding or when
        // editing an address whose postcode is null or empty. Editing an address with a postcode
        // leaves the field locked, so save sends that postcode unchanged.
        if (memberDeliveryAddress == null || memberDeliveryAddress.postcode == null || memberDeliveryAddress.postcode.isEmpty()) {
            etPostcode.setEnabled(true);
        } else {
            etPostcode.setEnabled(false);
        }

        new KeyboardHider(getContext()).setupKeyboardHidingFor(editTexts);

        analytics.screenHit("Update Address Fragment");

        btnSave.setOnClickListener(v -> onSaveClicked());

        // Runs after the hints are set. setTextChecked skips null or empty values, so those fields
        // keep showing their hints.
        bindAddressFields();

    }

    private void bindAddressFields() {

        if (memberDeliveryAddress != null) {
            setTextChecked(etAddressLine1, memberDeliveryAddress.address1);
            setTextChecked(etAddressLine2, memberDeliveryAddress.address2);
            setTextChecked(etTown, memberDeliveryAddress.city);
            setTextChecked(etPostcode, memberDeliveryAddress.postcode);
        }

    }


    private void setTextChecked(EditText editText, String text) {
        if (text != null && !text.isEmpty()) {
            editText.setText(text);
        }
    }


    private void onSaveClicked() {
        String addressLine1, addressLine2, city, postcode;
        addressLine1 = etAddressLine1.getText().toString();
        addressLine2 = etAddressLine2.getText().toString();
        city = etTown.getText().toString();
        postcode = etPostcode.getText().toString();

        if (checkFields()) {

            UCUpdateUserAddress.Request request = new UCUpdateUserAddress.Request();

            // An id of -1 is treated like having no address: addressId stays at the request's
            // default, the same as in add mode.
            if (memberDeliveryAddress != null && memberDeliveryAddress.id != -1) {
                request.addressId = memberDeliveryAddress.id;
            }
            request.address1 = addressLine1;
            request.address2 = addressLine2;
            request.city = city;
            request.postcode = postcode;

            // The progress entry is keyed by name so both outcomes below can remove it, and each
            // path removes it before showing anything else.
            progressStack.add(R.string.update_address_fragment_update_progress, "updateUserAddress");
            ucUpdateUserAddress.requestAsync(request)
                    .subscribe(success -> {
                        progressStack.remove("updateUserAddress");
                        // A false result and the error callback both end in the same error dialog.
                        if (success) {
                            onBackPressed();
                        } else {
                            showInfoDialog(R.string.update_address_fragment_update_error_dialog_title, R.string.update_address_fragment_update_error_dialog_body);
                        }
                    }, true, () -> {
                        progressStack.remove("updateUserAddress");
                        showInfoDialog(R.string.update_address_fragment_update_error_dialog_title, R.string.update_address_fragment_update_error_dialog_body);
                    });


        } else {
            showInfoDialog(R.string.update_address_fragment_missing_field_dialog_title, R.string.update_address_fragment_missing_field_dialog_body);
        }

    }


    private boolean checkFields() {
        boolean allFinish = true;
        for (EditText editText : editTexts) {
            boolean shouldCheck = true;

            if (editText == etAddressLine2) {
                shouldCheck = false;
            }

            if (shouldCheck) {
                if (editText.length() == 0) {
                    setEditTextBackground(editText, false);
                    allFinish = false;
                } else {
                    setEditTextBackground(editText, true);
                }
            }
        }
        return allFinish;
    }


    private void setEditTextBackground(EditText editText, boolean correct) {

        if (correct) {
            editText.setBackground(editTextNormalBackground);
        } else {
            // setBackgroundColor replaces the drawable with a partly transparent red, which is why
            // the normal background was saved in onViewCreated.
            editText.setBackgroundColor(Color.argb(120, 200, 50, 50));
        }
    }
}
