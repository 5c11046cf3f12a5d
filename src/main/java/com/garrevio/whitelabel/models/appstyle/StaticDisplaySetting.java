/*
 * Immutable holder, built either from raw values or from a UCAppStyleGet.JSetting. The JSON
 * constructor delegates to the main one and copies every value field, whichever one the setting
 * actually uses.
 */
package com.garrevio.whitelabel.models.appstyle;

import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleGet;

/**
 * One display setting of the app style. The server fills one value field per setting; which one a
 * setting uses depends on its id.
 */
public final class StaticDisplaySetting {

    public final int settingId;
    public final String stringValue;
    public final boolean boolValue;
    public final int integerValue;
    public final double doubleValue;

    public StaticDisplaySetting(int settingId, String stringValue, boolean boolValue, int integerValue, double doubleValue) {
        this.settingId = settingId;
        this.stringValue = stringValue;
        this.boolValue = boolValue;
        this.integerValue = integerValue;
        this.doubleValue = doubleValue;
    }

    public StaticDisplaySetting(UCAppStyleGet.JSetting json) {
        this(json.setting_id, json.string_value, json.bool_value, json.integer_value, json.double_value);
    }

    /**
     * doubleValue as a float, e.g. a corner radius.
     */
    public float floatValue() {
        // Narrowing cast: values beyond float precision are rounded, e.g. 0.1 becomes the nearest
        // float while 12.5 stays exact.
        return (float) doubleValue;
    }
}
