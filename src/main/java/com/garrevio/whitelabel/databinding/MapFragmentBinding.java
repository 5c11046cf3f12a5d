/*
 * Binds the map_fragment layout, which has a LinearLayout root, to typed fields for the map
 * container, the marker and telephone icons, the telephone button, and the address and directions
 * texts. inflate creates the hierarchy and passes it to bind. bind resolves each id in turn and
 * throws an exception naming the first missing one, so a partly filled binding is never returned.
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
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class MapFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton cbTelephone;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final ImageView ivTelephoneIcon;

  /**
   * Only the container is bound here; this class places nothing inside it.
   */
  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final TextViewStyled tvGetDirections;

  @NonNull
  public final TextViewStyled tvStoreAddress;

  private MapFragmentBinding(@NonNull LinearLayout rootView, @NonNull StyledButton cbTelephone,
      @NonNull ImageView ivMarker, @NonNull ImageView ivTelephoneIcon,
      @NonNull FrameLayout mapContainer, @NonNull TextViewStyled tvGetDirections,
      @NonNull TextViewStyled tvStoreAddress) {
    this.rootView = rootView;
    this.cbTelephone = cbTelephone;
    this.ivMarker = ivMarker;
    this.ivTelephoneIcon = ivTelephoneIcon;
    this.mapContainer = mapContainer;
    this.tvGetDirections = tvGetDirections;
    this.tvStoreAddress = tvStoreAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // needs, while parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.map_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out skips the return; because lookups run in field order, if ivMarker and
    // tvStoreAddress were both absent, id would hold ivMarker's id when the block ends.
    missingId: {
      id = R.id.cbTelephone;
      StyledButton cbTelephone = ViewBindings.findChildViewById(rootView, id);
      if (cbTelephone == null) {
        break missingId;
      }

      id = R.id.ivMarker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.ivTelephoneIcon;
      ImageView ivTelephoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTelephoneIcon == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      // A view that is not a FrameLayout but carries this id throws ClassCastException on
      // assignment instead of reaching the null check.
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.tvGetDirections;
      TextViewStyled tvGetDirections = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDirections == null) {
        break missingId;
      }

      id = R.id.tvStoreAddress;
      TextViewStyled tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a hierarchy whose root is not a
      // LinearLayout.
      return new MapFragmentBinding((LinearLayout) rootView, cbTelephone, ivMarker, ivTelephoneIcon,
          mapContainer, tvGetDirections, tvStoreAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
