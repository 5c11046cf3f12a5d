// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** An input of a payment form. */
data class InputField(
    val inputType: InputType,
    val name: String,
    val hintResource: Int,
    val label: String?,
    val description: String?,
    val initialValue: String?,
    val maxLength: Int,
    val validationRegex: String,
)
