/*
 * Holds the views of the paypal_fragment layout: a ConstraintLayout root containing a loading
 * container, a progress bar and a WebView. Callers inflate through the static methods or bind an
 * existing tree. bind checks all three children, and the instance then exposes them, with getRoot
 * returning the root.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class PaypalFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout loadingHolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView wvPayPal;

  private PaypalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout loadingHolder, @NonNull ProgressBar progressBar,
      @NonNull WebView wvPayPal) {
    this.rootView = rootView;
    this.loadingHolder = loadingHolder;
    this.progressBar = progressBar;
    this.wvPayPal = wvPayPal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still shapes the layout
    // parameters. addView then attaches, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.paypal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives a break and can be
    // turned into a readable name for the exception.
    int id;
    missingId: {
      id = R.id.loadingHolder;
      LinearLayout loadingHolder = ViewBindings.findChildViewById(rootView, id);
      if (loadingHolder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wvPayPal;
      WebView wvPayPal = ViewBindings.findChildViewById(rootView, id);
      if (wvPayPal == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing child is reported
      // before a wrong root type would surface as ClassCastException.
      return new PaypalFragmentBinding((ConstraintLayout) rootView, loadingHolder, progressBar,
          wvPayPal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
