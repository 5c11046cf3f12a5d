/*
 * Binds a category banner layout: a LinearLayout root that contains an image inside a frame and a
 * text container with a title and a subtitle. Callers get it through inflate, which inflates the
 * layout and then calls bind, or by passing an existing view to bind. bind looks up five views by
 * ID in order, takes the sixth field straight from the root, and only then constructs the binding.
 * The first missing view ends the lookups and is reported by its resource name.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.AutofitTextViewStyled;

public final class MenuCategoryBannerVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRootForImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llMenuBannerTextContainer;

  /**
   * This field is the same object as rootView, exposed publicly under this name. bind fills it by
   * casting the root instead of searching, so it cannot trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AutofitTextViewStyled textViewSubtitle;

  @NonNull
  public final AutofitTextViewStyled textViewTitle;

  private MenuCategoryBannerVhBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRootForImage, @NonNull ImageView imageView,
      @NonNull LinearLayout llMenuBannerTextContainer, @NonNull LinearLayout root,
      @NonNull AutofitTextViewStyled textViewSubtitle,
      @NonNull AutofitTextViewStyled textViewTitle) {
    this.rootView = rootView;
    this.flRootForImage = flRootForImage;
    this.imageView = imageView;
    this.llMenuBannerTextContainer = llMenuBannerTextContainer;
    this.root = root;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCategoryBannerVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCategoryBannerVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the banner correct layout params while
    // keeping the banner's own root as the return value. The parent is added to only when
    // attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.menu_category_banner_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCategoryBannerVhBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step first stores the ID it is about to find, so a failed lookup leaves id naming
      // that view for the error message. If flRootForImage is absent, none of the other four
      // lookups run.
      id = R.id.flRootForImage;
      FrameLayout flRootForImage = ViewBindings.findChildViewById(rootView, id);
      if (flRootForImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llMenuBannerTextContainer;
      LinearLayout llMenuBannerTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMenuBannerTextContainer == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up, so id is left unchanged. A later failure
      // still reports the subtitle or title ID, and a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textViewSubtitle;
      AutofitTextViewStyled textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AutofitTextViewStyled textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // rootView and root receive the same object, so both point at the banner's LinearLayout.
      return new MenuCategoryBannerVhBinding((LinearLayout) rootView, flRootForImage, imageView,
          llMenuBannerTextContainer, root, textViewSubtitle, textViewTitle);
    }
    // getResourceName converts the failing ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
