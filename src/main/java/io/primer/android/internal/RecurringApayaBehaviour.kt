/*
 * Routes each Apaya recurring step to the view model, and does nothing while the view model is
 * null. Return URIs are ignored.
 */
package io.primer.android.internal

import android.net.Uri

internal data class RecurringApayaBehaviour(val apaya: ApayaSession) : RecurringBehaviourBase() {

    override fun startRecurring(cancelUrl: String, returnUrl: String) {
        val config = apaya.config
        // A missing options object or merchant account id falls back to an empty string.
        viewModel?.createApayaSession(config.options?.merchantAccountId ?: "")
    }

    override fun onSuccessUri(queryUri: Uri?) {
        viewModel?.handlePaymentMethodType(apaya.config.type)
    }

    override fun onReturnUri(returnUri: Uri) {}

    override fun onDone() {
        viewModel?.handleApaya(apaya)
    }
}
