/*
 * Holds string resource IDs for a dialog's title, content and single positive button.
 */
package com.garrevio.whitelabel.activities.brewdog_flow.fragments.storefinder

import androidx.annotation.StringRes

data class DialogWithAppStyle(
    @StringRes val title: Int,
    @StringRes val content: Int,
    @StringRes val positiveText: Int,
)
