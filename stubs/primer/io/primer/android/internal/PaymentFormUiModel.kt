// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** What a payment method's form shows. */
data class PaymentFormUiModel(
    val descriptionResource: Int?,
    val iconResource: Int,
    val buttonAction: ButtonAction,
    val buttonTitleResource: Int,
    val inputs: List<InputField>? = null,
    val headlineText: String? = null,
    val subtitleText: String? = null,
    val descriptionText: String? = null,
    val footnoteText: String? = null,
)
