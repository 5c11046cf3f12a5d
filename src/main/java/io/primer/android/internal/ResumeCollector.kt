/*
 * Loads the resume request through the interactor and collects each emitted value with
 * ResumeFlowCollector until the flow ends.
 */
package io.primer.android.internal

internal class ResumeCollector(private val repository: ResumeRepository, private val request: ResumeRequest) {
  suspend fun collect() = repository.interactor.load(request).collect(ResumeFlowCollector)
}
