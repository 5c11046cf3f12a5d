/*
 * Builds a flag emoji from a country code's name by shifting its first two letters to new code
 * points.
 */
package io.primer.android.internal

import io.primer.android.data.configuration.models.CountryCode

private const val LETTER_A_UNICODE = 0x41
private const val DIFFERENCE = 0x1F1E6

internal fun CountryCode.toFlagEmoji(): String {
    // For example, U (0x55) becomes 0x55 - 0x41 + 0x1F1E6 = 0x1F1FA, and a name shorter than two
    // characters throws.
    val firstChar = Character.codePointAt(name, 0) - LETTER_A_UNICODE + DIFFERENCE
    val secondChar = Character.codePointAt(name, 1) - LETTER_A_UNICODE + DIFFERENCE
    return String(Character.toChars(firstChar)) + String(Character.toChars(secondChar))
}
