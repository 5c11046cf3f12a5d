// Stand-in for the Primer Android SDK (io.primer:android), which no registry serves. Members as the app calls them.
package io.primer.android

import android.content.Context
import io.primer.android.data.settings.PrimerSettings

interface PrimerInterface {
    fun configure(settings: PrimerSettings, listener: PrimerCheckoutListener)

    fun showUniversalCheckout(context: Context, clientToken: String)
}
