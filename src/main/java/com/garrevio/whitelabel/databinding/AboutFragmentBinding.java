/*
 * View binding for the about_fragment layout. inflate builds the view tree, and bind looks up each
 * required child by id, holding them with the root in public final fields. The root is a
 * NestedScrollView and also fills the rvAboutUs field. bind throws a NullPointerException naming
 * the first id it cannot find, so every listed view must exist in the layout.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class AboutFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rvAboutUs.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View divReferBottom;

  @NonNull
  public final View divReferTop;

  @NonNull
  public final FrameLayout flReferRoot;

  @NonNull
  public final ImageView ivTopLogo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up as a child: bind assigns the root view itself here rather than searching for
   * one.
   */
  @NonNull
  public final NestedScrollView rvAboutUs;

  @NonNull
  public final TextViewStyled tvAbout;

  @NonNull
  public final TextViewStyled tvBranding;

  @NonNull
  public final TextViewStyled tvPrivacyPolicyLink;

  @NonNull
  public final TextViewStyled tvReferHeader;

  @NonNull
  public final TextViewStyled tvReferInfo;

  @NonNull
  public final TextViewStyled tvVersionName;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private AboutFragmentBinding(@NonNull NestedScrollView rootView, @NonNull View divReferBottom,
      @NonNull View divReferTop, @NonNull FrameLayout flReferRoot, @NonNull ImageView ivTopLogo,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView rvAboutUs,
      @NonNull TextViewStyled tvAbout, @NonNull TextViewStyled tvBranding,
      @NonNull TextViewStyled tvPrivacyPolicyLink, @NonNull TextViewStyled tvReferHeader,
      @NonNull TextViewStyled tvReferInfo, @NonNull TextViewStyled tvVersionName) {
    this.rootView = rootView;
    this.divReferBottom = divReferBottom;
    this.divReferTop = divReferTop;
    this.flReferRoot = flReferRoot;
    this.ivTopLogo = ivTopLogo;
    this.recyclerView = recyclerView;
    this.rvAboutUs = rvAboutUs;
    this.tvAbout = tvAbout;
    this.tvBranding = tvBranding;
    this.tvPrivacyPolicyLink = tvPrivacyPolicyLink;
    this.tvReferHeader = tvReferHeader;
    this.tvReferInfo = tvReferInfo;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand afterwards, and only when asked. parent must be non-null
    // when attachToParent is true, otherwise addView throws.
    View root = inflater.inflate(R.layout.about_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error message.
    int id;
    // Lookups run in a fixed order and id always holds the one just tried, so the first missing
    // view is the one reported.
    missingId: {
      id = R.id.divReferBottom;
      // findChildViewById searches the root's descendants for the id and returns null, rather than
      // throwing, when it is absent.
      View divReferBottom = ViewBindings.findChildViewById(rootView, id);
      if (divReferBottom == null) {
        break missingId;
      }

      id = R.id.divReferTop;
      View divReferTop = ViewBindings.findChildViewById(rootView, id);
      if (divReferTop == null) {
        break missingId;
      }

      id = R.id.flReferRoot;
      FrameLayout flReferRoot = ViewBindings.findChildViewById(rootView, id);
      if (flReferRoot == null) {
        break missingId;
      }

      id = R.id.ivTopLogo;
      ImageView ivTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLogo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast directly, so a layout whose root is not a NestedScrollView throws
      // ClassCastException here.
      NestedScrollView rvAboutUs = (NestedScrollView) rootView;

      id = R.id.tvAbout;
      TextViewStyled tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvBranding;
      TextViewStyled tvBranding = ViewBindings.findChildViewById(rootView, id);
      if (tvBranding == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyLink;
      TextViewStyled tvPrivacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.tvReferHeader;
      TextViewStyled tvReferHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvReferHeader == null) {
        break missingId;
      }

      id = R.id.tvReferInfo;
      TextViewStyled tvReferInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReferInfo == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextViewStyled tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new AboutFragmentBinding((NestedScrollView) rootView, divReferBottom, divReferTop,
          flReferRoot, ivTopLogo, recyclerView, rvAboutUs, tvAbout, tvBranding, tvPrivacyPolicyLink,
          tvReferHeader, tvReferInfo, tvVersionName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
