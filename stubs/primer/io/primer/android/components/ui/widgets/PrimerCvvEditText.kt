// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.components.ui.widgets

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import io.primer.android.internal.CardNetworkBase
import io.primer.android.ui.CardNetwork

/** A CVV field whose length follows the card number entered elsewhere. */
class PrimerCvvEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    fun onCardNumberChanged(cardNumber: String) {
        val length = (CardNetwork.lookup(cardNumber) as? CardNetworkBase)?.cvvValidityLength ?: 3
        filters = arrayOf(InputFilter.LengthFilter(length))
    }
}
