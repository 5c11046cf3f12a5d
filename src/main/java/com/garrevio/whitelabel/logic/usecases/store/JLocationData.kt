/*
 * Describes a named location and its url; description defaults to empty, image to null.
 */
package com.garrevio.whitelabel.logic.usecases.store

import java.io.Serializable

data class JLocationData (
		val name: String,
		val url: String,
		val description: String? = "",
		val image: String? = null
) : Serializable
