/*
 * Defines the ELO network using the default card and CVV lengths, plus the given lower and
 * optional upper strings.
 */
package io.primer.android.internal

import io.primer.android.ui.CardNetwork

class EloCardNetwork(lower: String, upper: String?) : CardNetworkBase(
    CardNetwork.Type.ELO,
    CardNetworkDefaults.defaultLengths(), CardNetworkDefaults.defaultCvvLengths(),
    lower, upper
)
