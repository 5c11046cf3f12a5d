/*
 * Binds the views of an EditMemberProfileFragment's layout to its fields with ButterKnife and
 * releases them again. The constructor looks up each view by id in the given source view and
 * assigns it to the fragment. It also attaches debounced click listeners to the country field and
 * the update-profile button, and these call back into the fragment. unbind reverses all of this,
 * clearing every bound field and removing both listeners, and it may run only once per binding.
 */
package com.garrevio.whitelabel.fragments.memberprofile;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.GrayToggleButton;
import com.garrevio.whitelabel.views.ImageViewStyled;

public final class EditMemberProfileFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private EditMemberProfileFragment target;

    /**
     * Kept so unbind can remove the click listener from the country field; it holds the same view
     * as target.etCountry.
     */
    private View view80b;

    /**
     * Kept so unbind can remove the click listener from the update button; it holds the same view
     * as target.btnUpdateProfile.
     */
    private View view2f5;

    /**
     * Every lookup is required: a missing id or a view of the wrong class makes ButterKnife throw
     * at once, naming the field from the description string. The layout passed as source must
     * therefore contain all of these ids. The plain View fields divRefer and dateOfBirthRoot skip
     * the type check.
     */
    public EditMemberProfileFragment_ViewBinding(final EditMemberProfileFragment target,
                                                 View source) {
        this.target = target;

        // This variable is reused for the two views that need both a field and a click listener.
        View view;
        target.toolbarForDialog = Utils.findRequiredViewAsType(source, R.id.toolbarForDialog, "field 'toolbarForDialog'", LinearLayout.class);
        target.llReferRoot = Utils.findRequiredViewAsType(source, R.id.llReferRoot, "field 'llReferRoot'", LinearLayout.class);
        target.tvReferHeader = Utils.findRequiredViewAsType(source, R.id.tvReferHeader, "field 'tvReferHeader'", TextView.class);
        target.tvReferInfo = Utils.findRequiredViewAsType(source, R.id.tvReferInfo, "field 'tvReferInfo'", TextView.class);
        target.etReferCode = Utils.findRequiredViewAsType(source, R.id.etReferCode, "field 'etReferCode'", EditText.class);
        target.divRefer = Utils.findRequiredView(source, R.id.divRefer, "field 'divRefer'");
        target.tvDefaultBillingDetailsHeader = Utils.findRequiredViewAsType(source, R.id.tvDefaultBillingDetailsHeader, "field 'tvDefaultBillingDetailsHeader'", TextView.class);
        target.tvContactInformationHeader = Utils.findRequiredViewAsType(source, R.id.tvContactInformationHeader, "field 'tvContactInformationHeader'", TextView.class);
        target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
        target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
        target.btnAddressFinder = Utils.findRequiredViewAsType(source, R.id.btnAddressFinder, "field 'btnAddressFinder'", GrayToggleButton.class);
        target.btnEnterAddress = Utils.findRequiredViewAsType(source, R.id.btnEnterAddress, "field 'btnEnterAddress'", GrayToggleButton.class);
        target.rootAddressFinder = Utils.findRequiredViewAsType(source, R.id.rootAddressFinder, "field 'rootAddressFinder'", LinearLayout.class);
        target.etAddressFinderPostcode = Utils.findRequiredViewAsType(source, R.id.etAddressFinderPostcode, "field 'etAddressFinderPostcode'", EditText.class);
        target.btnAddressFinderSearch = Utils.findRequiredViewAsType(source, R.id.btnAddressFinderSearch, "field 'btnAddressFinderSearch'", Button.class);
        target.rootEnterAddress = Utils.findRequiredViewAsType(source, R.id.rootEnterAddress, "field 'rootEnterAddress'", LinearLayout.class);
        target.etAddress1 = Utils.findRequiredViewAsType(source, R.id.etAddress1, "field 'etAddress1'", EditText.class);
        target.etAddress2 = Utils.findRequiredViewAsType(source, R.id.etAddress2, "field 'etAddress2'", EditText.class);
        target.etTown = Utils.findRequiredViewAsType(source, R.id.etTown, "field 'etTown'", EditText.class);
        target.etPostCode = Utils.findRequiredViewAsType(source, R.id.etPostCode, "field 'etPostCode'", EditText.class);
        // Looked up as a plain View first, so the same reference can be cast into etCountry and
        // also kept in view80b for unbinding.
        view = Utils.findRequiredView(source, R.id.etCountry, "field 'etCountry' and method 'onCountryFieldClicked'");
        target.etCountry = Utils.castView(view, R.id.etCountry, "field 'etCountry'", EditText.class);
        view80b = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
        // main-thread pass, so a quick double tap calls onCountryFieldClicked once. The anonymous
        // class captures target, which is why unbind has to remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCountryFieldClicked();
            }
        });
        target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.ivArrowDown, "field 'ivArrowDown'", ImageViewStyled.class);
        target.etTelephone = Utils.findRequiredViewAsType(source, R.id.etTelephone, "field 'etTelephone'", EditText.class);
        // The field etEmail is bound to R.id.etEmailUserProfile, so it is that id, not the field
        // name, that must exist in the layout.
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmailUserProfile, "field 'etEmail'", EditText.class);
        target.cbMarketingAgree = Utils.findRequiredViewAsType(source, R.id.cbMarketingAgree, "field 'cbMarketingAgree'", CheckBox.class);
        target.etChoosePassword = Utils.findRequiredViewAsType(source, R.id.etChoosePassword, "field 'etChoosePassword'", EditText.class);
        target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", EditText.class);
        target.tvAccountProfileInfo = Utils.findRequiredViewAsType(source, R.id.tvAccountProfileInfo, "field 'tvAccountProfileInfo'", TextView.class);
        target.tvPasswordLabel = Utils.findRequiredViewAsType(source, R.id.tvPasswordLabel, "field 'tvPasswordLabel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnUpdateProfile, "field 'btnUpdateProfile' and method 'onUpdateProfile'");
        target.btnUpdateProfile = Utils.castView(view, R.id.btnUpdateProfile, "field 'btnUpdateProfile'", Button.class);
        view2f5 = view;
        // The same debounce applies to the update button, so one burst of taps leads to a single
        // onUpdateProfile call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onUpdateProfile();
            }
        });
        target.dateOfBirthRoot = Utils.findRequiredView(source, R.id.dateOfBirthRoot, "field 'dateOfBirthRoot'");
        target.tvMarketingAgree = Utils.findRequiredViewAsType(source, R.id.tvMarketingAgree, "field 'tvMarketingAgree'", TextView.class);
        target.llAddressInputMethodHeaderRoot = Utils.findRequiredViewAsType(source, R.id.llAddressInputMethodHeaderRoot, "field 'llAddressInputMethodHeaderRoot'", LinearLayout.class);
        target.llTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.llTermsAndConditions, "field 'llTermsAndConditions'", LinearLayout.class);
        target.cbTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.cbTermsAndConditions, "field 'cbTermsAndConditions'", CheckBox.class);
        target.tvTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.tvTermsAndConditions, "field 'tvTermsAndConditions'", TextView.class);
        target.btnAccountDeletion = Utils.findRequiredViewAsType(source, R.id.btnAccountDeletion, "field 'btnAccountDeletion'", Button.class);
    }

    /**
     * Clears target before touching any field, so a second call hits the null check and throws
     * IllegalStateException instead of clearing anything twice.
     */
    @Override
    public void unbind() {
        EditMemberProfileFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, the fragment no longer refers to any bound view, and reading any of these
        // fields yields null.
        target.toolbarForDialog = null;
        target.llReferRoot = null;
        target.tvReferHeader = null;
        target.tvReferInfo = null;
        target.etReferCode = null;
        target.divRefer = null;
        target.tvDefaultBillingDetailsHeader = null;
        target.tvContactInformationHeader = null;
        target.etFirstName = null;
        target.etLastName = null;
        target.btnAddressFinder = null;
        target.btnEnterAddress = null;
        target.rootAddressFinder = null;
        target.etAddressFinderPostcode = null;
        target.btnAddressFinderSearch = null;
        target.rootEnterAddress = null;
        target.etAddress1 = null;
        target.etAddress2 = null;
        target.etTown = null;
        target.etPostCode = null;
        target.etCountry = null;
        target.ivArrowDown = null;
        target.etTelephone = null;
        target.etEmail = null;
        target.cbMarketingAgree = null;
        target.etChoosePassword = null;
        target.etConfirmPassword = null;
        target.tvAccountProfileInfo = null;
        target.tvPasswordLabel = null;
        target.btnUpdateProfile = null;
        target.dateOfBirthRoot = null;
        target.tvMarketingAgree = null;
        target.llAddressInputMethodHeaderRoot = null;
        target.llTermsAndConditions = null;
        target.cbTermsAndConditions = null;
        target.tvTermsAndConditions = null;
        target.btnAccountDeletion = null;

        // Removing the listeners breaks the link from each view back to the fragment through the
        // captured target. The view fields are then cleared, so this binding holds no views
        // either.
        view80b.setOnClickListener(null);
        view80b = null;
        view2f5.setOnClickListener(null);
        view2f5 = null;
    }
}
