// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import androidx.recyclerview.widget.RecyclerView
import io.primer.android.ui.settings.PrimerTheme

/** A list row with an icon and a label, in the theme's colours. */
internal abstract class BaseItemViewHolder<T : Any>(
    private val itemBinding: HeaderBinding,
    private val imageLoader: ImageLoader,
    protected val theme: PrimerTheme,
) : RecyclerView.ViewHolder(itemBinding.root) {

    open fun bind(item: T) {
        if (item is ArrowListItem) {
            itemBinding.label.text = item.name
            imageLoader.load(itemBinding.icon, item.iconUrl)
        }
    }
}
