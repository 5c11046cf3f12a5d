/*
 * Holds the views of a scrolling screen: a nested scroll view root, title and subtitle text, a
 * recycler list and a close button, returning the root through ViewBinding.
 */
package io.primer.android.internal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class NestedScrollViewBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final TextView titleText;

  public final RecyclerView recyclerView;

  public final TextView subtitleText;

  public final ImageButton closeButton;

  public NestedScrollViewBinding(NestedScrollView rootView, TextView titleText,
      Button Button, ImageButton backButton, LinearLayout titleLayout,
      LinearLayout container, RecyclerView recyclerView,
      TextView subtitleText, ImageButton closeButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.closeButton = closeButton;
  }

  /**
   * Returns the nested scroll view passed to the constructor, which ViewBinding users treat as the
   * root.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
