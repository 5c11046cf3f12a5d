/*
 * Shows an introduction carousel inside a dialog fragment. onCreateDialog injects dependencies,
 * binds the inflated layout and colours its texts, spinner and page indicator from the style
 * constants. onResume then sizes the window and, unless the pager already holds pages, fetches
 * help slides asynchronously and hands them to loadImages. loadImages fills the slider, shows the
 * indicator only for more than one slide and starts auto-cycling after a delay. Closing goes
 * through cancelDialog, which dismisses the dialog and then notifies the optional callback passed
 * to getInstance.
 */
package com.garrevio.whitelabel.fragments.introductioncarousel;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Transformers.BaseTransformer;
import com.daimajia.slider.library.Tricks.InfiniteViewPager;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UCGetHelpSlides;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;
import com.garrevio.whitelabel.models.appstyle.Trait;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.views.TextViewStyled;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class CarouselDialog extends DialogFragment {

    public interface CarouselDialogCallbacks {
        //Called when the dialog is closed.
        void onCarouselDialogClosed();
    }

    /**
     * Stores the callback in a field rather than in the arguments bundle, so it exists only on
     * this instance. A fragment rebuilt by the system through the no-argument constructor has a
     * null callback, which cancelDialog tolerates.
     */
    public static CarouselDialog getInstance(CarouselDialogCallbacks callbacks) {
        CarouselDialog fragment = new CarouselDialog();
        fragment.mCallbacks = callbacks;
        return fragment;
    }

    private CarouselDialogCallbacks mCallbacks;

    @Inject
    BusinessProfile businessProfile;

    @Inject
    StyleConstants styleConstants;

    @Inject
    UCGetHelpSlides ucGetHelpSlides;

    @Inject
    Picasso picasso;

    @Inject
    Constants constants;

    @Inject
    BrewdogStyle brewdogStyle;

    @BindView(R.id.tvCarouselDialogIntroduction) TextViewStyled tvIntroduction;
    @BindView(R.id.tvCarouselDialogClose) TextViewStyled tvClose;
    @BindView(R.id.llProgressBarContainer) View progressBarContainer;
    @BindView(R.id.pbIndeterminate) ProgressBar progressBar;
    @BindView(R.id.imagesSlider) SliderLayout sliderLayout;
    @BindView(R.id.sliderIndicator) PagerIndicator sliderIndicator;
    @BindView(R.id.root) LinearLayout llRoot;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retains this fragment across configuration changes, so the callback field and the
        // injected fields survive a rotation.
        setRetainInstance(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

        View root = getActivity().getLayoutInflater().inflate(R.layout.carousel_dialog, null);

        // Injection and binding must come first, because every following line reads an injected
        // style field or a bound view.
        DI.getAppComponent().inject(this);
        ButterKnife.bind(this, root);

        // Tint the progress bar with the style colour
        int progressBarColor = styleConstants.COLOR_BASE_LIGHTER.get();
        progressBar.getIndeterminateDrawable().setColorFilter(progressBarColor, android.graphics.PorterDuff.Mode.SRC_IN);


        // The lighter base colour is used as the introduction and close backgrounds and as the
        // selected indicator dot. The foreground colour is the introduction text and the default
        // unselected dot.
        int introductionTextColor = styleConstants.COLOR_BASE_LIGHTER.get();
        int closeTextColor = styleConstants.COLOR_BASE_DARK.get();
        int indicatorColor = styleConstants.COLOR_FOREGROUND.get();

        tvIntroduction.setText(getString(R.string.carousel_dialog_introduction), true);
        tvIntroduction.setTextColor(indicatorColor);
        tvIntroduction.setBackgroundColor(introductionTextColor);

        tvClose.setText(getString(R.string.carousel_dialog_close), true);
        tvClose.setBackgroundColor(introductionTextColor);

        // With trait overrides, the pagination bar's trait, looked up by an integer resource,
        // decides the indicator background and the unselected dot colour. A null background keeps
        // the layout's own, and a null unselected colour falls back to the foreground colour. The
        // close text colour is not set on this branch.
        if (constants.useTraitsOverride()) {
            Trait trait = brewdogStyle.getTrait(getResources().getInteger(R.integer.start_information_carousel_pagination_bar));

            Integer backgroundColor = trait.getBackgroundColour();
            if (backgroundColor != null) {
                sliderIndicator.setBackgroundColor(backgroundColor);
            }

            Integer unselectedColor = trait.getUnselectedColour();
            sliderIndicator.setDefaultIndicatorColor(introductionTextColor, unselectedColor != null ? unselectedColor : indicatorColor);
        } else {
            tvClose.setTextColor(indicatorColor);
            sliderIndicator.setDefaultIndicatorColor(introductionTextColor, indicatorColor);
            sliderIndicator.setBackgroundColor(closeTextColor);
        }

        dialogBuilder.setView(root);

        return dialogBuilder.create();
    }

    /**
     * Dismisses before notifying, and skips the notification when no callback is held.
     */
    @OnClick(R.id.tvCarouselDialogClose)
    public void cancelDialog() {
        dismiss();
        if (mCallbacks != null) { mCallbacks.onCarouselDialogClosed(); }
    }

    @Override
    public void onResume() {
        // The window is set to 90% of the display in each dimension before super.onResume. For a
        // 1080 x 1920 display that gives 972 x 1728, truncated by the int cast.
        Window window = getDialog().getWindow();
        Point size = new Point();

        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        int width = (int) (size.x * 0.9);
        int height = (int) (size.y * 0.9);

        window.setLayout(width, height);
        window.setGravity(Gravity.CENTER);

        super.onResume();

        // If the slider's pager already has child pages, slides were loaded on an earlier resume,
        // so returning here avoids fetching and rebuilding them.
        InfiniteViewPager viewPager = sliderLayout.findViewById(R.id.daimajia_slider_viewpager);
        if (viewPager != null && viewPager.getChildCount() > 0) {
            return;
        }

        // For the business id matched by this constant, the root gets a fixed background colour
        // and the introduction text is hidden.
        if (businessProfile.businessId == Constants.BIZ_DE_VERE) {
            llRoot.setBackgroundColor(Color.parseColor("#656469"));
            tvIntroduction.setVisibility(View.GONE);
        }

        // The spinner shows while the request runs, and both the result handler and the last
        // callback hide it again.
        progressBarContainer.setVisibility(View.VISIBLE);

        ucGetHelpSlides.requestAsync(UCGetHelpSlides.createRequest())
                .subscribe(carousel -> {
                    progressBarContainer.setVisibility(View.GONE);
                    loadImages(ucGetHelpSlides.convertItems(carousel));
                }, true, () -> progressBarContainer.setVisibility(View.GONE));
    }

    /**
     * Null or empty input returns without touching the slider, so any slides already shown stay.
     */
    public void loadImages(CarouselSlide[] slides) {
        if (null == slides || slides.length < 1) {
            return;
        }

        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
        sliderLayout.setCustomIndicator(sliderIndicator);

        // INVISIBLE rather than GONE keeps the indicator's space in the layout when there is only
        // one slide.
        sliderIndicator.setVisibility(slides.length > 1 ? View.VISIBLE : View.INVISIBLE);

        // Each slide stays 4500 ms once cycling runs. Cycling is stopped here and restarted only
        // by the delayed post at the end, and old slides are removed so a reload replaces them
        // rather than appending.
        sliderLayout.setDuration(4500);
        sliderLayout.stopAutoCycle();

        sliderLayout.removeAllSliders();

        //Add the images
        for (CarouselSlide slide : slides) {
            // Each slide loads its full image path and is scaled to fit entirely inside the
            // slider.
            SliderImageView slideObj = new SliderImageView(getContext());
            slideObj.image(slide.getFullImagePath()).setScaleType(BaseSliderView.ScaleType.CenterInside);
            sliderLayout.addSlider(slideObj);
        }

        sliderIndicator.redraw();
        sliderLayout.setCurrentPosition(0, true);

        // For that business, a transformer that does nothing replaces the default, so page changes
        // show no transition effect.
        if (businessProfile.businessId == Constants.BIZ_DE_VERE) {
            sliderLayout.stopAutoCycle();
            sliderLayout.setPagerTransformer(false, new BaseTransformer() {
                @Override
                protected void onTransform(View view, float position) { }
            });
        }

        // Auto-cycling starts 8000 ms after loading, posted on a Handler bound to the calling
        // thread's looper.
        new Handler().postDelayed(() -> sliderLayout.startAutoCycle(), 8000);
    }
}
