/*
 * Emits one payment form for entering a BLIK code. The dark logo is chosen only when
 * theme.isDarkMode is true, so a null value gets the light logo. The button confirms, and the
 * single numeric field "blikCode" allows 6 characters and must match exactly six digits.
 */
package io.primer.android.internal

import io.primer.android.R
import io.primer.android.ui.settings.PrimerTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class BlikFormProvider(private val theme: PrimerTheme) : FormProvider {
  override fun getForm(): Flow<PaymentFormUiModel> = flowOf(PaymentFormUiModel(
    null,
    if (theme.isDarkMode == true) R.drawable.ic_logo_blik else R.drawable.ic_logo_blik_light,
    ButtonAction.CONFIRM,
    R.string.input_description_otp,
    listOf(
      InputField(
        InputType.NUMBER,
        "blikCode",
        R.string.input_hint_form_blik_otp,
        null,
        null,
        null,
        6,
        "^(\\d){6}$"
      ))
  ))
}
