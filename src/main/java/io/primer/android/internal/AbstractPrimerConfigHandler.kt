/*
 * Base for view models that expose a PrimerConfig and a session token, built through
 * ConfigViewModelFactory with a fixed priority of 2 and weight of 1.
 */
package io.primer.android.internal

import io.primer.android.data.settings.internal.PrimerConfig

internal abstract class AbstractPrimerConfigHandler(
    localConfig: PrimerConfig,
    options: ConfigOptions,
    config: RuntimeConfig
) : BaseViewModel(config) {

    abstract val primerConfig: PrimerConfig
    abstract val sessionToken: String

    override fun createFactory() = ConfigViewModelFactory(this)

    override fun priority() = 2

    override fun weight() = 1
}
