/*
 * Pager adapter sized by a fixed fragment array that creates a new placeholder fragment for every
 * page it is asked to instantiate. A page matches a view when that view is the fragment's root
 * view, and removal is handed to the base class only for fragments attached to a fragment manager.
 */
package com.garrevio.whitelabel.youmesushistyling.support;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentTabPlaceholder;

public class YMSTabPagerAdapter extends PagerAdapter {

    private final MainActivity activity;
    private final Fragment[] fragments;

    public YMSTabPagerAdapter(final @NonNull MainActivity activity,
            final @NonNull Fragment[] fragments) {
        this.activity = activity;
        this.fragments = fragments;
    }

    @NonNull
    public Object instantiateItem(ViewGroup container, int position) {
        // Returns a new placeholder on each call and ignores both the position and the stored
        // fragments; nothing is added to the container here.
        return new YMSFragmentTabPlaceholder();
    }

    @NonNull
    public int getCount() {
        // The page count follows the array passed to the constructor, not the placeholders
        // created.
        return this.fragments.length;
    }

    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A fragment whose view has not been created returns null here, so it matches no view.
        return ((Fragment)object).getView() == view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Skips the base call for fragments not attached to a fragment manager.
        if (((Fragment)object).isAdded()) {
            super.destroyItem(container, position, object);
        }
    }

}
