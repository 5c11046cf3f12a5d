// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Checks a card number: digits only (spaces allowed when allowSpaces), 12 to 19 of them, Luhn sum correct. */
class CardNumberValidator(private val text: String, private val allowSpaces: Boolean) {
    private val digits: String = if (allowSpaces) text.replace(" ", "") else text

    fun isEmpty(): Boolean = digits.isEmpty()

    fun isValid(): Boolean {
        if (digits.length !in 12..19 || !digits.all { it.isDigit() }) return false
        var sum = 0
        digits.reversed().forEachIndexed { index, c ->
            var d = c - '0'
            if (index % 2 == 1) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
        }
        return sum % 10 == 0
    }
}
