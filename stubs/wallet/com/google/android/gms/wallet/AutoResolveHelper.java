// Stand-in for AutoResolveHelper of Google Pay (com.google.android.gms:play-services-wallet), which
// no registry serves here.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    /**
     * When the task completes, delivers its outcome to the activity's onActivityResult with this
     * request code: RESULT_OK with the payment data, or RESULT_ERROR with the failure's status.
     */
    public static void resolveTask(Task<PaymentData> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, done -> {
            Intent data = new Intent();
            int resultCode;
            if (done.isSuccessful()) {
                data.putExtra(PaymentData.EXTRA_PAYMENT_DATA, done.getResult().toJson());
                resultCode = Activity.RESULT_OK;
            } else {
                Exception e = done.getException();
                // Every failure, even one that needs the user to act, ends here as RESULT_ERROR
                // with its status; Google Pay's helper would first start such a failure's
                // resolution and report the outcome of that.
                Status status = e instanceof ApiException
                        ? new Status(((ApiException) e).getStatusCode(), ((ApiException) e).getStatusMessage())
                        : new Status(CommonStatusCodes.INTERNAL_ERROR, e == null ? null : e.getMessage());
                data.putExtra(EXTRA_STATUS, status);
                resultCode = RESULT_ERROR;
            }
            deliver(activity, requestCode, resultCode, data);
        });
    }

    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        PendingIntent result = activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        try {
            if (result != null) {
                result.send(resultCode);
                return;
            }
            // No activity manager to route pending results (as under Robolectric): call the
            // activity's onActivityResult directly, as the system would.
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (PendingIntent.CanceledException e) {
            // The activity is gone, so no one waits for the result.
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not deliver the Google Pay result", e);
        }
    }

    /** The status of a RESULT_ERROR intent, or null. */
    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : data.getParcelableExtra(EXTRA_STATUS);
    }
}
