/*
 * Drives Stripe payment-intent authentication for the selected store. processStripePaymentIntent
 * fetches or creates the intent on a background task, retrying on exceptions. It then hands the
 * intent to onPaymentIntentRetrieved, which branches on the intent's status: it starts a 3DS
 * challenge, asks the caller to confirm, reports a succeeded order or shows an error dialog. A
 * challenge's result comes back through onActivityResultPayment. For subscriptions, the caller
 * then calls sendSubscriptionsVerificationAfterChallenge, which resends the request and feeds the
 * answer through the same status handling. The activity and fragment must be set before
 * processing, since intent setup uses the activity and challenges and dialogs use the fragment.
 */
package com.garrevio.whitelabel.util;

import android.content.Intent;
import android.os.AsyncTask;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.logic.usecases.UCCreateStripeSubscription;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.views.DialogHelper;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentAuthConfig;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action0;
import rx.functions.Action1;

public class StripeSCAHelper {
    /**
     * Captured once in the constructor. A store selected later is not seen by this instance.
     */
    private final Store store;
    @Inject
    StripeSubscriptionsHelper stripeSubscriptionsHelper;
    @Inject
    StoreCache storeCache;
    @Inject
    ProgressStack progressStack;
    @Inject
    UCCreateStripeSubscription ucCreateStripeSubscription;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    OrdersCache ordersCache;
    private ActivityBase activityBase;
    private FragmentBase fragmentBase;
    /**
     * Created by processStripePaymentIntent. It stays null until that method runs with a public
     * key, and onActivityResultPayment does nothing while it is null.
     */
    private Stripe stripe;

    public StripeSCAHelper() {
        // Injection must run first, because the next line reads the injected storeCache.
        DI.getAppComponent().inject(this);
        store = storeCache.getSelectedStore();
    }

    /**
     * Needed before processStripePaymentIntent, which uses it as the context for the Stripe
     * configuration and client, and for the final error dialog.
     */
    public void setWithActivityBase(ActivityBase activityBase) {
        this.activityBase = activityBase;
    }

    /**
     * Needed before any status handling, because the 3DS challenge is launched from it and most
     * error dialogs are shown on it.
     */
    public void setWithFragmentBase(FragmentBase fragmentBase) {
        this.fragmentBase = fragmentBase;
    }

    public void processStripePaymentIntent(String paymentIntent, Action1<String> onRequiresConfirmation) {
        // The non-subscription path: it retrieves an existing intent by id with default retries. A
        // succeeded intent makes no callback here, because no order callback is passed.
        processStripePaymentIntent(paymentIntent,
                false,
                null,
                null,
                onRequiresConfirmation,
                null);
    }

    public void processStripePaymentIntentForSubscription(String paymentIntentId, Action1<Integer> onOrderSucceeded) {
        // The id is still forwarded, but the subscription branch creates the intent through the
        // subscriptions helper instead of retrieving it. The confirmation callback is a no-op, so
        // only a succeeded order is reported.
        processStripePaymentIntent(paymentIntentId,
                true,
                null,
                null,
                s -> {
                },
                onOrderSucceeded);
    }

