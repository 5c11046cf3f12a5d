/*
 * Inflates or wraps the countries_list_item_vh layout and exposes its LinearLayout root twice, as
 * rootView and as itemView, plus one required text view. The inflate overloads load the layout and
 * delegate to bind, which can also wrap an existing view.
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
import com.garrevio.whitelabel.views.TextViewStyled;

public final class CountriesListItemVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, kept as its own public field.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextViewStyled tvCountry;

  private CountriesListItemVhBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextViewStyled tvCountry) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesListItemVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesListItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the inflated root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.countries_list_item_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesListItemVhBinding bind(@NonNull View rootView) {
    // The root view itself is the item view; only tvCountry has to be looked up.
    LinearLayout itemView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvCountry;
      // Searches the root's descendants, so the root itself cannot satisfy this id.
      TextViewStyled tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      return new CountriesListItemVhBinding((LinearLayout) rootView, itemView, tvCountry);
    }
    // Only tvCountry can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
