/*
 * Pairs a payment method type with the raw input data to be tokenized for it.
 */
package io.primer.android.internal

import io.primer.android.components.domain.core.models.PrimerRawData

internal data class PaymentTokenizationDescriptorParams(
    val paymentMethodType: String,
    val inputData: PrimerRawData
) : Dismissible
