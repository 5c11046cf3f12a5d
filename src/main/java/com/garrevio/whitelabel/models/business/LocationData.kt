/*
 * Describes a named location by URL, with optional description and image.
 */
package com.garrevio.whitelabel.models.business

data class LocationData (
        val name : String ,
        val url : String ,
        val description : String? = "" ,
        val image : String? = null
)
