/*
 * Holds one image path with an optional scale, defaulting to zero.
 */
package com.garrevio.whitelabel.models.business

data class ImagePaths (
    val path : String ,
    val scale : Double? = 0.0
)
