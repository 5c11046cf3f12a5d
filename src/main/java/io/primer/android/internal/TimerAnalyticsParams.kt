/*
 * Carries a timer id and phase as a ResumeRequest with value equality.
 */
package io.primer.android.internal

internal data class TimerAnalyticsParams(
    val id: TimerId,
    val timerType: Phase
) : ResumeRequest()
