/*
 * Holds typed references to the views of the checkout_user_details layout, so callers reach each
 * field, checkbox, container and button without doing their own lookups. Both inflate overloads
 * inflate that layout and pass the result to bind. bind finds each required child by id, wraps the
 * date-of-birth panel in its own binding, and builds the instance through the private constructor,
 * whose fields are all final. The root is a ScrollView that also serves as checkUserScrollView,
 * and getRoot hands it to the caller to place. If a required child is absent, bind stops at the
 * first one and throws rather than returning a partial binding.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.AutofitTextViewStyled;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.StyledCheckBox;
import com.garrevio.whitelabel.views.TextViewStyled;

/**
 * Instances exist only through bind, and bind constructs one only after every lookup has
 * succeeded, so no field is ever null on a returned object.
 */
public final class CheckoutUserDetailsBinding implements ViewBinding {
    /**
     * This is the same object that is exposed publicly as checkUserScrollView; it is kept private
     * here and reached through getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Despite the cb prefix it shares with the checkboxes, this field and cbLogout hold
     * StyledButton instances, matching the types bind assigns to them.
     */
    @NonNull
    public final StyledButton cbContinue;

    @NonNull
    public final StyledButton cbLogout;

    @NonNull
    public final StyledCheckBox cbMarketingAgree;

    @NonNull
    public final StyledCheckBox cbRegister;

    @NonNull
    public final StyledCheckBox cbTermsAndConditions;

    /**
     * Not found by id: bind fills this with the root view itself cast to ScrollView, so it is
     * identical to what getRoot returns.
     */
    @NonNull
    public final ScrollView checkUserScrollView;

    /**
     * A nested binding rather than a View: bind looks up the panel's container by id and hands it
     * to DateOfBirthPanelBinding.bind, so callers reach the panel's views through this object.
     */
    @NonNull
    public final DateOfBirthPanelBinding dateOfBirthRoot;

    /**
     * Typed as a plain View, so only View methods such as visibility are available on it without a
     * cast.
     */
    @NonNull
    public final View divRefer;

    @NonNull
    public final EditTextSimple etCompanyCheckoutUserDetails;

    @NonNull
    public final EditTextSimple etEmailCheckoutUserDetails;

    @NonNull
    public final EditTextSimple etFirstName;

    @NonNull
    public final EditTextSimple etLastName;

    @NonNull
    public final EditTextSimple etPasswordCheckoutUserDetails;

    @NonNull
    public final EditTextSimple etTelephone;

    @NonNull
    public final EditTextSimple etVerifyPasswordCheckoutUserDetails;

    @NonNull
    public final ImageView ivCollapseBillingAdd;

    @NonNull
    public final LinearLayout llAddressesContainer;

    @NonNull
    public final LinearLayout llBillingAddressFieldsContainer;

    @NonNull
    public final LinearLayout llCheckBox;

    @NonNull
    public final LinearLayout llContactDetailsContainer;

    @NonNull
    public final LinearLayout llMarketingAgree;

    @NonNull
    public final LinearLayout llRegisterPassword;

    @NonNull
    public final LinearLayout llTermsAndConditions;

    /**
     * Only the RecyclerView itself is bound; nothing here sets an adapter on it, so it shows no
     * items until the caller supplies one.
     */
    @NonNull
    public final RecyclerView rvAutocompletePlaces;

    @NonNull
    public final TextViewStyled tvBillingAddressHeader;

    @NonNull
    public final TextViewStyled tvContactDetailsHeader;

    @NonNull
    public final TextViewStyled tvMarketingAgree;

    /**
     * Unlike the other labels this is an AutofitTextViewStyled, and the field type must match the
     * type bind assigns, so changing the view type in the layout means changing both.
     */
    @NonNull
    public final AutofitTextViewStyled tvRegister;

    @NonNull
    public final TextViewStyled tvTermsAndConditions;

