/*
 * Holds the data for one row of the account screen's button list: its label, the action run on
 * tap, an optional background tint, whether it takes the logout styling traits, and whether its
 * text is all caps. It has no setters, so a row's values change only by building a new object.
 */
package com.garrevio.whitelabel.fragments.account;

import rx.functions.Action0;

public class AccountButton {

    private String label;
    private Action0 onClickListener;
    private Integer customColor;
    private boolean isLoginType;
    private boolean allCaps;

    /**
     * Short form for ordinary rows: customColor is null, which makes the holder clear any tint,
     * and isLoginType is false, so the default styling traits apply.
     */
    public AccountButton(String label, Action0 onClickListener, boolean allCaps) {
        this.label = label;
        this.onClickListener = onClickListener;
        this.customColor = null;
        this.isLoginType = false;
        this.allCaps = allCaps;
    }

    /**
     * customColor is a resolved colour int, not a resource id; isLoginType selects the logout
     * traits when style overrides are on.
     */
    public AccountButton(String label, Action0 onClickListener,
                         Integer customColor, boolean isLoginType, boolean allCaps) {
        this.label = label;
        this.onClickListener = onClickListener;
        this.customColor = customColor;
        this.isLoginType = isLoginType;
        this.allCaps = allCaps;
    }

    public Action0 getOnClickListener() {
        return onClickListener;
    }

    public String getLabel() {
        return label;
    }

    public Integer getCustomColor() {
        return customColor;
    }

    public boolean isLoginType() {
        return isLoginType;
    }

    public boolean isAllCaps() {
        return allCaps;
    }
}
