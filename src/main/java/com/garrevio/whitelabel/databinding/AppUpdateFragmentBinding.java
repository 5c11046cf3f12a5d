/*
 * Binds the app update screen layout: an update button, a description text and an included dialog
 * toolbar that gets its own nested binding. bind looks up the three children in order. It converts
 * the toolbar view with ToolbarForDialogBinding.bind before moving on, and throws a
 * NullPointerException naming the first ID not found. The inflate overloads build the layout and
 * then delegate to bind.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class AppUpdateFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StyledButton btnUpdate;

  /**
   * Held as a nested binding rather than a raw view, so the toolbar's inner views are reached
   * through this object's own fields.
   */
  @NonNull
  public final ToolbarForDialogBinding toolbarForDialog;

  @NonNull
  public final TextViewStyled tvBuildUpdateDescription;

  private AppUpdateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyledButton btnUpdate, @NonNull ToolbarForDialogBinding toolbarForDialog,
      @NonNull TextViewStyled tvBuildUpdateDescription) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.toolbarForDialog = toolbarForDialog;
    this.tvBuildUpdateDescription = tvBuildUpdateDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens next, and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.app_update_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnUpdate;
      StyledButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.toolbarForDialog;
      // Found as a plain View because ToolbarForDialogBinding.bind, not this lookup, decides how
      // it is typed.
      View toolbarForDialog = ViewBindings.findChildViewById(rootView, id);
      if (toolbarForDialog == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before tvBuildUpdateDescription
      // is looked up.
      ToolbarForDialogBinding binding_toolbarForDialog = ToolbarForDialogBinding.bind(toolbarForDialog);

      id = R.id.tvBuildUpdateDescription;
      TextViewStyled tvBuildUpdateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildUpdateDescription == null) {
        break missingId;
      }

      return new AppUpdateFragmentBinding((ConstraintLayout) rootView, btnUpdate,
          binding_toolbarForDialog, tvBuildUpdateDescription);
    }
    // id names whichever of the three lookups came back null first, e.g. R.id.toolbarForDialog if
    // the button was found but the toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
