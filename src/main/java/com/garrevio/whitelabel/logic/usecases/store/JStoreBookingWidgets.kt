/*
 * Gson maps button_label to buttonName and widget_type to type.
 */
package com.garrevio.whitelabel.logic.usecases.store

import com.google.gson.annotations.SerializedName

data class JStoreBookingWidgets (
		val id: String,
		@SerializedName("button_label")
		val buttonName: String,
		val url: String,
		@SerializedName("widget_type")
		val type: String
)
