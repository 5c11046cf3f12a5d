// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope

object KoinScopeHelper {
    @OptIn(KoinInternalApi::class)
    /** The root scope of the component's Koin. */
    fun scopeOf(component: KoinComponent): Scope = component.getKoin().scopeRegistry.rootScope
}

internal fun KoinComponent.scopeOf(): Scope = KoinScopeHelper.scopeOf(this)
