/*
 * Collects the payment-status flow for the input's payment id, using a PaymentStatusCollector that
 * shares the same store.
 */
package io.primer.android.internal

class ObserveStateLambda(
    private val store: PaymentStatusStore,
    private val input: ObserveInput
) {

    suspend operator fun invoke() = store
        .paymentStatusInteractor
        .observe(PaymentStatusRequest(input.paymentId()))
        .collect(PaymentStatusCollector(store))
}
