// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.ui.payment.async

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/** Shows the payment page; finishes with RESULT_OK once the page redirects to the capture URL. */
class AsyncPaymentMethodWebViewActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("TOOLBAR_TITLE_KEY")
        val captureUrl = intent.getStringExtra("CAPTURE_URL_KEY").orEmpty()
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                if (captureUrl.isNotEmpty() && url.startsWith(captureUrl)) {
                    setResult(RESULT_OK, intent.putExtra("CAPTURED_URL", url))
                    finish()
                    return true
                }
                return false
            }
        }
        setContentView(webView)
        intent.getStringExtra("URL_KEY")?.let { webView.loadUrl(it) }
    }
}
