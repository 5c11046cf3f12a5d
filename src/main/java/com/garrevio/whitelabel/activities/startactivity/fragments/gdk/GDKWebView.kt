/*
 * WebView that reports through a callback whether an enclosing pager may scroll. A touch-down
 * reports false to hold the gesture in the page, and an overscroll reports true to hand it back to
 * the pager.
 */
package com.garrevio.whitelabel.activities.startactivity.fragments.gdk

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

/**
 * Webview class that allows intercepting touches to be able to disable pager scrolling.
 */
class GDKWebView(context: Context, attributeSet: AttributeSet? = null) :
    WebView(context, attributeSet) {

    private var canViewPagerScroll: ((Boolean) -> Unit) = DefaultCanViewPagerScroll

    fun setCanScroll(canViewPagerScroll: (Boolean) -> Unit) {
        this.canViewPagerScroll = canViewPagerScroll
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        canViewPagerScroll.invoke(true)
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        if (event?.action == MotionEvent.ACTION_DOWN) {
            canViewPagerScroll.invoke(false)
        }
        // Returns true even when the superclass did not consume the event, so this view keeps
        // receiving the rest of the gesture.
        return true
    }
}
