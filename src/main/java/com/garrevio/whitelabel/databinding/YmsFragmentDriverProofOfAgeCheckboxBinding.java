/*
 * Binds a layout that consists of a single CheckBox, so the binding holds only that root view and
 * exposes it through getRoot(). The inflate overloads inflate the layout and pass it to bind,
 * which has no children to look up.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrevio.whitelabel.R;

/**
 * The binding of the {@code yms_fragment_driver_proof_of_age_checkbox} layout.
 */
public final class YmsFragmentDriverProofOfAgeCheckboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private YmsFragmentDriverProofOfAgeCheckboxBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsFragmentDriverProofOfAgeCheckboxBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsFragmentDriverProofOfAgeCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yms_fragment_driver_proof_of_age_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsFragmentDriverProofOfAgeCheckboxBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null view fails here with a NullPointerException naming
    // rootView, and a view that is not a CheckBox fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new YmsFragmentDriverProofOfAgeCheckboxBinding((CheckBox) rootView);
  }
}
