// Stand-in for PaymentsClient of Google Pay (com.google.android.gms:play-services-wallet), which no
// registry serves here. Google Pay can't be reached, so it answers not ready to pay and makes no
// payment, unless a test's own call to setTestAnswers says otherwise.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private static boolean testReadyToPay;
    private static PaymentData testPaymentData;

    private final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    /** For tests only: what isReadyToPay and loadPaymentData answer from now on. */
    public static synchronized void setTestAnswers(boolean readyToPay, PaymentData paymentData) {
        testReadyToPay = readyToPay;
        testPaymentData = paymentData;
    }

    /**
     * The request is ignored and only the test answer counts, unlike Google Pay, which checks the
     * request's allowed payment methods against the device.
     */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        synchronized (PaymentsClient.class) {
            return Tasks.forResult(testReadyToPay);
        }
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        synchronized (PaymentsClient.class) {
            if (testPaymentData != null) {
                return Tasks.forResult(testPaymentData);
            }
        }
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available here")));
    }
}
