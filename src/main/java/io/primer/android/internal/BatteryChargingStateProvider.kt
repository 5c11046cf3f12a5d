/*
 * Reports whether the device is charging by asking the system battery service.
 */
package io.primer.android.internal

import android.content.Context
import android.os.BatteryManager
import android.os.Build

internal class BatteryChargingStateProvider(private val context: Context) {

    /**
     * The service is fetched lazily, so nothing is looked up until a charging query runs on a new
     * enough API level.
     */
    private val batteryManager: BatteryManager by lazy {
        context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    }

    fun getChargingState(): ChargingState {
        // BatteryManager.isCharging exists only from API 23 (M). Older devices get UNKNOWN without
        // touching the service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return if (batteryManager.isCharging) {
                ChargingState.CHARGING
            } else {
                ChargingState.NOT_CHARGING
            }
        }

        return ChargingState.UNKNOWN
    }
}
