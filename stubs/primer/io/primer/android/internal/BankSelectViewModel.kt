// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import androidx.lifecycle.MutableLiveData

/** The bank selection screen's state. */
class BankSelectViewModel(private val place: String) {
    private val tracker = Tracker()
    private val selection = Selection()

    fun analyticsTracker(): Tracker = tracker

    fun descriptor(): Descriptor = Descriptor(place)

    fun selectionViewModel(): Selection = selection

    class Tracker {
        val events = mutableListOf<UiAnalyticsParams>()

        fun track(params: UiAnalyticsParams) {
            events.add(params)
        }
    }

    class Descriptor(private val place: String) {
        fun toPlace(): String = place
    }

    class Selection {
        val viewStatus = MutableLiveData<ViewStatus>()
        var confirmed = false
            private set

        fun confirm() {
            confirmed = true
        }
    }
}
