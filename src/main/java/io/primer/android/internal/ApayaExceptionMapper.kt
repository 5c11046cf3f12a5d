/*
 * Always throws: an ApiException whose isClientError() is true becomes an APAYA
 * PaymentMethodException carrying its diagnostics id, and anything else is rethrown unchanged.
 */
package io.primer.android.internal

import io.primer.android.data.configuration.models.PaymentMethodType

object ApayaExceptionMapper : (Throwable) -> Unit {

    override fun invoke(exception: Throwable) {
        if (exception is ApiException && exception.isClientError()) {
            throw PaymentMethodException(PaymentMethodType.APAYA, exception.error.diagnosticsId)
        }
       throw exception
    }

}
