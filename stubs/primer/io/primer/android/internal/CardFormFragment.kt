// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** The card form. Its views come from the binding handed to setBinding when the layout is inflated. */
class CardFormFragment : Fragment() {

    @JvmField
    var currentNetwork: CardNetworkDescriptor? = null

    private var cardFormBinding: CardFormBinding? = null

    fun getBinding(): CardFormBinding = checkNotNull(cardFormBinding) { "card form views not created" }

    fun setBinding(binding: CardFormBinding) {
        cardFormBinding = binding
        binding.cardNumberInput.editText?.addTextChangedListener(CardNumberTextWatcher(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        cardFormBinding?.root

    /** Shows the icon of the current network (none when it is not known). */
    fun updateNetworkIcon() {
        val known = currentNetwork?.type?.let { it != io.primer.android.ui.CardNetwork.Type.OTHER } == true
        getBinding().cardNetworkIcon.visibility = if (known) View.VISIBLE else View.GONE
    }

    /** The CVV length follows the current network. */
    fun updateInputFields() {
        val length = (currentNetwork as? CardNetworkBase)?.cvvValidityLength ?: 3
        getBinding().cvvInput.counterMaxLength = length
    }

    companion object {
        @JvmField
        val holder = PlaceholderHolder()

        fun newInstance(): CardFormFragment = CardFormFragment()
    }
}
