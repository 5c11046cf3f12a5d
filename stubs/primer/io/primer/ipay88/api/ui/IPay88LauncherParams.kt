// Stand-in for part of Primer's iPay88 module (io.primer:ipay88-android), which no registry serves; only what the SDK tree uses.
package io.primer.ipay88.api.ui

import java.io.Serializable

/** What the iPay88 screen is started with. */
data class IPay88LauncherParams(val paymentUrl: String) : Serializable
