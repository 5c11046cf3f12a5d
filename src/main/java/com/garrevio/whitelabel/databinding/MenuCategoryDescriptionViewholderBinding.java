/*
 * Binds a category description layout: a LinearLayout root holding a description text and a
 * divider view. The root itself is exposed a second time as llCategoryDescription. Both inflate
 * overloads create the view and pass it to bind, which fills every field or throws. The
 * description text and the divider are found by ID in that order. The first one that is absent is
 * named in a NullPointerException.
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
import com.garrevio.whitelabel.views.AutofitTextViewStyled;

public final class MenuCategoryDescriptionViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCategoryDescription;

  @NonNull
  public final AutofitTextViewStyled tvCategoryDescription;

  /**
   * This field is typed as a plain View, so bind accepts any kind of view that carries this ID.
   */
  @NonNull
  public final View vDivCategoryDescription;

  private MenuCategoryDescriptionViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCategoryDescription,
      @NonNull AutofitTextViewStyled tvCategoryDescription,
      @NonNull View vDivCategoryDescription) {
    this.rootView = rootView;
    this.llCategoryDescription = llCategoryDescription;
    this.tvCategoryDescription = tvCategoryDescription;
    this.vDivCategoryDescription = vDivCategoryDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCategoryDescriptionViewholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCategoryDescriptionViewholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the result is always this layout's root. The
    // explicit addView below handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_category_description_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCategoryDescriptionViewholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This field is the root itself, cast rather than looked up. id is still unassigned here,
      // which is fine because no break can happen before the next line sets it. If the root is not
      // a LinearLayout, this step throws ClassCastException before any lookup runs.
      LinearLayout llCategoryDescription = (LinearLayout) rootView;

      // Storing the ID before the lookup lets the error message below name the view that could not
      // be found. A missing tvCategoryDescription skips the divider lookup.
      id = R.id.tvCategoryDescription;
      AutofitTextViewStyled tvCategoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryDescription == null) {
        break missingId;
      }

      id = R.id.vDivCategoryDescription;
      View vDivCategoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (vDivCategoryDescription == null) {
        break missingId;
      }

      // rootView and llCategoryDescription are the same object, both set from the cast root.
      return new MenuCategoryDescriptionViewholderBinding((LinearLayout) rootView,
          llCategoryDescription, tvCategoryDescription, vDivCategoryDescription);
    }
    // This code runs only after a break, and getResourceName turns the stored ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
