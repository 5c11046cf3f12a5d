/*
 * Each tab position holds one FragmentBase in fragments; process(TabFragmentEvent) edits that
 * tab's history, picks the class and arguments to show, records a toolbar state, then builds the
 * new fragment in place and calls notifyDataSetChanged. getItemPosition then reports the replaced
 * fragment as gone, so the pager removes it and instantiates the new one. setPrimaryItem follows
 * the visible tab and replays its stored ToolbarEvent to the activity.
 */
package com.garrevio.whitelabel.fragmentadapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.events.TabFragmentEvent;
import com.garrevio.whitelabel.events.ToolbarEvent;
import com.garrevio.whitelabel.fragments.FragmentBase;

import java.util.ArrayList;

/**
 * MainActivity's tabs. Each tab shows one fragment at a time and keeps its own back history;
 * TabFragmentEvents swap the fragment of a tab, ToolbarEvents set the title shown for a tab.
 */
public final class TabFragmentAdapter extends FragmentStatePagerAdapter {

    public final int TAB_INDEX_MENU = 0;
    public final int TAB_INDEX_BASKET = 1;
    public final int TAB_INDEX_ACCOUNT = 2;
    /**
     * About is always the last tab; the GDK style has no About tab (-1).
     */
    public final int TAB_INDEX_ABOUT;

    private final ActivityBase activityBase;
    private final FragmentBase[] fragments;
    /**
     * One history list per tab, in the same order as fragments; the end of a list is its newest
     * entry.
     */
    private final ArrayList<ArrayList<FragmentHolder>> tabHistoryStacks = new ArrayList<>();
    /**
     * Latest ToolbarEvent per tab, null until one is processed; replayed when the user switches to
     * that tab.
     */
    private final ToolbarEvent[] toolbarEventsForTabs;

    private int currentPrimaryTabIndex = 0;
    private FragmentBase currentPrimaryFragment;

    public TabFragmentAdapter(ActivityBase activityBase, FragmentBase[] fragments, boolean useGdkStyle) {
        super(activityBase.getSupportFragmentManager());
        this.activityBase = activityBase;
        this.fragments = fragments;
        // Example: four fragments without GDK style give 3; with GDK style, -1 matches no
        // position.
        this.TAB_INDEX_ABOUT = useGdkStyle ? -1 : fragments.length - 1;
        for (int i = 0; i < fragments.length; i++) {
            tabHistoryStacks.add(new ArrayList<>());
        }
        this.toolbarEventsForTabs = new ToolbarEvent[fragments.length];
    }

    public void process(TabFragmentEvent event) {
        final int tab = event.getTabIndex();
        if (tab < 0 || tab >= fragments.length) return;
        final ArrayList<FragmentHolder> history = tabHistoryStacks.get(tab);

        if (event.getHistoryClear()) history.clear();
        if (event.getPreviousFragment() != null) {
            history.add(new FragmentHolder(event.getArgsPrevious(), event.getPreviousFragment()));
        }

        String className = null;
        Bundle args = null;
        if (event.getHistoryGoBackToPrevious()) {
            // An empty history leaves nothing to go back to. When setPrevious was also given, the
            // entry just pushed is the one popped, so the same class returns.
            if (history.isEmpty()) return;
            final FragmentHolder last = history.remove(history.size() - 1);
            className = last.className;
            args = last.args;
        } else if (event.getSpecificFragmentInHistory() != null) {
            int found = -1;
            // Example: history [A, B, C, B] with target B finds index 3, leaving [A, B, C]; target
            // A finds index 0 and empties the history.
            for (int i = history.size() - 1; i >= 0; i--) {
                if (event.getSpecificFragmentInHistory().equals(history.get(i).className)) {
                    found = i;
                    break;
                }
            }
            if (found == -1) return;
            final FragmentHolder target = history.get(found);
            // Everything from the target to the top of the history is dropped.
            while (history.size() > found) history.remove(history.size() - 1);
            className = target.className;
            args = event.getArgsHistory() != null ? event.getArgsHistory() : target.args;
        } else if (event.getTargetFragmentClass() != null) {
            className = event.getTargetFragmentClass();
            args = event.getArgs();
        }
        // No mode was set: the clearing and previous-fragment push above still stand, but nothing
        // new is shown.
        if (className == null) return;

        // The toolbar is set before the new fragment starts, so a title the fragment sets itself
        // (posted to the handler) still wins.
        final ToolbarEvent toolbarEvent = new ToolbarEvent().setTabIndex(tab);
        if (event.getToolbarTitle() != null) {
            toolbarEvent.setToolbarTitle(event.getToolbarTitle());
        } else {
            toolbarEvent.setResetToolbar(true);
        }
        process(toolbarEvent);
        placeFragment(tab, className, args);
    }

    public void process(ToolbarEvent event) {
        final int tab = event.getTabIndex();
        if (tab < 0 || tab >= fragments.length) return;
        toolbarEventsForTabs[tab] = event;
        // Other tabs only store the event; setPrimaryItem hands it over when that tab becomes
        // visible.
        if (tab == currentPrimaryTabIndex) activityBase.handleToolbarEvent(event);
    }

    public FragmentBase getPrimaryFragment() {
        return currentPrimaryFragment;
    }

    @Override
    public FragmentBase getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    /**
     * The class name of the fragment the tab shows now.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return getItem(position).getClass().getName();
    }

    @Override
    public int getItemPosition(Object object) {
        // Identity lookup: after placeFragment swaps a slot, the old fragment is no longer in the
        // array and gets POSITION_NONE, which makes the pager destroy it and ask getItem for the
        // new one.
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == object) return i;
        }
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A fragment that was never added, or is already removed, is skipped, so the pending
        // transaction gets no removal for it.
        if (((Fragment) object).isAdded()) super.destroyItem(container, position, object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Compared before currentPrimaryTabIndex is updated; repeated calls for the same tab, such
        // as after a fragment swap, do not re-send the toolbar.
        final boolean tabChanged = position != currentPrimaryTabIndex;
        currentPrimaryTabIndex = position;
        currentPrimaryFragment = (FragmentBase) object;
        if (tabChanged) {
            final ToolbarEvent event = toolbarEventsForTabs[position];
            activityBase.handleToolbarEvent(event != null ? event : new ToolbarEvent().setTabIndex(position).setResetToolbar(true));
        }
    }

    private void placeFragment(int position, String className, Bundle args) {
        // A missing Bundle becomes an empty one, so the new fragment always has non-null
        // arguments.
        fragments[position] = (FragmentBase) Fragment.instantiate(activityBase, className, args == null ? new Bundle() : args);
        notifyDataSetChanged();
    }
}
