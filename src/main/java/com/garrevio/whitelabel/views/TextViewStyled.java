package com.garrevio.whitelabel.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.text.LineBreaker;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;
import com.garrevio.whitelabel.models.appstyle.Colour;

import javax.inject.Inject;

/**
 * Extends a {@link android.widget.TextView} with styling.
 */
public final class TextViewStyled extends AppCompatTextView {

    /** Provides style constants. */
    @Inject
    StyleConstants styleConstants;

    /** Provides the app style. */
    @Inject
    AppStyle appStyle;

    /** Provides Brew Dog styling. */
    @Inject
    BrewdogStyle brewdogStyle;

    /** Provides application constants. */
    @Inject
    Constants constants;

    /** The custom text to display. */
    private String customText;

    /** Indicates if underline drawing is blocked or not. */
    private boolean blockUnderlineDrawing;

    /**
     * Constructor.
     */
    public TextViewStyled(Context context, AttributeSet attrs, int defStyle) {
        // Styling is applied after the superclass constructor so it overrides the attributes
        // AppCompat applied.
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Constructor.
     */
    public TextViewStyled(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Order matters: font, then normal colours, then the night mode colour, then the foreground
     * and justification, then trait styling, each able to override the one before.
     */
    private void init(Context context, AttributeSet attrs) {

        // Inject dependencies.
        DI.getAppComponent().inject(this);

        // Underline drawing is not blocked initially.
        blockUnderlineDrawing = false;

        // Read values from layout.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextViewStyled);
        // Always called; the default setting id 0 is looked up like any other, and a failed lookup
        // keeps the current typeface.
        setFont(ta.getInt(3, 0));

        // Set color, observe color state attributes if they are set.
        boolean hasColorState = ta.hasValue(5) &&
                                ta.hasValue(8);
        // A colour state list is used only when both indexes 5 and 8 are set; if either is
        // missing, the single colour at index 1 applies.
        if (hasColorState) {
            // Look up id's.
            int selectedColorId = ta.getInt(5, 0);
            // Unknown ids resolve to transparent, so a missing colour makes the text invisible in
            // that state.
            int unselectedColorId = ta.getInt(8, 0);

            // Use id's to find colours.
            int selectedColor = StyledResourceFinder.getColor(selectedColorId, Color.TRANSPARENT);
            int unselectedColor = StyledResourceFinder.getColor(unselectedColorId, Color.TRANSPARENT);

            // Build color state definitions.
            int[][] states = new int[][] {
                    new int[] { android.R.attr.state_selected }, // 1. Selected
                    new int[] { -android.R.attr.state_selected }, // 2. Not selected
            };

            // Build colour states based on selected and unselected colours.
            int[] colors = new int[] {
                    selectedColor,
                    unselectedColor
            };

            // Set color state.
            ColorStateList myList = new ColorStateList(states, colors);
            // The selected entry is listed first because a ColorStateList uses the first state set
            // that matches.
            setTextColor(myList);
        }
        else {

            // Set colour if there is one set.
            if (ta.hasValue(1)) {

                // Get the color id from the attributes.
                int id = ta.getInt(1, 0);
                // An id of 0 means no colour, so the default text colour stays.
                if (id != 0) {

                    // Use the color id to look up the color in the app style.
                    Colour color = appStyle.colours.get(id, null);
                    if (color != null) {

                        // Set the text color.
                        setTextColor(color.color);
                    }
                }
            }
        }

        // Set color for dark theme if there is one set.
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // In night mode this replaces the selected and unselected state list as well, because
        // setTextColor is called with a single colour.
        if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) { // This is dark mode
            if (ta.hasValue(2)) {
                // Get the color id from the attributes.
                int id = ta.getInt(2, 0);
                if (id != 0) {
                    // Use the color id to look up the color in the app style.
                    Colour color = appStyle.colours.get(id, null);
                    if (color != null) {
                        // Set the text color.
                        setTextColor(color.color);
                        // Only the dark theme colour from index 2 also sets the hint colour; the
                        // white fallback leaves the hint unchanged.
                        setHintTextColor(color.color);
                    }
                }
            } else {
                // Without a dark theme colour id, the text becomes white in night mode.
                setTextColor(Color.parseColor("#ffffff"));
            }
        }

        if (ta.hasValue(0) &&
            ta.getBoolean(0, false)) {
            // setForeground needs API 23, so the ripple is skipped on older devices.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // Use the theme's selectable item background as the foreground.
                TypedValue outValue = new TypedValue();
                getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                setForeground(getContext().getDrawable(outValue.resourceId));
            }
        }

        if (ta.hasValue(4)) {
            if (ta.getBoolean(4, false) &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // Inter-word justification is available from API 26; on older versions the flag is
                // ignored.
                setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
            }
        }

        // Process traits override if necessary.
        if (constants.useTraitsOverride() && ta.hasValue(7)) {

            // Get the trait id.
            int id = ta.getInt(7, 0);

            // Process the styling.
            brewdogStyle.applyStyling(this, id);
        }

        // Dispose resources.
        ta.recycle();
    }

    /**
     * Attempts to set the specified font on the view.
     * @param settingId is the id of the font to set the view to use.
     */
    public void setFont(int settingId) {
        Typeface typeface = StyledResourceFinder.getFont(settingId, getContext());
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    /**
     * Sets whether underline drawing will be blocked or not.
     * @param blockUnderlineDrawing indicates if so.
     */
    public void setBlockUnderlineDrawing(boolean blockUnderlineDrawing) {
        this.blockUnderlineDrawing = blockUnderlineDrawing;
    }

    /**
     * Gets whether underline drawing is blocked or not.
     * @return true if underline drawing is blocked.
     */
    public boolean shouldBlockUnderlineDrawing() {
        return blockUnderlineDrawing;
    }

    /**
     * Sets custom text to use.  This will not set/update the text displayed
     * until {@link #setText(String, boolean)} is called.
     *
     * @param customText is the custom text to display.
     */
    public void setCustomText(String customText) {
        this.customText = customText;
    }

    /**
     * Sets the text to display.  If the useCustomText parameter is true, then
     * the component will attempt to display the custom text, using the standard
     * text if no custom text is specified.
     *
     * @param text is the standard text to set.
     * @param useCustomText indicates if the component should display the custom text instead
     *                of the standard text or not.
     */
    public void setText(String text, boolean useCustomText) {
        if (useCustomText &&
            customText != null &&
            !customText.isEmpty()) {
            // Falls back to the standard text when the custom text is null or empty.
            setText(customText);
        }
        else {
            setText(text);
        }
    }
}
