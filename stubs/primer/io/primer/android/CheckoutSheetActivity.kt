// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android

import androidx.appcompat.app.AppCompatActivity
import io.primer.android.internal.CheckoutViewModel
import io.primer.android.internal.PaymentStatusStore

/** The drop-in checkout's activity: holds the payment status and the checkout's view model. */
class CheckoutSheetActivity : AppCompatActivity() {
    val paymentStatusStore = PaymentStatusStore()

    lateinit var checkoutViewModel: CheckoutViewModel
}
