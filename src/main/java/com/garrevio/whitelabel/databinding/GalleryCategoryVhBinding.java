/*
 * Gives typed access to the single text label in the gallery_category_vh layout, whose root is a
 * LinearLayout. inflate builds and optionally attaches the layout, then calls bind. bind finds the
 * label by id and throws with its resource name if the label is absent.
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

public final class GalleryCategoryVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewStyled tvGalleryCategoryName;

  private GalleryCategoryVhBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewStyled tvGalleryCategoryName) {
    this.rootView = rootView;
    this.tvGalleryCategoryName = tvGalleryCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryCategoryVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryCategoryVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned, not parent, because attachToRoot is false. Attaching happens
    // only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_category_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryCategoryVhBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that the code after the labeled block can name it. The break
    // skips the return and falls through to the throw.
    int id;
    missingId: {
      id = R.id.tvGalleryCategoryName;
      TextViewStyled tvGalleryCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryCategoryName == null) {
        break missingId;
      }

      // With only one lookup, a returned binding means the label was found. The cast requires the
      // layout root to be a LinearLayout.
      return new GalleryCategoryVhBinding((LinearLayout) rootView, tvGalleryCategoryName);
    }
    // The missing id becomes a resource name ending in id/tvGalleryCategoryName, which is then
    // added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
