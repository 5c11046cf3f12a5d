// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import androidx.recyclerview.widget.DiffUtil

/** The same bank when the ids match; unchanged when every field matches. */
object BankSelectItemCallback : DiffUtil.ItemCallback<BankSelectItem>() {
    override fun areItemsTheSame(oldItem: BankSelectItem, newItem: BankSelectItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: BankSelectItem, newItem: BankSelectItem): Boolean = oldItem == newItem
}
