// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ConnectivityBroadcastReceiver(private val monitor: ConnectivityMonitor) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        monitor.onNetworkChanged()
    }
}
