// Stand-in for the Primer Android SDK (io.primer:android), which no registry serves. Members as the app calls them.
package io.primer.android.domain

data class PrimerCheckoutData(val payment: Payment) {
    data class Payment(val id: String, val orderId: String)
}
