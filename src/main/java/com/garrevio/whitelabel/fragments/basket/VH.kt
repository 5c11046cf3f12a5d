/*
 * Holds one row of the table picker, showing a table name and reporting it to the optional
 * listener when the row is tapped.
 */
package com.garrevio.whitelabel.fragments.basket

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrevio.whitelabel.R
import rx.functions.Action1

/**
 * VH for the single Table
 */
class VH(
    private val view: View,
    private val onTableSelected: Action1<String>?
) : RecyclerView.ViewHolder(view) {

    val tvTableName = view.findViewById<TextView>(R.id.tvTableName)


    fun bind(tableName: String) {

        tvTableName.text = tableName

        // Set on every bind so a recycled row reports its current name; with a null listener a tap
        // does nothing.
        view.setOnClickListener {
            onTableSelected?.call(tableName)
        }

    }


    companion object {
        val layout = R.layout.table_picker_filterable_rv_item

    }
}
