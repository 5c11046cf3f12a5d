/*
 * A ViewPager whose swiping can be switched off at runtime. While isPagingEnabled is false, touch
 * handling, touch interception and child scroll checks all return false, so swipes do not change
 * pages.
 */
package com.garrevio.whitelabel.activities

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.viewpager.widget.ViewPager

class MainActivityViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs){
    var isPagingEnabled = true

    fun setIsPagingEnabled(b : Boolean){
        isPagingEnabled  =b
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return isPagingEnabled && super.onTouchEvent(ev)
    }

    /**
     * An IllegalArgumentException from the base interception is printed and then treated as not
     * intercepting.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            return isPagingEnabled && super.onInterceptTouchEvent(ev)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        }

        return false
    }

    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        return isPagingEnabled && super.canScroll(v, checkV, dx, x, y)
    }
}
