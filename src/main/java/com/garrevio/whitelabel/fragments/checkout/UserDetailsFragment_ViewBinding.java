/*
 * Links one inflated checkout_user_details view tree to a UserDetailsFragment. The constructor
 * runs once per tree: it finds each view by id, stores it in the fragment's field and, for
 * interactive views, attaches a listener that forwards to a fragment method. The views that got
 * listeners are also kept here, so unbind() can detach those listeners after nulling the
 * fragment's fields. The constructor must come first, and unbind() may run only once per instance.
 * A second call throws.
 */
package com.garrevio.whitelabel.fragments.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.AutofitTextViewStyled;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.GrayToggleButton;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewStyled;

/**
 * Connects the views of a UserDetailsFragment layout (checkout_user_details) to its fields, click methods
 * and the registration check box's change method, and removes those links again in unbind().
 */
public final class UserDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind() sets it to null, and a second unbind() detects that and
   * throws.
   */
  private UserDetailsFragment target;

  /**
   * Each view that gets a listener is kept in its own field, apart from the fragment's copy,
   * because unbind() nulls the fragment's fields before it detaches the listeners.
   */
  private View cbLogoutView;

  private View tvRegisterView;

  private View etCountryView;

  private View cbContinueView;

  private View ivCollapseBillingAddView;

  private View cbRegisterView;

  /**
   * source must be the fragment's inflated root. Every lookup is required, so a layout that lacks
   * one of these ids, or has a view of another type under it, makes the constructor throw with the
   * quoted description in the message. Fields are set in the order written, so on a failure the
   * earlier fields are already assigned.
   */
  public UserDetailsFragment_ViewBinding(final UserDetailsFragment target, View source) {
    this.target = target;

    // Reused for each view that also takes a listener: it is found once, cast into the fragment's
    // field, kept in a field of this class, and then given its listener.
    View view;
    target.tvContactDetailsHeader = Utils.findRequiredViewAsType(source, R.id.tvContactDetailsHeader, "field 'tvContactDetailsHeader'", TextViewStyled.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditTextSimple.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditTextSimple.class);
    target.etAddress1 = Utils.findRequiredViewAsType(source, R.id.etAddress1, "field 'etAddress1'", EditTextSimple.class);
    target.etAddress2 = Utils.findRequiredViewAsType(source, R.id.etAddress2, "field 'etAddress2'", EditTextSimple.class);
    target.etTown = Utils.findRequiredViewAsType(source, R.id.etTown, "field 'etTown'", EditTextSimple.class);
    target.etPostCode = Utils.findRequiredViewAsType(source, R.id.etPostCode, "field 'etPostCode'", EditTextSimple.class);
    target.etTelephone = Utils.findRequiredViewAsType(source, R.id.etTelephone, "field 'etTelephone'", EditTextSimple.class);
    target.llAddressesContainer = Utils.findRequiredViewAsType(source, R.id.llAddressesContainer, "field 'llAddressesContainer'", LinearLayout.class);
    target.llContactDetailsContainer = Utils.findRequiredViewAsType(source, R.id.llContactDetailsContainer, "field 'llContactDetailsContainer'", LinearLayout.class);
    target.etReferCode = Utils.findRequiredViewAsType(source, R.id.etReferCode, "field 'etReferCode'", EditText.class);
    target.tvReferHeader = Utils.findRequiredViewAsType(source, R.id.tvReferHeader, "field 'tvReferHeader'", TextView.class);
    target.tvReferInfo = Utils.findRequiredViewAsType(source, R.id.tvReferInfo, "field 'tvReferInfo'", TextView.class);
    // The id and the field name differ here (llCheckBox and registrationCheckBoxLayout), as they
    // do for etEmail, etPassword and etVerifyPassword below. Renaming the id in the layout means
    // changing the R.id here; the field name can stay.
    target.registrationCheckBoxLayout = Utils.findRequiredView(source, R.id.llCheckBox, "field 'registrationCheckBoxLayout'");
    view = Utils.findRequiredView(source, R.id.cbRegister, "field 'registrationCheckBox' and method 'onRegistrationCheckedChange'");
    target.registrationCheckBox = Utils.castView(view, R.id.cbRegister, "field 'registrationCheckBox'", CheckBox.class);
    cbRegisterView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onRegistrationCheckedChange(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onTapOnRegisterText'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", AutofitTextViewStyled.class);
    tvRegisterView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after one it accepted, so a
    // quick double tap calls onTapOnRegisterText once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTapOnRegisterText();
      }
    });
    target.cbMarketingAgree = Utils.findRequiredViewAsType(source, R.id.cbMarketingAgree, "field 'cbMarketingAgree'", CheckBox.class);
    target.cbTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.cbTermsAndConditions, "field 'cbTermsAndConditions'", CheckBox.class);
    target.tvMarketingAgree = Utils.findRequiredViewAsType(source, R.id.tvMarketingAgree, "field 'tvMarketingAgree'", TextViewStyled.class);
    // These ids carry a CheckoutUserDetails suffix that the field names drop. Keep the layout ids
    // and these R.id references in step.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmailCheckoutUserDetails, "field 'etEmail'", EditTextSimple.class);
    target.etCompanyCheckoutUserDetails = Utils.findRequiredViewAsType(source, R.id.etCompanyCheckoutUserDetails, "field 'etCompanyCheckoutUserDetails'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPasswordCheckoutUserDetails, "field 'etPassword'", EditTextSimple.class);
    target.etVerifyPassword = Utils.findRequiredViewAsType(source, R.id.etVerifyPasswordCheckoutUserDetails, "field 'etVerifyPassword'", EditTextSimple.class);
    // Despite the cb prefix, this view is cast to Button. Any other view type under cbContinue, or
    // under cbLogout below, fails the cast.
    view = Utils.findRequiredView(source, R.id.cbContinue, "field 'cbContinue' and method 'onContinue'");
    target.cbContinue = Utils.castView(view, R.id.cbContinue, "field 'cbContinue'", Button.class);
    cbContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onContinue();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbLogout, "field 'cbLogout' and method 'onLogout'");
    target.cbLogout = Utils.castView(view, R.id.cbLogout, "field 'cbLogout'", Button.class);
    cbLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLogout();
      }
    });
    // Bound as a plain View, like registrationCheckBoxLayout, divRefer and dateOfBirthRoot, so any
    // view type may carry these ids.
    target.llRegisterPassword = Utils.findRequiredView(source, R.id.llRegisterPassword, "field 'llRegisterPassword'");
    // The country field takes a click listener, so a tap calls onCountryFieldClicked on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.etCountry, "field 'etCountry' and method 'onCountryFieldClicked'");
    target.etCountry = Utils.castView(view, R.id.etCountry, "field 'etCountry'", EditTextSimple.class);
    etCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCountryFieldClicked();
      }
    });
    target.llTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.llTermsAndConditions, "field 'llTermsAndConditions'", LinearLayout.class);
    target.tvTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.tvTermsAndConditions, "field 'tvTermsAndConditions'", TextView.class);
    target.llReferRoot = Utils.findRequiredViewAsType(source, R.id.llReferRoot, "field 'llReferRoot'", LinearLayout.class);
    target.divRefer = Utils.findRequiredView(source, R.id.divRefer, "field 'divRefer'");
    target.btnAddressFinder = Utils.findRequiredViewAsType(source, R.id.btnAddressFinder, "field 'btnAddressFinder'", GrayToggleButton.class);
    target.btnEnterAddress = Utils.findRequiredViewAsType(source, R.id.btnEnterAddress, "field 'btnEnterAddress'", GrayToggleButton.class);
    target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.ivArrowDown, "field 'ivArrowDown'", ImageViewStyled.class);
    target.tvBillingAddressHeader = Utils.findRequiredViewAsType(source, R.id.tvBillingAddressHeader, "field 'tvBillingAddressHeader'", TextViewStyled.class);
    target.rootAddressFinder = Utils.findRequiredViewAsType(source, R.id.rootAddressFinder, "field 'rootAddressFinder'", LinearLayout.class);
    target.rootEnterAddress = Utils.findRequiredViewAsType(source, R.id.rootEnterAddress, "field 'rootEnterAddress'", LinearLayout.class);
    target.llAddressInputMethodHeaderRoot = Utils.findRequiredViewAsType(source, R.id.llAddressInputMethodHeaderRoot, "field 'llAddressInputMethodHeaderRoot'", LinearLayout.class);
    target.btnAddressFinderSearch = Utils.findRequiredViewAsType(source, R.id.btnAddressFinderSearch, "field 'btnAddressFinderSearch'", Button.class);
    target.etAddressFinderPostcode = Utils.findRequiredViewAsType(source, R.id.etAddressFinderPostcode, "field 'etAddressFinderPostcode'", EditTextSimple.class);
    target.dateOfBirthRoot = Utils.findRequiredView(source, R.id.dateOfBirthRoot, "field 'dateOfBirthRoot'");
    // This view is cast to ImageView. A tap calls onCollapseBillingAddress through the same
    // debounced listener as the buttons.
    view = Utils.findRequiredView(source, R.id.ivCollapseBillingAdd, "field 'ivCollapseBillingAdd' and method 'onCollapseBillingAddress'");
    target.ivCollapseBillingAdd = Utils.castView(view, R.id.ivCollapseBillingAdd, "field 'ivCollapseBillingAdd'", ImageView.class);
    ivCollapseBillingAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCollapseBillingAddress();
      }
    });
    target.llBillingAddressFieldsContainer = Utils.findRequiredViewAsType(source, R.id.llBillingAddressFieldsContainer, "field 'llBillingAddressFieldsContainer'", LinearLayout.class);
    target.rvAutocompletePlaces = Utils.findRequiredViewAsType(source, R.id.rvAutocompletePlaces, "field 'rvAutocompletePlaces'", RecyclerView.class);
  }

  /**
   * Can run only once per binding. target is cleared before any other work, so a repeat call
   * throws instead of touching a fragment whose views are already gone.
   */
  @Override
  public void unbind() {
    UserDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor set is nulled, so the fragment keeps no views once this
    // runs. Fragment code that reads them afterwards gets null.
    target.tvContactDetailsHeader = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etAddress1 = null;
    target.etAddress2 = null;
    target.etTown = null;
    target.etPostCode = null;
    target.etTelephone = null;
    target.llAddressesContainer = null;
    target.llContactDetailsContainer = null;
    target.etReferCode = null;
    target.tvReferHeader = null;
    target.tvReferInfo = null;
    target.registrationCheckBoxLayout = null;
    target.registrationCheckBox = null;
    target.tvRegister = null;
    target.cbMarketingAgree = null;
    target.cbTermsAndConditions = null;
    target.tvMarketingAgree = null;
    target.etEmail = null;
    target.etCompanyCheckoutUserDetails = null;
    target.etPassword = null;
    target.etVerifyPassword = null;
    target.cbContinue = null;
    target.cbLogout = null;
    target.llRegisterPassword = null;
    target.etCountry = null;
    target.llTermsAndConditions = null;
    target.tvTermsAndConditions = null;
    target.llReferRoot = null;
    target.divRefer = null;
    target.btnAddressFinder = null;
    target.btnEnterAddress = null;
    target.ivArrowDown = null;
    target.tvBillingAddressHeader = null;
    target.rootAddressFinder = null;
    target.rootEnterAddress = null;
    target.llAddressInputMethodHeaderRoot = null;
    target.btnAddressFinderSearch = null;
    target.etAddressFinderPostcode = null;
    target.dateOfBirthRoot = null;
    target.ivCollapseBillingAdd = null;
    target.llBillingAddressFieldsContainer = null;
    target.rvAutocompletePlaces = null;

    // Each anonymous listener captured target. Detaching the listeners stops the views from
    // calling into the fragment, and the kept views are then dropped.
    cbLogoutView.setOnClickListener(null);
    cbLogoutView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    etCountryView.setOnClickListener(null);
    etCountryView = null;
    cbContinueView.setOnClickListener(null);
    cbContinueView = null;
    ivCollapseBillingAddView.setOnClickListener(null);
    ivCollapseBillingAddView = null;
    ((CompoundButton) cbRegisterView).setOnCheckedChangeListener(null);
    cbRegisterView = null;
  }
}
