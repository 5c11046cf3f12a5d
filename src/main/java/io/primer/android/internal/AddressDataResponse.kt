/*
 * Holds an address read from JSON, with every part nullable, and converts it to a PrimerAddress.
 * Equality, hashing and the text form are written out by hand over all eight fields.
 */
package io.primer.android.internal

import io.primer.android.data.configuration.models.CountryCode
import io.primer.android.domain.action.models.PrimerAddress

internal class AddressDataResponse(
    val firstName: String?,
    val lastName: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val postalCode: String?,
    val city: String?,
    val state: String?,
    val countryCode: CountryCode?,
) : JsonSerializable {

    companion object {
        /**
         * Shared deserializer that builds instances of this class from JSON; the companion holds
         * one instance for every caller.
         */
        val DESERIALIZER: Deserializer<AddressDataResponse> = AddressDataResponseDeserializer()
    }

    /**
     * Passes the fields to PrimerAddress by position, so this order must match that constructor's
     * parameter order; swapping two String fields would still compile.
     */
    fun toPrimerAddress() =
        PrimerAddress(
            firstName,
            lastName,
            addressLine1,
            addressLine2,
            postalCode,
            city,
            state,
            countryCode,
        )

    /**
     * Compares all eight fields with ==, which is null-safe, so two addresses whose fields are all
     * null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressDataResponse) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (addressLine1 != other.addressLine1) return false
        if (addressLine2 != other.addressLine2) return false
        if (postalCode != other.postalCode) return false
        if (city != other.city) return false
        if (state != other.state) return false
        if (countryCode != other.countryCode) return false
        return true
    }

    /**
     * Uses the 31-multiplier hash with 0 for each null field, so it agrees with equals: two
     * instances that are equal field by field give the same result.
     */
    override fun hashCode(): Int {
        var result = firstName?.hashCode() ?: 0
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (addressLine1?.hashCode() ?: 0)
        result = 31 * result + (addressLine2?.hashCode() ?: 0)
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "AddressDataResponse(" +
            "firstName=$firstName, " +
            "lastName=$lastName, " +
            "addressLine1=$addressLine1, " +
            "addressLine2=$addressLine2, " +
            "postalCode=$postalCode, " +
            "city=$city, " +
            "state=$state, " +
            "countryCode=$countryCode" +
            ")"
}
