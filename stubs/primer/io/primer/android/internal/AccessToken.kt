// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** A tokenized payment method and what is known about it. */
data class AccessToken(
    val token: String,
    val paymentInstrumentType: String,
    val paymentMethodName: String?,
    val paymentInstrumentData: Any?,
    val vaultData: Any?,
    val threeDSecureAuthentication: AuthenticationDetailsResponse?,
    val isFromVault: Boolean,
    val analyticsId: String?,
    val tokenType: String?,
)
