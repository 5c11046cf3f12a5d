/*
 * Gives typed references to the recommended_items layout: a TextViewStyled label, a
 * HorizontalScrollView and a LinearLayout of content, all found by id under a LinearLayout root.
 * The inflate overloads inflate the layout and then hand it to bind, which looks up the three
 * children in order and throws a NullPointerException naming the first absent one. The fourth
 * reference, vgRecommendedItems, is the root itself, so no lookup can fail for it.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

/**
 * The constructor is private, so instances exist only after bind has found every child.
 */
public final class RecommendedItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecommendedItemsContent;

  @NonNull
  public final HorizontalScrollView svRecommendedItems;

  @NonNull
  public final TextViewStyled tvRecommendedItemsLabel;

  /**
   * Holds the same object as rootView, so getRoot() and vgRecommendedItems always refer to the
   * same view.
   */
  @NonNull
  public final LinearLayout vgRecommendedItems;

  private RecommendedItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecommendedItemsContent,
      @NonNull HorizontalScrollView svRecommendedItems,
      @NonNull TextViewStyled tvRecommendedItemsLabel, @NonNull LinearLayout vgRecommendedItems) {
    this.rootView = rootView;
    this.llRecommendedItemsContent = llRecommendedItemsContent;
    this.svRecommendedItems = svRecommendedItems;
    this.tvRecommendedItemsLabel = tvRecommendedItemsLabel;
    this.vgRecommendedItems = vgRecommendedItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's top view, which bind casts to
    // LinearLayout; attaching, when asked, is done afterwards with addView.
    View root = inflater.inflate(R.layout.recommended_items, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the three child lookups can fail. The root's own id is never looked up, because
   * findChildViewById searches below rootView.
   */
  @NonNull
  public static RecommendedItemsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llRecommendedItemsContent;
      LinearLayout llRecommendedItemsContent = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendedItemsContent == null) {
        break missingId;
      }

      id = R.id.svRecommendedItems;
      HorizontalScrollView svRecommendedItems = ViewBindings.findChildViewById(rootView, id);
      if (svRecommendedItems == null) {
        break missingId;
      }

      id = R.id.tvRecommendedItemsLabel;
      TextViewStyled tvRecommendedItemsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedItemsLabel == null) {
        break missingId;
      }

      // The root layout itself is vgRecommendedItems.
      LinearLayout vgRecommendedItems = (LinearLayout) rootView;

      // Both this cast and the one above throw ClassCastException if the top view is not a
      // LinearLayout.
      return new RecommendedItemsBinding((LinearLayout) rootView, llRecommendedItemsContent,
          svRecommendedItems, tvRecommendedItemsLabel, vgRecommendedItems);
    }
    // The id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
