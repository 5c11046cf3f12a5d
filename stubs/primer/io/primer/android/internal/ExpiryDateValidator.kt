// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import io.primer.android.components.domain.error.PrimerInputValidationError
import io.primer.android.components.domain.inputs.models.PrimerInputElementType
import java.util.Calendar

/** Checks a card's expiry month and year; null when the date is valid and not past. */
class ExpiryDateValidator {
    fun validate(date: ExpiryDate): PrimerInputValidationError? {
        val month = date.expirationMonth.toIntOrNull()
        val year = date.expirationYear.toIntOrNull()?.let { if (it < 100) it + 2000 else it }
        if (month == null || year == null || month !in 1..12) {
            return PrimerInputValidationError(
                "invalid-expiry-date",
                "Card expiry date is not valid.",
                PrimerInputElementType.CARD_NUMBER
            )
        }
        val now = Calendar.getInstance()
        val current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
        return if (year * 12 + month < current) {
            PrimerInputValidationError(
                "invalid-expiry-date",
                "Card expiry date is in the past.",
                PrimerInputElementType.CARD_NUMBER
            )
        } else {
            null
        }
    }
}
