/*
 * Holds one styled text entry, keeping its raw HTML next to a Spanned form parsed once at
 * construction through Html.fromHtml with the shared tag handler.
 */
package com.garrevio.whitelabel.models.appstyle;

import android.text.Html;
import android.text.Spanned;

import com.garrevio.whitelabel.util.html.HtmlTagHandler;

public final class AppText {
    public final int textId;
    public final String title;
    public final String rawHtml;
    public final Spanned parsedContent;

    public AppText(int textId, String title, String rawHtml) {
        this.textId = textId;
        this.title = title;
        this.rawHtml = rawHtml;
        // A null rawHtml skips parsing and leaves parsedContent null.
        parsedContent = rawHtml != null ? Html.fromHtml(rawHtml, null, HtmlTagHandler.instance) : null;
    }
}
