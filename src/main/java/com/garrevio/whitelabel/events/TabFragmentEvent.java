/*
 * Carries one navigation request to TabFragmentAdapter.process, built with chained setters that
 * each return this. Fragment classes are kept as fully qualified name strings, which the adapter
 * later passes to Fragment.instantiate. The adapter acts on at most one mode: going back wins over
 * a specific history entry, which wins over a target class; clearing and pushing the previous
 * fragment happen first in every case.
 */
package com.garrevio.whitelabel.events;

import android.os.Bundle;

import com.garrevio.whitelabel.fragments.FragmentBase;

/**
 * A navigation request inside one tab: show a fragment class with arguments, optionally recording
 * the fragment being left in the tab's history, or go back through that history.
 */
public class TabFragmentEvent {

    /**
     * Defaults to 0, so an event without setTabIndex addresses the first tab, which is
     * TabFragmentAdapter's menu tab.
     */
    private int tabIndex;
    private String targetFragmentClass;
    private Bundle args;
    private String previousFragment;
    private Bundle argsPrevious;
    private Bundle argsHistory;
    private String specificFragmentInHistory;
    private boolean historyClear;
    private boolean historyGoBackToPrevious;
    private String toolbarTitle;

    public TabFragmentEvent setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
        return this;
    }

    /**
     * The class is reduced to getName() at once; passing null throws.
     */
    public TabFragmentEvent setTargetFragmentClass(Class<? extends FragmentBase> targetFragmentClass) {
        this.targetFragmentClass = targetFragmentClass.getName();
        return this;
    }

    public TabFragmentEvent setArgs(Bundle args) {
        this.args = args;
        return this;
    }

    /**
     * The fragment being left; it is pushed onto the tab's history so back can return to it.
     */
    public TabFragmentEvent setPrevious(FragmentBase previous) {
        // Only the class name is stored; the arguments to rebuild it come separately from
        // setArgsPrevious, and a null previous throws.
        this.previousFragment = previous.getClass().getName();
        return this;
    }

    public TabFragmentEvent setArgsPrevious(Bundle argsPrevious) {
        this.argsPrevious = argsPrevious;
        return this;
    }

    /**
     * Arguments that replace the stored ones when going back to a fragment in the history.
     */
    public TabFragmentEvent setArgsHistory(Bundle argsHistory) {
        this.argsHistory = argsHistory;
        return this;
    }

    /**
     * The adapter searches the history from the newest entry, so the latest fragment of this class
     * is the one returned to.
     */
    public TabFragmentEvent setSpecificFragmentInHistory(Class<? extends FragmentBase> fragmentClass) {
        this.specificFragmentInHistory = fragmentClass.getName();
        return this;
    }

    /**
     * Clearing runs before the previous fragment is pushed, so a clear combined with setPrevious
     * leaves just that one entry.
     */
    public TabFragmentEvent historyClear() {
        this.historyClear = true;
        return this;
    }

    public TabFragmentEvent historyGoBackToPrevious() {
        this.historyGoBackToPrevious = true;
        return this;
    }

    public TabFragmentEvent setToolbarTitle(String toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
        return this;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public String getTargetFragmentClass() {
        return targetFragmentClass;
    }

    public Bundle getArgs() {
        return args;
    }

    public String getPreviousFragment() {
        return previousFragment;
    }

    public Bundle getArgsPrevious() {
        return argsPrevious;
    }

    public Bundle getArgsHistory() {
        return argsHistory;
    }

    public String getSpecificFragmentInHistory() {
        return specificFragmentInHistory;
    }

    public boolean getHistoryClear() {
        return historyClear;
    }

    public boolean getHistoryGoBackToPrevious() {
        return historyGoBackToPrevious;
    }

    public String getToolbarTitle() {
        return toolbarTitle;
    }
}
