// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import io.primer.android.data.settings.internal.PrimerConfig

/** Keeps the descriptors whose type the configuration lists, in the configuration's order. */
internal class PaymentMethodsSaver(
    private val config: PrimerConfig,
    private val descriptors: List<PaymentMethodDescriptor>,
    private val configRepository: ConfigRepository,
    private val configService: ConfigService,
) {
    fun save(configList: List<PaymentMethodConfigDataResponse>): List<PaymentMethodDescriptor> =
        configList.mapNotNull { entry -> descriptors.firstOrNull { it.type == entry.type } }
}
