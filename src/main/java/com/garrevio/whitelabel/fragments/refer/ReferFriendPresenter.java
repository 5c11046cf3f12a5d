/*
 * Drives the phone-verification flow behind refer-a-friend. onResume subscribes to two
 * UserDetailsCache streams: an invite-verification status routed into checkInviteVerification, and
 * a mobile-verification request that, on value 1, either asks the server to send a code or opens
 * the code-entry dialog. The dialog's callbacks submit or resend the code under tagged
 * ProgressStack entries, and on success update cached balances and verification flags, then
 * refresh the basket. A static helper separately decides whether the refer panel is hidden for the
 * selected store.
 */
package com.garrevio.whitelabel.fragments.refer;

import android.content.res.Resources;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileVerificationCode;
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.MobileNotValidated;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class ReferFriendPresenter {
    @Inject
    UserDetailsCache userDetailsCache;
    @Inject
    ProgressStack progressStack;
    @Inject
    UCRequestVerificationCode ucRequestVerificationCode;
    @Inject
    UCCheckMobileVerificationCode ucCheckMobileVerificationCode;
    @Inject
    MemberSummaryCache memberSummaryCache;
    @Inject
    UCBasketGet ucBasketGet;

    /**
     * Host activity supplies the info dialogs, the fragment manager and the string resources.
     */
    private ActivityBase activity;
    private Resources res;

    /**
     * Fields are injected before the activity is stored, so every collaborator is ready once the
     * constructor returns.
     */
    public ReferFriendPresenter(ActivityBase activity) {
        DI.getAppComponent().inject(this);
        this.activity = activity;
        this.res = activity.getResources();
    }

    /**
     * Both subscriptions go into the caller's set, so the caller decides when they end; calling
     * onResume again without clearing that set adds two more.
     */
    public void onResume(CompositeSubscription subscriptions) {
        subscriptions.add(
                userDetailsCache.inviteVerificationStatusObservableOnMain().subscribe(status -> checkInviteVerification(status, false))
        );
        subscriptions.add(
                userDetailsCache.mobileVerificationRequestObservableOnMain().subscribe(status -> {
                    // Any request value other than 1 is ignored.
                    if(status == 1) {
                        onVerifyMobile();
                    }
                })
        );
    }

    private void onVerifyMobile() {
        // With no code sent yet, only a code request goes out and no dialog opens; if a code was
        // sent or the invite still needs checking, the dialog opens as status 1; in any other
        // state nothing happens.
        if(userDetailsCache.getMobileNotValidated() == MobileNotValidated.CODE_NOT_SENT) {
            // send the verification code
            progressStack.add(R.string.progress_sending_code, "sendcode");
            // The progress entry is removed in both the result callback and the trailing callback,
            // so it is cleared whichever of them runs.
            ucRequestVerificationCode.requestAsync(null).subscribe(success -> {
                progressStack.remove("sendcode");
            }, true, () -> progressStack.remove("sendcode"));
        } else if(userDetailsCache.isInviteNotValidated() || userDetailsCache.getMobileNotValidated() == MobileNotValidated.CODE_SENT) {
            // show the dialog
            checkInviteVerification(1, false);
        }
    }

    /**
     * Plain entry point with the resend, connection-error and invalid-code flags all false.
     */
    private void checkInviteVerification(int verificationStatus, boolean justVerified) {
        checkInviteVerification(verificationStatus, justVerified, false, false, false);
    }

    private void checkInviteVerification(int verificationStatus, boolean justVerified, boolean resend, boolean connectionError, boolean invalidCode) {
        // Statuses 1 and 2 open the code-entry dialog, 4 shows a no-SMS notice, and every other
        // value takes the default branch.
        switch(verificationStatus) {
            case 1:
            case 2:
                // show the dialog
                String title, message;
                // Flags are checked in priority order: status 2 with all flags false gets the
                // just-registered title and the instructions with the stored phone number, while
                // the same status with invalidCode true gets the incorrect-code title instead.
                if(invalidCode) {
                    title = res.getString(R.string.refer_a_friend_incorrect_code_title);
                    message = res.getString(R.string.refer_a_friend_verify_invalid_code_instructions_message, userDetailsCache.getTelephone());
                } else if(connectionError) {
                    title = res.getString(R.string.internet_connection_error_dialog_title);
                    message = res.getString(R.string.refer_a_friend_verify_connection_error_message);
                } else if(justVerified || verificationStatus == 2) {
                    title = res.getString(R.string.refer_a_friend_just_registered_title);
                    message = res.getString(R.string.refer_a_friend_verify_instructions_message, userDetailsCache.getTelephone());
                } else {
                    title = res.getString(R.string.refer_a_friend_verify_title);
                    message = res.getString(R.string.refer_a_friend_verify_instructions_message, userDetailsCache.getTelephone());
                }
                showInviteVerificationDialog(title, message);
                break;

            // default is written before case 4, but Java still matches case 4 exactly, so default
            // only takes values other than 1, 2 and 4, such as 0 or 3.
            default:
                // just tell the user that we tried to verify
                activity.showInfoDialog(
                        res.getString(R.string.refer_a_friend_verify_title),
                        res.getString(R.string.refer_a_friend_verify_send_error_message),
                        null,
                        null
                );
                break;

            case 4:
                // just tell the user that we tried to verify already
                activity.showInfoDialog(
                        res.getString(R.string.refer_a_friend_just_registered_title),
                        res.getString(R.string.refer_a_friend_just_registered_SMS_not_sent_message, userDetailsCache.getTelephone()),
                        null,
                        null
                );
                break;
        }
    }

    private void showInviteVerificationDialog(String title, String message) {
        // A new dialog instance is built and shown on every call, tagged
        // "InviteVerificationDialog" in the activity's fragment manager.
        InviteVerificationDialog.getInstance(title, message, new InviteVerificationDialog.Callbacks() {
            @Override
            public void onSubmit(String code) {
                progressStack.add(R.string.progress_verifying_code, "verifycode");
                ucCheckMobileVerificationCode.requestAsync(UCCheckMobileVerificationCode.createRequest(code)).subscribe(response -> {
                    progressStack.remove("verifycode");
                    // A null response, a missing result or a false status all count as failure and
                    // reopen the dialog with the incorrect-code text.
                    if(response == null || response.result ==null || !response.result.status) {
                        onVerificationFailed();
                    } else {
                        // update member summary
                        if(response.result.referFriendBalance != null) {
                            memberSummaryCache.updateReferFriendBalance(response.result.referFriendBalance);
                            userDetailsCache.setReferFriendBalance(response.result.referFriendBalance);
                        }
                        onVerificationSuccessful(response.result.verificationMessage);
                    }
                }, true, () -> progressStack.remove("verifycode"));
            }

            @Override
            public void onResendCode() {
                progressStack.add(R.string.progress_resending_code, "resendcode");
                // Same request as the first send, under its own "resendcode" tag so its progress
                // entry is added and removed separately.
                ucRequestVerificationCode.requestAsync(null).subscribe(success -> {
                    progressStack.remove("resendcode");
                }, true, () -> progressStack.remove("resendcode"));
            }

            @Override
            public void onCancel() {
                // Cancelling only shows a hint; no verification state changes.
                activity.showInfoDialog(
                        null,
                        res.getString(R.string.refer_a_friend_try_later_hint),
                        null, null
                );
            }

            @Override
            public void onVerificationSuccessful(String message) {
                String msgTitle = res.getString(R.string.refer_a_friend_verification_complete_title);
                String msgDesc;
                // A server message wins; a null or empty one falls back to the stock completion
                // text.
                if(message == null || message.isEmpty()) {
                    msgDesc = res.getString(R.string.refer_a_friend_verification_complete_message);
                } else {
                    msgDesc = message;
                }
                activity.showInfoDialog(
                        msgTitle,
                        msgDesc,
                        null,
                        null
                );
                // Marks verification done in both caches after the completion message is shown.
                userDetailsCache.setInviteNotValidated(false);
                userDetailsCache.setMobileNotValidated(MobileNotValidated.fromString(null));
                memberSummaryCache.onMobileVerificationSuccessful();
                // Refreshes the basket; the empty callback ignores the result and only starts the
                // request.
                ucBasketGet.requestAsync(null).subscribe(list -> {}, false, null);
            }

            @Override
            public void onVerificationFailed() {
                // Reopens the dialog through status 1 with invalidCode set, so it shows the
                // incorrect-code title and message.
                checkInviteVerification(1, false, false, false, true);
            }
        }).show(activity.getSupportFragmentManager(), "InviteVerificationDialog");
    }

    /**
     * A selected store's own flag decides; with no store selected, the business-wide flag is used
     * instead.
     */
    public static boolean excludeReferFriendPanel(StoreCache storeCache, BusinessProfile businessProfile) {
        Store store = storeCache.getSelectedStore();
        if(store != null) {
            return store.excludeFromReferLoyaltySystem;
        }
        return businessProfile.hasExcludedReferLoyaltySystemStores;
    }
}
