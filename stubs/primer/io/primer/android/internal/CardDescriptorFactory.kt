// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Describes a card number: the network it belongs to. */
class CardDescriptorFactory {
    fun create(cardNumber: String): CardNetworkDescriptor = io.primer.android.ui.CardNetwork.lookup(cardNumber)
}
