package com.garrevio.whitelabel.activities.startactivity.fragments.gdk

/**
 * Constants
 */
private const val JS_INTERFACE_NAME = "Android"
