// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import android.net.NetworkInfo

/** Watches the network; subclasses register for changes and read the current state. */
abstract class ConnectivityMonitor {
    abstract fun getNetworkState(): PaymentMethodState

    abstract fun registerReceiver()

    abstract fun unregisterReceiver()

    /** Called when the network changes. */
    open fun onNetworkChanged() {
        lastState = getNetworkState()
    }

    var lastState: PaymentMethodState? = null
        private set

    sealed class PaymentMethodState

    class ConnectedNetworkState(val networkInfo: NetworkInfo) : PaymentMethodState()

    object DefaultEmptyState : PaymentMethodState()
}