    public void processStripePaymentIntent(String paymentIntentId, boolean forSubscription, Integer maxRetries, Boolean isCancelled, Action1<String> onRequiresConfirmation, Action1<Integer> onOrderSucceeded) {
        // With the default of 2, a call makes up to three attempts in all: 2, then 1, then 0,
        // after which the error dialog is shown.
        int retriesLeft = maxRetries != null ? maxRetries : 2;
        boolean cancelled = isCancelled != null ? isCancelled : false;

        // Without a public key nothing runs, and no callback or dialog is produced.
        if (store.getStripeKeyPublic() != null) {
            PaymentConfiguration.init(activityBase, store.getStripeKeyPublic());
            // A non-empty connected account id makes the client act on behalf of that account.
            // Otherwise it uses the platform key alone.
            if (store != null && store.connectedStripeId != null && store.connectedStripeId.length() > 0) {
                stripe = new Stripe(activityBase, store.getStripeKeyPublic(), store.connectedStripeId);
            } else {
                stripe = new Stripe(activityBase, store.getStripeKeyPublic());
            }

            // Runs off the main thread because the retrieval below blocks. A retry is started from
            // this task and queues another task.
            AsyncTask.execute(() -> {
                try {
                    if (forSubscription) {
                        stripeSubscriptionsHelper.getStripeCustomerAndCreateSubscription(null, createOrderResponse -> {
                            try {
                                JsonObject paymentIntentRetrieved = null;
                                // An intent that needs no challenge takes priority over the
                                // regular intent when the response carries both.
                                if (createOrderResponse.getResult() != null && createOrderResponse.getResult().getPaymentIntentNoChallengeRequired() != null) {
                                    paymentIntentRetrieved = createOrderResponse.getResult().getPaymentIntentNoChallengeRequired();
                                } else if (createOrderResponse.getResult() != null && createOrderResponse.getResult().getPaymentIntent() != null) {
                                    paymentIntentRetrieved = createOrderResponse.getResult().getPaymentIntent();
                                }

                                if (createOrderResponse.getResult() != null && createOrderResponse.getResult().getStripeSubscriptionId() != null) {
                                    // Stored so that sendSubscriptionsVerificationAfterChallenge
                                    // can include the subscription id in its follow-up request.
                                    stripeSubscriptionsHelper.setStripeSubscriptionId(createOrderResponse.getResult().getStripeSubscriptionId());
                                }

                                JSONObject jsonObjectRetrieved = null;
                                jsonObjectRetrieved = new JSONObject(paymentIntentRetrieved.toString());

                                // The status parsed from the JSON string is only a fallback,
                                // because onPaymentIntentRetrieved prefers the PaymentIntent's own
                                // status when it has one.
                                onPaymentIntentRetrieved(PaymentIntent.Companion.fromJson(jsonObjectRetrieved), StripeSubscriptionsHelper.getPaymentIntentStatusFromStringWithLegacySupport(paymentIntentRetrieved.get("status").toString()), cancelled, onRequiresConfirmation, onOrderSucceeded, createOrderResponse.getResult().getBusinessOrderId());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            return null;
                        });
                    } else {
                        // Blocking network call, so it must stay on this background task.
                        PaymentIntent paymentIntent = stripe.retrievePaymentIntentSynchronous(paymentIntentId);
                        onPaymentIntentRetrieved(paymentIntent, paymentIntent.getStatus(), cancelled, onRequiresConfirmation, null, null);
                    }
                } catch (Exception exception) {
                    if (retriesLeft == 0) {
                        if (activityBase != null) {
                            activityBase.runOnUiThread(() -> {
                                activityBase.showInfoDialog(
                                        R.string.payment_authentication_step_error_dialog_title_general,
                                        R.string.payment_authentication_step_error_dialog_message_unprocessed,
                                        null);
                            });
                        }
                    } else {
                        // isCancelled is passed as null, so a retry always runs with cancelled
                        // reset to false.
                        processStripePaymentIntent(paymentIntentId, forSubscription, retriesLeft - 1, null, onRequiresConfirmation, onOrderSucceeded);
                    }
                }
            });
        }
    }

    /**
     * Only the positive (retry) button runs the action. Cancel just closes the dialog.
     */
    public void showPaymentAuthFailedRetryDialog(Action0 onRetryAction) {
        DialogHelper.showInfoDialogWithTwoButtons(activityBase,
                activityBase.getString(R.string.payment_authentication_step_error_dialog_title_general),
                activityBase.getString(R.string.payment_authentication_step_error_dialog_message_general),
                activityBase.getString(R.string.retry),
                activityBase.getString(R.string.txt_cancel),
                new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        onRetryAction.call();
                    }
                });
    }

    private void onPaymentIntentRetrieved(final PaymentIntent paymentIntent, StripeIntent.Status currentStatus, boolean cancelled, Action1<String> onRequiresConfirmation, Action1<Integer> onOrderSucceeded, String orderId) {
        // The parsed intent's own status wins. The passed status is used only when the parsed one
        // is null.
        if (paymentIntent.getStatus() != null) {
            currentStatus = paymentIntent.getStatus();
        }

        // When cancelled is true, as after a verification round, a status that still needs action
        // is reported as cancelled instead of starting a second challenge.
        if (currentStatus == StripeIntent.Status.RequiresAction) {
            if (!cancelled) {
                PaymentAuthConfig.Stripe3ds2UiCustomization uiCustomization = new PaymentAuthConfig.Stripe3ds2UiCustomization.Builder()
                        .build();
                // Sets up the 3DS2 challenge with the default UI customization and a timeout of 5.
                // The config is set before the challenge is launched on the next step.
                PaymentAuthConfig.init(
                        new PaymentAuthConfig.Builder()
                                .set3ds2Config(
                                        new PaymentAuthConfig.Stripe3ds2Config.Builder()
                                                .setTimeout(5)
                                                .setUiCustomization(uiCustomization)
                                                .build()
                                )
                                .build()
                );
                // The challenge result arrives later through onActivityResultPayment.
                stripe.handleNextActionForPayment(fragmentBase, paymentIntent.getClientSecret());
            } else {
                fragmentBase.showInfoDialog(R.string.payment_authentication_step_error_dialog_title_cancelled, R.string.payment_authentication_step_error_dialog_message_cancelled);
            }
        } else if (currentStatus == StripeIntent.Status.RequiresConfirmation) {
            onRequiresConfirmation.call(paymentIntent.getId());
        } else if (currentStatus == StripeIntent.Status.Succeeded) {
            if (onOrderSucceeded != null && orderId != null && !orderId.isEmpty()) {
                // Integer.parseInt throws on an order id that is not numeric. An empty or null id
                // skips the callback entirely.
                onOrderSucceeded.call(Integer.parseInt(orderId));
            }
        } else if (currentStatus == StripeIntent.Status.Canceled) {
            fragmentBase.showInfoDialog(R.string.payment_authentication_step_error_dialog_title_cancelled, R.string.payment_authentication_step_error_dialog_message_cancelled);
        } else if (currentStatus == StripeIntent.Status.RequiresPaymentMethod) {
            fragmentBase.showInfoDialog(R.string.payment_authentication_step_error_dialog_title_general, R.string.payment_authentication_step_error_dialog_message_unprocessed);
        } else {
            fragmentBase.showInfoDialog(R.string.payment_authentication_step_error_dialog_title_general, R.string.payment_authentication_step_error_dialog_message_unprocessed);
        }
    }

    /**
     * resultCode is not consulted; Stripe decides the outcome from requestCode and data.
     */
    public void onActivityResultPayment(int requestCode, int resultCode, Intent data, Action1<String> onSendVerificationRequest) {
        if (stripe != null) {
            stripe.onPaymentResult(requestCode, data, new ApiResultCallback<PaymentIntentResult>() {
                @Override
                public void onSuccess(PaymentIntentResult result) {
                    final PaymentIntent paymentIntent = result.getIntent();
                    final StripeIntent.Status status = paymentIntent.getStatus();
                    final String paymentIntentId = paymentIntent.getId();
                    // Succeeded and RequiresConfirmation are treated the same way. Both flag
                    // verification as in progress and pass the intent id on, so the caller can
                    // send the verification request.
                    if (status == StripeIntent.Status.Succeeded) {
                        stripeSubscriptionsHelper.setSCAVerificationInProgress(true);
                        onSendVerificationRequest.call(paymentIntentId);
                    } else if (status == StripeIntent.Status.RequiresConfirmation) {
                        stripeSubscriptionsHelper.setSCAVerificationInProgress(true);
                        onSendVerificationRequest.call(paymentIntentId);
                    } else if (status == StripeIntent.Status.Canceled || status == StripeIntent.Status.RequiresAction) {
                        fragmentBase.showInfoDialog(R.string.payment_authentication_step_error_dialog_title_cancelled, R.string.payment_authentication_step_error_dialog_message_cancelled);
                    } else {
                        fragmentBase.showInfoDialog(R.string.payment_authentication_step_error_dialog_title_general, R.string.payment_authentication_step_error_dialog_message_unprocessed);
                    }
                }

                @Override
                public void onError(Exception e) {
                    // Falls back to the generic unprocessed message when the exception has no
                    // localized message.
                    final String errorMessage = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : fragmentBase.getString(R.string.payment_authentication_step_error_dialog_message_unprocessed);
                    fragmentBase.showInfoDialog(fragmentBase.getString(R.string.payment_authentication_step_error_dialog_title_general), errorMessage, null);
                }
            });
        }
    }

    /**
     * Resends the subscription request after a completed 3DS challenge. The customer, payment
     * method and subscription ids come from the subscriptions helper and were stored earlier in
     * the flow.
     */
    public void sendSubscriptionsVerificationAfterChallenge(String paymentIntentId, Action1<Integer> onOrderSucceeded) {
        UCCreateStripeSubscription.Request request = new UCCreateStripeSubscription.Request(
                businessProfile.businessId,
                ordersCache.freshOrderId,
                stripeSubscriptionsHelper.getStripeCustomerId(),
                stripeSubscriptionsHelper.getStripePaymentMethodId(),
                null,
                paymentIntentId,
                true,
                stripeSubscriptionsHelper.getStripeSubscriptionId()
        );
        // The key "sendVerificationRequest" ties this progress entry to the two removals below,
        // one for a response and one for the error path. Without both, the progress indicator
        // would stay up.
        progressStack.add(R.string.progress_verifying_payment, "sendVerificationRequest");
        ucCreateStripeSubscription.requestAsync(request).subscribe(response -> {
            progressStack.remove("sendVerificationRequest");
            stripeSubscriptionsHelper.resetFieldsFor3DS();
            // Clears the in-progress flag that onActivityResultPayment set before this request was
            // sent.
            stripeSubscriptionsHelper.setSCAVerificationInProgress(false);

            JsonObject paymentIntentRetrieved = null;

            try {
                // Only the intent that needs no challenge is read here.
                if (response.getResult() != null && response.getResult().getPaymentIntentNoChallengeRequired() != null) {
                    paymentIntentRetrieved = response.getResult().getPaymentIntentNoChallengeRequired();
                }

                JSONObject jsonObjectRetrieved = new JSONObject(paymentIntentRetrieved.toString());

                // Passes cancelled = true so that an intent still needing action shows the
                // cancelled dialog instead of opening another challenge. The confirmation callback
                // is a no-op.
                onPaymentIntentRetrieved(PaymentIntent.Companion.fromJson(jsonObjectRetrieved), StripeSubscriptionsHelper.getPaymentIntentStatusFromStringWithLegacySupport(paymentIntentRetrieved.get("status").toString()), true, s -> {

                }, onOrderSucceeded, response.getResult().getBusinessOrderId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, true, () -> progressStack.remove("sendVerificationRequest"));
    }
}
