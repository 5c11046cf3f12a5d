/*
 * Presents one form that either registers a new member or edits the logged-in member's profile.
 * The mode is chosen in onViewCreated, from whether showDialog created a dialog toolbar helper or
 * else from the MODE_TAG argument. The mode then decides which fields show, whether they are
 * filled from UserDetailsCache or cleared, which validator runs, and whether the update button
 * sends a UCBasketSetAddress registration or a UCUpdateProfile request, each wrapped in a
 * progressStack entry that is removed on success and on failure. The billing address can be typed,
 * or found by postcode through AddressLookupHelper, with two toggle buttons switching panels. The
 * terms, refer-a-friend, date-of-birth and account-deletion sections are set up from
 * BusinessProfile and the user cache.
 */
package com.garrevio.whitelabel.fragments.memberprofile;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.CompoundButtonCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDTintHelper;
import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.KeyboardHider;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.ToolbarForDialogHelper;
import com.garrevio.whitelabel.fragments.addresses.AddressLookupHelper;
import com.garrevio.whitelabel.fragments.checkout.address.CountriesResultsDialogHelper;
import com.garrevio.whitelabel.fragments.checkout.address.CountryData;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.fragments.refer.ReferFriendPresenter;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateProfile;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddress;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.LoyaltySystem;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.SegmentationAnalytics;
import com.garrevio.whitelabel.util.html.HtmlTagHandler;
import com.garrevio.whitelabel.views.GrayToggleButton;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.SimpleWebViewDialog;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment shared by the registration and profile-edit flows, with the behaviour switched on the
 * mode field rather than split across subclasses.
 */
public final class EditMemberProfileFragment extends FragmentBase {

    /**
     * Values stored under MODE_TAG in the arguments bundle and held in mode; any other stored
     * value takes the register branches, because only MODE_EDIT_USER is tested for explicitly.
     */
    private static final int MODE_REGISTER_USER = 1;
    private static final int MODE_EDIT_USER = 2;


    @BindView(R.id.etFirstName) EditText etFirstName;
    @BindView(R.id.etLastName) EditText etLastName;
    @BindView(R.id.etAddress1) EditText etAddress1;
    @BindView(R.id.etAddress2) EditText etAddress2;
    @BindView(R.id.etTown) EditText etTown;
    @BindView(R.id.etPostCode) EditText etPostCode;
    @BindView(R.id.etCountry) EditText etCountry;
    @BindView(R.id.etTelephone) EditText etTelephone;
    @BindView(R.id.etEmailUserProfile) EditText etEmail;
    @BindView(R.id.etChoosePassword) EditText etChoosePassword;
    @BindView(R.id.etConfirmPassword) EditText etConfirmPassword;

    @Inject UCAddressLookUp addressLookUp;
    @Inject UCUpdateProfile ucUpdateProfile;

    @Inject CountryDataHelper countryDataHelper;

    /**
     * Country last chosen by the picker, by address lookup or from the cached profile; may be
     * null, in which case no country is put on either outgoing request.
     */
    private CountryData selectedCountry;

    @Inject SegmentationAnalytics segmentationAnalytics;
    @Inject StoreCache storeCache;
    private Store selectedStore;
    @BindView(R.id.tvAccountProfileInfo) TextView tvAccountProfileInfo;
    @BindView(R.id.llAddressInputMethodHeaderRoot) LinearLayout llAddressInputMethodHeaderRoot;
    @BindView(R.id.btnAddressFinder) GrayToggleButton btnAddressFinder;
    @BindView(R.id.btnEnterAddress) GrayToggleButton btnEnterAddress;
    @BindView(R.id.rootAddressFinder) LinearLayout rootAddressFinder;
    @BindView(R.id.rootEnterAddress) LinearLayout rootEnterAddress;
    @BindView(R.id.btnAddressFinderSearch) Button btnAddressFinderSearch;
    @BindView(R.id.etAddressFinderPostcode) EditText etAddressFinderPostcode;
    @BindView(R.id.btnUpdateProfile) Button btnUpdateProfile;
    @BindView(R.id.cbTermsAndConditions) CheckBox cbTermsAndConditions;
    @BindView(R.id.cbMarketingAgree) CheckBox cbMarketingAgree;
    @BindView(R.id.tvMarketingAgree) TextView tvMarketingAgree;
    @BindView(R.id.llReferRoot) LinearLayout llReferRoot;
    @BindView(R.id.divRefer) View divRefer;
    @BindView(R.id.tvReferHeader) TextView tvReferHeader;
    @BindView(R.id.tvReferInfo) TextView tvReferInfo;
    @BindView(R.id.llTermsAndConditions) LinearLayout llTermsAndConditions;
    @BindView(R.id.tvTermsAndConditions) TextView tvTermsAndConditions;
    @BindView(R.id.etReferCode) EditText etReferCode;
    @BindView(R.id.tvDefaultBillingDetailsHeader) TextView tvDefaultBillingDetailsHeader;
    @BindView(R.id.tvContactInformationHeader) TextView tvContactInformationHeader;

