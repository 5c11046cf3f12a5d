/*
 * Shows a list of table names in a RecyclerView and narrows it by a case-insensitive substring
 * search. update fills the master list data and resets the shown list dataFiltered to all of it.
 * The Filter builds a new match list from data in performFiltering and swaps it into dataFiltered
 * in publishResults. Each bound row reports its name to the Action1 set through onTableSelected.
 */
package com.garrevio.whitelabel.fragments.basket

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import rx.functions.Action1

/**
 * RVAdapter for the tables in the table picker
 */
class PickTableFilterableAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Full set of names from the last update; filtering always reads from here, so clearing the
     * query restores every table.
     */
    private val data = ArrayList<String>()
    private val dataCustomPlaces = ArrayList<String>()
    private val dataSubCustomPlaces = ArrayList<String>()
    /**
     * Rows actually displayed; getItemCount and onBindViewHolder index only into this list.
     */
    private val dataFiltered = ArrayList<String>()
    private var onTableSelected: Action1<String>? = null

    /**
     * Replaces the whole list and drops any active filter, so a query typed before the update no
     * longer applies until filtering runs again.
     */
    fun update(tables: Array<String>) {
        data.clear()
        data.addAll(tables)
        dataFiltered.clear()
        dataFiltered.addAll(data)
        notifyDataSetChanged()
    }

    fun onTableSelected(onTableSelected: Action1<String>) {
        this.onTableSelected = onTableSelected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LayoutInflater.from(parent.context).inflate(
            VH.layout,
            parent,
            false
        ).let {
            // The listener is handed over when each holder is created, so onTableSelected should
            // be called before the list first lays out rows.
            VH(
                it,
                onTableSelected
            )
        }
    }

    override fun getItemCount(): Int {
        return dataFiltered.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VH).bind(dataFiltered[position])
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {

                val charSequenceString = charSequence.toString()

                val filteredList = ArrayList<String>()
                if (charSequenceString.isEmpty()) {
                    filteredList.addAll(data)
                } else {
                    data.forEach {
                        // Both sides are lowercased, so "ab" matches "Table AB2" and "Tab 3".
                        if (it.lowercase().contains(charSequenceString.lowercase())) {
                            filteredList.add(it)
                        }
                    }

                    // The shown list is changed in publishResults on the UI thread, right before
                    // notifyDataSetChanged is called.
                }

                return FilterResults().apply {
                    values = filteredList
                    count = filteredList.size
                }
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                (filterResults?.values as? List<*>)?.let { results ->
                    dataFiltered.clear()
                    // Anything that is not a String is dropped; if values is not a List,
                    // dataFiltered stays as it was but the list is still redrawn.
                    dataFiltered.addAll(results.filterIsInstance<String>())
                }
                notifyDataSetChanged()
            }

        }
    }

}
