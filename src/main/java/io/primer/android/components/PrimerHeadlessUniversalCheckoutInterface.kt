/*
 * Declares the headless checkout operations; showPaymentMethod, getRequiredInputElementTypes and
 * makeView are each keyed by a payment method type string.
 */
package io.primer.android.components

import android.content.Context
import android.view.View
import android.view.ViewGroup

import io.primer.android.components.domain.inputs.models.PrimerInputElementType
import io.primer.android.data.settings.PrimerSettings

interface PrimerHeadlessUniversalCheckoutInterface {

    /**
     * Settings and listener default to null, so callers may pass only context and client token.
     */
    fun start(
        context: Context,
        clientToken: String,
        settings: PrimerSettings? = null,
        listener: PrimerHeadlessUniversalCheckoutListener? = null
    )

    fun setListener(listener: PrimerHeadlessUniversalCheckoutListener)

    fun showPaymentMethod(
        context: Context,
        paymentMethodType: String
    )

    fun getRequiredInputElementTypes(paymentMethodType: String): List<PrimerInputElementType>

    fun makeView(
        paymentMethodType: String,
        container: ViewGroup
    ): View

    fun cleanup()
}
