/*
 * Hosts a payment gateway's checkout page for one of four gateways inside a WebView and turns the
 * page's JavaScript callbacks into order verification and navigation. A caller builds the
 * arguments with fillBundle. onViewCreated reads the chosen gateway back, configures the WebView
 * and runs the matching init method. That method registers a JSInterface bridge, sets a
 * WebViewClient with a loading overlay and loads a gateway URL built from the store, basket, order
 * and user caches. On success, each gateway path verifies the payment and any loyalty redemption
 * before the order complete screen; errors, cancellations and basket changes lead away from the
 * page.
 */
package com.garrevio.whitelabel.fragments.checkout

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.contextstack.ProgressStack
import com.garrevio.whitelabel.databinding.PaypalFragmentBinding
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.fragments.FragmentBase
import com.garrevio.whitelabel.fragments.basket.BasketFragment
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment
import com.garrevio.whitelabel.logic.usecases.paypal.UCConfirmPayPalPayment
import com.garrevio.whitelabel.models.basket.Basket
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.business.OrderTimeModel
import com.garrevio.whitelabel.models.orders.OrdersCache
import com.garrevio.whitelabel.models.user.StoreCache
import com.garrevio.whitelabel.models.user.UserDetailsCache
import com.garrevio.whitelabel.util.gone
import com.garrevio.whitelabel.util.ioToMain
import com.garrevio.whitelabel.util.roundDownToDecimals
import com.garrevio.whitelabel.util.visible
import javax.inject.Inject

/**
 * Every gateway path reads ordersCache.freshOrderId, so this screen is meant to follow order
 * creation. The injected lateinit fields can only be read after the inject call in onViewCreated.
 */
class WebViewWrappedPaymentGateways : FragmentBase() {

    /**
     * Stored in the arguments by ordinal, so reordering these constants changes which gateway an
     * existing bundle selects. Ordinal 0, PAYPAL, is also what a missing argument falls back to.
     */
    enum class Gateway {
        PAYPAL, WIPAY, EVOPAY, ATLANTIC
    }

    companion object Builder {
        /**
         * Argument key under which fillBundle writes the Gateway ordinal and onViewCreated reads
         * it back.
         */
        val ARG_GATEWAY = "paymentGateWay"

        /**
         * Sent as paymentGatewayRef in the verify-payment request so it names which gateway
         * handled the order.
         */
        private const val PAYMENT_GATEWAY_REF_EVO_PAY = "evopay"
        private const val PAYMENT_GATEWAY_REF_FIRST_ATLANTIC = "firstatlantic"

        /**
         * Starts from the base tab arguments, copies in every entry of the caller's bundle, then
         * writes the gateway ordinal last. That ordinal overrides any ARG_GATEWAY the caller
         * passed; for example EVOPAY is stored as 2.
         */
        fun fillBundle(bundle: Bundle, tabID: Int, gateway: Gateway): Bundle {
            val fragBundle = FragmentBase.createBaseArgs(tabID)
            fragBundle.putAll(bundle)
            fragBundle.putInt(ARG_GATEWAY, gateway.ordinal)
            return fragBundle
        }
    }

    /**
     * Assigned in onCreateView; the WebView clients and bridge callbacks all touch it, so none of
     * them may run before the view is created.
     */
    private lateinit var binding: PaypalFragmentBinding

    @Inject
    lateinit var ordersCache: OrdersCache

    @Inject
    lateinit var businessProfile: BusinessProfile

    @Inject
    lateinit var basket: Basket

    @Inject
    lateinit var ucBasketGet: UCBasketGet

    @Inject
    lateinit var ucConfirmPayPalPayment: UCConfirmPayPalPayment

    @Inject
    lateinit var ucOrderVerifyPayment: UCOrderVerifyPayment

    @Inject
    lateinit var progressStack: ProgressStack

    @Inject
    lateinit var storeCache: StoreCache

    @Inject
    lateinit var userDetailsCache: UserDetailsCache

    @Inject
    lateinit var basketUserDetailsCache: BasketUserDetailsCache

    /**
     * Bridge object exposed to page scripts under the name Android. The WebView calls its
     * annotated methods on a background thread, so each method posts its callback to the main
     * looper before any view or fragment is touched.
     */
    class JSInterface(val onPayPalSuccess: () -> Unit, val onError: (error: String) -> Unit) {
        private val mainHandler = Handler(Looper.getMainLooper())

