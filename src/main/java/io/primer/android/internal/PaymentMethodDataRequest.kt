/*
 * Carries tokenized payment method data and the handler that decides whether a payment is created,
 * as a PaymentAction built with 14.
 */
package io.primer.android.internal

import io.primer.android.completion.PrimerPaymentCreationDecisionHandler
import io.primer.android.domain.tokenization.models.PrimerPaymentMethodData

internal class PaymentMethodDataRequest(
    internal val data: PrimerPaymentMethodData,
    internal val createPaymentHandler: PrimerPaymentCreationDecisionHandler,
) : PaymentAction(14)
