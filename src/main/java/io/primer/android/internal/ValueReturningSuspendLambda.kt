/*
 * Suspend callable that returns the stored value at once, ignoring the coroutine scope it
 * receives.
 */
package io.primer.android.internal

import kotlinx.coroutines.CoroutineScope

internal class ValueReturningSuspendLambda<T : Any>(
    private val value: T
) {
    @Suppress("RedundantSuspendModifier")
    suspend operator fun invoke(coroutineScope: CoroutineScope) = value
}
