// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** The client-session service, built either on data sources or on repositories. */
internal class SessionService private constructor(val dependencies: List<Any>) {
    constructor(configurationDataSource: ConfigurationDataSource, sessionDataSource: SessionDataSource) :
        this(listOf(configurationDataSource, sessionDataSource))

    constructor(
        configurationRepository: ConfigurationRepository,
        errorEventResolver: ErrorEventResolver,
        sessionRepository: SessionRepository,
    ) : this(listOf(configurationRepository, errorEventResolver, sessionRepository))
}
