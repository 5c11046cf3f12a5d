/*
 * Styles an AppCompatEditText from XML attributes and injected style settings when it is inflated,
 * and offers a hint setter that can change the hint's letter case. init injects dependencies,
 * applies an optional font, and chooses between a transparent look and the themed text-field
 * background and colors. It may then let the injected style object restyle the field by trait
 * number. The case rule used by setHint is set separately through setPlaceholderTextCase and stays
 * null until then.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.util.KotlinExtensionsKt;

import javax.inject.Inject;

public class EditTextSimple extends AppCompatEditText {

    @Inject AppStyle appStyle;
    @Inject BrewdogStyle brewdogStyle;
    @Inject Constants constants;
    @Inject StyleConstants styleConstants;
    @Inject BusinessProfile businessProfile;

    public EditTextSimple(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public EditTextSimple(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private String placeholderTextCase;

    public void setPlaceholderTextCase(String placeholderTextCase) {
        this.placeholderTextCase = placeholderTextCase;
    }

    private void init(Context context, AttributeSet attrs) {
        DI.getAppComponent().inject(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EditTextSimple);

        if (a.hasValue(R.styleable.EditTextSimple_ets_font)) setFont(a.getInt(R.styleable.EditTextSimple_ets_font, 0));

        // Only the presence of noBackground is checked, not its value, so even false selects the
        // transparent look with white text and a gray hint.
        if (a.hasValue(R.styleable.EditTextSimple_noBackground)) {
            setBackground(null);
            setBackgroundColor(context.getColor(R.color.transparent));
            setTextColor(Color.WHITE);
            setHintTextColor(Color.GRAY);
        } else {
            // Otherwise the background, text color and hint color all come from the injected
            // StyleConstants.
            KotlinExtensionsKt.setCustomBackGround(this, styleConstants, styleConstants.COLOR_TEXT_FIELD_BACKGROUND);
            setTextColor(styleConstants.COLOR_TEXT_FIELD.get().intValue());
            setHintTextColor(styleConstants.COLOR_TEXT_FIELD_HINT.get().intValue());
        }

        // Trait styling runs last, so it can override the background and colors set above; the
        // trait, -1 and the override corner radius are passed as given.
        if (constants.useTraitsOverride() && a.hasValue(R.styleable.EditTextSimple_ets_trait)) {
            double cornerRadius = styleConstants.BUTTON_CORNERS_OVERRIDE.get().doubleValue;
            brewdogStyle.applyStyling(this, a.getInt(R.styleable.EditTextSimple_ets_trait, 0), -1,
                    (float) cornerRadius);
        }

        a.recycle();
    }

    private void setFont(int font) {
        Typeface typeface = StyledResourceFinder.getFont(font, getContext());
        if (typeface != null) setTypeface(typeface);
    }

    /**
     * Changes case only when hint is non-null, capitalize is true and a case rule is set. For
     * "capitalizeFirst", "eMAIL" becomes "Email", while a one-letter hint or an unknown rule is
     * used unchanged. The case change uses the default locale.
     */
    public void setHint(String hint, boolean capitalize) {
        if (hint != null && capitalize && placeholderTextCase != null) {
            if(placeholderTextCase.equals("upper")){
                super.setHint(hint.toUpperCase());
            } else if(placeholderTextCase.equals("lower")){
                super.setHint(hint.toLowerCase());
            } else if(placeholderTextCase.equals("capitalizeFirst") && hint.length() > 1){
                super.setHint(hint.substring(0,1).toUpperCase() + hint.substring(1).toLowerCase());
            } else {
                super.setHint(hint);
            }
        } else {
            super.setHint(hint);
        }
    }

    /**
     * Returns eight equal values, an x and y radius for each of the four corners, in the layout
     * that GradientDrawable.setCornerRadii expects.
     */
    public static float[] createRadiusArray(float radius) {
        return new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
    }
}
