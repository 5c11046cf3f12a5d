// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import io.primer.android.data.configuration.models.PaymentMethodType

class PaymentMethodException(val paymentMethodType: PaymentMethodType, val diagnosticsId: String?) :
    RuntimeException("$paymentMethodType failed, diagnostics id $diagnosticsId")
