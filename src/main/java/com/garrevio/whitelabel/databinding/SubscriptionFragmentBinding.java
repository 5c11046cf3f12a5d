/*
 * Holds the subscription_fragment layout's ConstraintLayout root together with a RecyclerView and
 * a TextViewStyled found by id. inflate creates the tree and passes its root to bind, and bind
 * throws, naming the id, if either child is absent.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class SubscriptionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSubscriptions;

  @NonNull
  public final TextViewStyled tvNoSubscriptions;

  private SubscriptionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSubscriptions, @NonNull TextViewStyled tvNoSubscriptions) {
    this.rootView = rootView;
    this.rvSubscriptions = rvSubscriptions;
    this.tvNoSubscriptions = tvNoSubscriptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are not turned into layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflated root, not the parent, reaches bind; the
    // optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rvSubscriptions is checked before tvNoSubscriptions, so if both ids are missing the error
      // reports rvSubscriptions.
      id = R.id.rvSubscriptions;
      RecyclerView rvSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptions == null) {
        break missingId;
      }

      id = R.id.tvNoSubscriptions;
      TextViewStyled tvNoSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSubscriptions == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new SubscriptionFragmentBinding((ConstraintLayout) rootView, rvSubscriptions,
          tvNoSubscriptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
