/*
 * Wraps the store_view_holder_item layout under a RelativeLayout root, exposing an image, an
 * addresses container and labels for name, address, distance and earliest collection. inflate ends
 * in bind, which finds the six children in declaration order and throws a NullPointerException
 * naming the first one absent, so a returned binding never holds a null field.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class StoreViewHolderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout llAddressesContainer;

  @NonNull
  public final TextViewStyled tvDistance;

  @NonNull
  public final TextViewStyled tvEarliestCollection;

  @NonNull
  public final TextViewStyled tvStoreAddress;

  @NonNull
  public final TextViewStyled tvStoreName;

  /**
   * Private, so bind is the only way in. It passes the root as a RelativeLayout together with the
   * six views it found.
   */
  private StoreViewHolderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView4, @NonNull LinearLayout llAddressesContainer,
      @NonNull TextViewStyled tvDistance, @NonNull TextViewStyled tvEarliestCollection,
      @NonNull TextViewStyled tvStoreAddress, @NonNull TextViewStyled tvStoreName) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.llAddressesContainer = llAddressesContainer;
    this.tvDistance = tvDistance;
    this.tvEarliestCollection = tvEarliestCollection;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreViewHolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreViewHolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView below handles attachment, so
    // the returned root is this item's own view.
    View root = inflater.inflate(R.layout.store_view_holder_item, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreViewHolderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If imageView4 and llAddressesContainer are found but tvDistance is not, id holds
    // R.id.tvDistance at the break, and that name is what the exception reports.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.llAddressesContainer;
      LinearLayout llAddressesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAddressesContainer == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextViewStyled tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvEarliestCollection;
      TextViewStyled tvEarliestCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvEarliestCollection == null) {
        break missingId;
      }

      id = R.id.tvStoreAddress;
      TextViewStyled tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextViewStyled tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new StoreViewHolderItemBinding((RelativeLayout) rootView, imageView4,
          llAddressesContainer, tvDistance, tvEarliestCollection, tvStoreAddress, tvStoreName);
    }
    // getResourceName turns the id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