    /**
     * Private so that bind is the only caller; it performs no checks of its own and relies on bind
     * having verified that each argument is non-null.
     */
    private CheckoutUserDetailsBinding(@NonNull ScrollView rootView, @NonNull StyledButton cbContinue,
            @NonNull StyledButton cbLogout, @NonNull StyledCheckBox cbMarketingAgree,
            @NonNull StyledCheckBox cbRegister, @NonNull StyledCheckBox cbTermsAndConditions,
            @NonNull ScrollView checkUserScrollView, @NonNull DateOfBirthPanelBinding dateOfBirthRoot,
            @NonNull View divRefer, @NonNull EditTextSimple etCompanyCheckoutUserDetails,
            @NonNull EditTextSimple etEmailCheckoutUserDetails, @NonNull EditTextSimple etFirstName,
            @NonNull EditTextSimple etLastName, @NonNull EditTextSimple etPasswordCheckoutUserDetails,
            @NonNull EditTextSimple etTelephone, @NonNull EditTextSimple etVerifyPasswordCheckoutUserDetails,
            @NonNull ImageView ivCollapseBillingAdd, @NonNull LinearLayout llAddressesContainer,
            @NonNull LinearLayout llBillingAddressFieldsContainer, @NonNull LinearLayout llCheckBox,
            @NonNull LinearLayout llContactDetailsContainer, @NonNull LinearLayout llMarketingAgree,
            @NonNull LinearLayout llRegisterPassword, @NonNull LinearLayout llTermsAndConditions,
            @NonNull RecyclerView rvAutocompletePlaces, @NonNull TextViewStyled tvBillingAddressHeader,
            @NonNull TextViewStyled tvContactDetailsHeader, @NonNull TextViewStyled tvMarketingAgree,
            @NonNull AutofitTextViewStyled tvRegister, @NonNull TextViewStyled tvTermsAndConditions) {
        this.rootView = rootView;
        this.cbContinue = cbContinue;
        this.cbLogout = cbLogout;
        this.cbMarketingAgree = cbMarketingAgree;
        this.cbRegister = cbRegister;
        this.cbTermsAndConditions = cbTermsAndConditions;
        this.checkUserScrollView = checkUserScrollView;
        this.dateOfBirthRoot = dateOfBirthRoot;
        this.divRefer = divRefer;
        this.etCompanyCheckoutUserDetails = etCompanyCheckoutUserDetails;
        this.etEmailCheckoutUserDetails = etEmailCheckoutUserDetails;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etPasswordCheckoutUserDetails = etPasswordCheckoutUserDetails;
        this.etTelephone = etTelephone;
        this.etVerifyPasswordCheckoutUserDetails = etVerifyPasswordCheckoutUserDetails;
        this.ivCollapseBillingAdd = ivCollapseBillingAdd;
        this.llAddressesContainer = llAddressesContainer;
        this.llBillingAddressFieldsContainer = llBillingAddressFieldsContainer;
        this.llCheckBox = llCheckBox;
        this.llContactDetailsContainer = llContactDetailsContainer;
        this.llMarketingAgree = llMarketingAgree;
        this.llRegisterPassword = llRegisterPassword;
        this.llTermsAndConditions = llTermsAndConditions;
        this.rvAutocompletePlaces = rvAutocompletePlaces;
        this.tvBillingAddressHeader = tvBillingAddressHeader;
        this.tvContactDetailsHeader = tvContactDetailsHeader;
        this.tvMarketingAgree = tvMarketingAgree;
        this.tvRegister = tvRegister;
        this.tvTermsAndConditions = tvTermsAndConditions;
    }

