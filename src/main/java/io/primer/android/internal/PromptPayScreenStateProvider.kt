/*
 * Builds the PromptPay payment screen model. The theme picks the logo, and the client token
 * supplies the headline, subtitle, description and footnote text. Each read of screenFlow returns
 * a new flow that emits one model.
 */
package io.primer.android.internal

import io.primer.android.R
import io.primer.android.ui.settings.PrimerTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class PromptPayScreenStateProvider(
    private val theme: PrimerTheme,
    private val clientToken: ClientToken,
) : FormProvider {

    override val screenFlow: Flow<PaymentFormUiModel>
        get() = flowOf(
            PaymentFormUiModel(
                descriptionResource = R.string.scanToPay,
                iconResource = R.drawable.ic_logo_promptpay_dark.takeIf {
                    // The dark logo is used only when isDarkMode is exactly true; false or null
                    // falls back to the light logo.
                    theme.isDarkMode == true
                } ?: R.drawable.ic_logo_promptpay_light,
                buttonAction = ButtonAction.CONFIRM,
                buttonTitleResource = R.string.uploadScreenshot,
                headlineText = clientToken.headline,
                subtitleText = clientToken.subtitle,
                descriptionText = clientToken.description,
                footnoteText = clientToken.footer
            )
        )
}
