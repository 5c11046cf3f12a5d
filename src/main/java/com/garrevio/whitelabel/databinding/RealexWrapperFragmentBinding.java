/*
 * Wraps the realex_wrapper_fragment layout, whose only bound view is its root FrameLayout. bind
 * does no id lookups: it rejects a null root and then exposes that same view both through getRoot
 * and as flContent.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrevio.whitelabel.R;

public final class RealexWrapperFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  private RealexWrapperFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealexWrapperFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealexWrapperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since the root is added to it by
    // hand.
    View root = inflater.inflate(R.layout.realex_wrapper_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealexWrapperFragmentBinding bind(@NonNull View rootView) {
    // The NonNull annotation does not stop null at runtime, and casting null would succeed, so
    // without this check a binding holding null fields would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContent is the root itself; a root that is not a FrameLayout fails this cast with
    // ClassCastException.
    FrameLayout flContent = (FrameLayout) rootView;

    return new RealexWrapperFragmentBinding((FrameLayout) rootView, flContent);
  }
}
