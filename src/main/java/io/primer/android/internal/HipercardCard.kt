/*
 * Describes the Hipercard network by passing the defaults group2 and group4, plus the given number
 * and format, to CardNetworkBase.
 */
package io.primer.android.internal

import io.primer.android.ui.CardNetwork

internal class HipercardCard(lower: String, trimmedNumberFormat: String?) : CardNetworkBase(
    CardNetwork.Type.HIPERCARD,
    CardNetworkDefaults.group2,
    CardNetworkDefaults.group4,
    lower,
    trimmedNumberFormat,
)
