/*
 * Wraps text in a CardNumberValidator, first removing every match of PatternHolder.sanitizeRegex
 * unless sanitize is false.
 */
package io.primer.android.internal

internal class TextSanitizer {
  fun createSanitizedText(
    str: String, allowed: Boolean = false, sanitize: Boolean = true
  ): CardNumberValidator {
    val textInput = if (sanitize) str.replace(PatternHolder.sanitizeRegex, "") else str
    return CardNumberValidator(textInput, allowed)
  }
}
