package com.garrevio.whitelabel.activities.privacy_disclosure

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

/**
 * Viewpager (2) page transformer that fades and scales pages moving out to the right.
 */
class PrivacyDisclosureViewPagerTransformer : ViewPager2.PageTransformer {

    /**
     * Position is 0 for the page in view, -1 one width to the left and +1 one width to the right.
     */
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width

        when {
            position < -1 -> { // This page is way off-screen to the left.
                view.alpha = 0F
            }
            // Pages in [-1, 0] are drawn unchanged, so pages leaving to the left slide out
            // normally. Transform values are reset here because views are recycled.
            position <= 0 -> { // This page is on the center of the screen.
                view.alpha = 1f
                view.translationX = 0f
                view.translationZ = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }
            position <= 1 -> { // This page is moving out to the right
                // Fades linearly: position 0.25 gives alpha 0.75, and position 1 is fully
                // transparent.
                view.alpha = 1 - position

                // Counteract the default swipe [sliding in from Right]
                view.translationX = -position * pageWidth
                // Pushes the outgoing page behind the page sliding in over it.
                view.translationZ = -1f

                // Scale the page down (between MIN_SCALE and 1)
                val scaleFactor: Float = (MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position)))

                // Position 0.5 gives 0.75 + 0.25 * 0.5 = 0.875, and position 1 gives MIN_SCALE.
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            else -> { // This page is way off-screen to the right
                view.alpha = 0f
            }
        }
    }
}
