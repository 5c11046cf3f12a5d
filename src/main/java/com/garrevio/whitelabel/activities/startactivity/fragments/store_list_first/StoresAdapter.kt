/*
 * Shows a list of stores in a RecyclerView with one view holder type, StoreViewHolder. init
 * replaces the whole list and redraws everything. The click handler is passed to each holder when
 * it is created, so setOnStoreClick must be called before the holders are built.
 */
package com.garrevio.whitelabel.activities.startactivity.fragments.store_list_first

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrevio.whitelabel.Constants
import com.garrevio.whitelabel.models.appstyle.AppStyle
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.business.Store

import javax.inject.Inject

class StoresAdapter @Inject constructor(
    private val appStyle: AppStyle,
    private val constants: Constants,
    private val businessProfile: BusinessProfile) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val stores = mutableListOf<Store>()

    /**
     * Starts as a no-op, so taps do nothing until a handler is set.
     */
    private var onStoreClick: (Store) -> Unit = { }

    fun init(stores: List<Store>) {
        this.stores.clear()
        this.stores.addAll(stores)
        notifyDataSetChanged()
    }

    /**
     * Holders already created keep the handler they were built with.
     */
    fun setOnStoreClick(onStoreClick: (Store) -> Unit) {
        this.onStoreClick = onStoreClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(StoreViewHolder.layout, parent, false)
        return StoreViewHolder(view, appStyle, constants, businessProfile.useGdkStyle, businessProfile.useGdkStyle, onStoreClick)
    }

    override fun getItemCount() = this.stores.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is StoreViewHolder -> holder.bind(this.stores[position])
        }
    }
}
