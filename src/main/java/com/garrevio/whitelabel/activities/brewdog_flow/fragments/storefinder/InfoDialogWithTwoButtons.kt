/*
 * Two-button dialog data: the title and button texts are string resource IDs, while the body pairs
 * an Int with a String.
 */
package com.garrevio.whitelabel.activities.brewdog_flow.fragments.storefinder

import androidx.annotation.StringRes

data class InfoDialogWithTwoButtons(
    @StringRes val title: Int,
    val body: Pair<Int, String>,
    @StringRes val positiveText: Int,
    @StringRes val negativeText: Int,
)
