// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.components.domain.core.models.bancontact

import io.primer.android.components.domain.core.models.PrimerRawData

data class PrimerRawBancontactCardData(
    val cardNumber: String?,
    val expirationMonth: String,
    val expirationYear: String,
    val cardHolderName: String?,
) : PrimerRawData
