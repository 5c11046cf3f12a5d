// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import io.primer.android.ui.settings.PrimerTheme

/** The row of the bank being loaded: its logo and name beside a progress bar; it takes no taps. */
internal class LoadingBankSelectViewHolder(
    private val binding: ItemBankSelectLoadingBinding,
    private val imageLoader: ImageLoader,
    theme: PrimerTheme,
) : BaseItemViewHolder<BankSelectItem>(HeaderBinding(binding.rootView, binding.icon, binding.name), imageLoader, theme) {

    override fun bind(item: BankSelectItem) {
        binding.name.text = item.name
        imageLoader.load(binding.icon, item.iconUrl)
    }
}