        /**
         * transactionSuccess and paypalSuccess lead to the same success callback, so a gateway
         * page may call either name.
         */
        @JavascriptInterface
        fun transactionSuccess() {
            mainHandler.post { onPayPalSuccess() }
        }

        @JavascriptInterface
        fun paypalSuccess() {
            mainHandler.post { onPayPalSuccess() }
        }

        /**
         * A non-empty message is shown by the fragment's onError as a toast before it returns to
         * the basket.
         */
        @JavascriptInterface
        fun onError(msg: String) {
            mainHandler.post { onError.invoke(msg) }
        }

        /**
         * Cancellation is reported as an empty error, which onError treats as a silent return to
         * the basket with no toast.
         */
        @JavascriptInterface
        fun transactionCancelled() {
            mainHandler.post { onError.invoke("") }
        }

    }

    /**
     * Client used only by the PayPal flow: it shows the loading overlay while a page loads and
     * fades the WebView in once it finishes.
     */
    private val webViewClient =  object : WebViewClient() {
        // Every page start hides the WebView and shows the overlay until onPageFinished runs.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            binding.loadingHolder.visible()
            binding.wvPayPal.gone()
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // Setting alpha to 0 before making the view visible lets the 666 ms linear animation
            // fade it in rather than showing it at full opacity at once.
            binding.wvPayPal.alpha = 0f
            binding.wvPayPal.visible()
            binding.wvPayPal
                .animate()
                .alpha(1f)
                .setInterpolator(LinearInterpolator())
                .setDuration(666)
                .start()
            binding.loadingHolder.gone()
            // Replaces this client with a plain WebViewClient after the first page finishes. Later
            // navigations in the PayPal flow then get no overlay, no fade-in and none of the URL
            // overrides below.
            binding.wvPayPal.webViewClient = WebViewClient()
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Loads the requested URL into the same WebView rather than handing it to another app.
            // Returning false also lets the WebView continue its own navigation to that URL.
            view?.loadUrl(request?.url.toString())
            return false
        }

        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            // Overload used by older Android versions; it loads the URL into the same view and
            // returns true to mark the navigation as handled here.
            view?.loadUrl(url)
            return true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaypalFragmentBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must come before any injected field is read below; reading a lateinit field
        // earlier would throw.
        DI.getAppComponent().inject(this)

        // Reads the ordinal stored by fillBundle; missing arguments or a missing key both give 0,
        // which selects PAYPAL. An ordinal outside the enum's range throws.
        val gatewayId = Gateway.values()[arguments?.getInt(ARG_GATEWAY, 0) ?: 0]
        // JavaScript must be enabled for the gateway pages to run and to call the Android bridge;
        // DOM storage and database support are enabled for those pages too.
        binding.wvPayPal.settings.javaScriptEnabled = true
        binding.wvPayPal.settings.setSupportMultipleWindows(true)
        binding.wvPayPal.settings.databaseEnabled = true
        binding.wvPayPal.settings.domStorageEnabled = true

