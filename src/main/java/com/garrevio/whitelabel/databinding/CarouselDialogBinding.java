/*
 * Holds typed references to the views of the carousel dialog layout, so callers can reach them
 * without their own ID lookups. Both inflate overloads turn the layout into a view tree and pass
 * it to bind. bind looks up each required child by ID in a fixed order and hands them, with the
 * RelativeLayout root, to the private constructor. A binding is built only if every lookup
 * succeeds; otherwise bind throws before any object exists.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class CarouselDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SliderLayout imagesSlider;

  @NonNull
  public final ImageView ivSingleImage;

  @NonNull
  public final FrameLayout llProgressBarContainer;

  @NonNull
  public final ProgressBar pbIndeterminate;

  /**
   * A child LinearLayout with the ID root; it is not what getRoot returns, which is the outer
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final PagerIndicator sliderIndicator;

  @NonNull
  public final TextViewStyled tvCarouselDialogClose;

  @NonNull
  public final TextViewStyled tvCarouselDialogIntroduction;

  private CarouselDialogBinding(@NonNull RelativeLayout rootView, @NonNull SliderLayout imagesSlider,
      @NonNull ImageView ivSingleImage, @NonNull FrameLayout llProgressBarContainer,
      @NonNull ProgressBar pbIndeterminate, @NonNull LinearLayout root,
      @NonNull PagerIndicator sliderIndicator, @NonNull TextViewStyled tvCarouselDialogClose,
      @NonNull TextViewStyled tvCarouselDialogIntroduction) {
    this.rootView = rootView;
    this.imagesSlider = imagesSlider;
    this.ivSingleImage = ivSingleImage;
    this.llProgressBarContainer = llProgressBarContainer;
    this.pbIndeterminate = pbIndeterminate;
    this.root = root;
    this.sliderIndicator = sliderIndicator;
    this.tvCarouselDialogClose = tvCarouselDialogClose;
    this.tvCarouselDialogIntroduction = tvCarouselDialogIntroduction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new RelativeLayout rather than the parent, which is
    // what bind needs; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.carousel_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselDialogBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break the error below names the view that
    // was absent.
    int id;
    missingId: {
      id = R.id.imagesSlider;
      SliderLayout imagesSlider = ViewBindings.findChildViewById(rootView, id);
      if (imagesSlider == null) {
        break missingId;
      }

      id = R.id.ivSingleImage;
      ImageView ivSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleImage == null) {
        break missingId;
      }

      id = R.id.llProgressBarContainer;
      FrameLayout llProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.pbIndeterminate;
      ProgressBar pbIndeterminate = ViewBindings.findChildViewById(rootView, id);
      if (pbIndeterminate == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.sliderIndicator;
      PagerIndicator sliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sliderIndicator == null) {
        break missingId;
      }

      id = R.id.tvCarouselDialogClose;
      TextViewStyled tvCarouselDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (tvCarouselDialogClose == null) {
        break missingId;
      }

      id = R.id.tvCarouselDialogIntroduction;
      TextViewStyled tvCarouselDialogIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvCarouselDialogIntroduction == null) {
        break missingId;
      }

      // The root cast happens last, so a root of another type throws ClassCastException only after
      // all eight children were found.
      return new CarouselDialogBinding((RelativeLayout) rootView, imagesSlider, ivSingleImage,
          llProgressBarContainer, pbIndeterminate, root, sliderIndicator, tvCarouselDialogClose,
          tvCarouselDialogIntroduction);
    }
    // Example: if imagesSlider exists but ivSingleImage does not, id still equals
    // R.id.ivSingleImage here and the message ends with that resource's name; only the first
    // missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
