/*
 * Describes the IDEAL payment method for the drop-in flow only, at API version 1, with a default
 * behaviour that opens the IDEAL screen and one view-model factory built from this descriptor.
 */
package io.primer.android.internal

import io.primer.android.data.settings.internal.PrimerConfig

internal class IdealPaymentMethodDescriptor(
    private val localConfig: PrimerConfig,
    options: ConfigOptions,
    config: PaymentMethodConfigDataResponse
) : PaymentMethodDescriptorFor(localConfig, options, config) {
    /**
     * Returns the constructor's config, the same object also passed to the superclass.
     */
    override val primerConfig: PrimerConfig
        get() = localConfig
    override val sessionToken: String = "IDEAL"
    override val supportedMethods: List<CheckoutFlowType>
        get() = listOf(CheckoutFlowType.DROP_IN)
    override val resultHandler: PaymentMethodBehaviour =
        DefaultPaymentMethodBehaviour(ScreenFactory(ScreenType.IDEAL), true)
    override val apiVersion: Int = 1
    override val supportedViewModels =
        listOf(
            ConfigViewModelFactory(this)
        )
}