        // Each branch sets this tab's toolbar title and then runs the gateway's init method, which
        // registers the bridge before loading the page.
        when (gatewayId) {
            Gateway.PAYPAL -> {
                setToolbarTitle(tabIndex, getString(R.string.paypal_fragment_toolbar_title))
                initPayPalWebView()
            }

            Gateway.WIPAY -> {
                setToolbarTitle(tabIndex, getString(R.string.wipay_fragment_toolbar_title))
                initWiPayWebView()
            }

            Gateway.EVOPAY -> {
                setToolbarTitle(tabIndex, getString(R.string.evopay_fragment_toolbar_title))
                initEvoPayWebView()
            }

            Gateway.ATLANTIC -> {
                setToolbarTitle(tabIndex, getString(R.string.first_atlantic_commerce_fragment_toolbar_title))
                initFirstAtlanticWebView()
            }
        }
    }

    /**
     * PayPal success goes through verifyPayPalPayment, which checks any loyalty redemption and
     * then confirms the payment with UCConfirmPayPalPayment.
     */
    private fun initPayPalWebView() {
        // The bridge is added before loadUrl because an added interface only becomes visible to
        // pages loaded after the call.
        binding.wvPayPal.addJavascriptInterface(JSInterface(
            { verifyPayPalPayment() },
            { error -> onError(error) }),
            "Android"
        )

        binding.wvPayPal.webViewClient = webViewClient

        val payPalGatewayUrl = businessProfile.payPalGatewayUrl

        // Without a PayPal URL in the business profile there is nothing to load, so a dialog names
        // the gateway and its button dismisses and goes back.
        if ( !payPalGatewayUrl.isNullOrEmpty() ) {
            // Appends the store id, the unrounded basket total, the fresh order id and the
            // platform as query parameters. trimIndent removes the template's shared indentation
            // and its leading and trailing blank lines.
            val url = """
            $payPalGatewayUrl
            ?selected_store=${storeCache.selectedStore.storeId}
            &order_total_cost=${basket.totalCost}
            &orderId=${ordersCache.freshOrderId}
            &currentPlatform=android
        """.trimIndent()

            binding.wvPayPal.loadUrl(url)
        } else {
            val tabTitle = getString(R.string.paypal_fragment_toolbar_title)

            showDialog(
                getString(R.string.paypal_url_missing_err_dialog_title, tabTitle),
                getString(R.string.paypal_url_missing_err_dialog_body, tabTitle)
            ) { d, _ ->
                d.dismiss()
                onBackPressed()
            }
        }
    }

    /**
     * EvoPay success runs verifyEvoPayOrder, which verifies the order on the server before the
     * loyalty check.
     */
    private fun initEvoPayWebView() {
        binding.wvPayPal.addJavascriptInterface(JSInterface(
            { verifyEvoPayOrder() },
            { error -> onError(error) }),
            "Android"
        )

        // Unlike the PayPal client, this one stays installed after the first page. Every page in
        // the flow shows the overlay and fade-in, and both overrides return false.
        binding.wvPayPal.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.loadingHolder.visible()
                binding.wvPayPal.gone()
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.wvPayPal.alpha = 0f
                binding.wvPayPal.visible()
                binding.wvPayPal
                    .animate()
                    .alpha(1f)
                    .setInterpolator(LinearInterpolator())
                    .setDuration(666)
                    .start()
                binding.loadingHolder.gone()
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                view?.loadUrl(request?.url.toString())
                return false
            }

            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                view?.loadUrl(url)
                return false
            }
        }

        // EvoPay takes its URL from the selected store rather than the business profile and sends
        // only the order id and platform.
        val gatewayUrl = storeCache.selectedStore.evoPayUrl

        if (!gatewayUrl.isNullOrEmpty()) {
            val url = """
            $gatewayUrl
            ?orderId=${ordersCache.freshOrderId}
            &currentPlatform=android
        """.trimIndent()

            Log.d("devtesting", url)

            binding.wvPayPal.loadUrl(url)
        } else {
            val tabTitle = getString(R.string.evopay_fragment_toolbar_title)

            showDialog(
                getString(R.string.paypal_url_missing_err_dialog_title, tabTitle),
                getString(R.string.paypal_url_missing_err_dialog_body, tabTitle)
            ) { d, _ ->
                d.dismiss()
                onBackPressed()
            }
        }
    }

    /**
     * First Atlantic verifies the order inline with the same steps as verifyEvoPayOrder; only the
     * gateway reference sent differs.
     */
    private fun initFirstAtlanticWebView() {
        binding.wvPayPal.addJavascriptInterface(JSInterface(
            {
                val request = UCOrderVerifyPayment.Request()
                // Throws if no fresh order id is cached at the moment the page reports success.
                request.orderId = ordersCache.freshOrderId!!

                // The 3-D Secure 2 flag is only set when the selected store enables it; otherwise
                // the request keeps its default value.
                if (storeCache.selectedStore.use3DSecure2) {
                    request.client3DSecure2Enabled = true
                }

                request.paymentGatewayRef = PAYMENT_GATEWAY_REF_FIRST_ATLANTIC

                // The same key is removed in both the success and the error handler, so the
                // indicator is cleared whichever way the request ends.
                progressStack.add(R.string.progress_verifying_payment, "verifyPayment")
                ucOrderVerifyPayment.requestAsync(request).subscribe({
                    progressStack.remove("verifyPayment")

                    // A false status leaves the user on the gateway page with no message and no
                    // navigation.
                    if (it.result.status) {
                        verifyLoyaltyOrGoToCompleteScreen()
                    }
                }, true, {
                    progressStack.remove("verifyPayment")
                })
            }, { error -> onError(error) }),
            "Android"
        )

        binding.wvPayPal.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.loadingHolder.visible()
                binding.wvPayPal.gone()
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.wvPayPal.alpha = 0f
                binding.wvPayPal.visible()
                binding.wvPayPal
                    .animate()
                    .alpha(1f)
                    .setInterpolator(LinearInterpolator())
                    .setDuration(666)
                    .start()
                binding.loadingHolder.gone()
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                view?.loadUrl(request?.url.toString())
                return false
            }

            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                view?.loadUrl(url)
                return false
            }
        }

        // Sends the total through roundDownToDecimals(2), plus the buyer's telephone, email and
        // trimmed full name from the basket user details.
        val gatewayUrl = storeCache.selectedStore.firstAtlanticEndpoint

        if (!gatewayUrl.isNullOrEmpty()) {
            val url = """
            $gatewayUrl
            ?selected_store=${storeCache.selectedStore.storeId}
            &order_total_cost=${basket.totalCost.roundDownToDecimals(2)}
            &orderId=${ordersCache.freshOrderId}
            &currentPlatform=android
            &telephone=${basketUserDetailsCache.telephone}
            &email=${basketUserDetailsCache.email}
            &name=${basketUserDetailsCache.fullName.trim()}
        """.trimIndent()

            Log.d("devtesting", url)

            binding.wvPayPal.loadUrl(url)
        } else {
            val tabTitle = getString(R.string.first_atlantic_commerce_fragment_toolbar_title)

            showDialog(
                getString(R.string.paypal_url_missing_err_dialog_title, tabTitle),
                getString(R.string.paypal_url_missing_err_dialog_body, tabTitle)
            ) { d, _ ->
                d.dismiss()
                onBackPressed()
            }
        }
    }

    /**
     * WiPay success skips the server verify-payment request and goes straight to the loyalty check
     * and the completion screen.
     */
    private fun initWiPayWebView() {

        binding.wvPayPal.addJavascriptInterface(JSInterface(
            { verifyLoyaltyOrGoToCompleteScreen() },
            { error -> onError(error) }),
            "Android"
        )

        binding.wvPayPal.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.loadingHolder.visible()
                binding.wvPayPal.gone()
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.wvPayPal.alpha = 0f
                binding.wvPayPal.visible()
                binding.wvPayPal
                        .animate()
                        .alpha(1f)
                        .setInterpolator(LinearInterpolator())
                        .setDuration(666)
                        .start()
                binding.loadingHolder.gone()
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
            ): Boolean {
                view?.loadUrl(request?.url.toString())
                return false
            }

            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                view?.loadUrl(url)
                return false
            }
        }

        // Uses the same query parameters as the First Atlantic URL, but starts from the store's
        // WiPay checkout URL.
        val wiPayCheckoutUrl = storeCache.selectedStore.wiPayCheckoutUrl

        if (!wiPayCheckoutUrl.isNullOrEmpty()) {
            val url = """
            $wiPayCheckoutUrl
            ?selected_store=${storeCache.selectedStore.storeId}
            &order_total_cost=${basket.totalCost.roundDownToDecimals(2)}
            &orderId=${ordersCache.freshOrderId}
            &currentPlatform=android
            &telephone=${basketUserDetailsCache.telephone}
            &email=${basketUserDetailsCache.email}
            &name=${basketUserDetailsCache.fullName.trim()}
        """.trimIndent()

            Log.d("devtesting", url)

            binding.wvPayPal.loadUrl(url)
        } else {
            val tabTitle = getString(R.string.wipay_fragment_toolbar_title)

            showDialog(
                    getString(R.string.paypal_url_missing_err_dialog_title, tabTitle),
                    getString(R.string.paypal_url_missing_err_dialog_body, tabTitle)
            ) { d, _ ->
                d.dismiss()
                onBackPressed()
            }
        }
    }

    /**
     * Shared failure path for every gateway: it shows the message as a long toast unless it is
     * empty, then always returns to the basket screen in history.
     */
    fun onError(error: String) {
        if (error.isNotEmpty()) {
            Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
        }

        performUiEventToHistoryFrag(BasketFragment::class.java)
    }

    /**
     * Confirms the fresh order's payment and routes by the result; a missing order id is sent as
     * -1. A true status opens the complete screen with this fragment's arguments, except under the
     * subscription order-time model, which returns to the basket. A false status or a request
     * error also returns to the basket.
     */
    fun verificationRequest(){
        val request = UCConfirmPayPalPayment.Request(ordersCache.freshOrderId ?: -1)
        ucConfirmPayPalPayment.requestRaw(request).ioToMain().subscribe({
            if (it.status) {
                if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION) {
                    performUiEventToHistoryFrag(BasketFragment::class.java)
                }
                else {
                    performUiEvent(OrderCompleteFragment::class.java, arguments)
                }
            } else {
                performUiEventToHistoryFrag(BasketFragment::class.java)
            }
        }, {
            performUiEventToHistoryFrag(BasketFragment::class.java)
        })
    }

    /**
     * Checks if the basket has a loyalty redemption. If so, a basket request is queued to check whether the
     * redemption is still applicable; otherwise the completion screen is shown.
     */
    internal fun verifyLoyaltyOrGoToCompleteScreen() {
        // Fastest route to completion screen

        val redemption = basket.loyaltyPoints

        // No redemption, or one deducting 0 or less, needs no check, so the complete screen opens
        // at once without calling verificationRequest.
        if (redemption == null || redemption.deductCost <= 0) {
            performUiEvent(OrderCompleteFragment::class.java, arguments)
        } else {
            // Kept from before the refresh so it can be compared with basket.loyaltyPoints read
            // after ucBasketGet completes.
            val expectedDeductPrice = redemption.deductCost

            progressStack.add(R.string.progress_verifying, "verifyLoyalty")
            ucBasketGet.requestAsync(null)
                    .subscribe({
                        progressStack.remove("verifyLoyalty")

                        // When the refresh result is false, only the progress indicator is cleared
                        // and the user stays on this screen.
                        if (it) {
                            val redemptionActual = basket.loyaltyPoints

                            // The deduction must match exactly. For example, an expected 5.0
                            // against a refreshed 3.0, or a redemption that is now null, returns
                            // to the basket with a conflict dialog naming the loyalty points.
                            if (redemptionActual != null &&  expectedDeductPrice == redemptionActual.deductCost) {
                                verificationRequest()
                            } else {
                                performUiEventToHistoryFrag(BasketFragment::class.java)

                                showInfoDialog(
                                        getString(R.string.order_redemptions_conflict_title),
                                        getString(R.string.order_redemptions_conflict_body, businessProfile.loyaltyPointsName),
                                        null
                                )
                            }
                        }
                    }, true, {
                        // The error handler clears the indicator as well, with no navigation.
                        progressStack.remove("verifyLoyalty")
                    })
        }
    }

    /**
     * Same loyalty check as verifyLoyaltyOrGoToCompleteScreen, except that the no-redemption path
     * also confirms the payment through verificationRequest instead of opening the complete screen
     * directly.
     */
    private fun verifyPayPalPayment() {
        val redemption = basket.loyaltyPoints

        if (redemption == null || redemption.deductCost <= 0) {
            verificationRequest()
        } else {
            val expectedDeductPrice = redemption.deductCost

            progressStack.add(R.string.progress_verifying, "verifyLoyalty")
            ucBasketGet.requestAsync(null)
                    .subscribe({
                        progressStack.remove("verifyLoyalty")

                        if (it) {
                            val redemptionActual = basket.loyaltyPoints

                            if (redemptionActual != null &&  expectedDeductPrice == redemptionActual.deductCost) {
                                verificationRequest()
                            } else {
                                performUiEventToHistoryFrag(BasketFragment::class.java)

                                showInfoDialog(
                                        getString(R.string.order_redemptions_conflict_title),
                                        getString(R.string.order_redemptions_conflict_body, businessProfile.loyaltyPointsName),
                                        null
                                )
                            }
                        }
                    }, true, {
                        progressStack.remove("verifyLoyalty")
                    })
        }
    }

    /**
     * Asks the server to verify the fresh order's EvoPay payment and, on a true status, continues
     * with the loyalty check. A false status or an error only clears the progress indicator.
     */
    private fun verifyEvoPayOrder() {
        val request = UCOrderVerifyPayment.Request()
        // Throws if the fresh order id is null when the page reports success.
        request.orderId = ordersCache.freshOrderId!!

        if (storeCache.selectedStore.use3DSecure2) {
            request.client3DSecure2Enabled = true
        }

        request.paymentGatewayRef = PAYMENT_GATEWAY_REF_EVO_PAY

        progressStack.add(R.string.progress_verifying_payment, "verifyPayment")
        ucOrderVerifyPayment.requestAsync(request).subscribe({
            progressStack.remove("verifyPayment")

            if (it.result.status) {
                verifyLoyaltyOrGoToCompleteScreen()
            }
        }, true, {
            progressStack.remove("verifyPayment")
        })

    }

    /**
     * Subscribes again on every resume. A basket emission leaves the page instead of reloading it,
     * since its total and order details were fixed in the gateway URL when it was built.
     */
    override fun onResume() {
        super.onResume()

        // Any change to the basket leaves this screen.
        compositeSubscription.add(
                basket.obsOnMain().subscribe {
                    onBackPressed()
                }
        )
    }


}
