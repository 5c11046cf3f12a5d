/*
 * Autofitting text view that gets its dependencies injected, then reads styled XML attributes to
 * pick a font, optionally recolour contrast text and, when the traits override is on, apply
 * branded styling. Both constructors lead into the same init, and a final step forces white text
 * in night mode.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;

import javax.inject.Inject;

import me.grantland.widget.AutofitTextView;

public class AutofitTextViewStyled extends AutofitTextView {

    @Inject StyleConstants styleConstants;
    @Inject AppStyle appStyle;
    @Inject BrewdogStyle brewdogStyle;
    @Inject Constants constants;

    public AutofitTextViewStyled(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public AutofitTextViewStyled(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Injection must come first, because init reads constants and brewdogStyle below and those
        // fields stay null until this call fills them.
        DI.getAppComponent().inject(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutofitTextViewStyled);
        boolean isContrastText = false;
        // Attributes are read by index in the styleable's order: 0 is the contrast flag, 1 the
        // font spec and 2 the style to apply; a missing font spec falls back to 0.
        if (a.hasValue(0)) {
            isContrastText = a.getBoolean(0, false);
        }

        int fontSpec = a.getInt(1, 0);
        setFont(fontSpec);

        // Contrast text takes the colour looked up for the dark base colour key, with the current
        // text colour passed as the second argument.
        if (isContrastText)
            setTextColor(StyledResourceFinder.getColor(getResources().getInteger(R.integer.color_base_dark), getCurrentTextColor()));

        if(constants.useTraitsOverride()){
            if(a.hasValue(2)){
                int applyStyle = a.getInt(2, 0);
                brewdogStyle.applyStyling(this, applyStyle);
            }
        }

        // The TypedArray is recycled only after every index has been read, since it must not be
        // read after recycling.
        a.recycle();

        // Runs last so that the night-mode white text replaces any colour set above.
        adjustForDarkTheme();
    }

    private void setFont(int fontSpec) {
        Typeface font = StyledResourceFinder.getFont(fontSpec, getContext());
        // A null font lookup keeps the inherited typeface.
        if (font != null) {
            setTypeface(font);
        }
    }

    private void adjustForDarkTheme() {
        // Masks uiMode down to its night bits; day and undefined modes match no case and change
        // nothing.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                setTextColor(Color.parseColor("#ffffff"));
                // Only the category description view also gets a background colour in night mode.
                if(getId() == (R.id.tvCategoryDescription)) {
                    setBackgroundColor(ContextCompat.getColor(getContext(), R.color.menu_category_description_viewholder_tvCategoryDescription));
                }
                break;
        }
    }
}
