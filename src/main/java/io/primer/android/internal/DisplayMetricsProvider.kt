/*
 * Supplies the host context's current display metrics, read fresh on each call rather than cached.
 */
package io.primer.android.internal

import android.util.DisplayMetrics

internal class DisplayMetricsProvider(private val host: DeviceDisplayInfo) : Function0<DisplayMetrics> {
    override fun invoke(): DisplayMetrics {
        return host.context.resources.displayMetrics
    }
}
