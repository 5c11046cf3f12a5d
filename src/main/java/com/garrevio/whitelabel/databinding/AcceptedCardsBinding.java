/*
 * View binding for the accepted_cards layout: a LinearLayout root with one required ImageView,
 * ivGooglePayIcon, which bind finds after inflate builds the tree.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class AcceptedCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGooglePayIcon;

  private AcceptedCardsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGooglePayIcon) {
    this.rootView = rootView;
    this.ivGooglePayIcon = ivGooglePayIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptedCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.accepted_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptedCardsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error message.
    int id;
    missingId: {
      id = R.id.ivGooglePayIcon;
      // Returns null instead of throwing when the id is absent, which sends control to the error
      // path below.
      ImageView ivGooglePayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGooglePayIcon == null) {
        break missingId;
      }

      return new AcceptedCardsBinding((LinearLayout) rootView, ivGooglePayIcon);
    }
    // Converts the missing id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
