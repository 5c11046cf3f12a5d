// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import io.primer.android.ui.CardNetwork

/** A card network and the number prefixes that belong to it. */
open class CardNetworkDescriptor(@JvmField val type: CardNetwork.Type?) {
    open fun matches(digits: String): Boolean = false
}
