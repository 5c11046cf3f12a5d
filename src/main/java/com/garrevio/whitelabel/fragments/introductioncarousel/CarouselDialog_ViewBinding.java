/*
 * Connects a CarouselDialog to its inflated layout. The constructor finds each required view by
 * id, casts it and stores it in the dialog's fields, and wires clicks on the close view to
 * cancelDialog. unbind reverses this once, clearing the fields and the click listener.
 */
package com.garrevio.whitelabel.fragments.introductioncarousel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public class CarouselDialog_ViewBinding implements Unbinder {
  private CarouselDialog target;

  /**
   * Kept so unbind can remove the click listener from the close view.
   */
  private View view7f090595;

  @UiThread
  public CarouselDialog_ViewBinding(CarouselDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed forms throw if the id is missing from the layout, naming the
    // field in the message.
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tvCarouselDialogIntroduction, "field 'tvIntroduction'", TextViewStyled.class);
    view = Utils.findRequiredView(source, R.id.tvCarouselDialogClose, "field 'tvClose' and method 'cancelDialog'");
    target.tvClose = Utils.castView(view, R.id.tvCarouselDialogClose, "field 'tvClose'", TextViewStyled.class);
    view7f090595 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not call cancelDialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelDialog();
      }
    });
    target.progressBarContainer = Utils.findRequiredView(source, R.id.llProgressBarContainer, "field 'progressBarContainer'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbIndeterminate, "field 'progressBar'", ProgressBar.class);
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.imagesSlider, "field 'sliderLayout'", SliderLayout.class);
    target.sliderIndicator = Utils.findRequiredViewAsType(source, R.id.sliderIndicator, "field 'sliderIndicator'", PagerIndicator.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarouselDialog target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntroduction = null;
    target.tvClose = null;
    target.progressBarContainer = null;
    target.progressBar = null;
    target.sliderLayout = null;
    target.sliderIndicator = null;
    target.llRoot = null;

    view7f090595.setOnClickListener(null);
    view7f090595 = null;
  }
}
