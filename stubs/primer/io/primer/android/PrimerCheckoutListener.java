// Stand-in for the Primer Android SDK (io.primer:android), which no registry serves. Members as the app calls them.
package io.primer.android;

import android.util.Log;

import androidx.annotation.NonNull;

import io.primer.android.completion.PrimerErrorDecisionHandler;
import io.primer.android.domain.PrimerCheckoutData;
import io.primer.android.domain.error.models.PrimerError;

/**
 * Only two callbacks; the SDK's listener also declares onDismissed and onBeforePaymentCreated.
 */
public interface PrimerCheckoutListener {

    void onCheckoutCompleted(@NonNull PrimerCheckoutData checkoutData);

    /** Java callers reach this through PrimerCheckoutListener.super, so it is a real default method. */
    default void onFailed(@NonNull PrimerError error, @NonNull PrimerErrorDecisionHandler errorHandler) {
        Log.w("Primer", "checkout failed: " + error.getErrorId() + " " + error.getDescription());
    }
}
