/*
 * Implements the Flipper plugin interface with a fixed id, no-op connect and disconnect handlers,
 * and no background running.
 */
package com.facebook.flipper.plugins.leakcanary2

import com.facebook.flipper.core.FlipperPlugin

class LeakCanary2FlipperPlugin : FlipperPlugin {

    companion object {
        @JvmStatic
        val ID = ""
    }

    override fun getId(): String = ID
    override fun onConnect(connection: com.facebook.flipper.core.FlipperConnection?) {}
    override fun onDisconnect() {}
    override fun runInBackground(): Boolean = false
}
