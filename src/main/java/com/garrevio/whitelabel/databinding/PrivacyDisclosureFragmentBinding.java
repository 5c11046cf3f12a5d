/*
 * Holds typed references to the views of the privacy_disclosure_fragment layout, including the
 * app's own styled text and button classes. inflate builds the layout and passes its root to bind,
 * and bind can also be called on a root inflated elsewhere. bind looks up six children by id in a
 * fixed order, stops with a NullPointerException naming the first one missing, and builds the
 * binding only when all are present. The root view is exposed twice, through getRoot and through
 * the public root field.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class PrivacyDisclosureFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPermissionIcon;

  /**
   * Same object as rootView; it is taken from the view passed to bind by a cast, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollView svScrollContainer;

  @NonNull
  public final TextViewStyled tvExplanationText;

  @NonNull
  public final StyledButton tvNext;

  @NonNull
  public final StyledButton tvNotNow;

  @NonNull
  public final TextViewStyled tvSubTitle;

  @NonNull
  public final TextViewStyled tvTitle;

  /**
   * Private, so the only way in is bind, which guarantees none of these arguments is null.
   */
  private PrivacyDisclosureFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPermissionIcon, @NonNull ConstraintLayout root,
      @NonNull ScrollView svScrollContainer, @NonNull TextViewStyled tvExplanationText,
      @NonNull StyledButton tvNext, @NonNull StyledButton tvNotNow,
      @NonNull TextViewStyled tvSubTitle, @NonNull TextViewStyled tvTitle) {
    this.rootView = rootView;
    this.ivPermissionIcon = ivPermissionIcon;
    this.root = root;
    this.svScrollContainer = svScrollContainer;
    this.tvExplanationText = tvExplanationText;
    this.tvNext = tvNext;
    this.tvNotNow = tvNotNow;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDisclosureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDisclosureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching, then adds the view
    // manually; attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.privacy_disclosure_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDisclosureFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any lookup that returns null breaks out of this block, skipping the constructor; id then
    // holds the id of the view that was not found.
    missingId: {
      id = R.id.ivPermissionIcon;
      ImageView ivPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionIcon == null) {
        break missingId;
      }

      // The root is the view itself, so there is nothing to search for and no null check; a root
      // of another type fails here with ClassCastException rather than the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.svScrollContainer;
      ScrollView svScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (svScrollContainer == null) {
        break missingId;
      }

      id = R.id.tvExplanationText;
      TextViewStyled tvExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanationText == null) {
        break missingId;
      }

      id = R.id.tvNext;
      StyledButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      StyledButton tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextViewStyled tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewStyled tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and root end up referring to the same
      // ConstraintLayout.
      return new PrivacyDisclosureFragmentBinding((ConstraintLayout) rootView, ivPermissionIcon,
          root, svScrollContainer, tvExplanationText, tvNext, tvNotNow, tvSubTitle, tvTitle);
    }
    // Converts the failing id to its resource name so the exception message identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
