// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.ui

import io.primer.android.internal.AmexCardDescriptor
import io.primer.android.internal.CardNetworkDescriptor
import io.primer.android.internal.EloCardNetwork
import io.primer.android.internal.HiperCardNetwork
import io.primer.android.internal.HipercardCard

class CardNetwork private constructor() {
    enum class Type {
        VISA,
        MASTERCARD,
        AMEX,
        DISCOVER,
        JCB,
        ELO,
        HIPER,
        HIPERCARD,
        OTHER
    }

    companion object {
        /** Number prefix ranges of the networks the SDK tree describes. */
        private val descriptors: List<CardNetworkDescriptor> by lazy {
            listOf(
                AmexCardDescriptor("34", "34"),
                AmexCardDescriptor("37", "37"),
                HipercardCard("606282", null),
                HiperCardNetwork("637095", "637599"),
                EloCardNetwork("509000", "509999"),
            )
        }

        /** The network whose prefix range holds the start of this card number, or one of type OTHER. */
        fun lookup(cardNumber: String): CardNetworkDescriptor {
            val digits = cardNumber.filter { it.isDigit() }
            return descriptors.firstOrNull { it.matches(digits) } ?: CardNetworkDescriptor(Type.OTHER)
        }
    }
}
