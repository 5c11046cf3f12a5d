// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import android.content.Context

/** A payment method module: sets itself up and registers its descriptors and checkers. */
internal interface PaymentModule {
    fun initialize(applicationContext: Context, configuration: PaymentInstrument)

    fun registerPaymentMethodDescriptors(paymentMethodDescriptorFactoryRegistry: ConfigRepository)

    fun registerPaymentMethodCheckers(paymentMethodCheckerRegistry: ConfigService)
}
