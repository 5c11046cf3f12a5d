/*
 * Clickable text span that holds a table's HTML string; subclasses must supply new instances
 * through newInstance.
 */
package com.garrevio.whitelabel.util.html;

import android.text.style.ClickableSpan;

public abstract class ClickableTableSpan extends ClickableSpan {

    protected String mTableHtml;

    public void setTableHtml(String tableHtml) {
        mTableHtml = tableHtml;
    }

    public String getTableHtml() {
        return mTableHtml;
    }

    public abstract ClickableTableSpan newInstance();
}
