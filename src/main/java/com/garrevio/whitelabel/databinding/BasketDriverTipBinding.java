/*
 * Binds the driver-tip basket layout to typed references for its arrow image, three text views and
 * three containers. The inflate overloads create the tree from the layout resource, optionally
 * attach it to a parent, and hand the root to bind. bind checks the six child ids one at a time in
 * declaration order and throws naming the first missing one. The root FrameLayout is exposed
 * twice, through getRoot and through vgDriverTipRoot.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class BasketDriverTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageViewStyled ivDriverTipPickerArrow;

  @NonNull
  public final TextViewStyled tvDriverTipLabel;

  @NonNull
  public final TextViewStyled tvDriverTipUnselectedLabel;

  @NonNull
  public final TextViewStyled tvDriverTipValue;

  /**
   * Holds the same FrameLayout instance as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final FrameLayout vgDriverTipRoot;

  @NonNull
  public final LinearLayout vgDriverTipSelected;

  @NonNull
  public final FrameLayout vgDriverTipUnselected;

  private BasketDriverTipBinding(@NonNull FrameLayout rootView,
      @NonNull ImageViewStyled ivDriverTipPickerArrow, @NonNull TextViewStyled tvDriverTipLabel,
      @NonNull TextViewStyled tvDriverTipUnselectedLabel,
      @NonNull TextViewStyled tvDriverTipValue, @NonNull FrameLayout vgDriverTipRoot,
      @NonNull LinearLayout vgDriverTipSelected, @NonNull FrameLayout vgDriverTipUnselected) {
    this.rootView = rootView;
    this.ivDriverTipPickerArrow = ivDriverTipPickerArrow;
    this.tvDriverTipLabel = tvDriverTipLabel;
    this.tvDriverTipUnselectedLabel = tvDriverTipUnselectedLabel;
    this.tvDriverTipValue = tvDriverTipValue;
    this.vgDriverTipRoot = vgDriverTipRoot;
    this.vgDriverTipSelected = vgDriverTipSelected;
    this.vgDriverTipUnselected = vgDriverTipUnselected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketDriverTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketDriverTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned View is the layout root itself, which bind
    // then casts to FrameLayout.
    View root = inflater.inflate(R.layout.basket_driver_tip, parent, false);
    // attachToParent true with a null parent throws here, so that combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketDriverTipBinding bind(@NonNull View rootView) {
    int id;
    // When any lookup returns null, control jumps past the return with id set to the failing
    // view's id, so only the first missing view gets reported.
    missingId: {
      id = R.id.ivDriverTipPickerArrow;
      ImageViewStyled ivDriverTipPickerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverTipPickerArrow == null) {
        break missingId;
      }

      id = R.id.tvDriverTipLabel;
      TextViewStyled tvDriverTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTipLabel == null) {
        break missingId;
      }

      id = R.id.tvDriverTipUnselectedLabel;
      TextViewStyled tvDriverTipUnselectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTipUnselectedLabel == null) {
        break missingId;
      }

      id = R.id.tvDriverTipValue;
      TextViewStyled tvDriverTipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTipValue == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it needs no missing-view check; the
      // cast throws ClassCastException if the layout root is not a FrameLayout.
      FrameLayout vgDriverTipRoot = (FrameLayout) rootView;

      id = R.id.vgDriverTipSelected;
      LinearLayout vgDriverTipSelected = ViewBindings.findChildViewById(rootView, id);
      if (vgDriverTipSelected == null) {
        break missingId;
      }

      id = R.id.vgDriverTipUnselected;
      FrameLayout vgDriverTipUnselected = ViewBindings.findChildViewById(rootView, id);
      if (vgDriverTipUnselected == null) {
        break missingId;
      }

      return new BasketDriverTipBinding((FrameLayout) rootView, ivDriverTipPickerArrow,
          tvDriverTipLabel, tvDriverTipUnselectedLabel, tvDriverTipValue, vgDriverTipRoot,
          vgDriverTipSelected, vgDriverTipUnselected);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of a raw integer; it is reached only when a lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
