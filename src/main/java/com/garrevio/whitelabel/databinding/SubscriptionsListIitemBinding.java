/*
 * Holds typed references for one entry of the subscriptions_list_iitem layout. Its
 * ConstraintLayout root contains a header, a cancel button, a ListView, a details LinearLayout and
 * six text views. inflate produces the hierarchy and passes it to bind. bind looks up ten children
 * by id one after another and stops at the first that is null, raising a NullPointerException with
 * that id's name. The root is reused rather than looked up, so the public root field and getRoot
 * return the same object, and a binding is constructed only after every lookup has succeeded.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class SubscriptionsListIitemBinding implements ViewBinding {
  /**
   * bind fills this from the inflated view itself, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StyledButton cbCancelSubscription;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ListView listItems;

  @NonNull
  public final LinearLayout llSubscriptionDetails;

  /**
   * The same object as rootView. bind takes it from the root itself instead of from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextViewStyled tvCancelledAt;

  @NonNull
  public final TextViewStyled tvCreatedAt;

  /**
   * Unlike the other text fields, this one is typed as a plain TextView, so only TextView members
   * are reachable through it.
   */
  @NonNull
  public final TextView tvDeliveryNote;

  @NonNull
  public final TextViewStyled tvExpiresAt;

  @NonNull
  public final TextViewStyled tvSubscriptionLabel;

  @NonNull
  public final TextViewStyled tvTotal;

  /**
   * Parameter order must match the call at the end of bind. Five arguments share the
   * TextViewStyled type, so swapping two of them would still compile but bind the wrong views.
   */
  private SubscriptionsListIitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyledButton cbCancelSubscription, @NonNull ConstraintLayout clHeader,
      @NonNull ListView listItems, @NonNull LinearLayout llSubscriptionDetails,
      @NonNull ConstraintLayout root, @NonNull TextViewStyled tvCancelledAt,
      @NonNull TextViewStyled tvCreatedAt, @NonNull TextView tvDeliveryNote,
      @NonNull TextViewStyled tvExpiresAt, @NonNull TextViewStyled tvSubscriptionLabel,
      @NonNull TextViewStyled tvTotal) {
    this.rootView = rootView;
    this.cbCancelSubscription = cbCancelSubscription;
    this.clHeader = clHeader;
    this.listItems = listItems;
    this.llSubscriptionDetails = llSubscriptionDetails;
    this.root = root;
    this.tvCancelledAt = tvCancelledAt;
    this.tvCreatedAt = tvCreatedAt;
    this.tvDeliveryNote = tvDeliveryNote;
    this.tvExpiresAt = tvExpiresAt;
    this.tvSubscriptionLabel = tvSubscriptionLabel;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionsListIitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionsListIitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout parameters. Attachment happens in the branch
    // below.
    View root = inflater.inflate(R.layout.subscriptions_list_iitem, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionsListIitemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups follow this fixed order. If cbCancelSubscription and tvTotal are both absent, the
      // exception names cbCancelSubscription.
      id = R.id.cbCancelSubscription;
      StyledButton cbCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cbCancelSubscription == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.listItems;
      ListView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      id = R.id.llSubscriptionDetails;
      LinearLayout llSubscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionDetails == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because findChildViewById looks only
      // among rootView's children and their descendants.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvCancelledAt;
      TextViewStyled tvCancelledAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelledAt == null) {
        break missingId;
      }

      id = R.id.tvCreatedAt;
      TextViewStyled tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tvDeliveryNote;
      TextView tvDeliveryNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryNote == null) {
        break missingId;
      }

      id = R.id.tvExpiresAt;
      TextViewStyled tvExpiresAt = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresAt == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionLabel;
      TextViewStyled tvSubscriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionLabel == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextViewStyled tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as the public root field.
      return new SubscriptionsListIitemBinding((ConstraintLayout) rootView, cbCancelSubscription,
          clHeader, listItems, llSubscriptionDetails, root, tvCancelledAt, tvCreatedAt,
          tvDeliveryNote, tvExpiresAt, tvSubscriptionLabel, tvTotal);
    }
    // Control reaches here only by a break, with id holding the first unresolved view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
