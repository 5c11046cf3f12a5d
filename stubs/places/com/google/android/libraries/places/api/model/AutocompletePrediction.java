// Stand-in for AutocompletePrediction of the Google Places SDK, whose served 6.x does not fit the
// calls made here.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.List;
import java.util.Locale;

/**
 * One suggested place: a primary text (e.g. the street address) and a secondary text (e.g. town
 * and country). The style passed to a getter marks the parts that match the query's words.
 */
public final class AutocompletePrediction {
    private final String primaryText;
    private final String secondaryText;
    private final List<String> queryWords;

    public AutocompletePrediction(String primaryText, String secondaryText, List<String> queryWords) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.queryWords = queryWords;
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return highlight(primaryText, matchStyle);
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return highlight(secondaryText, matchStyle);
    }

    public SpannableString getFullText(CharacterStyle matchStyle) {
        return highlight(primaryText + ", " + secondaryText, matchStyle);
    }

    private SpannableString highlight(String text, CharacterStyle style) {
        SpannableString spannable = new SpannableString(text);
        if (style == null) {
            return spannable;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        boolean first = true;
        for (String word : queryWords) {
            // Only the first occurrence of each query word is marked, found by substring search;
            // the real SDK marks the ranges that the server reports as matched.
            int at = lower.indexOf(word);
            if (at >= 0) {
                // A span object can be set only once, so each further match gets a copy.
                Object span = first ? style : CharacterStyle.wrap(style);
                spannable.setSpan(span, at, at + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                first = false;
            }
        }
        return spannable;
    }
}
