// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** A payment method known only by its type; the specific methods add what they need. */
open class PaymentMethodDescriptorFor(private val methodType: String) : PaymentMethodDescriptor {
    private val methodConfig = object : PaymentMethodConfig {}

    override fun getConfig(): PaymentMethodConfig = methodConfig

    override fun isEnabled(): Boolean = true

    override fun getType(): String = methodType
}
