/*
 * Builds the row views for a RecyclerView list of bank choices and picks one of three layouts by
 * view type. Each branch inflates its layout, looks up the child views it needs by ID and wraps
 * them in a binding that goes to a view holder with the shared image loader and theme. Only the
 * type 0 holder gets the selection listener. Item diffing comes from BankSelectItemCallback
 * through the DiffListAdapter base.
 */
package io.primer.android.internal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import io.primer.android.R
import io.primer.android.ui.settings.PrimerTheme

internal class BankSelectAdapter(
    private val listener: BankSelectListener,
    private val imageLoader: ImageLoader,
    private val theme: PrimerTheme
) : DiffListAdapter<BankSelectItem>(BankSelectItemCallback) {

    /**
     * Rows are inflated with attachToRoot false because RecyclerView attaches them itself. A
     * missing child ID throws through missingView, and a layout root that is not a
     * ConstraintLayout fails the cast. All three layouts must keep those IDs and that root type.
     * Any view type outside 0 to 2 throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
        RecyclerView.ViewHolder = when (viewType) {
        // Type 0 is the selectable row with an icon and a name, and it is wired to the listener.
        0 -> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bank_select, parent, false)
            val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.icon)
                ?: throw missingView(view, R.id.icon)
            val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                ?: throw missingView(view, R.id.name)
            BankSelectViewHolder(
                ItemBankSelectBinding(view as ConstraintLayout, icon, name),
                imageLoader, theme, listener
            )
        }
        // Type 1 uses the disabled layout with the same icon and name views and no listener.
        1 -> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bank_select_disabled, parent, false)
            val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.icon)
                ?: throw missingView(view, R.id.icon)
            val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                ?: throw missingView(view, R.id.name)
            ArrowItemViewHolder(
                HeaderBinding(view as ConstraintLayout, icon, name),
                imageLoader, theme
            )
        }
        // Type 2 uses the loading layout, which must also contain a progress bar.
        2 -> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bank_select_loading, parent, false)
            val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.icon)
                ?: throw missingView(view, R.id.icon)
            val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                ?: throw missingView(view, R.id.name)
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
                ?: throw missingView(view, R.id.progress_bar)
            LoadingBankSelectViewHolder(
                ItemBankSelectLoadingBinding(view as ConstraintLayout, icon, name, progressBar),
                imageLoader, theme
            )
        }
        else -> throw IllegalStateException("Invalid $viewType.")
    }

    // Same failure a generated view binding reports for a missing child view.
    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
}
