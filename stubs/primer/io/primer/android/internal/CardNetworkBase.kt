// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import io.primer.android.ui.CardNetwork

/**
 * A network whose numbers start with a prefix between lower and upper (upper null: exactly lower), with the
 * given digit-group gaps, allowed lengths and CVV length.
 */
open class CardNetworkBase(
    type: CardNetwork.Type,
    val numberFormats: List<*>,
    val cardCvvCodeRules: List<*>,
    private val lower: String,
    private val upper: String?,
    val cvvValidityLength: Int = 3,
) : CardNetworkDescriptor(type) {

    override fun matches(digits: String): Boolean {
        val top = upper ?: lower
        if (digits.length < lower.length) return false
        val prefix = digits.substring(0, lower.length).toLong()
        return prefix >= lower.toLong() && prefix <= top.toLong()
    }
}
