/*
 * Bundles delivery redirect locations with their image paths into one serializable value.
 */
package com.garrevio.whitelabel.logic.usecases.store

import java.io.Serializable
import java.util.ArrayList

data class JDeliveryRedirectLocationData(
		val deliveryRedirectLocations: ArrayList<JLocationData>,
		val imagePaths: ArrayList<JImagePaths>
): Serializable
