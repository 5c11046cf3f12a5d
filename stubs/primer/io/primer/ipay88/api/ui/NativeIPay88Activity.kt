// Stand-in for part of Primer's iPay88 module (io.primer:ipay88-android), which no registry serves; only what the SDK tree uses.
// iPay88's payment service can't be reached here: the screen ends at once with the error result code and an error.
package io.primer.ipay88.api.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

class NativeIPay88Activity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_ERROR, Intent().putExtra("ERROR", IllegalStateException("iPay88 is not available in this build.")))
        finish()
    }

    companion object {
        private const val RESULT_ERROR = 1234

        fun getLaunchIntent(context: Context, params: IPay88LauncherParams): Intent =
            Intent(context, NativeIPay88Activity::class.java).putExtra("LAUNCHER_PARAMS", params)
    }
}
