/*
 * Pairs a list of redirect locations with their image paths.
 */
package com.garrevio.whitelabel.models.business

data class DeliveryRedirectLocationData(
        val deliveryRedirectLocations : List<LocationData> ,
        val imagePaths : List<ImagePaths>
)
