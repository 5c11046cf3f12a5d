/*
 * Lists plain text lines in a RecyclerView, one TextView per item built in code rather than
 * inflated from a layout. init replaces the whole list and redraws it.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class SubscriptionItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<String>()

    /**
     * Copies the given items, so later changes to the caller's list do not show until init is
     * called again.
     */
    fun init(items: List<String>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return VH.getView(parent.context).let { VH(it) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VH).bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class VH(private val tv: TextView) : RecyclerView.ViewHolder(tv) {
        companion object {
            fun getView(context: Context): TextView {
                return TextView(context).apply {
                    // Each row spans the parent's width and is as tall as its text.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
        }


        fun bind(text: String) {
            tv.text = text
        }
    }
}
