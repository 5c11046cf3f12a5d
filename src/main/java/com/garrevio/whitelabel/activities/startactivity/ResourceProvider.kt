package com.garrevio.whitelabel.activities.startactivity

import android.content.res.Resources

import com.garrevio.whitelabel.WhitelabelApp

import javax.inject.Inject
import javax.inject.Singleton

/**
 * For anything in project dir that needs [Resources] (not the lifecycle stuff)
 *  - inject resource provider class as a singleton.
 */
@Singleton
class ResourceProvider @Inject constructor(
    private val rootApp: WhitelabelApp
){
    /**
     * Read once when the singleton is built, from the application rather than an activity.
     */
    val resource: Resources =  rootApp.resources
}
