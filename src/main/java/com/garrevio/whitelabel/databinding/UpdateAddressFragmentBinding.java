/*
 * Holds typed references to the save button and the four address text fields of the
 * update_address_fragment layout, whose root is a LinearLayout. inflate builds the view tree and
 * passes it to bind, and bind can also be called on a tree the caller already has. bind looks up
 * each required child and throws if any is absent, so a returned instance always has every field
 * set.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.StyledButton;

public final class UpdateAddressFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, returned unchanged by getRoot. The cast in bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton btnSave;

  @NonNull
  public final EditTextSimple etAddressLine1;

  @NonNull
  public final EditTextSimple etAddressLine2;

  @NonNull
  public final EditTextSimple etPostcode;

  @NonNull
  public final EditTextSimple etTown;

  private UpdateAddressFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton btnSave, @NonNull EditTextSimple etAddressLine1,
      @NonNull EditTextSimple etAddressLine2, @NonNull EditTextSimple etPostcode,
      @NonNull EditTextSimple etTown) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAddressLine1 = etAddressLine1;
    this.etAddressLine2 = etAddressLine2;
    this.etPostcode = etPostcode;
    this.etTown = etTown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the view gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root takes its layout params from it. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.update_address_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAddressFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in field order. If etPostcode and etTown are both absent, the exception names
    // etPostcode, because it is reached first.
    missingId: {
      id = R.id.btnSave;
      StyledButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAddressLine1;
      EditTextSimple etAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine1 == null) {
        break missingId;
      }

      id = R.id.etAddressLine2;
      EditTextSimple etAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine2 == null) {
        break missingId;
      }

      id = R.id.etPostcode;
      EditTextSimple etPostcode = ViewBindings.findChildViewById(rootView, id);
      if (etPostcode == null) {
        break missingId;
      }

      id = R.id.etTown;
      EditTextSimple etTown = ViewBindings.findChildViewById(rootView, id);
      if (etTown == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all five children
      // were found.
      return new UpdateAddressFragmentBinding((LinearLayout) rootView, btnSave, etAddressLine1,
          etAddressLine2, etPostcode, etTown);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
