/*
 * Binds the menu_banner_subtitle_header_vh layout to an ImageView and an AutofitTextViewStyled
 * subtitle, and exposes its FrameLayout root under the root field as well. inflate builds the
 * hierarchy and hands it to bind. bind finds both children by id and throws an exception naming
 * whichever is missing first.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.AutofitTextViewStyled;

public final class MenuBannerSubtitleHeaderVhBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * The same object as rootView: the layout root carries this id, so bind takes it by cast.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AutofitTextViewStyled textViewSubtitle;

  private MenuBannerSubtitleHeaderVhBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull FrameLayout root,
      @NonNull AutofitTextViewStyled textViewSubtitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.root = root;
    this.textViewSubtitle = textViewSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBannerSubtitleHeaderVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBannerSubtitleHeaderVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; parent
    // only provides LayoutParams.
    View root = inflater.inflate(R.layout.menu_banner_subtitle_header_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBannerSubtitleHeaderVhBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A child search never matches the root itself, so the root's own id is satisfied by a cast;
      // this step records no id and cannot break out, though a root that is not a FrameLayout
      // throws ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.textViewSubtitle;
      AutofitTextViewStyled textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      return new MenuBannerSubtitleHeaderVhBinding((FrameLayout) rootView, imageView, root,
          textViewSubtitle);
    }
    // At this point id is imageView's or textViewSubtitle's, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
