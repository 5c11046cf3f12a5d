// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Keeps the last fetched retail outlets. */
class LocalRetailOutletDataSource {
    var outlets: List<RetailOutletData> = emptyList()
        private set

    fun update(outlets: List<RetailOutletData>) {
        this.outlets = outlets
    }
}