    @BindView(R.id.ivArrowDown) ImageViewStyled ivArrowDown;

    @BindView(R.id.btnAccountDeletion) Button btnAccountDeletion;

    @BindView(R.id.tvPasswordLabel) TextView tvPasswordLabel;


    @Inject AccountDeletionPresenter accountDeletionPresenter;

    /**
     * Set once in onViewCreated and read by the validators, onUpdateProfile and
     * setAccountDeletionButton, so those must not run before the view is created.
     */
    private int mode;

    @BindView(R.id.toolbarForDialog) LinearLayout toolbarForDialog;
    /**
     * Non-null only when the fragment was opened through showDialog; its presence forces register
     * mode and takes over options-menu and back handling.
     */
    private ToolbarForDialogHelper toolbarForDialogHelper;
    private FragmentManager fragmentManager;

    /**
     * Argument key written by prepareBundle and read in onViewCreated.
     */
    private static final String MODE_TAG = "modetag";
    @Inject Picasso picasso;
    @Inject AppStyle appStyle;
    @Inject UserDetailsCache userDetailsCache;
    @Inject BusinessProfile businessProfile;
    @Inject OrdersCache ordersCache;
    @Inject UCUserLogout ucUserLogout;
    @Inject ProgressStack progressStack;
    @Inject Analytics analytics;
    @Inject StyleConstants styleConstants;

    @Inject Constants constants;
    @Inject UCGetMemberDeliveryAddresses ucGetMemberDeliveryAddresses;

    @Inject UCDeleteUserAddress ucDeleteUserAddress;
    @Inject UCMyOrdersGet ucMyOrdersGet;
    /**
     * Background of etFirstName captured before any error tint, so setEditTextBackground can
     * restore a field once it is filled in.
     */
    private Drawable editTextNormalBackground;
    /**
     * Every field the validators walk; a field left out of this array is never checked and never
     * gets keyboard hiding.
     */
    private EditText[] editTexts;

    @Inject UCBasketSetAddress ucBasketSetAddress;

    @BindView(R.id.dateOfBirthRoot) View dateOfBirthRoot;
    private DateOfBirthStrategy dateOfBirthStrategy;

    /**
     * Open country picker kept so onCountrySelected can cancel it after a choice; null when no
     * picker is showing.
     */
    private MaterialDialog countriesResultsDialogHelper;

    @Inject MemberDeliveryAddressesCache addressesCache;

    /**
     * Builds base arguments for a tab and adds the mode, e.g. registerMode true stores
     * MODE_REGISTER_USER (1) and false stores MODE_EDIT_USER (2).
     */
    @NonNull
    public static Bundle prepareBundle(int tabIndex, boolean registerMode) {
        Bundle result = FragmentBase.createBaseArgs(tabIndex);
        result.putInt(MODE_TAG, registerMode ? MODE_REGISTER_USER : MODE_EDIT_USER);
        return result;
    }

