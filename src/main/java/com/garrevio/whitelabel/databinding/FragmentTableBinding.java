/*
 * Gives typed access to the views of the fragment_table layout: a table spinner, a call button, a
 * close image, an animated waiting image and several text labels. inflate creates the layout,
 * attaches it to a parent only when asked, and then calls bind. bind finds each view by id under
 * the root and fails on the first absent one, so callers can use every field without null checks.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.fragments.tables.view.GifImageView;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class FragmentTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton btnCallForBeer;

  @NonNull
  public final ImageView ivCross;

  /**
   * The view type is only View, so callers get no widget-specific methods on this field.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llSelectTable;

  @NonNull
  public final TextViewStyled onWay;

  @NonNull
  public final Spinner spinnerTables;

  @NonNull
  public final TextViewStyled subtitle;

  @NonNull
  public final TextViewStyled title;

  /**
   * Typed as the project's own GifImageView. The lookup below casts to that type, so the layout
   * must declare this class for the waiting_image id.
   */
  @NonNull
  public final GifImageView waitingImage;

  private FragmentTableBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton btnCallForBeer, @NonNull ImageView ivCross, @NonNull View lineView,
      @NonNull LinearLayout llSelectTable, @NonNull TextViewStyled onWay,
      @NonNull Spinner spinnerTables, @NonNull TextViewStyled subtitle, @NonNull TextViewStyled title,
      @NonNull GifImageView waitingImage) {
    this.rootView = rootView;
    this.btnCallForBeer = btnCallForBeer;
    this.ivCross = ivCross;
    this.lineView = lineView;
    this.llSelectTable = llSelectTable;
    this.onWay = onWay;
    this.spinnerTables = spinnerTables;
    this.subtitle = subtitle;
    this.title = title;
    this.waitingImage = waitingImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. A parent, when
    // given, only supplies layout params unless attachToParent asks for addView, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // In this layout the resource ids are in snake case while the fields are in camel case.
      // btn_call_for_beer becomes btnCallForBeer, so searching the layout for a field name will
      // not find its id.
      id = R.id.btn_call_for_beer;
      StyledButton btnCallForBeer = ViewBindings.findChildViewById(rootView, id);
      if (btnCallForBeer == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_select_table;
      LinearLayout llSelectTable = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTable == null) {
        break missingId;
      }

      id = R.id.on_way;
      TextViewStyled onWay = ViewBindings.findChildViewById(rootView, id);
      if (onWay == null) {
        break missingId;
      }

      id = R.id.spinner_tables;
      Spinner spinnerTables = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTables == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextViewStyled subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewStyled title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.waiting_image;
      // The inferred type comes from the declared local. A view with this id that is not a
      // GifImageView fails with ClassCastException, not the missing-view error.
      GifImageView waitingImage = ViewBindings.findChildViewById(rootView, id);
      if (waitingImage == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded. The root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new FragmentTableBinding((LinearLayout) rootView, btnCallForBeer, ivCross, lineView,
          llSelectTable, onWay, spinnerTables, subtitle, title, waitingImage);
    }
    // The message uses the resource's own snake-case name, for example a name ending in
    // id/spinner_tables, not the field name spinnerTables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
