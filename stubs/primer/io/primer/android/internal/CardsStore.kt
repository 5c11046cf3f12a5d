// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Saved cards, as payment method options. */
class CardsStore {
    val cards: MutableList<PaymentMethodOption> = mutableListOf()

    fun load(): List<PaymentMethodOption> = cards.toList()

    /** Drops hidden cards; with force, drops them all. */
    fun refresh(force: Boolean) {
        if (force) cards.clear() else cards.removeAll { it.isHidden }
    }
}

internal fun List<PaymentMethodOption>.fromCards(): List<PaymentMethodOptionItem> =
    map { PaymentMethodOptionItem(it.id, it.name, it.description) }

internal fun List<PaymentMethodOption>.fromCardList(): List<PaymentMethodOptionItem> = fromCards()
