// Stand-in for the Primer Android SDK (io.primer:android), which no registry serves. Members as the app calls them.
package io.primer.android.data.settings

class PrimerSettings {
    var debugOptions: PrimerDebugOptions = PrimerDebugOptions()
}
