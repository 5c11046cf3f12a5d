/*
 * Connects AboutFragment's view fields to the views in an inflated layout and later clears them.
 * The constructor looks up each id in the source view and assigns it to the matching field. unbind
 * sets them all back to null and can only run once per binding.
 */
package com.garrevio.whitelabel.fragments.about;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  @UiThread
  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    target.versionName = Utils.findRequiredViewAsType(source, R.id.tvVersionName, "field 'versionName'", TextView.class);
    target.tvPrivacyPolicyLink = Utils.findRequiredViewAsType(source, R.id.tvPrivacyPolicyLink, "field 'tvPrivacyPolicyLink'", TextView.class);
    target.aboutView = Utils.findRequiredViewAsType(source, R.id.tvAbout, "field 'aboutView'", TextView.class);
    target.tvBranding = Utils.findRequiredViewAsType(source, R.id.tvBranding, "field 'tvBranding'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rvAboutUs = Utils.findRequiredViewAsType(source, R.id.rvAboutUs, "field 'rvAboutUs'", NestedScrollView.class);
    // The two dividers are only shown and hidden, so they are kept as plain View with no cast.
    target.divReferTop = Utils.findRequiredView(source, R.id.divReferTop, "field 'divReferTop'");
    target.divReferBottom = Utils.findRequiredView(source, R.id.divReferBottom, "field 'divReferBottom'");
    target.flReferRoot = Utils.findRequiredViewAsType(source, R.id.flReferRoot, "field 'flReferRoot'", FrameLayout.class);
    target.tvReferHeader = Utils.findRequiredViewAsType(source, R.id.tvReferHeader, "field 'tvReferHeader'", TextView.class);
    target.tvReferInfo = Utils.findRequiredViewAsType(source, R.id.tvReferInfo, "field 'tvReferInfo'", TextView.class);
    target.ivTopLogo = Utils.findRequiredViewAsType(source, R.id.ivTopLogo, "field 'ivTopLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so any later use of them, such as a pending
    // subscription callback, would hit null.
    target.versionName = null;
    target.tvPrivacyPolicyLink = null;
    target.aboutView = null;
    target.tvBranding = null;
    target.recyclerView = null;
    target.rvAboutUs = null;
    target.divReferTop = null;
    target.divReferBottom = null;
    target.flReferRoot = null;
    target.tvReferHeader = null;
    target.tvReferInfo = null;
    target.ivTopLogo = null;
  }
}
