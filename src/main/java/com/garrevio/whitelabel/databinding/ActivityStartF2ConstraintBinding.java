/*
 * Binds the activity_start_f2_constraint layout: a ConstraintLayout root with two StyledButtons,
 * logo and go-back images, styled text views, two guidelines and a ViewPagerAppInterfaces. inflate
 * hands the inflated root to bind. bind resolves twelve children by id in order and exits to a
 * single throw at the first miss; otherwise it builds the binding with every field non-null. The
 * root field and getRoot both return the layout root itself.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;
import com.garrevio.whitelabel.views.ViewPagerAppInterfaces;

public final class ActivityStartF2ConstraintBinding implements ViewBinding {
  /**
   * Backs getRoot; bind assigns the same ConstraintLayout to the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StyledButton btnLogin;

  @NonNull
  public final StyledButton btnUserAction;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final ImageView ivLargeLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llGoBackContainer;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline topButtonGuideLine;

  @NonNull
  public final TextViewStyled tvBranding;

  @NonNull
  public final TextViewStyled tvGoBack;

  @NonNull
  public final TextViewStyled tvPrivacyPolicyLink;

  @NonNull
  public final Guideline viewPagerGuideLine;

  @NonNull
  public final ViewPagerAppInterfaces vp2Container;

  /**
   * Private, so bind is the only way in, and bind has checked every argument for null first.
   */
  private ActivityStartF2ConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyledButton btnLogin, @NonNull StyledButton btnUserAction,
      @NonNull ImageView ivGoBack, @NonNull ImageView ivLargeLogo, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llGoBackContainer, @NonNull ConstraintLayout root,
      @NonNull Guideline topButtonGuideLine, @NonNull TextViewStyled tvBranding,
      @NonNull TextViewStyled tvGoBack, @NonNull TextViewStyled tvPrivacyPolicyLink,
      @NonNull Guideline viewPagerGuideLine, @NonNull ViewPagerAppInterfaces vp2Container) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnUserAction = btnUserAction;
    this.ivGoBack = ivGoBack;
    this.ivLargeLogo = ivLargeLogo;
    this.ivLogo = ivLogo;
    this.llGoBackContainer = llGoBackContainer;
    this.root = root;
    this.topButtonGuideLine = topButtonGuideLine;
    this.tvBranding = tvBranding;
    this.tvGoBack = tvGoBack;
    this.tvPrivacyPolicyLink = tvPrivacyPolicyLink;
    this.viewPagerGuideLine = viewPagerGuideLine;
    this.vp2Container = vp2Container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartF2ConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached, and the caller must add it to a container or
    // window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartF2ConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; with true it would return
    // parent, and bind would search the wrong tree. Attaching then goes through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_start_f2_constraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartF2ConstraintBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out to the throw after the block, leaving id at the view that failed.
    // Example: if tvGoBack is absent, the first eight children resolve, id stays R.id.tvGoBack,
    // and tvPrivacyPolicyLink onward are never searched.
    missingId: {
      id = R.id.btnLogin;
      StyledButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnUserAction;
      StyledButton btnUserAction = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAction == null) {
        break missingId;
      }

      id = R.id.ivGoBack;
      ImageView ivGoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoBack == null) {
        break missingId;
      }

      id = R.id.ivLargeLogo;
      ImageView ivLargeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLargeLogo == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llGoBackContainer;
      LinearLayout llGoBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGoBackContainer == null) {
        break missingId;
      }

      // The cast sits between the llGoBackContainer and topButtonGuideLine lookups. A root that is
      // not a ConstraintLayout therefore throws ClassCastException after six children have been
      // found and before the other six are searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.topButtonGuideLine;
      Guideline topButtonGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topButtonGuideLine == null) {
        break missingId;
      }

      id = R.id.tvBranding;
      TextViewStyled tvBranding = ViewBindings.findChildViewById(rootView, id);
      if (tvBranding == null) {
        break missingId;
      }

      id = R.id.tvGoBack;
      TextViewStyled tvGoBack = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBack == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyLink;
      TextViewStyled tvPrivacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.viewPagerGuideLine;
      Guideline viewPagerGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGuideLine == null) {
        break missingId;
      }

      id = R.id.vp2Container;
      // findChildViewById returns a generic type inferred from the assignment. A view of another
      // class under this id would fail here with ClassCastException rather than reach the
      // missing-id throw.
      ViewPagerAppInterfaces vp2Container = ViewBindings.findChildViewById(rootView, id);
      if (vp2Container == null) {
        break missingId;
      }

      return new ActivityStartF2ConstraintBinding((ConstraintLayout) rootView, btnLogin,
          btnUserAction, ivGoBack, ivLargeLogo, ivLogo, llGoBackContainer, root,
          topButtonGuideLine, tvBranding, tvGoBack, tvPrivacyPolicyLink, viewPagerGuideLine,
          vp2Container);
    }
    // getResourceName turns the int into its full package:type/entry name, so the exception text
    // names the view that was not found rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
