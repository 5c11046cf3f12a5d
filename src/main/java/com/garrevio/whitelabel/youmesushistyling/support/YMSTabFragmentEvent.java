/*
 * Each setter stores its value and returns this, so a request is built in one chained expression
 * and then read through the getters. Nothing is checked, and fields never set keep their defaults
 * of 0, null and false. Classes are turned into names as they are set, and a null class or
 * fragment stores null.
 */
package com.garrevio.whitelabel.youmesushistyling.support;

import android.os.Bundle;

import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase;

/**
 * A navigation request for one tab of the driver screen, built with chained setters and carried out
 * by YMSTabFragmentAdapter. Fragment classes are kept by name, so the adapter can instantiate them
 * and compare them with its history entries.
 */
public class YMSTabFragmentEvent {
    /**
     * Defaults to 0 when setTabIndex is not called; getFragmentPosition returns it unchanged.
     */
    private int tabIndex;
    private String previousFragment;
    /**
     * Arguments for the fragment being left, read back through getArgsPrevious; the Bundle is kept
     * as given, not copied.
     */
    private Bundle argsPrevious;
    private Bundle args;
    private String targetFragmentClass;
    private String specificFragmentInHistory;
    private boolean historyClear;
    private boolean historyRemoveLast;
    private boolean historyGoBackToPrevious;
    private boolean historyGoBackToFirst;

    /**
     * The fragment being left, kept by class name for the tab's history.
     */
    public YMSTabFragmentEvent setPrevious(YMSFragmentBase previous) {
        // The instance is reduced to its runtime class name, so a subclass is stored under its own
        // name.
        this.previousFragment = previous == null ? null : previous.getClass().getName();
        return this;
    }

    public YMSTabFragmentEvent setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
        return this;
    }

    public YMSTabFragmentEvent setArgsPrevious(Bundle argsPrevious) {
        this.argsPrevious = argsPrevious;
        return this;
    }

    public YMSTabFragmentEvent setArgs(Bundle args) {
        this.args = args;
        return this;
    }

    public YMSTabFragmentEvent setTargetFragmentClass(Class<? extends YMSFragmentBase> targetFragmentClass) {
        this.targetFragmentClass = targetFragmentClass == null ? null : targetFragmentClass.getName();
        return this;
    }

    public YMSTabFragmentEvent setSpecificFragmentInHistory(Class<? extends YMSFragmentBase> fragmentClass) {
        this.specificFragmentInHistory = fragmentClass == null ? null : fragmentClass.getName();
        return this;
    }

    /**
     * Only sets the flag; calling it once or several times gives the same event.
     */
    public YMSTabFragmentEvent historyGoBackToPrevious() {
        this.historyGoBackToPrevious = true;
        return this;
    }

    /**
     * The index of the tab, not a position in that tab's history.
     */
    public int getFragmentPosition() {
        return tabIndex;
    }

    public boolean getHistoryClear() {
        return historyClear;
    }

    public boolean getHistoryRemoveLast() {
        return historyRemoveLast;
    }

    public String getPreviousFragment() {
        return previousFragment;
    }

    public Bundle getArgsPrevious() {
        return argsPrevious;
    }

    public boolean getHistoryGoBackToPrevious() {
        return historyGoBackToPrevious;
    }

    public boolean getHistoryGoBackToFirst() {
        return historyGoBackToFirst;
    }

    public String getSpecificFragmentInHistory() {
        return specificFragmentInHistory;
    }

    public String getTargetFragmentClass() {
        return targetFragmentClass;
    }

    public Bundle getArgs() {
        return args;
    }
}
