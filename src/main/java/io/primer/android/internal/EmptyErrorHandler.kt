/*
 * A flow error handler that ignores the throwable and emits nothing.
 */
package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector

internal class EmptyErrorHandler {
    suspend operator fun FlowCollector<Any>.invoke(e: Throwable) = Unit
}
