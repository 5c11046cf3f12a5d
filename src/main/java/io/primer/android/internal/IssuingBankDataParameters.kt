/*
 * Value object that pairs a payment method with a locale as IssuingBankData, with hand-written
 * equality and hashing over both fields.
 */
package io.primer.android.internal

internal class IssuingBankDataParameters(
    val paymentMethod: String,
    val locale: String,
) : IssuingBankData {

    companion object {
        /**
         * Shared IssuingBankDataFactory, created once along with the companion.
         */
        val DEFAULT_FACTORY: IssuingBankDataFactory = DefaultFactory()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IssuingBankDataParameters) return false
        if (paymentMethod != other.paymentMethod) return false
        if (locale != other.locale) return false
        return true
    }

    /**
     * Result is 31 * paymentMethod.hashCode() + locale.hashCode(), built from the same two fields
     * that equals compares.
     */
    override fun hashCode(): Int {
        var result = paymentMethod.hashCode()
        result = 31 * result + locale.hashCode()
        return result
    }

    override fun toString() =
        "IssuingBankDataParameters(" +
            "paymentMethod=$paymentMethod, " +
            "locale=$locale" +
            ")"
}
