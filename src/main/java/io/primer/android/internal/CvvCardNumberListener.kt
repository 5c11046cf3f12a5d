/*
 * Forwards each card number change to the CVV field so it can react to the new number. If there is
 * no CVV field, the change is dropped.
 */
package io.primer.android.internal

import io.primer.android.components.ui.widgets.PrimerCvvEditText
import io.primer.android.components.ui.widgets.PrimerInputElementCardNumberListener

internal class CvvCardNumberListener(
    private val cvvEditText: PrimerCvvEditText?
) : PrimerInputElementCardNumberListener {

    override fun inputElementCardChanged(cardNumber: String) {
        cvvEditText?.onCardNumberChanged(cardNumber)
    }
}
