// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** A bank in the bank selection list: its id, its name and the URL of its logo. */
data class BankSelectItem(val id: String, val name: String, val iconUrl: String?)
