/*
 * An ImageView that can swap in alternative icons and tint colours, and can force a square size.
 * Callers store optional overrides through the Integer setters. The two-argument setCustomIcon and
 * setCustomTickIcon then pick either the stored override or the given fallback resource.
 * Construction injects dependencies and may run a style override taken from one styled attribute.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;
import com.garrevio.whitelabel.util.Util;

import javax.inject.Inject;

public class ImageViewStyled extends ImageView {

    @Inject
    AppStyle appStyle;

    @Inject
    BrewdogStyle brewdogStyle;

    @Inject
    Constants constants;

    /**
     * Null means no override. Each of these stays null until its setter is called, and only
     * onMeasure or the two selection methods read them.
     */
    private Integer customIcon;
    private Integer customIconColour;
    private Integer customWidthHeight;
    private Integer customTickColour;
    private Integer customTickIcon;

    public void setCustomIcon(Integer customIcon) {
        this.customIcon = customIcon;
    }

    public void setCustomIconColour(Integer customIconColour) {
        this.customIconColour = customIconColour;
    }

    public void setCustomWidthHeight(Integer customWidthHeight) {
        this.customWidthHeight = customWidthHeight;
    }

    public Integer getCustomIcon() {
        return customIcon;
    }

    public void setCustomTickIcon(Integer customTickIcon) {
        this.customTickIcon = customTickIcon;
    }

    public void setCustomTickColour(Integer customTickColour) {
        this.customTickColour = customTickColour;
    }

    public Integer getCustomTickColour() {
        return customTickColour;
    }

    public Integer getCustomTickIcon() {
        return customTickIcon;
    }

    public ImageViewStyled(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
    }

    public ImageViewStyled(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        DI.getAppComponent().inject(this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageViewStyled);

        // constants must already be injected before this check, which is why the injection line
        // comes first in init.
        if (constants.useTraitsOverride() && a.hasValue(0)) {
            brewdogStyle.applyStyling(this, a.getInt(0, 0));
        }

        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A set size is a dp value, converted to pixels and used for both sides while the parent's
        // specs are ignored. For example, 24 yields a square 24 dp on each side.
        if (customWidthHeight != null) {
            int widthHeight = Util.dpToPx(getContext(), customWidthHeight);
            setMeasuredDimension(widthHeight, widthHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Uses the stored icon only when the flag is true and customIcon is set; otherwise it shows
     * the given resource. The fallback path leaves any colour filter already on the view
     * untouched.
     */
    public void setCustomIcon(int customIconResource, boolean doesLoyaltyAccountExist) {
        if (doesLoyaltyAccountExist) {
            if (customIcon != null) {
                setImageResource(customIcon);

                if (customIconColour != null) {
                    setColorFilter(customIconColour, PorterDuff.Mode.SRC_IN);
                }

                return;
            }
        }

        setImageResource(customIconResource);
    }

    /**
     * Makes the same choice as setCustomIcon, but for the tick. Here the fallback also tints the
     * given resource with the green_arrow colour. The override path tints only when
     * customTickColour is set.
     */
    public void setCustomTickIcon(int customIconResource, boolean doesLoyaltyAccountExist) {
        if (doesLoyaltyAccountExist) {
            if (customTickIcon != null) {
                setImageResource(customTickIcon);

                if (customTickColour != null) {
                    setColorFilter(customTickColour, PorterDuff.Mode.SRC_IN);
                }

                return;
            }
        }

        setImageResource(customIconResource);
        setColorFilter(ContextCompat.getColor(this.getContext(), R.color.green_arrow), PorterDuff.Mode.SRC_IN);
    }
}
