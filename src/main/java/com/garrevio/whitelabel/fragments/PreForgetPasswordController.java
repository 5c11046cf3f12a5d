/*
 * Handles a forgot-password tap for a fragment. If the business profile carries a reset link, it
 * opens that link and stops. Otherwise it checks the typed email and, if the email passes, sends a
 * reset-code request while a progress entry keyed "sendingCode" is shown. The success action runs
 * only when the request reports true.
 */
package com.garrevio.whitelabel.fragments;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSendPasswordResetCode;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.util.Util;

import javax.inject.Inject;

import rx.functions.Action0;

import timber.log.Timber;

/**
 * A helper for forget password functionality.
 */
public final class PreForgetPasswordController {
    @Inject
    ProgressStack progressStack;
    @Inject
    UCUserSendPasswordResetCode ucUserSendPasswordResetCode;

    private final FragmentBase owner;
    private final Action0 onSuccessListener;

    public PreForgetPasswordController(FragmentBase owner, Action0 onSuccessListener) {
        this.owner = owner;
        this.onSuccessListener = onSuccessListener;

        // Injection happens here, so progressStack and the use case are set before
        // onForgotPassword can be called.
        DI.getAppComponent().inject(this);
    }

    public void onForgotPassword(
            final FragmentBase fragmentBase,
            BusinessProfile businessProfile,
            EditText editTextEmail)
    {
        // A non-empty link takes priority over the email flow. Errors on this path go to the
        // fragmentBase argument, while the checks below report through owner.
        if (businessProfile.forgottenPasswordLink != null && !businessProfile.forgottenPasswordLink.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(businessProfile.forgottenPasswordLink));
            try {
                fragmentBase.startActivity(intent);
            } catch (Exception e) {
                Timber.e(e);
                fragmentBase.showInfoDialog(R.string.error_general_header, R.string.error_general_body);
            }
            return;
        }

        // An empty field gets its own message before the format check runs.
        if (editTextEmail.length() == 0) {
            owner.showInfoDialog(
                R.string.forgot_password_empty_email_title,
                R.string.forgot_password_empty_email_body);
            return;
        }

        if (!Util.isEmailValid(editTextEmail.getText())) {
            owner.showInfoDialog(
                R.string.forgot_password_email_invalid_title,
                R.string.forgot_password_email_invalid_body);
            return;
        }

        // The result callback and the third callback both remove the "sendingCode" key that is
        // added on the next statement, so the progress entry is taken down on either path.
        ucUserSendPasswordResetCode.requestAsync(editTextEmail.getText().toString())
            .subscribe(success -> {
                progressStack.remove("sendingCode");
                if (success) {
                    onSuccessListener.call();
                }
            }, true, () -> progressStack.remove("sendingCode"));
        progressStack.add(R.string.progress_sending_reset_code, "sendingCode");
    }
}
