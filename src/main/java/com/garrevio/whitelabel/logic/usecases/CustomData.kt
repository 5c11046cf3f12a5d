/*
 * Gson-mapped holder for a nullable user id read from magento_user_id.
 */
package com.garrevio.whitelabel.logic.usecases

import com.google.gson.annotations.SerializedName

data class CustomData(
    @SerializedName("magento_user_id")
    val magentoUserId: Int?
)
