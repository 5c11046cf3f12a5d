/*
 * Validates raw Bancontact card data and emits one list of input errors to the collector, checking
 * card number, then expiry date, then cardholder name. listOfNotNull drops the checks that pass,
 * so an empty list means every check passed.
 */
package io.primer.android.internal

import io.primer.android.components.domain.core.models.bancontact.PrimerRawBancontactCardData
import io.primer.android.components.domain.error.PrimerInputValidationError
import io.primer.android.components.domain.inputs.models.PrimerInputElementType
import kotlinx.coroutines.flow.FlowCollector

internal class CardValidationFlow(
    private val data: PrimerRawBancontactCardData
) {
    suspend fun emitValidationErrors(
        collector: FlowCollector<List<PrimerInputValidationError>>
    ) = collector.emit(
        listOfNotNull(
            CardNumberValidator(data.cardNumber.orEmpty(), false).run {
                // A null card number becomes an empty string, so it gets the "can not be empty"
                // error rather than the invalid one. The emptiness branch must stay first for that
                // message to appear.
                when {
                    isEmpty() -> PrimerInputValidationError(
                        "invalid-card-number",
                        "Card number can not be empty.",
                        PrimerInputElementType.CARD_NUMBER
                    )
                    !isValid() -> PrimerInputValidationError(
                        "invalid-card-number",
                        "Card number is not valid",
                        PrimerInputElementType.CARD_NUMBER
                    )
                    else -> null
                }
            },
            ExpiryDateValidator().let { validator ->
                validator.validate(
                    ExpiryDate(validator, data.expirationMonth, data.expirationYear)
                )
            },
            data.cardHolderName?.let {
                // A null cardholder name skips this check entirely; only a name that is present
                // but blank after trimming, such as "   ", yields an error.
                if (it.trim().isBlank()) {
                    PrimerInputValidationError(
                        "invalid-cardholder-name",
                        "Cardholder name should not be blank",
                        PrimerInputElementType.CARDHOLDER_NAME
                    )
                } else {
                    null
                }
            }
        )
    )
}
