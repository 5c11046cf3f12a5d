/*
 * ViewPager drives it in a fixed order: startUpdate, then any instantiateItem and destroyItem
 * calls, setPrimaryItem, and finishUpdate. The adds and removes of one such pass share a single
 * lazily begun transaction, which finishUpdate commits at once. currentPrimaryItem tracks the
 * shown page so that only it has its menu and user-visible hint switched on.
 */
package com.garrevio.whitelabel.fragmentadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter whose pages are fragments that the subclass may swap at any position (tab
 * navigation). Unlike the androidx adapter it keeps no saved state per position, so a new fragment
 * placed at a position never receives the state of the one it replaced; the subclass keeps the
 * arguments needed to rebuild a page instead.
 */
public abstract class FragmentStatePagerAdapter extends PagerAdapter {

    private final FragmentManager fragmentManager;
    /**
     * Null between passes; transaction() begins it on first use and finishUpdate clears it after
     * committing.
     */
    private FragmentTransaction currentTransaction;
    private Fragment currentPrimaryItem;

    public FragmentStatePagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public void startUpdate(ViewGroup container) {
        // Fragments are added into the container by its id, so a pager without an id could not
        // host them.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Fragment fragment = getItem(position);
        // A fragment that is already added keeps its place; only new ones are added to the pending
        // transaction.
        if (!fragment.isAdded()) {
            if (fragment != currentPrimaryItem) {
                fragment.setMenuVisibility(false);
                fragment.setUserVisibleHint(false);
            }
            transaction().add(container.getId(), fragment);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        transaction().remove((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        final Fragment fragment = (Fragment) object;
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem.setMenuVisibility(false);
                currentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (currentTransaction != null) {
            // Committing now runs the adds and removes synchronously, so fragment views exist when
            // ViewPager next calls isViewFromObject; allowing state loss avoids the exception a
            // commit would raise after the activity saved its state.
            currentTransaction.commitNowAllowingStateLoss();
            currentTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    private FragmentTransaction transaction() {
        if (currentTransaction == null) currentTransaction = fragmentManager.beginTransaction();
        return currentTransaction;
    }
}
