/*
 * Holds typed references to the views of the privacy_disclosure_activity layout, so callers need
 * no per-view lookups. An instance comes either from inflate, which builds the layout and then
 * hands its root to bind, or from passing an already inflated root straight to bind. bind looks up
 * seven children by id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. Only once every lookup succeeds is the private constructor called, so every public
 * field of a returned binding is non-null.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garrevio.whitelabel.R;

public final class PrivacyDisclosureActivityBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBegin;

  @NonNull
  public final CheckBox cbDoNotShowAgain;

  @NonNull
  public final EditText etBusinessId;

  @NonNull
  public final LinearLayout llSelectBusinessSettings;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerUrls;

  @NonNull
  public final ViewPager2 vpPrivacyPolicies;

  /**
   * Private, so instances only come from bind, which has already checked every child argument
   * against null.
   */
  private PrivacyDisclosureActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBegin, @NonNull CheckBox cbDoNotShowAgain, @NonNull EditText etBusinessId,
      @NonNull LinearLayout llSelectBusinessSettings, @NonNull ProgressBar progressBar,
      @NonNull Spinner spinnerUrls, @NonNull ViewPager2 vpPrivacyPolicies) {
    this.rootView = rootView;
    this.btnBegin = btnBegin;
    this.cbDoNotShowAgain = cbDoNotShowAgain;
    this.etBusinessId = etBusinessId;
    this.llSelectBusinessSettings = llSelectBusinessSettings;
    this.progressBar = progressBar;
    this.spinnerUrls = spinnerUrls;
    this.vpPrivacyPolicies = vpPrivacyPolicies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDisclosureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDisclosureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attach is always
    // false; attaching is done by hand below. A true attachToParent with a null parent reaches
    // addView on null and throws.
    View root = inflater.inflate(R.layout.privacy_disclosure_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDisclosureActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump past the constructor straight to the error
    // path below, with id still holding the failing id.
    missingId: {
      id = R.id.btnBegin;
      Button btnBegin = ViewBindings.findChildViewById(rootView, id);
      if (btnBegin == null) {
        break missingId;
      }

      id = R.id.cbDoNotShowAgain;
      CheckBox cbDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (cbDoNotShowAgain == null) {
        break missingId;
      }

      id = R.id.etBusinessId;
      EditText etBusinessId = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessId == null) {
        break missingId;
      }

      id = R.id.llSelectBusinessSettings;
      LinearLayout llSelectBusinessSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSelectBusinessSettings == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinnerUrls;
      Spinner spinnerUrls = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUrls == null) {
        break missingId;
      }

      id = R.id.vpPrivacyPolicies;
      ViewPager2 vpPrivacyPolicies = ViewBindings.findChildViewById(rootView, id);
      if (vpPrivacyPolicies == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, even
      // when all seven children were found.
      return new PrivacyDisclosureActivityBinding((ConstraintLayout) rootView, btnBegin,
          cbDoNotShowAgain, etBusinessId, llSelectBusinessSettings, progressBar, spinnerUrls,
          vpPrivacyPolicies);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
