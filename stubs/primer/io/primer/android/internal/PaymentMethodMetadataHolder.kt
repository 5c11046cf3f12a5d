// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import io.primer.android.components.domain.core.models.metadata.PrimerPaymentMethodMetadata

class PaymentMethodMetadataHolder {
    var list: List<PrimerHeadlessUniversalCheckoutGroupMetadataResponse> = emptyList()
    var primerPaymentMethodMetadata: PrimerPaymentMethodMetadata? = null
}
