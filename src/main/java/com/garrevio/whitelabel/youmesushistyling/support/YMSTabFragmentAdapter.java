/*
 * Pager adapter with one fragment slot per tab, plus a history stack and an event queue for each
 * tab. An event names a tab position. processEvent first edits that tab's history, then creates a
 * fragment by class name, stores it in the slot and calls notifyDataSetChanged. getItemPosition
 * reports a replaced fragment as POSITION_NONE, so the pager drops the old page and asks getItem
 * for the new one. setPrimaryItem moves menu visibility and the user-visible hint to the current
 * fragment, then drains that tab's queue through the same processEvent.
 */
package com.garrevio.whitelabel.youmesushistyling.support;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garrevio.whitelabel.events.ToolbarEvent;
import com.garrevio.whitelabel.fragmentadapter.FragmentHolder;
import com.garrevio.whitelabel.fragmentadapter.FragmentStatePagerAdapter;
import com.garrevio.whitelabel.youmesushistyling.activities.YMSActivityBase;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.LinkedList;

public final class YMSTabFragmentAdapter extends FragmentStatePagerAdapter {

    private static final boolean DEBUG_TAB_EVENTS = false;

    private final YMSActivityBase activityBase;
    /**
     * The array length fixes the number of tabs. placeFragment replaces entries in place, so
     * getItem always returns the latest fragment for a slot.
     */
    private final YMSFragmentBase[] fragments;

    /**
     * The history of fragments for each tab, allowing for back/go to
     * event handling of fragment placements.
     */
    private final ArrayList<FragmentHolder>[] tabHistoryStacks;

    /** The queue of events for each tab, processed when that tab becomes the primary item. */
    private final LinkedList<YMSTabFragmentEvent>[] tabEventQueues;

    /** The index of the tab that we are currently viewing */
    private int currentPrimaryTabIndex = 0;

    /**
     * Stays null until the pager first calls setPrimaryItem.
     */
    private YMSFragmentBase currentPrimaryFragment;

    /** The toolbar events for each tab */
    private final ToolbarEvent[] toolbarEventsForTabs;

    /**
     * Needs at least one fragment: with an empty array, the index-0 assignments below throw
     * ArrayIndexOutOfBoundsException. Every slot of both arrays is filled, so later lookups by tab
     * index never see null.
     */
    @SuppressWarnings("unchecked")
    public YMSTabFragmentAdapter(YMSActivityBase activityBase, YMSFragmentBase[] fragments) {
        super(activityBase.getSupportFragmentManager());
        this.activityBase = activityBase;
        this.fragments = fragments;
        final int TABS_SIZE = fragments.length;

        {
            // Java forbids creating generic arrays, so the array is made by reflection from the
            // runtime ArrayList class, and the cast is unchecked.
            ArrayList<FragmentHolder>[] tabHistoryStacks =
                    (ArrayList<FragmentHolder>[]) Array.newInstance(
                            new ArrayList<FragmentHolder>(0).getClass(), TABS_SIZE);

            tabHistoryStacks[0] = new ArrayList<>();

            for (int i = 1; i < TABS_SIZE; i++) {
                tabHistoryStacks[i] = new ArrayList<>();
            }

            this.tabHistoryStacks = tabHistoryStacks;
        }

        {
            LinkedList<YMSTabFragmentEvent>[] tabEventQueues = (LinkedList<
                YMSTabFragmentEvent>[]) Array.newInstance(
                            new LinkedList<YMSTabFragmentEvent>().getClass(), TABS_SIZE);

            tabEventQueues[0] = new LinkedList<>();

            for (int i = 1; i < TABS_SIZE; i++) {
                tabEventQueues[i] = new LinkedList<>();
            }

            this.tabEventQueues = tabEventQueues;
        }

        this.toolbarEventsForTabs = new ToolbarEvent[TABS_SIZE];
    }

    /**
     * Handles the event at once rather than queueing it, even when its tab is not the one shown.
     */
    public void process(YMSTabFragmentEvent event) {
        handleTabFragmentEvent(event);
    }

    public YMSFragmentBase getPrimaryFragment() {
        return this.currentPrimaryFragment;
    }

    @Override
    public YMSFragmentBase getItem(int position) {
        return this.fragments[position];
    }

    @Override
    public int getCount() {
        return this.fragments.length;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (((Fragment) object).isAdded()) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns the fully qualified class name of the slot's fragment, not the simple name.
        return this.getItem(position).getClass().getName();
    }

    @Override
    public float getPageWidth(int position) {
        return 1.0f;
    }

    /**
     * Compares by identity. After placeFragment replaces slot 2, the old fragment is no longer in
     * the array and gets POSITION_NONE, which makes notifyDataSetChanged discard its page.
     */
    @Override
    public int getItemPosition(Object object) {
        for (int i = 0; i < this.fragments.length; i++) {
            if (this.fragments[i] == object) {
                return i;
            }
        }

        return POSITION_NONE;
    }

