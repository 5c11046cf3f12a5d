/*
 * Hiper card network using the default patterns and lengths, passing lower and the optional upper
 * straight to the base class.
 */
package io.primer.android.internal

import io.primer.android.ui.CardNetwork

internal class HiperCardNetwork constructor(
    lower: String,
    upper: String?
) : CardNetworkBase(
    CardNetwork.Type.HIPER,
    CardNetworkDefaults.patterns(),
    CardNetworkDefaults.lengths(),
    lower,
    upper
)
