/*
 * Shows the checkout sign-in screen, offering guest (or new-customer) checkout, an email/password
 * login and a registration link, with text and visibility driven by BusinessProfile flags.
 * onCreateView inflates and binds the views, injects dependencies, then applies labels, profile
 * overrides and styling, while the click handlers either move to another fragment or start a
 * login. Login is asynchronous: onLogin sets isLoggingInFromBasket and pushes a progress entry,
 * and the logged-in observer registered in onResume reacts to the result by moving on to
 * UserDetailsFragment. onResume also watches the basket and returns to BasketFragment once it is
 * empty or has checkout conflicts.
 */
package com.garrevio.whitelabel.fragments.checkout;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.KeyboardHider;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.ForgetPasswordFragment;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.PreForgetPasswordController;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.memberprofile.EditMemberProfileFragment;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

import javax.inject.Inject;

public final class LoginForCheckoutFragment extends FragmentBase {

    @Inject BusinessProfile businessProfile;
    @Inject ProgressStack progressStack;
    @Inject Analytics analytics;
    @Inject Constants constants;
    @Inject StyleConstants styleConstants;
    @Inject Basket basket;
    @Inject UCUserLogin ucUserLogin;
    @Inject UserDetailsCache userDetailsCache;

    private PreForgetPasswordController preForgetPasswordController;
    /**
     * Set only when a login request is sent from this screen, so the logged-in observer can tell
     * this login apart from other logged-in emissions; it is cleared on a request error or once
     * the observer has navigated forward.
     */
    private boolean isLoggingInFromBasket = false;

    @BindView(R.id.llGuestCheckoutContainer) LinearLayout llGuestCheckoutContainer;
    @BindView(R.id.tvGuestCheckoutTitle) TextViewStyled tvGuestCheckoutTitle;
    @BindView(R.id.tvGuestCheckoutDescription) TextViewStyled tvGuestCheckoutDescription;
    @BindView(R.id.btnContinueAsGuest) StyledButton btnContinueAsGuest;

    @BindView(R.id.tvExistingCustomerHeader) TextViewStyled tvExistingCustomerHeader;
    @BindView(R.id.tvExistingCustomerContent) TextViewStyled tvExistingCustomerContent;
    @BindView(R.id.etEmailLoginForCheckout) EditTextSimple etEmail;
    @BindView(R.id.etPasswordLoginForCheckout) EditTextSimple etPassword;
    @BindView(R.id.tvForgotPassword) TextView tvForgotPassword;
    @BindView(R.id.cbLogin) Button cbLogin;

    @BindView(R.id.llNewToTheFam) LinearLayout llNewToTheFam;
    @BindView(R.id.tvNewToTheFamTitle) TextViewStyled tvNewToTheFamTitle;
    @BindView(R.id.tvNewToTheFamSubtitle) TextView tvNewToTheFamSubtitle;
    @BindView(R.id.cbNewToTheFamRegistration) Button cbNewToTheFamRegistration;

