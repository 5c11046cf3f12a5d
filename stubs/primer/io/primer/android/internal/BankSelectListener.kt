// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Told which bank the customer tapped. */
fun interface BankSelectListener {
    fun onBankSelected(item: BankSelectItem)
}
