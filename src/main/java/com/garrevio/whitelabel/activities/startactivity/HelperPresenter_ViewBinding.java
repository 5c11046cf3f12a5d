/*
 * Binds HelperPresenter's eight view fields by looking up ids under a source view, and clears them
 * again on unbind. Every lookup is required. A missing id makes findRequiredView throw with the
 * quoted field name in the message. The typed variant also fails if the view found is not of the
 * given class.
 */
package com.garrevio.whitelabel.activities.startactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ViewPagerAppInterfaces;

public class HelperPresenter_ViewBinding implements Unbinder {
  private HelperPresenter target;

  /**
   * All lookups run here at once. If the source view lacks any id, construction fails and the
   * fields after that lookup stay unassigned.
   */
  public HelperPresenter_ViewBinding(HelperPresenter target, View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    // Looked up without a type check, because the field is declared as a plain View.
    target.btnLogin = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin'");
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.ivLargeLogo = Utils.findRequiredViewAsType(source, R.id.ivLargeLogo, "field 'ivLargeLogo'", ImageView.class);
    target.tvPrivacyPolicyLink = Utils.findRequiredViewAsType(source, R.id.tvPrivacyPolicyLink, "field 'tvPrivacyPolicyLink'", TextView.class);
    target.tvBranding = Utils.findRequiredViewAsType(source, R.id.tvBranding, "field 'tvBranding'", TextView.class);
    target.vp2Container = Utils.findRequiredViewAsType(source, R.id.vp2Container, "field 'vp2Container'", ViewPagerAppInterfaces.class);
    target.llGoBackContainer = Utils.findRequiredViewAsType(source, R.id.llGoBackContainer, "field 'llGoBackContainer'", LinearLayout.class);
  }

  /**
   * Can run only once per binding, because the target is cleared before the fields are nulled.
   */
  @Override
  public void unbind() {
    HelperPresenter target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the presenter drop its references to the views once they are no
    // longer needed.
    target.ivLogo = null;
    target.btnLogin = null;
    target.root = null;
    target.ivLargeLogo = null;
    target.tvPrivacyPolicyLink = null;
    target.tvBranding = null;
    target.vp2Container = null;
    target.llGoBackContainer = null;
  }
}
