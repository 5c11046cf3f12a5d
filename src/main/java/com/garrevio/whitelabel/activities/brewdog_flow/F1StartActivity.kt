/*
 * Starts a flow: injects dependencies, inflates its layout and reads the FRESH flag from its
 * launching intent.
 */
package com.garrevio.whitelabel.activities.brewdog_flow

import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate

import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.activities.ActivityBase
import com.garrevio.whitelabel.di.DI

class F1StartActivity : ActivityBase() {
    /**
     * Back presses go only to this callback, which does nothing until something assigns it.
     */
    var onBackPressed : () -> Unit = {}
    var isFresh = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DI.getAppComponent().inject(this)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        setContentView(R.layout.activity_start_flow1)
        val startIntent = intent

        // Falls back to true when the intent, its extras or the FRESH key is missing.
        isFresh = startIntent?.extras?.getBoolean("FRESH", true) ?: true
    }

    override fun onBackPressed() {
        onBackPressed.invoke()
    }
}
