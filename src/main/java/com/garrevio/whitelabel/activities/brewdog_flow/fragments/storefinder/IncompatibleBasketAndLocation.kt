/*
 * Carries string resource IDs for a two-button dialog: its title, its content, and its positive
 * and negative button text.
 */
package com.garrevio.whitelabel.activities.brewdog_flow.fragments.storefinder

import androidx.annotation.StringRes

data class IncompatibleBasketAndLocation(
    @StringRes val title: Int,
    @StringRes val content: Int,
    @StringRes val positiveText: Int,
    @StringRes val negativeText: Int,
)
