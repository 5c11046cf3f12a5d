/*
 * Binds the table_picker_filterable_rv_item layout, a ConstraintLayout root with one TextView,
 * tvTableName. inflate builds the row and calls bind. bind returns a binding holding the text
 * view, or throws a NullPointerException with the id's name if the view is absent.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class TablePickerFilterableRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTableName;

  /**
   * Only bind creates instances, after tvTableName has been confirmed non-null.
   */
  private TablePickerFilterableRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTableName) {
    this.rootView = rootView;
    this.tvTableName = tvTableName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablePickerFilterableRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablePickerFilterableRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachment is requested, the view is added below rather than by the inflater. This way
    // bind receives the row itself and not the parent.
    View root = inflater.inflate(R.layout.table_picker_filterable_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablePickerFilterableRvItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvTableName;
      TextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException.
      return new TablePickerFilterableRvItemBinding((ConstraintLayout) rootView, tvTableName);
    }
    // id holds R.id.tvTableName here, the only lookup this method makes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
