/*
 * Ignores its flag, serving as a non-null default scroll callback.
 */
package com.garrevio.whitelabel.activities.startactivity.fragments.gdk

internal object DefaultCanViewPagerScroll : ((Boolean) -> Unit) {
    override fun invoke(p1: Boolean) {
        /* Default implementation does nothing */
    }
}
