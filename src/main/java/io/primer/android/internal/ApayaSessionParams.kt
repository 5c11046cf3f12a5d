/*
 * Bundles the merchant account, locale, currency code and phone number into one dismissible value.
 */
package io.primer.android.internal

import java.util.Locale

data class ApayaSessionParams(
    val merchantAccountId: String,
    val locale: Locale,
    val currencyCode: String,
    val phoneNumber: String
) : Dismissible
