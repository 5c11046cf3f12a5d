/*
 * Drives a quantity panel that exists as two copies in one layout, a styled one and a default one,
 * and shows just one of them. The constructor injects dependencies, binds all eight views, then
 * picks a copy once from constants.useTraitsOverride() and wires the plus and minus actions to it.
 * Each setter afterwards routes to the chosen copy, so callers update the count and button states
 * only through the setters.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.views.QuantityButtonStyled;
import com.garrevio.whitelabel.views.TextViewStyled;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Depending on the traits override setting shows either the styled or the default
 * "quantity buttons" panel and sets listeners for plus/minus buttons.
 */
public class QuantityButtonsStrategy {

    @Inject
    BusinessProfile businessProfile;

    @Inject
    Constants constants;

    @Inject
    StyleConstants styleConstants;

    /**
     * This is fixed at construction; the setters rely on it to touch only the copy that is shown.
     */
    private boolean useStyledButtons;

    @BindView(R.id.llQuantityButtonsPanelRootDefault)
    protected LinearLayout rootDefault;

    @BindView(R.id.btnQuantityMinusDefault)
    protected ImageButton minusDefault;

    @BindView(R.id.tvQuantityValueDefault)
    protected TextViewStyled quantityDefault;

    @BindView(R.id.btnQuantityPlusDefault)
    protected ImageButton plusDefault;

    @BindView(R.id.llQuantityButtonsPanelRootStyled)
    protected LinearLayout rootStyled;

    @BindView(R.id.btnQuantityMinusStyled)
    protected QuantityButtonStyled minusStyled;

    @BindView(R.id.tvQuantityValueStyled)
    protected TextViewStyled quantityStyled;

    @BindView(R.id.btnQuantityPlusStyled)
    protected QuantityButtonStyled plusStyled;

    public QuantityButtonsStrategy(final View root, final Action0 plusClick, final Action0 minusClick) {
        // Injection must run before the mode lookup below reads constants, and binding must run
        // before any view field is used; both panels must exist in root because every binding is
        // required.
        DI.getAppComponent().inject(this);
        ButterKnife.bind(this, root);

        this.useStyledButtons = this.constants.useTraitsOverride();
        if (this.useStyledButtons) {
            this.rootStyled.setVisibility(View.VISIBLE);
            this.rootDefault.setVisibility(View.GONE);

            this.plusStyled.setOnClickListener(view -> {
                plusClick.call();
            });

            this.minusStyled.setOnClickListener(view -> {
                minusClick.call();
            });

            // Only the styled label gets its background colour from styleConstants.
            this.quantityStyled.setBackgroundColor(styleConstants.QUANTITY_LABEL_BACKGROUND.get());
        } else {
            this.rootStyled.setVisibility(View.GONE);
            this.rootDefault.setVisibility(View.VISIBLE);

            this.plusDefault.setOnClickListener(view -> {
                plusClick.call();
            });

            this.minusDefault.setOnClickListener(view -> {
                minusClick.call();
            });
        }

        // The business colour tints the default buttons only, whichever copy is shown.
        if (this.businessProfile.useGdkStyle) {
            final String businessColor = constants.overridingBusinessColor(constants.BUSINESS_ID);
            if (businessColor != null) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as one not in #RRGGBB or #AARRGGBB form.
                final int colourInt = Color.parseColor(businessColor);
                this.minusDefault.setColorFilter(colourInt);
                this.plusDefault.setColorFilter(colourInt);
            }
        }
    }

    public void setQuantityValue(final int value) {
        final String valueStr = String.valueOf(value);
        if (this.useStyledButtons) {
            this.quantityStyled.setText(valueStr);
        } else {
            this.quantityDefault.setText(valueStr);
        }
    }

    /**
     * In default mode a disabled button is hidden completely, while in styled mode it stays
     * visible and the enabled state is passed to the styled button.
     */
    public void setMinusButtonState(final boolean enabled) {
        if (this.useStyledButtons) {
            this.minusStyled.invalidateStyledEnabledState(enabled);
        } else {
            this.minusDefault.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    public void setPlusButtonState(final boolean enabled) {
        if (this.useStyledButtons) {
            this.plusStyled.invalidateStyledEnabledState(enabled);
        } else {
            this.plusDefault.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only the default label can be hidden; in styled mode this call does nothing.
     */
    public void setQuantityValueState(final boolean enabled) {
        if (!this.useStyledButtons) {
            this.quantityDefault.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only the shown copy is toggled; the other copy stays GONE, as set at construction.
     */
    public void setPanelVisibility(final boolean panelVisible) {
        if (this.useStyledButtons) {
            this.rootStyled.setVisibility(panelVisible ? View.VISIBLE : View.GONE);
        } else {
            this.rootDefault.setVisibility(panelVisible ? View.VISIBLE : View.GONE);
        }
    }
}
