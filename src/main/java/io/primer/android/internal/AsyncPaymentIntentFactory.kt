/*
 * Builds the Intent that opens AsyncPaymentMethodWebViewActivity, passing the URLs, toolbar title,
 * payment method type and web view client type as extras.
 */
package io.primer.android.internal

import android.content.Context
import android.content.Intent

import io.primer.android.ui.payment.async.AsyncPaymentMethodWebViewActivity

internal class AsyncPaymentIntentFactory() {
    fun createIntent(
        context: Context,
        paymentUrl: String,
        deeplinkUrl: String,
        title: String,
        paymentMethodType: String,
        webViewClientType: WebViewClientType,
    ): Intent {
        return Intent(context, AsyncPaymentMethodWebViewActivity::class.java).apply {
            putExtra("URL_KEY", paymentUrl)
            // The extra keys are plain strings that the activity must read with the same names;
            // deeplinkUrl is stored under CAPTURE_URL_KEY, not a deeplink key.
            putExtra("CAPTURE_URL_KEY", deeplinkUrl)
            putExtra("PAYMENT_METHOD_TYPE", paymentMethodType)
            putExtra("TOOLBAR_TITLE_KEY", title)
            putExtra("WEB_VIEW_CLIENT_TYPE", webViewClientType)
        }
    }
}
