/*
 * Writes an updated group metadata list and payment method metadata into the shared holder,
 * replacing the previous values of both.
 */
package io.primer.android.internal

import io.primer.android.components.domain.core.models.metadata.PrimerPaymentMethodMetadata

class MetadataUpdateLambda(private val paymentMethodMetadataHolder: PaymentMethodMetadataHolder) {

    suspend operator fun invoke(
        updatedList: List<PrimerHeadlessUniversalCheckoutGroupMetadataResponse>,
        updatedMetadata: PrimerPaymentMethodMetadata?
    ) {
        paymentMethodMetadataHolder.list = updatedList
        // A null argument is stored as is and replaces any earlier metadata.
        paymentMethodMetadataHolder.primerPaymentMethodMetadata = updatedMetadata
    }
}
