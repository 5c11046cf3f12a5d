/*
 * Holds a parsed configuration response: service URLs, payment method descriptors, checkout
 * modules, optional keys, client session and account id, and the environment.
 */
package io.primer.android.internal

internal data class ConfigurationDataResponse(
    val pciUrl: String,
    val coreUrl: String,
    val paymentMethods: List<PaymentMethodDescriptor>,
    val checkoutModules: List<Any>,
    val keys: PrimerKeys?,
    val clientSession: ClientSession?,
    val environment: PrimerEnvironment,
    val primerAccountId: String?
) : JsonSerializable {

    internal companion object {

        @JvmField
        val SERIALIZER: Deserializer<ConfigurationDataResponse> =
            ConfigurationDataDeserializer()
    }
}
