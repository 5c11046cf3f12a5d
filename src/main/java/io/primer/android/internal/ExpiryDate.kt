/*
 * Holds an expiry month and year as strings, built with an ExpiryDateValidator.
 */
package io.primer.android.internal

class ExpiryDate(
    validator: ExpiryDateValidator,
    val expirationMonth: String,
    val expirationYear: String
)
