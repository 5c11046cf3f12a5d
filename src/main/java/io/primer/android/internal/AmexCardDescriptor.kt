/*
 * Describes the AMEX card network by handing the shared default number and CVV formats to the base
 * class, with a CVV length of four.
 */
package io.primer.android.internal

import io.primer.android.ui.CardNetwork

internal class AmexCardDescriptor(lower: String, requestCode: String?) :
    CardNetworkBase(
        CardNetwork.Type.AMEX,
        numberFormats = CardNetworkDefaults.numberFormats(),
        cardCvvCodeRules = CardNetworkDefaults.cvvFormats(),
        lower,
        requestCode,
        cvvValidityLength = 4
    )
