/*
 * Posts LOADING to the view model's result-type LiveData when invoked.
 */
package io.primer.android.internal

internal class LoadingStateCollector(
    private val viewModel: CheckoutViewModel
) {
    suspend operator fun invoke() {
        viewModel.resultTypeLiveData.postValue(ResultType.LOADING)
    }
}
