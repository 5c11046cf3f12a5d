/*
 * A plain holder filled by chained setters and read by TabFragmentAdapter, which keeps the last
 * one per tab and passes it to the activity.
 */
package com.garrevio.whitelabel.events;

/**
 * Asks the host to show a title (with an up arrow) for one tab, or to reset that tab's toolbar.
 */
public class ToolbarEvent {

    /**
     * -1 is out of range, so TabFragmentAdapter.process drops an event whose tab was never set.
     */
    private int tabIndex = -1;
    private String toolbarTitle;
    private boolean resetToolbar;

    public ToolbarEvent setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
        return this;
    }

    public ToolbarEvent setToolbarTitle(String toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
        return this;
    }

    public ToolbarEvent setResetToolbar(boolean resetToolbar) {
        this.resetToolbar = resetToolbar;
        return this;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public String getToolbarTitle() {
        return toolbarTitle;
    }

    public boolean getResetToolbar() {
        return resetToolbar;
    }
}