    @BindView(R.id.llExistingCustomerContainer) LinearLayout llExistingCustomerContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.login_for_checkout_fragment, container, false);
        ButterKnife.bind(this, rootView);
        // Injection must finish before the basket and businessProfile reads that follow, or those
        // fields are still null.
        DI.getAppComponent().inject(this);

        // Cleared on every view creation, so a requirement set earlier does not carry into this
        // checkout path.
        basket.requireBillingAddress = false;

        tvGuestCheckoutTitle.setText(R.string.login_fragment_label_guest_checkout);
        tvGuestCheckoutDescription.setText(R.string.login_fragment_label_place_order);
        btnContinueAsGuest.setText(R.string.login_fragment_button_as_guest);

        // Allow customisation of the "Existing Customer" header through the BusinessProfile loginTitle value.
        if (businessProfile.loginTitle == null || businessProfile.loginTitle.isEmpty()) {
            tvExistingCustomerHeader.setText(R.string.login_fragment_label_existing_customer);
        } else {
            tvExistingCustomerHeader.setText(businessProfile.loginTitle);
        }

        tvExistingCustomerContent.setText(R.string.login_fragment_label_existing_account);
        tvForgotPassword.setText(R.string.login_fragment_label_forgot_password);
        cbLogin.setText(R.string.login_fragment_button_login);

        etEmail.setHint(getString(R.string.login_fragment_hint_email_address), true);
        etPassword.setHint(getString(R.string.login_fragment_hint_password2), true);

        new KeyboardHider(getContext()).setupKeyboardHidingFor(etEmail, etPassword);
        setToolbarTitle(getTabIndex(), getString(R.string.login_fragment_title));
        analytics.screenHit("Login Fragment");

        // When registration is required, the guest-checkout section becomes a new-customer checkout.
        if (businessProfile.isMemberRegistrationRequired()) {
            tvGuestCheckoutTitle.setText(R.string.login_fragment_new_customer_checkout);
            tvGuestCheckoutDescription.setText(R.string.login_fragment_new_customer_checkout_description);
            btnContinueAsGuest.setText(R.string.login_fragment_new_customer_checkout_continue);
        }

        // onForgotPassword delegates to this controller along with the email field and profile;
        // the lambda is what opens ForgetPasswordFragment when the controller invokes it.
        preForgetPasswordController = new PreForgetPasswordController(this, () -> {
            performUiEvent(ForgetPasswordFragment.class);
        });

        // Hides the whole email/password section, leaving only the guest and registration
        // sections.
        if (businessProfile.disableLoginButtonAtCheckout) {
            llExistingCustomerContainer.setVisibility(View.GONE);
        }

        setBackgroundForViews(rootView, new int[]{
                R.id.loginScrollView,
                R.id.llExistingCustomerContainer,
                R.id.llNewToTheFam,
                R.id.llGuestCheckoutContainer
        });

        // GDK style forces the guest section visible, hides the registration section and restyles
        // both section headers to 28sp, in caps, with the prominent font; it runs after the
        // registration-required text swap, so it restyles whichever text was set.
        if (businessProfile.useGdkStyle) {
            llGuestCheckoutContainer.setVisibility(View.VISIBLE);
            llNewToTheFam.setVisibility(View.GONE);

            tvExistingCustomerHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            tvExistingCustomerHeader.setAllCaps(true);
            tvExistingCustomerHeader.setFont(getResources().getInteger(R.integer.font_prominent_button));

            tvGuestCheckoutTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            tvGuestCheckoutTitle.setAllCaps(true);
            tvGuestCheckoutTitle.setFont(getResources().getInteger(R.integer.font_prominent_button));

            // A colour is applied only when Constants returns one for this business id;
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            String colorString = constants.overridingBusinessColor(constants.BUSINESS_ID);
            if (colorString != null) {
                int color = Color.parseColor(colorString);
                tvExistingCustomerHeader.setTextColor(color);
                tvGuestCheckoutTitle.setTextColor(color);
            }

        }

        return rootView;
    }

    @OnClick(R.id.btnContinueAsGuest)
    void onContinueAsGuest() {
        analytics.actionHit("checkout_continue_as_guest");
        // Guest and new-customer checkout both continue to UserDetailsFragment; only the labels
        // set in onCreateView differ.
        performUiEvent(UserDetailsFragment.class);
    }

    @OnClick(R.id.cbLogin)
    void onLogin() {
        String email = etEmail.getText().toString();
        String password = etPassword.getText().toString();

        // Only emptiness is checked, with no trimming or format check, so an email of a single
        // space counts as filled.
        if ((email.length() > 0) && (password.length() > 0)) {
            final UCUserLogin.Request request = new UCUserLogin.Request();
            request.username = email;
            request.password = password;
            // Set before the request so the observer in onResume treats the resulting logged-in
            // state as this screen's login.
            isLoggingInFromBasket = true;
            // On success only the progress entry is removed, since navigation happens in the
            // logged-in observer; the error callback also clears the flag so a later logged-in
            // emission is not taken as this login.
            ucUserLogin.requestAsync(request).subscribe(
                    resp -> {
                        progressStack.remove("login");
                    },
                    true,
                    () -> {
                        isLoggingInFromBasket = false;
                        progressStack.remove("login");
                    }
            );
            // Tagged "login" so both callbacks above can remove the same entry by tag.
            progressStack.add(R.string.progress_login, "login");
        } else {
            showInfoDialog(R.string.login_fragment_info_empty_fields_title, R.string.login_fragment_info_empty_fields_message);
        }
        // Logged on every tap, including when the empty-fields dialog is shown instead of a
        // request.
        analytics.actionHit("checkout_login");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both subscriptions go into FragmentBase's compositeSubscription; a basket that is empty
        // or has checkout conflicts cannot be checked out, so the user is sent back to
        // BasketFragment.
        compositeSubscription.add(basket.obsOnMain().subscribe(b -> {
            if (!b.isNotEmpty() || b.hasCheckoutConflicts()) {
                performUiEventToHistoryFrag(BasketFragment.class);
            }
        }));
        // A login started here moves forward to UserDetailsFragment and resets the flag so it
        // fires once; every other emission, including a logged-out state, returns to
        // BasketFragment.
        compositeSubscription.add(userDetailsCache.loggedInStateObservableOnMain().subscribe(loggedIn -> {
            if (loggedIn && isLoggingInFromBasket) {
                isLoggingInFromBasket = false;
                performUiEvent(UserDetailsFragment.class);
            } else {
                performUiEventToHistoryFrag(BasketFragment.class);
            }
        }));
    }

    @OnClick(R.id.tvForgotPassword)
    void onForgotPassword() {
        preForgetPasswordController.onForgotPassword(this, businessProfile, etEmail);
        analytics.actionHit("checkout_forgotten_password");
    }

    @OnClick(R.id.cbNewToTheFamRegistration)
    void onRegister() {
        // Unlike guest checkout, registration opens EditMemberProfileFragment with a bundle built
        // from the current tab index and a true flag.
        performUiEvent(EditMemberProfileFragment.class, EditMemberProfileFragment.prepareBundle(getTabIndex(), true));
    }

}
