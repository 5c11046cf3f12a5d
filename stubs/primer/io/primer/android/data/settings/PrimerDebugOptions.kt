// Stand-in for the Primer Android SDK (io.primer:android), which no registry serves. Members as the app calls them.
package io.primer.android.data.settings

data class PrimerDebugOptions(val checksEnabled: Boolean = true)
