/*
 * Reports network connectivity from the system ConnectivityManager. It lets a broadcast receiver
 * built around this monitor hear connectivity-change broadcasts between calls to registerReceiver
 * and unregisterReceiver.
 */
package io.primer.android.internal

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager

internal class ConnectivityStateMonitor(
    private val context: Context,
    private val connectivityManager: ConnectivityManager,
) : ConnectivityMonitor() {

    private val receiver = ConnectivityBroadcastReceiver(this)

    override fun getNetworkState(): ConnectivityMonitor.PaymentMethodState =
        connectivityManager.activeNetworkInfo?.let {
            ConnectivityMonitor.ConnectedNetworkState(it)
        } ?: ConnectivityMonitor.DefaultEmptyState

    override fun registerReceiver() {
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun unregisterReceiver() {
        // Android throws IllegalArgumentException if the receiver is not currently registered, so
        // this call must follow a matching registerReceiver.
        context.unregisterReceiver(receiver)
    }
}
