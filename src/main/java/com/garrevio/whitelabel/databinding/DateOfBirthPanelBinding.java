/*
 * Inflates or wraps the date_of_birth_panel layout and keeps typed, final references to its
 * LinearLayout root and five required descendants: a button, an edit text, a FrameLayout, an image
 * view and a text view. Both inflate overloads load the layout and hand the root to bind, which
 * can also be used on a view inflated elsewhere. bind looks the children up in a fixed order and
 * throws on the first missing one, naming it. The binding only holds references; reading or
 * changing the views' state is up to the caller.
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
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class DateOfBirthPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton btnDateOfBirthClear;

  @NonNull
  public final EditTextSimple etDateOfBirth;

  /**
   * Found by id among the root's descendants like the other children, so it may hold some of the
   * other bound views without changing how they are found.
   */
  @NonNull
  public final FrameLayout flDateOfBirth;

  @NonNull
  public final ImageViewStyled ivArrowDown;

  @NonNull
  public final TextViewStyled tvDateOfBirthInfo;

  /**
   * Private, so only bind creates instances, and only after all five lookups have returned
   * non-null.
   */
  private DateOfBirthPanelBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton btnDateOfBirthClear, @NonNull EditTextSimple etDateOfBirth,
      @NonNull FrameLayout flDateOfBirth, @NonNull ImageViewStyled ivArrowDown,
      @NonNull TextViewStyled tvDateOfBirthInfo) {
    this.rootView = rootView;
    this.btnDateOfBirthClear = btnDateOfBirthClear;
    this.etDateOfBirth = etDateOfBirth;
    this.flDateOfBirth = flDateOfBirth;
    this.ivArrowDown = ivArrowDown;
    this.tvDateOfBirthInfo = tvDateOfBirthInfo;
  }

  /**
   * Returns the root as LinearLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateOfBirthPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateOfBirthPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.date_of_birth_panel, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateOfBirthPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btnDateOfBirthClear;
      // A view with this id that is not a StyledButton throws ClassCastException at this
      // assignment, before the null check.
      StyledButton btnDateOfBirthClear = ViewBindings.findChildViewById(rootView, id);
      if (btnDateOfBirthClear == null) {
        break missingId;
      }

      id = R.id.etDateOfBirth;
      EditTextSimple etDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (etDateOfBirth == null) {
        break missingId;
      }

      id = R.id.flDateOfBirth;
      FrameLayout flDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (flDateOfBirth == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      ImageViewStyled ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirthInfo;
      TextViewStyled tvDateOfBirthInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirthInfo == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a missing child is reported
      // ahead of a wrong root type.
      return new DateOfBirthPanelBinding((LinearLayout) rootView, btnDateOfBirthClear,
          etDateOfBirth, flDateOfBirth, ivArrowDown, tvDateOfBirthInfo);
    }
    // Example: if etDateOfBirth and ivArrowDown are both absent, btnDateOfBirthClear passes, bind
    // breaks at etDateOfBirth, and only that id's full name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
