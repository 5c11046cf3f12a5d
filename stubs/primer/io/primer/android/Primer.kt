// Stand-in for the Primer Android SDK (io.primer:android), which no registry serves.
// Primer's payment service can't be reached here: showUniversalCheckout reports a failure through the listener,
// unless a test has set a completed checkout with Primer.setTestCheckoutResult.
package io.primer.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.primer.android.completion.PrimerErrorDecisionHandler
import io.primer.android.data.settings.PrimerSettings
import io.primer.android.domain.PrimerCheckoutData
import io.primer.android.domain.error.models.PrimerError

class Primer : PrimerInterface {

    private var settings: PrimerSettings? = null
    private var listener: PrimerCheckoutListener? = null

    /**
     * The settings are stored but never read, whereas the SDK applies them to the checkout it
     * shows.
     */
    override fun configure(settings: PrimerSettings, listener: PrimerCheckoutListener) {
        this.settings = settings
        this.listener = listener
    }

    /**
     * Context goes unused and no screen opens; the SDK launches its checkout UI from it.
     */
    override fun showUniversalCheckout(context: Context, clientToken: String) {
        val target = listener ?: throw IllegalStateException("Primer.configure must be called first")
        val completed = testCheckoutResult
        testCheckoutResult = null
        val handler = object : PrimerErrorDecisionHandler {}
        Handler(Looper.getMainLooper()).post {
            when {
                clientToken.isBlank() ->
                    target.onFailed(CheckoutError("invalid-client-token", "The client token is empty."), handler)
                completed != null -> target.onCheckoutCompleted(completed)
                else -> target.onFailed(
                    CheckoutError("service-unavailable", "Primer's payment service is not available in this build."),
                    handler
                )
            }
        }
    }

    private class CheckoutError(override val errorId: String, override val description: String) : PrimerError()

    companion object {
        private var testCheckoutResult: PrimerCheckoutData? = null

        /** For tests only: the next showUniversalCheckout reports this checkout as completed. */
        @JvmStatic
        fun setTestCheckoutResult(data: PrimerCheckoutData?) {
            testCheckoutResult = data
        }
    }
}
