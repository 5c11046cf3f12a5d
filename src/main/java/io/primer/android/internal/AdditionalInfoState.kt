/*
 * Carries a PrimerCheckoutAdditionalInfo value as a PaymentAction, passing the fixed value 31 to
 * its base.
 */
package io.primer.android.internal

import io.primer.android.domain.payments.additionalInfo.PrimerCheckoutAdditionalInfo

internal class AdditionalInfoState(
    val paymentMethodInfo: PrimerCheckoutAdditionalInfo
) : PaymentAction(31)
