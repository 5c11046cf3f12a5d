/*
 * Registers a CardDescriptorFactory for the source's payment method type. Initialization and
 * checker registration do nothing.
 */
package io.primer.android.internal

import android.content.Context

internal class PaymentMethodModule(private val source: PaymentMethodSource) : PaymentModule, PaymentMethodConfig {

    override fun initialize(applicationContext: Context, configuration: PaymentInstrument) = Unit

    override fun registerPaymentMethodDescriptors(
        paymentMethodDescriptorFactoryRegistry: ConfigRepository
    ) {
        // The key is taken from the source, so this module registers under whatever type the
        // source reports.
        paymentMethodDescriptorFactoryRegistry.register(source.paymentMethodType, CardDescriptorFactory())
    }

    override fun registerPaymentMethodCheckers(paymentMethodCheckerRegistry: ConfigService) = Unit
}
