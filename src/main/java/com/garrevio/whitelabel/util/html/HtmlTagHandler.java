/*
 * Html.fromHtml calls handleTag for each opening and closing tag it does not handle itself,
 * passing the text built so far. The handler only appends characters at the end of that text or
 * attaches spans to it. Strike-through takes two steps: an opening tag leaves a zero-width
 * StrikeMark at the current end, and the matching closing tag finds the last mark and replaces it
 * with a StrikethroughSpan over the text added since.
 */
package com.garrevio.whitelabel.util.html;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;

import org.xml.sax.XMLReader;

/**
 * Handles the tags of server HTML (item and category descriptions, app texts) that
 * Html.fromHtml leaves out: list items become bullet lines, strike-through tags strike, table rows
 * go on their own lines with cells spaced apart, and a rule becomes a line break. Stateless apart
 * from marker spans in the text itself, so one shared instance serves every call.
 */
public final class HtmlTagHandler implements Html.TagHandler {

    public static final HtmlTagHandler instance = new HtmlTagHandler();

    /** Marks where a strike-through tag opened. */
    private static final class StrikeMark {
    }

    private HtmlTagHandler() {
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Lower-cased so that <LI> and <li> take the same case; unknown tags fall to default and
        // add nothing.
        switch (tag.toLowerCase()) {
            case "li":
                if (opening) {
                    startLine(output);
                    output.append("\u2022 ");
                } else {
                    // Closing li also ends the line, so following text starts fresh; startLine
                    // adds nothing when a newline is already last.
                    startLine(output);
                }
                break;
            case "ul":
            case "ol":
            case "table":
            case "tr":
                startLine(output);
                break;
            case "td":
            case "th":
                // Only the closing cell tag adds two spaces; cells A and B in one row become "A  B
                // " before the row's line break.
                if (!opening) output.append("  ");
                break;
            case "hr":
                if (opening) {
                    startLine(output);
                    // startLine then a newline yields one empty line; on empty output startLine
                    // adds nothing, so only this one newline is appended.
                    output.append("\n");
                }
                break;
            case "s":
            case "strike":
            case "del":
                if (opening) {
                    // SPAN_MARK_MARK keeps the zero-width mark at its start position while text is
                    // appended after it.
                    output.setSpan(new StrikeMark(), output.length(), output.length(), Spanned.SPAN_MARK_MARK);
                } else {
                    endStrike(output);
                }
                break;
            default:
                break;
        }
    }

    private static void startLine(Editable output) {
        // Nothing is added to empty output, so a list at the very start does not begin with a
        // blank line.
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') output.append("\n");
    }

    private static void endStrike(Editable output) {
        final StrikeMark[] marks = output.getSpans(0, output.length(), StrikeMark.class);
        if (marks.length == 0) return;
        // The last mark returned is treated as the innermost open tag; a closing tag with no mark
        // at all is ignored.
        final StrikeMark mark = marks[marks.length - 1];
        final int start = output.getSpanStart(mark);
        output.removeSpan(mark);
        // An empty range, with open and close tags and no text between them, gets no span; the
        // mark is removed either way.
        if (start < output.length()) {
            output.setSpan(new StrikethroughSpan(), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
