// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** The checkout configuration as a flow passes it on: URLs, payment methods, session, and the vaulted token if any. */
internal data class PaymentInstrument(
    val pciUrl: String = "",
    val coreUrl: String = "",
    val paymentMethods: List<PaymentMethodDescriptor> = emptyList(),
    val checkoutModules: List<Any> = emptyList(),
    val keys: PrimerKeys? = null,
    val clientSession: ClientSession? = null,
    val environment: PrimerEnvironment? = null,
    val accountId: String? = null,
    val paymentMethodsIcons: List<PaymentMethodRemoteEntity> = emptyList(),
    val token: String? = null,
    val details: Map.Entry<String, String>? = null,
    val components: List<FlowValue.Item> = emptyList(),
    val configList: List<PaymentMethodConfigDataResponse> = emptyList(),
) {
    fun toFlowValue(): FlowValue = FlowValue(components)
}
