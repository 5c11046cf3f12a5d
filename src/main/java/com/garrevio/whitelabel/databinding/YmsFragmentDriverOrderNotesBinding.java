/*
 * Binds the order notes layout, a LinearLayout root with two buttons, a notes EditText, an order
 * items RecyclerView, an included toolbar and a divider view. The inflate overloads inflate the
 * layout and pass it to bind. bind finds each child by id, wraps the toolbar view in its own
 * YmsToolbarBinding and stores everything in final fields. A missing child stops binding with a
 * NullPointerException that names the child's resource id.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * The binding of the {@code yms_fragment_driver_order_notes} layout.
 */
public final class YmsFragmentDriverOrderNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelectAgeRestricted;

  @NonNull
  public final Button btnUpdateOrder;

  @NonNull
  public final EditText etOrderNotes;

  @NonNull
  public final RecyclerView rvOrderItems;

  /**
   * This is a nested binding for the included toolbar layout rather than a raw view, and its own
   * getRoot() gives the Toolbar.
   */
  @NonNull
  public final YmsToolbarBinding toolbar;

  @NonNull
  public final View toolbarDivider;

  private YmsFragmentDriverOrderNotesBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSelectAgeRestricted, @NonNull Button btnUpdateOrder,
      @NonNull EditText etOrderNotes, @NonNull RecyclerView rvOrderItems,
      @NonNull YmsToolbarBinding toolbar, @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.btnSelectAgeRestricted = btnSelectAgeRestricted;
    this.btnUpdateOrder = btnUpdateOrder;
    this.etOrderNotes = etOrderNotes;
    this.rvOrderItems = rvOrderItems;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsFragmentDriverOrderNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsFragmentDriverOrderNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use parent's layout parameters without
    // adding the view; the optional addView below does the attaching and fails with
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.yms_fragment_driver_order_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsFragmentDriverOrderNotesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.btnSelectAgeRestricted;
      Button btnSelectAgeRestricted = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAgeRestricted == null) {
        break missingId;
      }

      id = R.id.btnUpdateOrder;
      Button btnUpdateOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateOrder == null) {
        break missingId;
      }

      id = R.id.etOrderNotes;
      EditText etOrderNotes = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNotes == null) {
        break missingId;
      }

      id = R.id.rvOrderItems;
      RecyclerView rvOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View and only then typed by YmsToolbarBinding.bind,
      // which casts it to Toolbar; a view with this id of another type throws ClassCastException
      // before toolbarDivider is ever checked.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      YmsToolbarBinding binding_toolbar = YmsToolbarBinding.bind(toolbar);

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated layout's root is not a
      // LinearLayout.
      return new YmsFragmentDriverOrderNotesBinding((LinearLayout) rootView,
          btnSelectAgeRestricted, btnUpdateOrder, etOrderNotes, rvOrderItems, binding_toolbar,
          toolbarDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
