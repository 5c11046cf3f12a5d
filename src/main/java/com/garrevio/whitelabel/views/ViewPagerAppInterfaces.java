/*
 * ViewPager that never intercepts or handles a touch, so pages change only through setCurrentItem
 * calls.
 */
package com.garrevio.whitelabel.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The start screen's step pager (search, store list, order method). The steps are moved by the
 * screen's own buttons, so the user cannot swipe between them.
 */
public class ViewPagerAppInterfaces extends ViewPager {

    public ViewPagerAppInterfaces(Context context) {
        super(context);
    }

    public ViewPagerAppInterfaces(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false lets taps reach the pages' child views instead of starting a drag.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the pager itself are declined, so no swipe is ever tracked.
        return false;
    }
}
