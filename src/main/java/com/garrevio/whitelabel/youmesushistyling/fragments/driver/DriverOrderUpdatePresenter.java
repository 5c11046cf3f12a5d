/*
 * Sends driver order status and refund updates through UCUpdateDriverOrder. An update with status
 * "processed" is first saved as a delayed update and flagged unsent in DriverOrdersCache. It is
 * then sent silently when the network is up. Any other update is sent at once with a progress
 * entry. A delayed update is removed from storage and flagged sent only after the server reports
 * success. Otherwise it stays saved and is retried by onDriverOrdersFetched. The failure action is
 * shared presenter state and runs only for the visible, progress-tracked requests.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import android.util.SparseArray;

import com.garrevio.whitelabel.DatePresenter;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.models.driverappsettings.DobIDType;
import com.garrevio.whitelabel.util.DateUtil;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate.DelayedDriverOrderUpdateProvider;
import com.garrevio.whitelabel.youmesushistyling.location.LocationUpdatesService;
import com.garrevio.whitelabel.youmesushistyling.models.DelayedDriverOrderUpdate;
import com.garrevio.whitelabel.youmesushistyling.models.DriverNoteRefundState;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.functions.Action0;

@SuppressWarnings("WeakerAccess")
public class DriverOrderUpdatePresenter {

    @Inject
    UCUpdateDriverOrder updateDriverOrder;
    @Inject
    ProgressStack progressStack;
    @Inject
    NetworkStateObservable networkStateObservable;
    @Inject
    DelayedDriverOrderUpdateProvider delayedDriverOrderUpdateProvider;
    @Inject
    DriverOrdersCache driverOrdersCache;

    private Action0 onOrderUpdateFailure;

    /**
     * The date presenter formats the capture timestamp of delayed updates in server format.
     */
    private DatePresenter mDatePresenter = DatePresenter.getInstance();

    /**
     * Injection runs in the constructor, so every injected field is set before any request method
     * is called.
     */
    public DriverOrderUpdatePresenter() {
        DI.getAppComponent().inject(this);
    }

    /**
     * A ready-made failure action that shows the standard error dialog on the given fragment.
     */
    public static Action0 getDefaultOnOrderUpdateFailure(YMSFragmentBase fragment) {
        return () -> {
            fragment.showInfoDialog(R.string.error_driver_updating_order_header, R.string.error_driver_updating_order_content);
        };
    }

    public void setOnOrderUpdateFailure(Action0 onOrderUpdateFailure) {
        this.onOrderUpdateFailure = onOrderUpdateFailure;
    }

    public void sendUpdateOrderStatusRequest(int orderId, String orderStatus, List<DobIDType> customerDobIds,
                                             DateTime customerDob, String svgCustomerSignature, Action0 callback) {
        // A null status returns at once, and the callback is never called.
        if (orderStatus == null) {
            return;
        }

        // The current location is read from the static field of the location service when the
        // request is built, not when it is sent.
        UCUpdateDriverOrder.Request request = UCUpdateDriverOrder.createRequest(orderId, orderStatus, LocationUpdatesService.mLocation);
        UCUpdateDriverOrder.addProofOfAgeInfo(request, svgCustomerSignature, customerDobIds, customerDob);
        continueWithRequest(request, callback);
    }

    public void sendUpdateOrderStatusRequest(int orderId, String orderStatus, String signature,
                                             String customerDob, Action0 callback) {
        UCUpdateDriverOrder.Request request =
                UCUpdateDriverOrder.createRequest(orderId, orderStatus, LocationUpdatesService.mLocation, signature, customerDob);
        continueWithRequest(request, callback);
    }

    public void sendUpdateRefundStatesRequest(int orderId, String status,
                                              SparseArray<DriverNoteRefundState> refundState,
                                              SparseArray<Integer> refundReason, Action0 callback) {
        UCUpdateDriverOrder.Request request =
                UCUpdateDriverOrder.createRequestForRefundState(orderId, status, refundState, refundReason);
        continueWithRequest(request, callback);
    }


    /**
     * The branch depends on the status string stored in the built request. Refund and signature
     * requests follow the same rule.
     */
    private void continueWithRequest(UCUpdateDriverOrder.Request request, Action0 callback) {
        if ("processed".equals(request.status)) {
            // Processed updates are stored as delayed updates first and sent when the network allows it.
            saveDelayedOrderUpdateRequest(request, callback);
        } else {
            finalizeRequest(request, true, callback);
        }
    }

    /**
     * When showProgress is false the request runs in the background. No progress entry is added,
     * and a failure does not call onOrderUpdateFailure.
     */
    private void finalizeRequest(UCUpdateDriverOrder.Request request, boolean showProgress, Action0 callback) {
        if (showProgress) {
            // The tag "UCUpdateDriverOrder" must match the remove calls below, or the progress
            // entry would stay on the stack.
            progressStack.add(R.string.driver_updating_order_progress_stack, "UCUpdateDriverOrder");
        }

        updateDriverOrder
                .requestAsync(request)
                .subscribe(
                        success -> {
                            if (showProgress) {
                                progressStack.remove("UCUpdateDriverOrder");
                            }
                            // The callback runs only when the server reports success. A false
                            // result goes to the failure action instead of the callback.
                            if (success) {
                                callback.call();
                            } else {
                                if (showProgress && onOrderUpdateFailure != null) {
                                    onOrderUpdateFailure.call();
                                }
                            }
                        },
                        showProgress,
                        () -> {
                            // The error path removes progress and reports failure only for the
                            // visible requests. Failed background sends are silent.
                            if (showProgress) {
                                progressStack.remove("UCUpdateDriverOrder");
                                if (onOrderUpdateFailure != null) {
                                    onOrderUpdateFailure.call();
                                }
                            }
                        }
                );

    }

    /**
     * The delayed update copies the request's fields and stamps them with the current time in
     * server format.
     */
    private void saveDelayedOrderUpdateRequest(UCUpdateDriverOrder.Request request, Action0 callback) {
        final DelayedDriverOrderUpdate delayedUpdate = new DelayedDriverOrderUpdate(
                request.orderId,
                request.status,
                mDatePresenter.getServerTimestampFormat(DateUtil.Companion.getCurrentTime()),
                request.latitude,
                request.longitude,
                request.svgCustomerSignature,
                request.customerDobIds,
                request.customerDob
        );

        delayedDriverOrderUpdateProvider.save(delayedUpdate,
                () -> {
                    // Order matters here. The order is flagged unsent first, so the cache already
                    // shows the pending state when the caller's callback runs. The callback runs
                    // even when offline, so the caller proceeds as if the update were done.
                    markOrderUnsent(delayedUpdate);
                    callback.call();
                    if (networkStateObservable.isNetworkOk()) {
                        // False means the immediate resend does not ask the request for a progress
                        // entry.
                        trySendingDelayedDriverOrderUpdate(delayedUpdate, false);
                    }
                }
        );
    }

    /**
     * All stored updates are flagged unsent first, and only then sent. Each sent update that
     * succeeds clears its own flag. When the network is down, updates stay flagged and stored
     * until a later fetch.
     */
    public void onDriverOrdersFetched() {
        delayedDriverOrderUpdateProvider.getDelayedDriverOrderUpdates(delayedUpdates -> {
            for (DelayedDriverOrderUpdate delayedUpdate : delayedUpdates) {
                markOrderUnsent(delayedUpdate);
            }
            for (DelayedDriverOrderUpdate delayedUpdate : delayedUpdates) {
                if (networkStateObservable.isNetworkOk()) {
                    trySendingDelayedDriverOrderUpdate(delayedUpdate, true);
                }
            }
        });
    }


    private void markOrderUnsent(DelayedDriverOrderUpdate delayedUpdate) {

        driverOrdersCache.flagUnsentOrderUpdate(delayedUpdate.getOrderId(),
                delayedUpdate.getStatus(), delayedUpdate.getCaptureTimestamp());
    }

    private void markOrderSent(DelayedDriverOrderUpdate delayedUpdate) {

        driverOrdersCache.flagSentOrderUpdate(delayedUpdate.getOrderId());
    }


    private void trySendingDelayedDriverOrderUpdate(DelayedDriverOrderUpdate delayedUpdate,
                                                    boolean addProgressStack) {

        // The stored update is rebuilt into a request with the current location, and the progress
        // flag is passed along unchanged.
        final UCUpdateDriverOrder.Request request = UCUpdateDriverOrder.createRequest(delayedUpdate, LocationUpdatesService.mLocation, addProgressStack);

        // On success the stored entry is deleted by order id and the order is flagged sent. On
        // failure neither happens, so the next fetch retries it.
        finalizeRequest(request, false, () -> {
            delayedDriverOrderUpdateProvider.remove(delayedUpdate.getOrderId(), null);
            markOrderSent(delayedUpdate);
        });
    }
}
