/*
 * Categories of telemetry event: UI, crash, network, timer, message and SDK function events.
 */
package io.primer.android.internal;

public enum TelemetryEventType {
    UI_EVENT,
    APP_CRASHED_EVENT,
    NETWORK_CONNECTIVITY_EVENT,
    NETWORK_CALL_EVENT,
    TIMER_EVENT,
    MESSAGE_EVENT,
    SDK_FUNCTION_EVENT
}
