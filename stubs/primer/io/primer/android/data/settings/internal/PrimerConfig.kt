// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.data.settings.internal

import io.primer.android.data.settings.PrimerSettings

/** The SDK's configuration: the integrator's settings. */
class PrimerConfig(val settings: PrimerSettings = PrimerSettings())
