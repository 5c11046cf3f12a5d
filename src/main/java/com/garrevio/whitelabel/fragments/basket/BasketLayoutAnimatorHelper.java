/*
 * The constructor prepares the content's LayoutTransition once; callers then call
 * requestLayoutAnimationAdjustment after a child changes size.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

/**
 * Animates the basket screen's content as parts of it grow or shrink, such as the recommended
 * items row after an item is added from it.
 */
public class BasketLayoutAnimatorHelper {
    private final View llBasketRoot;
    private final ViewGroup llBasketRootContent;

    public BasketLayoutAnimatorHelper(View llBasketRoot, ViewGroup llBasketRootContent) {
        this.llBasketRoot = llBasketRoot;
        this.llBasketRootContent = llBasketRootContent;

        // A transition already set, for example from the layout XML, is reused rather than
        // replaced.
        LayoutTransition transition = llBasketRootContent.getLayoutTransition();
        if (transition == null) {
            transition = new LayoutTransition();
            llBasketRootContent.setLayoutTransition(transition);
        }
        // CHANGING is off by default in LayoutTransition and is the type that animates size
        // changes not caused by adding or removing children.
        transition.enableTransitionType(LayoutTransition.CHANGING);
    }

    /**
     * Lays the content out again after a child changed size, so the change animates and the
     * scrolling root takes the new height.
     */
    public void requestLayoutAnimationAdjustment() {
        llBasketRootContent.requestLayout();
        // Posted so the root re-lays out after the content's pending layout pass has run.
        llBasketRoot.post(llBasketRoot::requestLayout);
    }
}
