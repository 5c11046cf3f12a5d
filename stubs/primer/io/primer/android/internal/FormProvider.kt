// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import kotlinx.coroutines.flow.Flow

/** Gives the form a payment method shows; implementors override one of the two. */
interface FormProvider {
    fun getForm(): Flow<PaymentFormUiModel> = screenFlow

    val screenFlow: Flow<PaymentFormUiModel> get() = getForm()
}
