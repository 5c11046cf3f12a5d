package com.garrevio.whitelabel.views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;
import com.garrevio.whitelabel.models.appstyle.Colour;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import javax.inject.Inject;

/**
 * An {@link android.widget.Button} that applies styling and traits from an {@link AppStyle}.
 */
public final class StyledButton extends AppCompatButton {

    /**
     * Provides app style.
     */
    @Inject
    AppStyle appStyle;

    /**
     * Provides brew dog style.
     */
    @Inject
    BrewdogStyle brewdogStyle;

    /**
     * Provides constants.
     */
    @Inject
    Constants constants;

    /**
     * Provides business profile.
     */
    @Inject
    BusinessProfile businessProfile;

    /**
     * Provides style constants.
     */
    @Inject
    StyleConstants styleConstants;

    /**
     * Background colour for this button if set.
     */
    private Colour backgroundColor;

    /**
     * Constructor.
     *
     * @param context used to inflate the view.
     * @param attrs used when inflating the view.
     * @param defStyleAttr used when inflating the view.
     */
    public StyledButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // Styling runs after the superclass constructor, so the attributes it sets override
        // anything the base AppCompat styling applied.
        super(context, attrs, defStyleAttr);
        construct(context, attrs);
    }

    /**
     * Constructor.
     *
     * @param context used to inflate the view.
     * @param attrs used when inflating the view.
     */
    public StyledButton(Context context, AttributeSet attrs) {
        // Without a defStyleAttr the superclass uses its default button style; construct then
        // applies the same styling as the three-argument form.
        super(context, attrs);
        construct(context, attrs);
    }

    /**
     * Construction code common to all constructors.
     * @param context used to inflate the view.
     * @param attrs used when inflating the view.
     */
    private void construct(Context context, AttributeSet attrs) {

        // Inject dependencies.
        DI.getAppComponent().inject(this);

        // Process xml attributes.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StyledButton);

        // Set-up font if there's one set.
        if (ta.hasValue(1)) {
            // Attribute index 1 holds a font setting id; a lookup that finds nothing leaves the
            // inherited typeface in place.
            setFont(ta.getInt(1, 0));
        }

        // Set up colors if there's one set.
        backgroundColor = null;
        // Index 0 holds a colour id into appStyle.colours; an id of 0 or an unknown id leaves
        // backgroundColor null and the inflated background unchanged.
        if (ta.hasValue(0)) {

            // Get the color id from the attributes.
            int id = ta.getInt(0, 0);
            if (id != 0)
            {
                // Use the color id to look up the color in the app style.
                backgroundColor = appStyle.colours.get(id);
                if (backgroundColor != null) {

                    // Set the background color.
                    GradientDrawable drawable = new GradientDrawable();
                    // The replacement background is a rounded shape whose radius comes from
                    // styleConstants, so it takes the place of any background set in the layout.
                    drawable.setCornerRadius((float)styleConstants.BUTTON_CORNERS_OVERRIDE.get().doubleValue);
                    // SRC_IN keeps the shape's outline and fills it with the style colour.
                    drawable.setColorFilter(backgroundColor.color, PorterDuff.Mode.SRC_IN);
                    setBackground(drawable);

                    // setForeground exists on View only from API 23, so older devices get the
                    // coloured background with no ripple overlay.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        // Use the theme's selectable item background as the foreground.
                        TypedValue outValue = new TypedValue();
                        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                        setForeground(getContext().getDrawable(outValue.resourceId));
                    }
                }
            }
        }

        // Set up the text color attribute if there's one set.
        if (ta.hasValue(4)) {

            // Get the color id from the attributes.
            int id = ta.getInt(4, 0);
            // Index 4 is the text colour id; as with the background, 0 or an unknown id keeps the
            // current text colour.
            if (id != 0)
            {
                // Use the color id to look up the color in the app style.
                Colour color = appStyle.colours.get(id);
                if (color != null) {

                    // Set the text color.
                    setTextColor(color.color);
                }
            }
        }

        // Process traits override if necessary.
        if (constants.useTraitsOverride() && ta.hasValue(6)) {

            // Get the trait id.
            int id = ta.getInt(6, 0);

            // Process the styling.
            brewdogStyle.applyStyling(
                this,
                id,
                backgroundColor != null
                ? backgroundColor.color : null);
        }

        // Process fill parent height.
        if (constants.useTraitsOverride() && ta.hasValue(3)) {
            // Layout params are only known once the view has been laid out, so the height change
            // waits for the first global layout pass.
            getViewTreeObserver()
                    .addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // The listener removes itself first so the setLayoutParams
                                    // call below does not make it fire again on every layout pass.
                                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    // This cast assumes the parent is a LinearLayout; inside any
                                    // other parent the params would be a different class.
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)getLayoutParams();
                                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                    setLayoutParams(layoutParams);
                                }
                            });
        }

        // Adjust for dark theme.
        adjustForDarkTheme(ta);

        // Apply the GDK text style.
        if (businessProfile.useGdkStyle) {
            // GDK styling runs after the dark theme step, so its font and size override earlier
            // settings; the dark theme text colour is kept.
            setAllCaps(true);
            setFont(6);
            setTextSize(18.0F);
        }

        // Dispose resources.
        ta.recycle();
    }

    /**
     * Apply brew dog styling.  These changes will only be applied to this
     * specific component.  They do not propagate.
     *
     * @param id specifies the styling to apply.
     */
    public void applyBrewDogStyling(int id) {
        // Passes the background colour resolved from XML, or null when none was set, so the
        // styling can use the button's own colour.
        brewdogStyle.applyStyling(
            this,
            id,
            backgroundColor != null
            ? backgroundColor.color : null);
    }

    /**
     * Sets up the font for the view.
     * @param settingId is the id of the settings to use.
     */
    private void setFont(int settingId) {
        // Does nothing when the font cannot be resolved, leaving the current typeface.
        Typeface typeface = StyledResourceFinder.getFont(settingId, getContext());
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    /**
     * Apply a tint for the background.
     *
     * @param tint is the color to apply.
     */
    public void applyBackgroundTint(Integer tint) {
        // A null tint is ignored; a non-null tint assumes the button already has a background
        // drawable.
        if (tint != null) {
            Drawable background = getBackground();
            background.setColorFilter(tint, PorterDuff.Mode.SRC_IN);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // Use the theme's selectable item background as the foreground.
                TypedValue outValue = new TypedValue();
                getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                setForeground(getContext().getDrawable(outValue.resourceId));
            }
        }
    }

    /**
     * Only acts in night mode; a dark text colour id at index 5 wins, otherwise a fixed black or
     * white is used depending on GDK styling.
     */
    private void adjustForDarkTheme(TypedArray ta) {
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) { // This is dark mode
            if (ta.hasValue(5)) {
                int id = ta.getInt(5, 0);
                if (id != 0) {
                    Colour color = appStyle.colours.get(id, null);
                    if (color != null) {
                        setTextColor(color.color);
                    }
                }
            } else {
                if (businessProfile.useGdkStyle) {
                    // In night mode GDK buttons get black text and all others white, replacing any
                    // text colour set earlier.
                    setTextColor(Color.parseColor("#000000"));
                } else {
                    setTextColor(Color.parseColor("#ffffff"));
                }
            }
        }
    }
}
