/*
 * Shows a list of text pairs, one row per pair, with the first value as the day and the second as
 * the hours. A divider appears under every row except the last. setData replaces the whole list
 * and redraws it. VH fills each row and, when the adapter was built for dark mode, paints the
 * row's root background.
 */
package com.garrevio.whitelabel.activities.startactivity.fragments.order_method.store_opening_times

import android.graphics.Color
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.util.gone
import com.garrevio.whitelabel.util.visible

class StoreOpeningTimesAdapter(
    private val isDarkMode: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val data = mutableListOf<Pair<String, String>>()

    /**
     * Clears and refills the list instead of appending. The full notifyDataSetChanged rebinds
     * every row, so the row that used to be last gets its divider back.
     */
    fun setData(data: List<Pair<String, String>>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.store_opening_times_item, parent, false)
        return VH(view)
    }

    /**
     * The divider flag is false only at the final position: with 7 entries, positions 0 to 5 show
     * a divider and 6 hides it. The cast holds because onCreateViewHolder only ever returns VH.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VH).bind(data[position], position != data.size - 1)
    }

    override fun getItemCount() = data.size

    inner class VH(view: View): RecyclerView.ViewHolder(view) {
        private val tvDay: TextView = view.findViewById(R.id.tvDay)
        private val tvWorkingHours: TextView = view.findViewById(R.id.tvWorkingHours)
        private val viewDivider: View = view.findViewById(R.id.viewDivider)
        private val clRoot: ConstraintLayout = view.findViewById(R.id.clRoot)

        fun bind(item: Pair<String, String>, showDivider: Boolean) {
            tvDay.text = item.first
            tvWorkingHours.text = item.second

            if (showDivider) viewDivider.visible() else viewDivider.gone()

            // isDarkMode is fixed for the adapter's lifetime, so every row either gets this
            // background or keeps the layout's own.
            if (isDarkMode) {
                clRoot.setBackgroundColor(Color.parseColor("#2b2b2b"))
            }
        }
    }
}
