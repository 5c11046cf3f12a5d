/*
 * Pairs an image path with an optional scale that defaults to 0.0.
 */
package com.garrevio.whitelabel.logic.usecases.store

import java.io.Serializable

data class JImagePaths(
	val path: String,
	val scale: Double? = 0.0
) : Serializable
