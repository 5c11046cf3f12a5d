/*
 * Converts each retail outlet data item into a RetailOutlet, keeping list order and the id, name,
 * disabled flag and icon URL.
 */
package io.primer.android.internal

import io.primer.android.domain.rpc.retailOutlets.models.RetailOutlet

class RetailOutletMapper(private val items: List<RetailOutletData>) {

    fun map() = items.map { item ->
        RetailOutlet(item.id, item.name, item.disabled, item.iconUrl)
    }
}
