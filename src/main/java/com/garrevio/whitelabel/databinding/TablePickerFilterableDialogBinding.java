/*
 * Binds the table_picker_filterable_dialog layout: a ConstraintLayout root with an EditText, a
 * RecyclerView and two children typed only as View. inflate creates the hierarchy and passes it to
 * bind. bind looks up all four children in a fixed order and constructs the binding only when each
 * one is present. The first missing child stops the lookup and is reported by name in a
 * NullPointerException.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class TablePickerFilterableDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView rvTables;

  /**
   * view and view1 are exposed as plain View, so callers must cast to reach any subclass members.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private; instances come only from bind.
   */
  private TablePickerFilterableDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull RecyclerView rvTables, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.editText = editText;
    this.rvTables = rvTables;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablePickerFilterableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablePickerFilterableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. The optional parent is used for layout parameters and, if
    // attachToParent is true, must be non-null for the addView below.
    View root = inflater.inflate(R.layout.table_picker_filterable_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablePickerFilterableDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // If editText and rvTables were both absent, the message would name editText, the first one
      // checked.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.rvTables;
      RecyclerView rvTables = ViewBindings.findChildViewById(rootView, id);
      if (rvTables == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new TablePickerFilterableDialogBinding((ConstraintLayout) rootView, editText, rvTables,
          view, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
