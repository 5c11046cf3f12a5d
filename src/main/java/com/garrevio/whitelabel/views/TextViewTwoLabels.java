/*
 * Shows two strings in one text run, each with its own color, typeface and pixel size, with an
 * optional underline on the second. init reads these values from XML attributes, replaces both
 * colors with white in night mode, and may hand the view to an injected styler. The setters
 * replace the stored values, and setLabels builds a spannable from the current state through the
 * static append helper. Changes made by the setters appear only after the next setLabels call.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.StyleableRes;
import androidx.core.content.ContextCompat;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;
import com.garrevio.whitelabel.util.Util;

import javax.inject.Inject;

public class TextViewTwoLabels extends TextView {
    @Inject StyleConstants styleConstants;
    @Inject AppStyle appStyle;
    @Inject BrewdogStyle brewdogStyle;
    @Inject Constants constants;

    /**
     * Colors are ARGB ints. A null here means that label gets no color span, so the view's own
     * text color applies to it.
     */
    private Integer firstColor;
    private Integer secondColor;

    private Typeface firstFont;
    private Typeface secondFont;
    /**
     * Sizes are stored in pixels, because AbsoluteSizeSpan reads its int argument as pixels. The
     * public setters convert from sp before storing.
     */
    private Integer firstFontSize;
    private Integer secondFontSize;
    /**
     * The second label is underlined only when underlineSecondLabel is true and this flag is
     * false, so this flag overrides the other.
     */
    private boolean blockUnderlineDrawing;
    private boolean underlineSecondLabel;

    /**
     * setText(String, boolean) shows this in place of the caller's text when it is non-empty.
     */
    private String customText;

    public TextViewTwoLabels(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public TextViewTwoLabels(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Injection must come first, because constants and the styling object are read further
        // down in this method.
        DI.getAppComponent().inject(this);
        blockUnderlineDrawing = false;

        // The indices below address this styleable's attributes, and each extract call falls back
        // to the named resource when its attribute is unset. Indices 0–2 style the first label and
        // 5–7 the second.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewTwoLabels);
        firstColor = extractColor(a, 0, R.integer.color_list_content_font_color, R.color.color_id_8);
        secondColor = extractColor(a, 5, R.integer.color_foreground_darker, R.color.color_id_4);

        // This runs after color extraction, so in night mode white replaces any color given in
        // XML. setFirstColor and setSecondColor can still change the colors later.
        adjustmentsForNightMode();

        firstFont = extractFont(a, 1, R.integer.font_bold);
        secondFont = extractFont(a, 6, R.integer.font_regular);
        firstFontSize = extractFontSize(a, 2, R.dimen.option_name);
        secondFontSize = extractFontSize(a, 7, R.dimen.option_price);

        // Indices 3 and 4 style the view's base text, which plain setText calls use.
        Typeface attrFont = extractFont(a, 3, R.integer.font_regular);
        if (attrFont != null) {
            setTypeface(attrFont);
        }

        Integer attrFontSize = extractFontSize(a, 4, R.dimen.option_name);
        if (attrFontSize != null) {
            // The unit is COMPLEX_UNIT_PX because getDimensionPixelSize has already converted the
            // value to pixels.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, attrFontSize);
        }

        // The extra styling from index 8 applies only when the constants enable trait overrides
        // and the attribute is present in XML.
        if (constants.useTraitsOverride() && a.hasValue(8)) {
            int type = a.getInt(8, 0);
            brewdogStyle.applyStyling(this, type);
        }

        underlineSecondLabel = false;
        // Recycled last, after every read, because a TypedArray must not be used once it has been
        // returned.
        a.recycle();
    }

    private void setFont(int fontLocation) {
        Typeface typeface = StyledResourceFinder.getFont(fontLocation, getContext());
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    public void setBlockUnderlineDrawing(boolean blockUnderlineDrawing) {
        this.blockUnderlineDrawing = blockUnderlineDrawing;
    }

    public void setCustomText(String customText){
        this.customText = customText;
    }

    /**
     * Falls back to text when custom is false or customText is null or empty. For example,
     * setText("A", true) with customText "" shows "A".
     */
    public void setText(String text, boolean custom) {
        if (custom && customText != null && !customText.isEmpty()) {
            setText(customText);
        } else {
            setText(text);
        }
    }

    public void setUnderlineSecondLabel(boolean isUnderlined) {
        this.underlineSecondLabel = isUnderlined;
    }

    private Integer extractColor(TypedArray a, @StyleableRes int attr, Integer maskIntRes, @ColorRes int defaultColorRes) {
        // The integer resource supplies the style index used when the attribute is absent. The
        // color resource's value is passed to StyledResourceFinder.getColor as the fallback
        // argument.
        Integer mask = maskIntRes == null ? 0 : getResources().getInteger(maskIntRes);
        Integer defaultColorHex = ContextCompat.getColor(getContext(), defaultColorRes);
        Integer themeColorAttrInt = a.hasValue(attr) ? a.getInt(attr, mask) : mask;
        return StyledResourceFinder.getColor(themeColorAttrInt, defaultColorHex);
    }

    private Typeface extractFont(TypedArray a, @StyleableRes int attr, Integer maskIntRes) {
        Integer mask = maskIntRes == null ? 0 : getResources().getInteger(maskIntRes);
        // An unset attribute yields the integer resource's value as the font index.
        return StyledResourceFinder.getFont(a.getInt(attr, mask), getContext());
    }

    private Integer extractFontSize(TypedArray a, @StyleableRes int attr, @DimenRes int defaultValue) {
        // This always returns a value, either the attribute's pixel size or the dimension
        // resource's. It never returns null.
        return a.getDimensionPixelSize(attr, getContext().getResources().getDimensionPixelSize(defaultValue));
    }

    public void setLabels(String firstText, String secondText) {
        // Example: setLabels("Tea", "2.50") gives "Tea" over [0,3) with the first label's spans,
        // and "2.50" over [3,7) with the second label's spans and the optional underline.
        SpannableStringBuilder ssStringBuilder = new SpannableStringBuilder();

        ForegroundColorSpan firstColorSpan = firstColor == null ? null : new ForegroundColorSpan(firstColor);
        AbsoluteSizeSpan firstSizeSpan = firstFontSize == null ? null : new AbsoluteSizeSpan(firstFontSize);
        FontSpan firstFontSpan = firstFont == null ? null : new FontSpan(firstFont);
        append(ssStringBuilder, firstText, firstColorSpan, firstSizeSpan, firstFontSpan, null, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan secondColorSpan = secondColor == null ? null : new ForegroundColorSpan(secondColor);
        AbsoluteSizeSpan secondSizeSpan = secondFontSize == null ? null : new AbsoluteSizeSpan(secondFontSize);
        FontSpan secondFontSpan = secondFont == null ? null : new FontSpan(secondFont);
        // The underline is created only when underlineSecondLabel is true and
        // blockUnderlineDrawing is false.
        UnderlineSpan underlineSpan = !underlineSecondLabel || blockUnderlineDrawing ? null : new UnderlineSpan();
        append(ssStringBuilder, secondText, secondColorSpan, secondSizeSpan, secondFontSpan, underlineSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(ssStringBuilder);
    }

    /**
     * Attaches each non-null span only to the range just appended, so earlier text keeps its own
     * styling. Null text appends nothing and sets no spans. With SPAN_EXCLUSIVE_EXCLUSIVE, text
     * appended later at a span's end is not covered by that span. Returns the same builder.
     */
    public static SpannableStringBuilder append(SpannableStringBuilder builder, CharSequence text, Object colorSpan, Object sizeSpan, Object fontSpan, Object underlineSpan, int what) {
        if (text != null) {
            int start = builder.length();
            builder.append(text);
            if (colorSpan != null) {
                builder.setSpan(colorSpan, start, builder.length(), what);
            }
            if (sizeSpan != null) {
                builder.setSpan(sizeSpan, start, builder.length(), what);
            }
            if (fontSpan != null) {
                builder.setSpan(fontSpan, start, builder.length(), what);
            }
            if (underlineSpan != null) {
                builder.setSpan(underlineSpan, start, builder.length(), what);
            }
        }
        return builder;
    }

    public void setFirstColor(Integer firstColor) {
        this.firstColor = firstColor;
    }

    public void setSecondColor(Integer secondColor) {
        this.secondColor = secondColor;
    }

    public void setFirstFont(Typeface firstFont) {
        this.firstFont = firstFont;
    }

    public void setSecondFont(Typeface secondFont) {
        this.secondFont = secondFont;
    }

    /**
     * The sp value is converted to pixels now through Util.spToPx, because setLabels passes stored
     * sizes straight to AbsoluteSizeSpan.
     */
    public void setFirstFontSize(Integer firstFontSizeSp) {
        this.firstFontSize = Util.spToPx(getContext(), firstFontSizeSp);
    }

    public void setSecondFontSize(Integer secondFontSizeSp) {
        this.secondFontSize = Util.spToPx(getContext(), secondFontSizeSp);
    }

    private void adjustmentsForNightMode() {
        // Masks uiMode down to its night bits and compares them with UI_MODE_NIGHT_YES. Both the
        // "no" and the undefined night modes leave the extracted colors as they are.
        boolean nightModeCurrentlyOn = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // In night mode both labels use hardcoded white
        if (nightModeCurrentlyOn) {
            firstColor = Color.parseColor("#ffffff");
            secondColor = Color.parseColor("#ffffff");
        }
    }
}
