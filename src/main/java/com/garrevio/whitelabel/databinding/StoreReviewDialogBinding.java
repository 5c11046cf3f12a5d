/*
 * Wraps the store_review_dialog layout, giving typed access to a submit button, a description
 * field, a rating bar, a logo, header and store labels, and a progress bar with its container.
 * bind resolves all nine children under a LinearLayout root in a fixed order and throws a
 * NullPointerException naming the first one missing. Both inflate overloads end in bind, so a
 * returned binding always has every field set.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class StoreReviewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton btnSubmit;

  @NonNull
  public final EditTextSimple etStoreReviewDescription;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final LinearLayout llProgressBarContainer;

  @NonNull
  public final ProgressBar pbIndeterminate;

  @NonNull
  public final RatingBar rbStoreRating;

  @NonNull
  public final TextViewStyled tvHeader;

  @NonNull
  public final TextViewStyled tvStoreAddress;

  @NonNull
  public final TextViewStyled tvStoreName;

  /**
   * Private, so instances are built only by bind, after each of the nine views has been found.
   */
  private StoreReviewDialogBinding(@NonNull LinearLayout rootView, @NonNull StyledButton btnSubmit,
      @NonNull EditTextSimple etStoreReviewDescription, @NonNull ImageView ivStoreLogo,
      @NonNull LinearLayout llProgressBarContainer, @NonNull ProgressBar pbIndeterminate,
      @NonNull RatingBar rbStoreRating, @NonNull TextViewStyled tvHeader,
      @NonNull TextViewStyled tvStoreAddress, @NonNull TextViewStyled tvStoreName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etStoreReviewDescription = etStoreReviewDescription;
    this.ivStoreLogo = ivStoreLogo;
    this.llProgressBarContainer = llProgressBarContainer;
    this.pbIndeterminate = pbIndeterminate;
    this.rbStoreRating = rbStoreRating;
    this.tvHeader = tvHeader;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attachment is done below, so the
    // returned view is this layout's root.
    View root = inflater.inflate(R.layout.store_review_dialog, parent, false);
    // A null parent with attachToParent set to true makes the addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreReviewDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Because id is assigned before each lookup, a break leaves the last tried id in place. For
    // example, if the first five lookups succeed but rbStoreRating is missing, the exception
    // reports R.id.rbStoreRating.
    missingId: {
      id = R.id.btnSubmit;
      StyledButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etStoreReviewDescription;
      EditTextSimple etStoreReviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (etStoreReviewDescription == null) {
        break missingId;
      }

      id = R.id.ivStoreLogo;
      ImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.llProgressBarContainer;
      LinearLayout llProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.pbIndeterminate;
      ProgressBar pbIndeterminate = ViewBindings.findChildViewById(rootView, id);
      if (pbIndeterminate == null) {
        break missingId;
      }

      id = R.id.rbStoreRating;
      RatingBar rbStoreRating = ViewBindings.findChildViewById(rootView, id);
      if (rbStoreRating == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextViewStyled tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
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

      // Only reached when every lookup returned a view. A root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new StoreReviewDialogBinding((LinearLayout) rootView, btnSubmit,
          etStoreReviewDescription, ivStoreLogo, llProgressBarContainer, pbIndeterminate,
          rbStoreRating, tvHeader, tvStoreAddress, tvStoreName);
    }
    // Resolves the numeric id to its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
