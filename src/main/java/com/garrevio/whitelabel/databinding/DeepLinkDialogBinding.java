/*
 * Inflates or wraps the deep_link_dialog layout and keeps typed, final references to its
 * LinearLayout root, two Buttons, an ImageView and a styled text view. The inflate overloads load
 * the layout and pass its root to bind, which can also wrap an existing view. bind checks the four
 * children in order and throws on the first missing one, so an instance holds no null views.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class DeepLinkDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain Button, so any Button subclass with this id passes the assignment in bind.
   */
  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextViewStyled tvContent;

  /**
   * Private, so bind is the only caller and passes only views it has checked for null.
   */
  private DeepLinkDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction,
      @NonNull Button btnCancel, @NonNull ImageView ivImage, @NonNull TextViewStyled tvContent) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnCancel = btnCancel;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeepLinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeepLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.deep_link_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeepLinkDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btnAction;
      // Searches the root's descendants only and casts the result to Button on assignment.
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextViewStyled tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Built only after all four lookups pass; the root cast can still throw ClassCastException
      // for a non-LinearLayout root.
      return new DeepLinkDialogBinding((LinearLayout) rootView, btnAction, btnCancel, ivImage,
          tvContent);
    }
    // Example: if only ivImage is absent, btnAction and btnCancel pass, id stays R.id.ivImage, and
    // that id's full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
