/*
 * Binds a list row whose label shows a trailing arrow drawable tinted with the theme's input text
 * color.
 */
package io.primer.android.internal

import io.primer.android.R
import io.primer.android.ui.settings.PrimerTheme

internal class ArrowItemViewHolder(
    private val binding: HeaderBinding,
    imageLoader: ImageLoader,
    theme: PrimerTheme,
) : BaseItemViewHolder<ArrowListItem>(BindingAdapters.toItemBinding(binding), imageLoader, theme) {

    override fun bind(item: ArrowListItem) {
        // The base class binds the shared item fields first, and this override then adds the
        // arrow.
        super.bind(item)

        // The arrow goes in the third of the four drawable slots, and the others are 0. Its tint
        // is the theme's default input text color for the current dark-mode setting.
        binding.label.setCompoundDrawables(
            0,
            0,
            R.drawable.ic_arrow_right,
            0,
            theme.input.text.defaultColor.getColor(
                binding.root.context,
                theme.isDarkMode,
            ),
        )
    }
}
