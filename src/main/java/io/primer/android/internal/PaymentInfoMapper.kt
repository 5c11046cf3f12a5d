/*
 * Builds PayerInfo from the payer id and the email in the payer details; when there are no payer
 * details, email is null.
 */
package io.primer.android.internal

internal class PaymentInfoMapper : suspend (JsonDeserializationUtils2) -> PayerInfo {
    @Suppress("DuplicatedCode")
    override suspend fun invoke(value: JsonDeserializationUtils2): PayerInfo {
        return PayerInfo(
            payerId = value.payerId,
            email = value.payerDetails?.email,
        )
    }
}
