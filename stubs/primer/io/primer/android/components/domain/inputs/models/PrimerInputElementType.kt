// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.components.domain.inputs.models

/** An input of a payment form, with the JSON field it is stored under. */
enum class PrimerInputElementType(val field: String) {
    CARD_NUMBER("number"),
    CARDHOLDER_NAME("cardholderName")
}
