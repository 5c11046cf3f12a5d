/*
 * Implements the login screen reached from past orders, in one of two modes. It runs as an overlay
 * added by showDialog, or as a screen reached through FragmentBase's performUiEvent navigation.
 * showDialog is the only place that sets fragmentManager and toolbarForDialogHelper, and a
 * non-null helper is what every later method checks to choose dialog behaviour: opening follow-up
 * screens with showDialog, delegating menu and back handling. onCreateView fills labels from
 * BusinessProfile, falling back to string resources, and applies an optional restyling. onLogin
 * checks that both fields are filled, then runs UCUserLogin asynchronously behind a progress entry
 * that is cleared on success or through the other callback.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.KeyboardHider;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.ForgetPasswordFragment;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.PreForgetPasswordController;
import com.garrevio.whitelabel.fragments.ToolbarForDialogHelper;
import com.garrevio.whitelabel.fragments.memberprofile.EditMemberProfileFragment;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.SegmentationAnalytics;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.TextViewStyled;

import javax.inject.Inject;

import rx.functions.Action0;

public final class LoginForAccountFragment extends FragmentBase {
    /**
     * Only the presence of this key is checked, never its boolean value.
     */
    private static final String ARGS_HIDE_TOOLBAR = "hideToolbar";

    @Inject
    UCUserLogin ucUserLogin;
    @Inject
    UserDetailsCache userDetailsCache;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    Analytics analytics;
    @Inject
    ProgressStack progressStack;

    @BindView(R.id.tvNewToTheFamTitle)
    TextViewStyled tvNewToTheFamTitle;
    @BindView(R.id.tvNewToTheFamSubtitle)
    TextView tvNewToTheFamSubtitle;
    @BindView(R.id.etPasswordLoginForAccount)
    EditTextSimple etPassword;
    @BindView(R.id.toolbarForDialog)
    LinearLayout toolbarForDialog;
    @BindView(R.id.tvExistingCustomerHeader)
    TextViewStyled tvExistingCustomerHeader;
    @BindView(R.id.tvExistingCustomerContent)
    TextViewStyled tvExistingCustomerContent;
    @BindView(R.id.etEmailLoginForAccount)
    EditTextSimple etEmail;
    @BindView(R.id.tvForgotPassword)
    TextView tvForgotPassword;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.cbLogin)
    Button cbLogin;
    @BindView(R.id.llNewToTheFam)
    LinearLayout llNewToTheFam;
    @BindView(R.id.cbNewToTheFamRegistration)
    Button cbNewToTheFamRegistration;
    @Inject
    Constants constants;

    /**
     * Created in onCreateView. onForgotPassword depends on that having run.
     */
    private PreForgetPasswordController preForgetPasswordController;
    private ToolbarForDialogHelper toolbarForDialogHelper;
    /**
     * Set only by showDialog. It is read only on paths where toolbarForDialogHelper is non-null,
     * and the same method sets both fields.
     */
    private FragmentManager fragmentManager;
    @Inject
    SegmentationAnalytics segmentationAnalytics;

    /**
     * Adds this fragment over android.R.id.content and pushes a back-stack entry named after the
     * class. commit() is asynchronous, so the helper assigned just after it already exists when
     * onCreate runs.
     */
    public void showDialog(final FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        fragmentManager
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, this)
                .addToBackStack(LoginForAccountFragment.class.getName())
                .commit();
        toolbarForDialogHelper = new ToolbarForDialogHelper(this);
    }

    /**
     * The arguments carry only the tab index built by createBaseArgs. There is no hide flag, so
     * the toolbar and both text links stay visible.
     */
    public static LoginForAccountFragment getInstance(final int tabIndex) {
        final LoginForAccountFragment loginFragment = new LoginForAccountFragment();
        loginFragment.setArguments(createBaseArgs(tabIndex));
        return loginFragment;
    }

    /**
     * The extra flag makes onCreateView hide the forgot-password and register links and pass false
     * for the dialog toolbar's visibility.
     */
    public static LoginForAccountFragment getInstanceWithoutToolbar(final int tabIndex) {
        final LoginForAccountFragment loginFragment = new LoginForAccountFragment();
        final Bundle args = createBaseArgs(tabIndex);
        args.putBoolean(ARGS_HIDE_TOOLBAR, true);
        loginFragment.setArguments(args);
        return loginFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onCreateView, which reads businessProfile, constants and
        // analytics.
        DI.getAppComponent().inject(this);
        if (toolbarForDialogHelper != null) {
            toolbarForDialogHelper.onCreate();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // In dialog mode the helper decides how menu items are handled. Otherwise true is returned
        // and every item is consumed.
        if (toolbarForDialogHelper != null) {
            return toolbarForDialogHelper.onOptionsItemSelected(item);
        } else {
            return true;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.login_for_account_fragment, container, false);
        ButterKnife.bind(this, view);
        new KeyboardHider(getContext()).setupKeyboardHidingFor(etEmail, etPassword);

        // Text from the business profile wins only when it is non-null and non-empty. For example,
        // a loginTitle of "" falls back to the resource string.
        if ((businessProfile.loginTitle != null) && (!businessProfile.loginTitle.isEmpty())) {
            tvExistingCustomerHeader.setText(businessProfile.loginTitle);
        } else {
            tvExistingCustomerHeader.setText(R.string.login_fragment_label_existing_customer);
        }

        if ((businessProfile.loginSubtitle != null) && (!businessProfile.loginSubtitle.isEmpty())) {
            tvExistingCustomerContent.setText(businessProfile.loginSubtitle);
        } else {
            tvExistingCustomerContent.setText(R.string.login_fragment_label_existing_account);
        }

        cbLogin.setText(R.string.login_fragment_button_login);
        etEmail.setHint(getString(R.string.login_fragment_hint_email_address), true);
        etPassword.setHint(getString(R.string.login_fragment_hint_password2), true);
        tvForgotPassword.setText(R.string.login_fragment_label_forgot_password);
        tvRegister.setText(R.string.login_fragment_label_register);
        // Forgot password opens ForgetPasswordFragment with tab index -1 over the same manager in
        // dialog mode, or navigates to it otherwise.
        preForgetPasswordController = new PreForgetPasswordController(this, new Action0() {
            @Override
            public void call() {
                if (toolbarForDialogHelper != null) {
                    ForgetPasswordFragment.getInstance(-1).showDialog(fragmentManager);
                } else {
                    performUiEvent(ForgetPasswordFragment.class);
                }
            }
        });
        analytics.screenHit("Login for Past Orders");
        setToolbarTitle(getTabIndex(), null);

        // The last argument is true unless the instance was created by getInstanceWithoutToolbar.
        if (toolbarForDialogHelper != null) {
            toolbarForDialogHelper.initLayout(getActivityBase(),
                    toolbarForDialog,
                    null,
                    !getArguments().containsKey(ARGS_HIDE_TOOLBAR));
        }

        if (getArguments().containsKey(ARGS_HIDE_TOOLBAR)) {
            tvForgotPassword.setVisibility(View.GONE);
            tvRegister.setVisibility(View.GONE);
        }
        setBackgroundForViews(view, R.id.root_2, R.id.root, R.id.llNewToTheFam);

        // This style shows the new-customer panel, hides the register link and enlarges the header
        // to 28sp in capitals. The colour override below applies only when one is configured.
        if (businessProfile.useGdkStyle) {
            llNewToTheFam.setVisibility(View.VISIBLE);
            tvRegister.setVisibility(View.GONE);
            tvExistingCustomerHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            tvExistingCustomerHeader.setAllCaps(true);
            tvExistingCustomerHeader.setFont(
                    getResources().getInteger(R.integer.font_prominent_button));
            String color = constants.overridingBusinessColor(constants.BUSINESS_ID);
            if (color != null) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so the override value must be a valid colour string.
                int colorInt = Color.parseColor(color);
                tvExistingCustomerHeader.setTextColor(colorInt);
                tvNewToTheFamTitle.setTextColor(colorInt);
                tvNewToTheFamTitle.setAllCaps(true);
                tvNewToTheFamTitle.setFont(
                        getResources().getInteger(R.integer.font_prominent_button));
            }
        }

        return view;
    }


    private void trackLoginEvent() {
        this.segmentationAnalytics.trackEvent("Logged In");
    }

    @OnClick(R.id.cbLogin)
    void onLogin() {
        // Only length is checked, so whitespace passes. For example, an email of " " is sent to
        // the server as is.
        if ((etEmail.getText().length() > 0) && (etPassword.getText().length() > 0)) {
            final UCUserLogin.Request request = new UCUserLogin.Request();
            request.username = etEmail.getText().toString();
            request.password = etPassword.getText().toString();
            // The key "login" must match both removals below. Otherwise the progress entry would
            // remain after the request ends.
            progressStack.add(R.string.progress_login, "login");
            // The first callback clears progress and records the login event, so the event is
            // tracked only on success. The third callback clears progress on the other outcome.
            this.ucUserLogin.requestAsync(request).subscribe(b -> {
                progressStack.remove("login");
                trackLoginEvent();
            }, true, () -> progressStack.remove("login"));
        } else {
            showInfoDialog(R.string.login_fragment_info_empty_fields_title,
                    R.string.login_fragment_info_empty_fields_message);
        }
        // This action is recorded on every tap, including when the empty-fields dialog was shown
        // instead of a request.
        analytics.actionHit("past_orders_login");
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.tvForgotPassword)
    void onForgotPassword() {
        preForgetPasswordController.onForgotPassword(this, businessProfile, etEmail);
        analytics.actionHit("past_orders_forgotten_password");
    }

    @SuppressWarnings("unused")
    @OnClick({R.id.tvRegister, R.id.cbNewToTheFamRegistration})
    void onRegister() {
        if (toolbarForDialogHelper != null) {
            EditMemberProfileFragment.getInstance(-1).showDialog(fragmentManager);
        } else {
            performUiEvent(EditMemberProfileFragment.class, EditMemberProfileFragment.prepareBundle(getTabIndex(), true));
        }
    }

    @Override
    public boolean onBackPressed() {
        if (toolbarForDialogHelper != null) {
            toolbarForDialogHelper.onBackPressed();
        }
        return false;
    }

}
