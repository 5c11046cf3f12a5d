// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import io.primer.android.data.configuration.models.PaymentMethodType

class ApayaMethod(val webViewTitle: String) : PaymentMethodDescriptorFor(PaymentMethodType.APAYA.name)
