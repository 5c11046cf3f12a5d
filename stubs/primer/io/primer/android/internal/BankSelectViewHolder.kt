// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import io.primer.android.ui.settings.PrimerTheme

/** A selectable bank row: its logo and name; a tap tells the listener. */
internal class BankSelectViewHolder(
    private val binding: ItemBankSelectBinding,
    private val imageLoader: ImageLoader,
    theme: PrimerTheme,
    private val listener: BankSelectListener,
) : BaseItemViewHolder<BankSelectItem>(HeaderBinding(binding.rootView, binding.icon, binding.name), imageLoader, theme) {

    override fun bind(item: BankSelectItem) {
        binding.name.text = item.name
        imageLoader.load(binding.icon, item.iconUrl)
        binding.rootView.setOnClickListener { listener.onBankSelected(item) }
    }
}
