/*
 * Wraps the postcode_dialog layout, a LinearLayout root with one EditText for the postcode,
 * reached through inflate or bind.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class PostcodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPostcode;

  private PostcodeDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etPostcode) {
    this.rootView = rootView;
    this.etPostcode = etPostcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so parent only sets layout parameters. addView attaches
    // afterwards and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.postcode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcodeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, the only id that can end up in the exception message is
      // etPostcode's.
      id = R.id.etPostcode;
      EditText etPostcode = ViewBindings.findChildViewById(rootView, id);
      if (etPostcode == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the child has been
      // found.
      return new PostcodeDialogBinding((LinearLayout) rootView, etPostcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
