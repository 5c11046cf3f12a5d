// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import io.primer.android.data.settings.internal.PrimerConfig

/** A payment method known only by its type; the specific methods add what they need. */
open class PaymentMethodDescriptorFor(private val methodType: String) : PaymentMethodDescriptor {
    /** A method made from the SDK's settings, its options and the server's configuration of it, whose type it takes. */
    internal constructor(localConfig: PrimerConfig, options: ConfigOptions, config: PaymentMethodConfigDataResponse) :
        this(config.type)

    private val methodConfig = object : PaymentMethodConfig {}

    /** What a specific method adds: none for a method known only by its type. */
    open val primerConfig: PrimerConfig? get() = null
    open val sessionToken: String? get() = null
    open val supportedMethods: List<CheckoutFlowType> get() = emptyList()
    open val resultHandler: PaymentMethodBehaviour? get() = null
    open val apiVersion: Int? get() = null
    open val supportedViewModels: List<ConfigViewModelFactory> get() = emptyList()

    override fun getConfig(): PaymentMethodConfig = methodConfig

    override fun isEnabled(): Boolean = true

    override fun getType(): String = methodType
}