    /**
     * Returns the ScrollView root, the view to add to a window or parent; it is the same object as
     * checkUserScrollView.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
     * until the caller adds getRoot() somewhere.
     */
    @NonNull
    public static CheckoutUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false means the three-argument version never reaches addView.
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so it can supply layout params; the attach flag
     * given to the inflater is always false, and the view is added manually afterwards.
     */
    @NonNull
    public static CheckoutUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.checkout_user_details, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent at this point throws
            // NullPointerException, so a parent is required whenever the flag is set.
            parent.addView(root);
        }
        // bind runs after the attach, so a missing child throws after the root has already been
        // added to the parent.
        return bind(root);
    }

    /**
     * Accepts an already inflated view, such as an Activity's content, but that view must be a
     * ScrollView containing every id below, or bind throws.
     */
    @NonNull
    public static CheckoutUserDetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // id is overwritten before each lookup, so at any break it names exactly the view that
            // was not found. For example, if cbContinue and cbLogout exist but cbMarketingAgree
            // does not, the block exits with id set to R.id.cbMarketingAgree and the later ids are
            // never tried.
            id = R.id.cbContinue;
            StyledButton cbContinue = ViewBindings.findChildViewById(rootView, id);
            if (cbContinue == null) {
                break missingId;
            }

            id = R.id.cbLogout;
            StyledButton cbLogout = ViewBindings.findChildViewById(rootView, id);
            if (cbLogout == null) {
                break missingId;
            }

            id = R.id.cbMarketingAgree;
            StyledCheckBox cbMarketingAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbMarketingAgree == null) {
                break missingId;
            }

            id = R.id.cbRegister;
            StyledCheckBox cbRegister = ViewBindings.findChildViewById(rootView, id);
            if (cbRegister == null) {
                break missingId;
            }

            id = R.id.cbTermsAndConditions;
            StyledCheckBox cbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
            if (cbTermsAndConditions == null) {
                break missingId;
            }

            // The root is taken as it is rather than searched for. Because the cast comes after
            // the first five lookups, a missing checkbox is reported before a non-ScrollView root
            // would raise ClassCastException.
            ScrollView checkUserScrollView = (ScrollView) rootView;

            // The panel's container is checked for null like any other view before it is handed to
            // DateOfBirthPanelBinding.bind.
            id = R.id.dateOfBirthRoot;
            View dateOfBirthRoot = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirthRoot == null) {
                break missingId;
            }
            // Only this nested binding is stored, not the raw container view found above.
            DateOfBirthPanelBinding binding_dateOfBirthRoot = DateOfBirthPanelBinding.bind(dateOfBirthRoot);

            id = R.id.divRefer;
            View divRefer = ViewBindings.findChildViewById(rootView, id);
            if (divRefer == null) {
                break missingId;
            }

            id = R.id.etCompanyCheckoutUserDetails;
            EditTextSimple etCompanyCheckoutUserDetails = ViewBindings.findChildViewById(rootView, id);
            if (etCompanyCheckoutUserDetails == null) {
                break missingId;
            }

            id = R.id.etEmailCheckoutUserDetails;
            EditTextSimple etEmailCheckoutUserDetails = ViewBindings.findChildViewById(rootView, id);
            if (etEmailCheckoutUserDetails == null) {
                break missingId;
            }

            id = R.id.etFirstName;
            EditTextSimple etFirstName = ViewBindings.findChildViewById(rootView, id);
            if (etFirstName == null) {
                break missingId;
            }

            id = R.id.etLastName;
            EditTextSimple etLastName = ViewBindings.findChildViewById(rootView, id);
            if (etLastName == null) {
                break missingId;
            }

            id = R.id.etPasswordCheckoutUserDetails;
            EditTextSimple etPasswordCheckoutUserDetails = ViewBindings.findChildViewById(rootView, id);
            if (etPasswordCheckoutUserDetails == null) {
                break missingId;
            }

            id = R.id.etTelephone;
            EditTextSimple etTelephone = ViewBindings.findChildViewById(rootView, id);
            if (etTelephone == null) {
                break missingId;
            }

            id = R.id.etVerifyPasswordCheckoutUserDetails;
            EditTextSimple etVerifyPasswordCheckoutUserDetails = ViewBindings.findChildViewById(rootView, id);
            if (etVerifyPasswordCheckoutUserDetails == null) {
                break missingId;
            }

            id = R.id.ivCollapseBillingAdd;
            ImageView ivCollapseBillingAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivCollapseBillingAdd == null) {
                break missingId;
            }

            id = R.id.llAddressesContainer;
            LinearLayout llAddressesContainer = ViewBindings.findChildViewById(rootView, id);
            if (llAddressesContainer == null) {
                break missingId;
            }

            id = R.id.llBillingAddressFieldsContainer;
            LinearLayout llBillingAddressFieldsContainer = ViewBindings.findChildViewById(rootView, id);
            if (llBillingAddressFieldsContainer == null) {
                break missingId;
            }

            id = R.id.llCheckBox;
            LinearLayout llCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (llCheckBox == null) {
                break missingId;
            }

            id = R.id.llContactDetailsContainer;
            LinearLayout llContactDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContactDetailsContainer == null) {
                break missingId;
            }

            id = R.id.llMarketingAgree;
            LinearLayout llMarketingAgree = ViewBindings.findChildViewById(rootView, id);
            if (llMarketingAgree == null) {
                break missingId;
            }

            id = R.id.llRegisterPassword;
            LinearLayout llRegisterPassword = ViewBindings.findChildViewById(rootView, id);
            if (llRegisterPassword == null) {
                break missingId;
            }

            id = R.id.llTermsAndConditions;
            LinearLayout llTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
            if (llTermsAndConditions == null) {
                break missingId;
            }

            id = R.id.rvAutocompletePlaces;
            RecyclerView rvAutocompletePlaces = ViewBindings.findChildViewById(rootView, id);
            if (rvAutocompletePlaces == null) {
                break missingId;
            }

            id = R.id.tvBillingAddressHeader;
            TextViewStyled tvBillingAddressHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvBillingAddressHeader == null) {
                break missingId;
            }

            id = R.id.tvContactDetailsHeader;
            TextViewStyled tvContactDetailsHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvContactDetailsHeader == null) {
                break missingId;
            }

            id = R.id.tvMarketingAgree;
            TextViewStyled tvMarketingAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketingAgree == null) {
                break missingId;
            }

            id = R.id.tvRegister;
            AutofitTextViewStyled tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tvTermsAndConditions;
            TextViewStyled tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsAndConditions == null) {
                break missingId;
            }

            // Reached only when no break fired, so every argument is non-null. The root is passed
            // twice: once as rootView and once as checkUserScrollView.
            return new CheckoutUserDetailsBinding((ScrollView) rootView, cbContinue, cbLogout, cbMarketingAgree,
                    cbRegister, cbTermsAndConditions, checkUserScrollView, binding_dateOfBirthRoot, divRefer,
                    etCompanyCheckoutUserDetails, etEmailCheckoutUserDetails, etFirstName, etLastName,
                    etPasswordCheckoutUserDetails, etTelephone, etVerifyPasswordCheckoutUserDetails,
                    ivCollapseBillingAdd, llAddressesContainer, llBillingAddressFieldsContainer, llCheckBox,
                    llContactDetailsContainer, llMarketingAgree, llRegisterPassword, llTermsAndConditions,
                    rvAutocompletePlaces, tvBillingAddressHeader, tvContactDetailsHeader, tvMarketingAgree, tvRegister,
                    tvTermsAndConditions);
        }
        // Reached only through a break. getResourceName turns the stored int id into its full
        // package:type/entry name, so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a binding with an empty field; the view
        // reported is always the first absent one in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
