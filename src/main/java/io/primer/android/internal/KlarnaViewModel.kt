/*
 * Connects a Klarna payment method to the state held by UriActionHandler. On start it hands the
 * Klarna object to the state, and on result it resumes the payment with the return URL. Both URI
 * callbacks do nothing.
 */
package io.primer.android.internal

import android.net.Uri

internal class KlarnaViewModel(
    private val klarna: Klarna,
) : UriActionHandler() {

    override fun onStart() {
        state?.setSession(klarna)
    }

    override fun onResult(cancelUrl: String, returnUrl: String) {
        val requestId = klarna.config.id
        // Without a config id the result is dropped and nothing is resumed.
        if (requestId != null) {
            state?.resumeKlarnaPayment(requestId, returnUrl, klarna)
        }
    }

    override fun handleUri(uri: Uri?) {}

    override fun openUri(uri: Uri) {}
}
