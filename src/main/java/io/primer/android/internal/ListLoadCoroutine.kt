/*
 * Loads or refreshes the stored cards, depending on the mode, and posts the resulting list to the
 * view model's payment methods LiveData.
 */
package io.primer.android.internal

internal class ListLoadCoroutine(
        private val mode: CountryField,
        private val viewModel: PaymentViewModel
) {
    suspend operator fun invoke() {
        val emitList =
                when (mode) {
                    // Both branches cast paymentMethodsSource to CardsStore, so any other source
                    // throws ClassCastException.
                    CountryField.LOAD -> (viewModel.paymentMethodsSource as CardsStore).load().fromCards()
                    CountryField.REFRESH ->
                            (viewModel.paymentMethodsSource as CardsStore)
                                    .run {
                                        // REFRESH calls refresh(false) first, then copies the
                                        // cards with toList before converting them.
                                        refresh(false)
                                        cards.toList().fromCardList()
                                    }
                }
        // postValue lets this run off the main thread.
        viewModel.paymentMethodsLiveData.postValue(emitList)
    }
}
