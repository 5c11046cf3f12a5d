/*
 * Holds a constraint-layout root with its image and title views, so callers reach child views
 * through fields instead of lookups.
 */
package io.primer.android.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageView;

  public final TextView titleText;

  public ConstraintViewBinding(ConstraintLayout rootView, ImageView imageView,
      TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  /**
   * Returns the constraint layout passed to the constructor as the ViewBinding root.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