    /**
     * A null bundle becomes an empty Bundle before instantiation. The class must extend
     * YMSFragmentBase, or the cast throws ClassCastException.
     */
    private void placeFragment(int position, String targetFragmentClassName, final Bundle bundle) {
        this.fragments[position] = (YMSFragmentBase) Fragment.instantiate(
                this.activityBase, targetFragmentClassName, bundle == null ? new Bundle() : bundle);
        this.notifyDataSetChanged();
    }

    private ArrayList<FragmentHolder> getTabsHistoryList(int position) {
        return this.tabHistoryStacks[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        YMSFragmentBase fragment = (YMSFragmentBase) object;
        this.currentPrimaryTabIndex = position;

        // The hints change only when the page changes, but the queue below is drained on every
        // call.
        if (fragment != this.currentPrimaryFragment) {
            if (this.currentPrimaryFragment != null) {
                this.currentPrimaryFragment.setMenuVisibility(false);
                this.currentPrimaryFragment.setUserVisibleHint(false);
            }

            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }

            this.currentPrimaryFragment = fragment;
        }

        while (this.getQueue(this.currentPrimaryTabIndex).size() > 0) {
            // Each queued event acts on its own fragment position and may call placeFragment,
            // which triggers notifyDataSetChanged during this callback.
            this.processEvent(this.getQueue(this.currentPrimaryTabIndex).removeFirst());
        }
    }

    public void handleTabFragmentEvent(YMSTabFragmentEvent event) {
        this.processEvent(event);
    }

    private LinkedList<YMSTabFragmentEvent> getQueue(int tabIndex) {
        return this.tabEventQueues[tabIndex];
    }

    /**
     * The steps run in a fixed order: trim the history, push the previous fragment, then navigate.
     * For example, with history [A, B] and an event carrying previous fragment C and
     * go-back-to-previous, the history becomes [A, B, C], C is placed, and [A, B] remains.
     */
    private void processEvent(YMSTabFragmentEvent event) {
        final ArrayList<FragmentHolder> historyList = this.getTabsHistoryList(
                event.getFragmentPosition());

        if (event.getHistoryClear()) {
            historyList.clear();
        } else if (event.getHistoryRemoveLast()) {
            // Requires a non-empty history, or remove(−1) throws IndexOutOfBoundsException.
            historyList.remove(historyList.size() - 1);
        }

        if (event.getPreviousFragment() != null) {
            historyList.add(new FragmentHolder(event.getArgsPrevious(),
                    event.getPreviousFragment()));
        }

        if (event.getHistoryGoBackToPrevious()) {
            // With an empty history, nothing is placed and the current fragment stays.
            if (historyList.size() > 0) {
                FragmentHolder last = historyList.get(historyList.size() - 1);
                this.placeFragment(event.getFragmentPosition(), last.className, last.args);
                historyList.remove(historyList.size() - 1);
            }
        } else if (event.getHistoryGoBackToFirst()) {
            // Places the oldest entry and discards the whole history.
            if (historyList.size() > 0) {
                FragmentHolder first = historyList.get((0));
                this.placeFragment(event.getFragmentPosition(), first.className, first.args);
                historyList.clear();
            }
        } else if (event.getSpecificFragmentInHistory() != null) {

            final String className = event.getSpecificFragmentInHistory();

            FragmentHolder fragment = null;

            // Finds the oldest entry with the class name. The pop loop below, however, stops at
            // the newest one: with [A, B, A, C] and target A, it removes C and the second A,
            // leaves [A, B], and places A with the first entry's args.
            for (final FragmentHolder i : historyList) {
                if (className.equals(i.className)) {
                    fragment = i;
                    break;
                }
            }

            if (fragment != null && historyList.indexOf(fragment) != -1) { //only continue for non -1
                //remove entries from the end up to and including the matching one.
                while (historyList.size() > 0) {
                    final FragmentHolder e = historyList.remove(historyList.size() - 1);
                    if (e.className.equals(fragment.className)) {
                        break;
                    }
                }

                this.placeFragment(event.getFragmentPosition(), fragment.className, fragment.args);
            }

        } else {
            // Ordinary navigation: it places the event's target class and args, and only the trim
            // and push steps above touch the history.
            this.placeFragment(event.getFragmentPosition(),
                    event.getTargetFragmentClass(), event.getArgs());
        }
    }

    private String toSimpleName(String string) {
        // Keeps the text after the last dot, so "a.b.Menu" gives "Menu"; a string without dots is
        // returned whole.
        String[] split = string.split("\\.");
        return split[split.length - 1];
    }

}
