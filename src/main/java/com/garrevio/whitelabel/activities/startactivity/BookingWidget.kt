package com.garrevio.whitelabel.activities.startactivity

/**
 * Holds only the button label of the booking widget.
 */
data class BookingWidget(
    /**
     * Config options for the booking widget.
     */
    val btnName: String
)