    /**
     * Adds this fragment over the activity content as a back-stack entry. The helper is assigned
     * after commit because commit only schedules the transaction, so onCreate and onViewCreated
     * run later and find it non-null.
     */
    public void showDialog(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        fragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, this)
                .addToBackStack(EditMemberProfileFragment.class.getName())
                .commit();
        toolbarForDialogHelper = new ToolbarForDialogHelper(this);
    }

    /**
     * No MODE_TAG is put in these arguments, so a fragment from here opens in edit mode unless
     * shown through showDialog.
     */
    @NonNull
    public static EditMemberProfileFragment getInstance(int tabIndex) {
        EditMemberProfileFragment fragment = new EditMemberProfileFragment();
        Bundle args = FragmentBase.createBaseArgs(tabIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must precede every later use of the @Inject fields, which starts in
        // onViewCreated.
        DI.getAppComponent().inject(this);
        if (toolbarForDialogHelper != null) {
            toolbarForDialogHelper.onCreate();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(toolbarForDialogHelper != null) {
            return toolbarForDialogHelper.onOptionsItemSelected(item);
        } else {
            return true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.edit_member_profile_fragment, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // Binding must happen first, since every later step touches bound views.
        ButterKnife.bind(this, v);

        setToolbarTitle(getTabIndex(), getString(R.string.user_details_fragment_title));
        analytics.screenHit("Edit Member Profile Fragment");

        Bundle args = getArguments();


        // Decision order: dialog helper present means register; else an explicit MODE_TAG; else
        // edit. For example, getInstance followed by a normal add yields MODE_EDIT_USER.
        if (toolbarForDialogHelper != null) {
            mode = MODE_REGISTER_USER;
        } else {
            if (args != null && args.containsKey(MODE_TAG)) {
                mode = args.getInt(MODE_TAG);
            } else {
                mode = MODE_EDIT_USER;
            }
        }

        // Includes the finder postcode and refer code, which both validators list as exempt, so
        // they get keyboard hiding without being required.
        this.editTexts = new EditText[]{etFirstName, etLastName, etAddressFinderPostcode, etAddress1, etAddress2, etTown, etPostCode, etCountry, etTelephone, etEmail, etChoosePassword, etConfirmPassword, etReferCode};
        this.etReferCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        setBackgroundForViews(v, new int[]{R.id.root});

        // The refer panel shows only for the refer loyalty system when the store is not excluded
        // and the user has never ordered, and then only when registering or when no phone is saved
        // yet.
        if (businessProfile.getLoyaltySystem() == LoyaltySystem.REFER && !ReferFriendPresenter.excludeReferFriendPanel(storeCache, businessProfile) && !userDetailsCache.hasPreviouslyOrdered()
                && (mode == MODE_REGISTER_USER || !userDetailsCache.hasPhoneSaved())) {
            llReferRoot.setVisibility(View.VISIBLE);
            divRefer.setVisibility(View.VISIBLE);
            tvReferHeader.setText(R.string.user_details_fragment_label_accept_invite);
            tvReferInfo.setText(businessProfile.referFriendNewCustomerText);
        } else {
            llReferRoot.setVisibility(View.GONE);
            divRefer.setVisibility(View.GONE);
        }

        // getResID picks the UK, CA or US variant of a string for this business; the same hint is
        // used on both postcode inputs.
        int postCodeHint = businessProfile.getResID(R.string.user_details_fragment_hint_post_code_UK,
                R.string.user_details_fragment_hint_post_code_CA,
                R.string.user_details_fragment_hint_post_code_US);
        etPostCode.setHint(postCodeHint);
        etPostCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        etAddressFinderPostcode.setHint(postCodeHint);
        etAddressFinderPostcode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // Captured here, before validation can recolour any field.
        this.editTextNormalBackground = etFirstName.getBackground();

        MDTintHelper.setTint(cbMarketingAgree, styleConstants.COLOR_BASE_LIGHTER.get());

        new KeyboardHider(getContext()).setupKeyboardHidingFor(this.editTexts);
        btnAddressFinder.setText(R.string.user_details_fragment_toggle_button_address_finder);
        btnEnterAddress.setText(R.string.user_details_fragment_toggle_button_enter_address);
        btnAddressFinderSearch.setText(R.string.user_details_fragment_button_search);
        btnAddressFinder.setOnClickListener(v1 -> setBillingAddressMode(true));
        btnEnterAddress.setOnClickListener(v1 -> setBillingAddressMode(false));
        btnAddressFinderSearch.setOnClickListener(v1 -> lookupPostcode());

        tvDefaultBillingDetailsHeader.setText(R.string.user_details_fragment_label_default_billing_details);
        tvContactInformationHeader.setText(R.string.user_details_fragment_label_contact_information);
        ivArrowDown.setCustomIcon(R.drawable.vector_down_arrow, true);

        // Must exist before readExistingData or clearExistingData below, which call init and
        // clearAll on it.
        this.dateOfBirthStrategy = new DateOfBirthStrategy(this, dateOfBirthRoot);

        // The marketing label keeps its layout text unless the business supplies a non-empty
        // replacement.
        if (businessProfile.marketingMessagesPermissionText != null && !businessProfile.marketingMessagesPermissionText.isEmpty()) {
            tvMarketingAgree.setText(businessProfile.marketingMessagesPermissionText);
        }

        // Edit mode hides email, since the existing account is edited, and fills the form from the
        // cache; register mode shows email and blanks every field.
        if (mode == MODE_EDIT_USER) {
            etEmail.setVisibility(View.GONE);
            tvPasswordLabel.setText(R.string.user_details_fragment_label_password_edit_user);
            btnUpdateProfile.setText(R.string.user_details_fragment_button_update_profile);
            readExistingData();

            tvPasswordLabel.setVisibility(businessProfile.hidePasswordUpdate ? View.GONE : View.VISIBLE);
            etChoosePassword.setVisibility(businessProfile.hidePasswordUpdate ? View.GONE : View.VISIBLE);
            etConfirmPassword.setVisibility(businessProfile.hidePasswordUpdate ? View.GONE : View.VISIBLE);

            if (businessProfile.accountProfileInfo != null && !businessProfile.accountProfileInfo.isEmpty()) {
                tvAccountProfileInfo.setVisibility(View.VISIBLE);
                tvAccountProfileInfo.setMovementMethod(LinkMovementMethod.getInstance());
                // The business-supplied HTML is parsed with the shared tag handler, and trailing
                // whitespace such as closing-tag newlines is cut so no blank gap follows the text.
                Spanned html = Html.fromHtml(businessProfile.accountProfileInfo, null, HtmlTagHandler.instance);
                html = trimTrailingNewLines(html);
                tvAccountProfileInfo.setText(html);
            } else {
                tvAccountProfileInfo.setVisibility(View.GONE);
            }
        } else {
            etEmail.setVisibility(View.VISIBLE);
            tvPasswordLabel.setText(R.string.user_details_fragment_label_password_create_user);
            btnUpdateProfile.setText(R.string.user_details_fragment_button_register);
            clearExistingData();
        }

        // With the finder enabled, registration starts on postcode search and editing starts on
        // the manual panel that readExistingData has filled; otherwise only manual entry is
        // offered.
        selectedStore = storeCache.getSelectedStore();
        if (selectedStore != null && selectedStore.isAddressFinderEnabled()) {
            llAddressInputMethodHeaderRoot.setVisibility(View.VISIBLE);
            setBillingAddressMode(mode == MODE_REGISTER_USER);
        } else {
            llAddressInputMethodHeaderRoot.setVisibility(View.GONE);
            setBillingAddressMode(false);
        }

        if(toolbarForDialogHelper != null) {
            toolbarForDialogHelper.initLayout(getActivityBase(), toolbarForDialog, getString(R.string.user_details_fragment_title), true);
        }

        // Asks for a mobile number when the refer loyalty system applies to a customer who has not
        // yet ordered, else a general telephone number.
        this.etTelephone.setHint(businessProfile.getLoyaltySystem() == LoyaltySystem.REFER && !userDetailsCache.hasPreviouslyOrdered() ?
                R.string.user_details_fragment_hint_mobile : R.string.user_details_fragment_hint_telephone);

        setTermsAndConditions();
        setAccountDeletionButton();
    }

    private void setAccountDeletionButton() {
        businessProfile.membersHaveForgetOption = true;

        // Deletion is offered only when editing an existing profile and not to a logged-in driver.
        if (this.mode == MODE_EDIT_USER && !this.userDetailsCache.isDriverLoggedIn()) {
            btnAccountDeletion.setVisibility(View.VISIBLE);
            btnAccountDeletion.setOnClickListener(this::onAccountDeletionClicked);
        } else {
            btnAccountDeletion.setVisibility(View.GONE);
        }
    }

    private void setTermsAndConditions() {
        String termsAndConditionsUrl = businessProfile.termsAndConditionsUrl;

        // The terms row appears only when the business requires terms and a URL is present.
        // Otherwise the checkbox stays hidden, and onUpdateProfile does not require it to be
        // checked.
        if (!businessProfile.requireTermsAndConditions()) {
            // The business does not require terms, so the row is hidden.
            llTermsAndConditions.setVisibility(View.GONE);
        } else if(termsAndConditionsUrl == null || termsAndConditionsUrl.isEmpty()) {
            // Terms are required but there is no URL to show, so the row is hidden as well.
            llTermsAndConditions.setVisibility(View.GONE);
        } else {
            llTermsAndConditions.setVisibility(View.VISIBLE);

            // Tint is the third entry of the app style colour list, applied to both checkboxes
            // and, in GDK style, the link text.
            int tintColor = appStyle.colours.get(2).color;

            CompoundButtonCompat.setButtonTintList(cbTermsAndConditions, ColorStateList.valueOf(tintColor));

            // In GDK style the underlined label opens the terms; in the other style, checking the
            // box opens them via the listener below.
            if (businessProfile.useGdkStyle) {
                tvTermsAndConditions.setTextColor(tintColor);
                tvTermsAndConditions.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                tvTermsAndConditions.setOnClickListener(v -> openTermsAndConditionsWebView());
            }

            CompoundButtonCompat.setButtonTintList(cbMarketingAgree, ColorStateList.valueOf(tintColor));



            // Logged-in users already accepted, so tapping the row shows the terms; other users
            // get a larger tap target that toggles the checkbox.
            llTermsAndConditions.setOnClickListener(v -> {
                if (userDetailsCache.isLoggedIn()) {
                    openTermsAndConditionsWebView();
                } else {
                    boolean checked = cbTermsAndConditions.isChecked();
                    cbTermsAndConditions.setChecked(!checked);
                }
            });

            // Checked before the change listener is attached below, so pre-ticking here does not
            // open the web view; disabled so the acceptance cannot be withdrawn.
            if (userDetailsCache.isLoggedIn()) {
                cbTermsAndConditions.setChecked(true);
                cbTermsAndConditions.setEnabled(false);
            }

            // Only a change to checked opens the terms, and only outside GDK style, so unticking
            // does nothing.
            cbTermsAndConditions.setOnCheckedChangeListener((cb, b) -> {
                if (b && !businessProfile.useGdkStyle) {
                    openTermsAndConditionsWebView();
                }
            });
        }
    }

    /**
     * Shows the terms URL in a child dialog that closes itself when its complete callback fires.
     */
    private void openTermsAndConditionsWebView() {
        SimpleWebViewDialog dialog = SimpleWebViewDialog.getInstance(businessProfile.termsAndConditionsUrl, "Terms and Conditions");
        dialog.show(getChildFragmentManager(), "termsAndConditionsDialog");
        dialog.setOnCompleteCallback(dialog::dismiss);
    }

    /**
     * Step one of deletion: after the user confirms, a code is requested; a failed request shows a
     * generic error toast, a successful one leads to the code entry dialog.
     */
    private void onAccountDeletionClicked(View v) {
        showAnimatedDialog(true,
                getString(R.string.account_deletion_confirmation_dialog_title),
                getString(R.string.account_deletion_confirmation_dialog_content),
                true,
                getString(R.string.txt_continue),
                getString(R.string.txt_cancel),
                () -> this.accountDeletionPresenter.requestCodeForAccountDeletion((ok) -> {
                    if (!ok) {
                        Toast.makeText(requireContext(), getString(R.string.error_unknown), Toast.LENGTH_LONG).show();
                    } else {
                        showDialogForAccountDeletionConfirmationCode();
                    }
                }), () -> {
                });
    }

    /**
     * Step two: the entered code is submitted under the "account_deletion" progress key, which is
     * removed when the reply arrives; a non-null reply string is shown as a toast.
     */
    private void showDialogForAccountDeletionConfirmationCode() {
        this.accountDeletionPresenter.getCodeConfirmationDialog(requireContext(), (code) -> {
            this.progressStack.add(R.string.account_deletion_confirming_code_message, "account_deletion");
            this.accountDeletionPresenter.submitCodeForAccountSubmission(code, callback -> {
                this.progressStack.remove("account_deletion");
                if (callback != null) {
                    Toast.makeText(requireContext(), callback, Toast.LENGTH_LONG).show();
                }
            });
        });
    }

    /**
     * Walks back from the end past whitespace and keeps the prefix. For "Hi\n\n" (length 4) len
     * goes 3, 2, then 1 at 'i', giving subSequence(0, 2) = "Hi"; all-whitespace or empty input
     * ends at len -1 and returns an empty span.
     */
    private Spanned trimTrailingNewLines(Spanned html) {
        int len = html.length();

        do {
            --len;
        } while(len >= 0 && Character.isWhitespace(html.charAt(len)));

        return (Spanned) html.subSequence(0, len + 1);
    }

    /**
     * Exactly one of the two panels is visible, and the toggle buttons are set to match it.
     */
    private void setBillingAddressMode(boolean addressFinderMode) {
        if (addressFinderMode) {   //Show the address finder view, hide the manual billing address view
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
     * Searches only the finder's postcode field. A chosen result fills the manual fields with the
     * default country and switches to the manual panel so the user can check them; no results, or
     * an empty postcode, shows a dialog instead.
     */
    public void lookupPostcode() {
        String postcodeText = etAddressFinderPostcode.getText().toString();

        if(!postcodeText.isEmpty()) {
            AddressLookupHelper addressLookupHelper = new AddressLookupHelper(this, new AddressLookupHelper.AddressResultListener() {
                @Override
                public void onMemberAddressSelected(MemberDeliveryAddress memberDeliveryAddress) {
                    etAddress1.setText(memberDeliveryAddress.address1);
                    etAddress2.setText(memberDeliveryAddress.address2);
                    etTown.setText(memberDeliveryAddress.city);
                    etPostCode.setText(memberDeliveryAddress.postcode);
                    setSelectedCountry(countryDataHelper.getDefaultCountry());
                    setBillingAddressMode(false);
                }

                @Override
                public void onNoAddressesFound() {
                    showInfoDialog(R.string.user_details_fragment_no_addresses_found_title,
                            R.string.user_details_fragment_no_addresses_found_body);
                }
            });

            addressLookupHelper.lookupPostcode(postcodeText, false);
        } else {
            // Title and body again come in UK, CA and US variants chosen by getResID.
            showInfoDialog(businessProfile.getResID(R.string.user_details_fragment_dialog_postcode_required_title_UK,
                    R.string.user_details_fragment_dialog_postcode_required_title_CA,
                    R.string.user_details_fragment_dialog_postcode_required_title_US),
                    businessProfile.getResID(R.string.user_details_fragment_dialog_postcode_required_body_UK,
                            R.string.user_details_fragment_dialog_postcode_required_body_CA,
                            R.string.user_details_fragment_dialog_postcode_required_body_US), null);
        }
    }

    /**
     * Blanks every profile input and resets the country to the default, so a reused view starts
     * registration empty.
     */
    private void clearExistingData() {
        etFirstName.setText("");
        etLastName.setText("");
        etAddress1.setText("");
        etAddress2.setText("");
        etTown.setText("");
        etPostCode.setText("");
        etTelephone.setText("");
        etEmail.setText("");
        cbMarketingAgree.setChecked(false);
        etChoosePassword.setText("");
        etConfirmPassword.setText("");
        setSelectedCountry(countryDataHelper.getDefaultCountry());
        this.dateOfBirthStrategy.clearAll();
    }

    private void readExistingData() {
        UserDetailsCache u = userDetailsCache;

        etFirstName.setText(u.getFirstName());
        etLastName.setText(u.getLastName());

        String addressLine1 = u.getAddressLine1();
        etAddress1.setText(addressLine1.length() < 2? addressLine1.trim() : addressLine1);

        etAddress2.setText(u.getAddressLine2());
        etTown.setText(u.getTown());

        String postcode = u.getPostcode();
        etPostCode.setText(postcode.length() < 2? postcode.trim() : postcode);

        String phone = u.getTelephone();
        etTelephone.setText(phone.length() < 2? phone.trim() : phone);

        cbMarketingAgree.setChecked(userDetailsCache.isMarketingOptIn());

        // An unknown or missing cached country code falls back to the default country.
        selectedCountry = countryDataHelper.getCountry(userDetailsCache.getCountry());
        if(selectedCountry == null) {
            selectedCountry = countryDataHelper.getDefaultCountry();
        }
        setSelectedCountry(selectedCountry);

        this.dateOfBirthStrategy.init(this.userDetailsCache.getDob(), this.userDetailsCache.getClearDob());
    }


    /**
     * Keeps the selection and its display text in step; null clears the field, which
     * onUpdateProfile treats as a missing address part.
     */
    public void setSelectedCountry(@Nullable CountryData countryData) {
        selectedCountry = countryData;
        if (selectedCountry != null) {
            etCountry.setText(selectedCountry.getFullName());
        } else {
            etCountry.setText("");
        }
    }


    /**
     * Tapping the country field opens the picker, whose choice comes back through
     * onCountrySelected.
     */
    @OnClick(R.id.etCountry)
    void onCountryFieldClicked() {
        countriesResultsDialogHelper = CountriesResultsDialogHelper.showDialog(getContext(), this::onCountrySelected);
    }

    /**
     * Cancels and forgets the picker before storing the choice; a null choice clears the country.
     */
    void onCountrySelected(@Nullable CountryData countryData) {
        if(countriesResultsDialogHelper != null) {
            countriesResultsDialogHelper.cancel();
            countriesResultsDialogHelper = null;
        }

        setSelectedCountry(countryData);
    }

    @OnClick(R.id.btnUpdateProfile)
    void onUpdateProfile() {
        boolean allFieldsCompleted = mode == MODE_EDIT_USER ? checkFields() : checkRegistrationFields();

        if (businessProfile.requireTermsAndConditions() && allFieldsCompleted && !cbTermsAndConditions.isChecked()) {
            showInfoDialog(R.string.user_details_fragment_accept_privacy_title,
                    R.string.user_details_fragment_accept_privacy_body);
        } else {
            if (allFieldsCompleted) {
                String password = etChoosePassword.getText().toString();
                String confirm = etConfirmPassword.getText().toString();

                // Passwords are accepted when the two entries match; both empty means the password
                // is left unchanged.
                boolean allIsOk = etChoosePassword.getText().toString().equals(etConfirmPassword.getText().toString());
                boolean noAnyPassword = password.isEmpty() && confirm.isEmpty();

                if (allIsOk || noAnyPassword) {
                    if (mode == MODE_EDIT_USER) {
                        sendUpdateProfileRequest();
                    } else {
                        sendUserRegistrationRequest();
                    }
                } else {
                    showInfoDialog(R.string.user_details_fragment_dialog_password_title,
                            R.string.user_details_fragment_dialog_password_body);
                }
            } else {
                // Switch to manual entry when an address field is missing
                if (etAddress1.getText().toString().isEmpty() || etPostCode.getText().toString().isEmpty() || etCountry.getText().toString().isEmpty()) {
                    setBillingAddressMode(false);
                }
                showInfoDialog(R.string.user_details_fragment_dialog_complete_title,
                        R.string.user_details_fragment_dialog_complete_body);
            }
        }
    }


    /**
     * Checks if all edit text fields for edit user mode are filled in
     *
     * @return true if all fields filled in at current mode
     */
    private boolean checkFields() {
        boolean pass = true;
        // Typing in either password box makes both required, so a confirm left empty is flagged.
        boolean checkPassword = (!etChoosePassword.getText().toString().isEmpty() || !etConfirmPassword.getText().toString().isEmpty());

        for (EditText editText : editTexts) {
            boolean exempt = (editText == etReferCode || editText == etAddress2 || editText == etTown || editText == etCountry || editText == etAddressFinderPostcode) ||
                    (mode == MODE_EDIT_USER && editText == etEmail) || (!checkPassword && (editText == etChoosePassword || editText == etConfirmPassword));
            if (!exempt) {
                if (editText.length() == 0) {
                    setEditTextBackground(editText, false);
                    pass = false;
                } else {
                    setEditTextBackground(editText, true);
                }
            }
        }

        return pass;
    }


    /**
     * Checks if all edit text fields for register user mode are filled in
     *
     * @return true if all fields filled in at current mode
     */
    private boolean checkRegistrationFields() {
        // Register-mode check: only first name, last name and email are required, plus both
        // passwords once either is typed; all address parts and the telephone are optional.
        boolean pass = true;
        boolean checkPassword = (!etChoosePassword.getText().toString().isEmpty() || !etConfirmPassword.getText().toString().isEmpty());

        for (EditText editText : editTexts) {
            List<EditText> exempt = new ArrayList<>();

            boolean isExempt = (editText == etReferCode || editText == etAddress1 || editText == etAddress2 || editText == etPostCode || editText == etTown ||
                    editText == etTelephone || editText == etCountry || editText == etAddressFinderPostcode) ||
                    (mode == MODE_EDIT_USER && editText == etEmail) || (!checkPassword && (editText == etChoosePassword || editText == etConfirmPassword));
            if (!isExempt) {
                if (editText.length() == 0) {
                    setEditTextBackground(editText, false);
                    pass = false;
                } else {
                    setEditTextBackground(editText, true);
                }
            }
        }
        return pass;
    }


    /**
     * Invalid fields get a translucent red fill (alpha 120); valid ones get back the background
     * captured in onViewCreated.
     */
    private void setEditTextBackground(@NonNull EditText editText, boolean editTextOk) {
        if (editTextOk) {
            editText.setBackground(editTextNormalBackground);
        } else {
            editText.setBackgroundColor(Color.argb(120, 200, 50, 50));
        }
    }

    public void sendUserRegistrationRequest() {
        UCBasketSetAddress.Request r = new UCBasketSetAddress.Request();
        r.firstName = etFirstName.getText().toString();
        r.lastName = etLastName.getText().toString();
        r.email = etEmail.getText().toString();
        r.addressLine1 = getRequestTextForField(etAddress1);
        r.postcode = getRequestTextForField(etPostCode);
        r.telephone = getRequestTextForField(etTelephone);
        r.addressLine2 = etAddress2.getText().toString();
        r.town = etTown.getText().toString();

        if (selectedCountry != null) {
            r.country = selectedCountry.getIsoCode();
        }
        if (r.country != null && r.country.toLowerCase().equals("uk")) {
            r.country = "GB";
        }

        r.updateUser = 1;
        r.username = r.email;
        r.password = etChoosePassword.getText().toString();
        r.marketing_opt_in = cbMarketingAgree.isChecked();

        r.dob = this.dateOfBirthStrategy.getDob();

        String refer = etReferCode.getText().toString();
        if (!refer.isEmpty()) {
            r.inviteCode = refer;
        }

        // The same key is removed in both the success and failure callbacks, so the progress
        // indicator always closes.
        progressStack.add(R.string.user_details_progress_registration, "updateUser");

        // On success the user is recorded as having accepted the terms and a registration event is
        // tracked; the last lambda only clears progress on failure.
        ucBasketSetAddress.requestAsync(r).subscribe(result -> {
            progressStack.remove("updateUser");
            userDetailsCache.setHasUserAcceptedTermsAndConditions(true);
            segmentationAnalytics.trackEvent("User Registered");
        }, true, () -> progressStack.remove("updateUser"));
    }

    /**
     * Empty text becomes a single space, e.g. "" gives " " while "AB1" is unchanged.
     */
    private String getRequestTextForField(EditText editText) {
        String text = editText.getText().toString();
        return text.length() < 1 ? " " : text;
    }


    /**
     * Unlike registration, blank fields are sent as typed, the password only when one was entered,
     * and the date-of-birth clear flag goes along with the date.
     */
    public void sendUpdateProfileRequest() {
        UCUpdateProfile.Request r = new UCUpdateProfile.Request();
        r.firstName = etFirstName.getText().toString();
        r.lastName = etLastName.getText().toString();
        r.addressLine1 = etAddress1.getText().toString();
        r.addressLine2 = etAddress2.getText().toString();
        r.town = etTown.getText().toString();
        r.postcode = etPostCode.getText().toString();

        if (selectedCountry != null) {
            r.country = selectedCountry.getIsoCode();
        }

        r.telephone = etTelephone.getText().toString();
        r.marketing_opt_in = cbMarketingAgree.isChecked();

        r.dob = this.dateOfBirthStrategy.getDob();
        r.clearDob = this.dateOfBirthStrategy.getClearDob();

        String pw = etChoosePassword.getText().toString();
        if (!pw.isEmpty()) {
            r.password = pw;
        }
        String refer = etReferCode.getText().toString();
        if (!refer.isEmpty()) {
            r.inviteCode = refer;
        }

        progressStack.add(R.string.progress_updating_profile, "updateprofile");
        // Only a true result closes the screen; false keeps the form open for correction.
        ucUpdateProfile.requestAsync(r).subscribe(result -> {
            progressStack.remove("updateprofile");

            if (result) {
                onBackPressed();
            }
        }, true, () -> {
            progressStack.remove("updateprofile");
        });
    }

    @Override
    public boolean onBackPressed() {
        if(toolbarForDialogHelper != null) {
            toolbarForDialogHelper.onBackPressed();
            return false;
        } else {
            return super.onBackPressed();
        }
    }

}
