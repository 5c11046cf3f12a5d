// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import io.primer.android.data.settings.internal.PrimerConfig

/** The client session's configuration and the registry its payment methods are registered with. */
class ClientSessionProvider(
    val config: PrimerConfig,
    val configRepository: ConfigRepository,
    val configService: ConfigService,
    errorReporter: ErrorReporter,
) {
    val paymentMethodRegistry = Registry(Mapper(config.settings), errorReporter)

    /** The payment methods registered so far. */
    val registrationTarget = mutableListOf<PaymentMethodDescriptor>()

    internal fun register(target: MutableList<PaymentMethodDescriptor>, descriptor: PaymentMethodDescriptor, configResult: PaymentInstrument) {
        if (target.none { it.type == descriptor.type }) target.add(descriptor)
    }

    class Registry(val mapper: Mapper, val errorReporter: ErrorReporter)

    class Mapper(val settings: io.primer.android.data.settings.PrimerSettings)
}
