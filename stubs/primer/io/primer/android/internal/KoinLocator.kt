// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

object KoinLocator {
    fun koinFor(component: KoinComponent): Koin = component.getKoin()
}
