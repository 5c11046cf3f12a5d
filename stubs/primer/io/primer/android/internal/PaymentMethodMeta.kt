// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** A payment method of the session with its descriptors, and the metadata JSON matched to it. */
data class PaymentMethodMeta(
    val type: String?,
    val paymentMethodType: String?,
    val descriptors: List<Descriptor> = emptyList(),
    val outputDescriptors: List<OutputDescriptor>? = null,
    val metaDataJson: String? = null,
) {
    data class Descriptor(val id: String)

    data class OutputDescriptor(val id: ComponentType?)
}
