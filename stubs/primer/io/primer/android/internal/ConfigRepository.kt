// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Registry of descriptor factories by payment method type. */
class ConfigRepository(val configService: ConfigService) {
    private val factories = mutableMapOf<String, CardDescriptorFactory>()

    fun register(paymentMethodType: String, factory: CardDescriptorFactory) {
        factories[paymentMethodType] = factory
    }

    fun factoryFor(paymentMethodType: String): CardDescriptorFactory? = factories[paymentMethodType]
}
