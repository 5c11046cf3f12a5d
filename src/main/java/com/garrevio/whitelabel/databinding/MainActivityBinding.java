/*
 * Binds the main_activity layout, which has a LinearLayout root, to typed fields for a toolbar and
 * its title, a logo, a navigation image, a SmartTabLayout strip, a divider and a
 * MainActivityViewPager. inflate creates the hierarchy and delegates to bind. bind finds each
 * required child by id in declaration order and throws on the first one absent. As a result, a
 * returned instance has all seven public view fields set.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.MainActivityViewPager;
import com.garrevio.whitelabel.views.AutofitTextViewStyled;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewStyled btnNavToStartActivity;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as a plain View, so a view of any class under this id is accepted.
   */
  @NonNull
  public final View tabDivider;

  /**
   * This is the AndroidX Toolbar rather than android.widget.Toolbar, so a layout that uses the
   * platform widget under this id fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AutofitTextViewStyled toolbarTitle;

  @NonNull
  public final MainActivityViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  private MainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewStyled btnNavToStartActivity, @NonNull ImageView ivLogo,
      @NonNull View tabDivider, @NonNull Toolbar toolbar,
      @NonNull AutofitTextViewStyled toolbarTitle, @NonNull MainActivityViewPager viewpager,
      @NonNull SmartTabLayout viewpagertab) {
    this.rootView = rootView;
    this.btnNavToStartActivity = btnNavToStartActivity;
    this.ivLogo = ivLogo;
    this.tabDivider = tabDivider;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent; parent
    // only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Reaching the code after this block means a break fired, and id then names the view that was
    // not found.
    missingId: {
      id = R.id.btnNavToStartActivity;
      ImageViewStyled btnNavToStartActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnNavToStartActivity == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tabDivider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      AutofitTextViewStyled toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The field's declared type is MainActivityViewPager, so a view of another pager class under
      // this id throws ClassCastException on assignment.
      MainActivityViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpagertab;
      SmartTabLayout viewpagertab = ViewBindings.findChildViewById(rootView, id);
      if (viewpagertab == null) {
        break missingId;
      }

      return new MainActivityBinding((LinearLayout) rootView, btnNavToStartActivity, ivLogo,
          tabDivider, toolbar, toolbarTitle, viewpager, viewpagertab);
    }
    // Resolves the id to its resource name, so the exception identifies the layout entry rather
    // than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
