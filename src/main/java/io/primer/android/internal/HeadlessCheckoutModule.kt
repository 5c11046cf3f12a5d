/*
 * Declares the Koin bindings for headless checkout. A single binding is created once per container
 * and then shared. A factory binding builds a new instance on every lookup.
 */
package io.primer.android.internal

import io.primer.android.components.ui.views.PrimerPaymentMethodViewFactory
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val HeadlessCheckoutModule =
    module {
        // Only a lookup that uses this same named qualifier gets this binding; an unqualified
        // request for HeadlessCheckoutDelegate won't match it.
        factory<HeadlessCheckoutDelegate>(named("PRIMER_HEADLESS_CHECKOUT")) { HeadlessCheckoutDelegate() }

        single<ConfigProvider> { ConfigProvider() }

        single<PrimerPaymentMethodViewFactory> { PrimerPaymentMethodViewFactory() }

        single<SessionDataStore> {
            SessionDataStore()
        }

        // get() resolves the constructor argument from this container when ConfigLookup is first
        // requested, so declaration order here doesn't matter.
        single<ConfigLookup> { ConfigLookup(get()) }
        single<LocalDatabase> { LocalDatabase() }

        single<SettingsRepository> {
            SettingsRepository()
        }

        single<SdkSessionProvider> {
            SdkSessionProvider()
        }

        single<SdkSessionStore> {
            SdkSessionStore()
        }

        factory<ProcessViewModel> { ProcessViewModel() }

        factory<ViewStateMapper> { ViewStateMapper() }

        factory<EmptyMarker>(definition = defaultSessionDefinition)

        factory<AnalyticsTrackerDefinition> { AnalyticsTrackerDefinition() }

        factory<ErrorReporterDefinition> { ErrorReporterDefinition() }
    }
