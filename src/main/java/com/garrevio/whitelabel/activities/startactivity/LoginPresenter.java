/*
 * Drives the login button and a second user-action button on the start screen. After initViews
 * attaches click listeners, invalidateLoginState rewrites the login button text and shows,
 * relabels or hides the action button. That choice depends on whether a user is logged in, whether
 * that user is a driver, and whether the business uses the REFER loyalty system. onResume
 * subscribes to the logged-in state so each change re-runs that logic with the driver prompt
 * enabled. Clicks either start a logout under a progress entry or open the login or driver
 * screens.
 */
package com.garrevio.whitelabel.activities.startactivity;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.pastorders.LoginForAccountFragment;
import com.garrevio.whitelabel.fragments.refer.ReferFriendInfoFragment;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.basket.LoyaltySystem;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.youmesushistyling.activities.DriverActivity;

import dagger.Lazy;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class LoginPresenter {

    private final Resources res;
    private final ActivityBase activity;

    public LoginPresenter(ActivityBase activity) {
        DI.getAppComponent().inject(this);
        this.activity = activity;
        this.res = activity.getResources();
    }


    @Inject
    ProgressStack progressStack;

    @Inject
    BusinessProfile businessProfile;

    @Inject
    Lazy<UserDetailsCache> userDetailsLazy;

    @Inject
    Lazy<UCUserLogin> ucUserLogin;

    @Inject
    Lazy<UCUserLogout> ucUserLogout;

    @Inject
    Lazy<Constants> constantsLazy;


    //***********************************//
    //**             VIEWS             **//
    //***********************************//
    Button btnUserAction;
    Button btnLogin;


    /**
     * Both ids must exist in contentView: findViewById returns null otherwise and
     * setOnClickListener would throw.
     */
    public void initViews(View contentView, int btnUserActionId, int btnLoginId) {
        btnUserAction = contentView.findViewById(btnUserActionId);
        btnLogin = contentView.findViewById(btnLoginId);

        btnUserAction.setOnClickListener(v -> onUserActionBtnClick());
        btnLogin.setOnClickListener(v -> onLoginBtnClick());
    }

    /**
     * Driver status wins over the REFER check: a logged-in driver goes to the driver screen, a
     * logged-in non-driver gets the invite dialog only under REFER, and a logged-out user gets
     * nothing.
     */
    private void onUserActionBtnClick() {

        if (userDetailsLazy.get().isLoggedIn()) {
            if (userDetailsLazy.get().isDriverLoggedIn()) {
                DriverActivity.redirect(activity);
            } else if (businessProfile.getLoyaltySystem() == LoyaltySystem.REFER) {
                ReferFriendInfoFragment.getInstance(-1).showDialog(activity.getSupportFragmentManager());
            }
        }
    }

    /**
     * The progress entry added under the tag logoutStart is removed by that same tag in both the
     * first and third callbacks, so the three tag strings must stay identical.
     */
    private void onLoginBtnClick() {

        if (userDetailsLazy.get().isLoggedIn()) {
            progressStack.add(R.string.progress_logout, "logoutStart");
            ucUserLogout.get()
                    .requestAsync(null)
                    .subscribe(
                            unused -> progressStack.remove("logoutStart"),
                            true,
                            () -> progressStack.remove("logoutStart")
                    );
        } else {
            LoginForAccountFragment.getInstance(-1).showDialog(activity.getSupportFragmentManager());
        }
    }

    public void initCallbacks() {

    }

    /**
     * Public refresh that never shows the driver prompt; only the state subscription from onResume
     * passes true.
     */
    public void invalidateLoginState() {
        invalidateLoginState(false);
    }

    private void invalidateLoginState(boolean checkForDriver) {

        // The button fields are null-checked below because this can run before initViews has bound
        // them.
        boolean loggedIn = userDetailsLazy.get().isLoggedIn();
        if (btnLogin != null) {
            btnLogin.setText(!loggedIn ? res.getString(R.string.start_screen_log_in) : res.getString(R.string.start_screen_log_out));
        }

        // Each refresh removes the fragments stacked on top of the activity, whatever the new
        // state is.
        activity.removeAllFragmentsOnTop();

        if (loggedIn) {
            if (userDetailsLazy.get().isDriverLoggedIn()) {

                // In a driver-only build the driver screen opens directly and the action button is
                // left untouched; otherwise the button becomes a driver shortcut.
                if (constantsLazy.get().isDriverOnlyBuild) {
                    DriverActivity.redirect(activity);
                } else {


                    if (btnUserAction != null) {
                        btnUserAction.setText(R.string.start_screen_driver);
                        btnUserAction.setVisibility(View.VISIBLE);
                    }

                    // Only the positive answer redirects; choosing no just closes the dialog and
                    // leaves the driver button showing.
                    if (checkForDriver) {
                        DialogHelper.showInfoDialogWithTwoButtons(
                                activity,
                                res.getString(R.string.start_screen_driver_detected_header),
                                res.getString(R.string.start_screen_driver_detected_content),
                                res.getString(R.string.yes),
                                res.getString(R.string.no),
                                new MaterialDialog.ButtonCallback() {
                                    @Override
                                    public void onPositive(MaterialDialog dialog) {
                                        super.onPositive(dialog);
                                        DriverActivity.redirect(activity);
                                    }
                                }
                        );
                    }
                }
            } else if (businessProfile.getLoyaltySystem() == LoyaltySystem.REFER) {
                if (btnUserAction != null) {
                    btnUserAction.setText(R.string.start_screen_invite_friends);
                    btnUserAction.setVisibility(View.VISIBLE);
                }
            } else {
                // Logged-in users who are neither drivers nor under REFER, and logged-out users
                // below, get an emptied action button set to GONE so it takes no layout space.
                if (btnUserAction != null) {
                    btnUserAction.setText("");
                    btnUserAction.setVisibility(View.GONE);
                }
            }
        } else {
            if (btnUserAction != null) {
                btnUserAction.setText("");
                btnUserAction.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The subscription goes into the caller's CompositeSubscription, which owns its lifetime;
     * unless the caller clears it, each onResume adds another listener and every state change
     * refreshes once per listener.
     */
    public void onResume(CompositeSubscription subscription) {

        subscription.add(
                userDetailsLazy.get().loggedInStateObservableOnMain()
                        .subscribe(
                                x -> invalidateLoginState(true)
                        ));
    }
}
