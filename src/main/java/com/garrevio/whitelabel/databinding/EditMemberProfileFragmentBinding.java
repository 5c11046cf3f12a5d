/*
 * Holds typed references to the views of the edit_member_profile_fragment layout, so a caller can
 * reach each field, button and checkbox without looking it up again. There are two ways to get an
 * instance: inflate builds the layout and passes its root to bind, or bind is called directly on a
 * view that is already inflated. bind finds every required child by id and wraps the two included
 * sub-layouts in their own binding objects. If any id is absent, bind throws, so a returned
 * instance never has a null field.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.StyledCheckBox;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class EditMemberProfileFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind passes this same object in as
   * the public root field as well, so both names refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton btnAccountDeletion;

  @NonNull
  public final StyledButton btnUpdateProfile;

  @NonNull
  public final StyledCheckBox cbMarketingAgree;

  @NonNull
  public final StyledCheckBox cbTermsAndConditions;

  /**
   * Holds the binding object for the included date-of-birth panel, not the included View itself.
   * The panel's own child views are reached through this object.
   */
  @NonNull
  public final DateOfBirthPanelBinding dateOfBirthRoot;

  @NonNull
  public final View divRefer;

  @NonNull
  public final EditTextSimple etChoosePassword;

  @NonNull
  public final EditTextSimple etConfirmPassword;

  @NonNull
  public final EditTextSimple etEmailUserProfile;

  @NonNull
  public final EditTextSimple etFirstName;

  @NonNull
  public final EditTextSimple etLastName;

  @NonNull
  public final EditTextSimple etTelephone;

  @NonNull
  public final LinearLayout llMarketingAgree;

  @NonNull
  public final LinearLayout llTermsAndConditions;

  /**
   * Same object as rootView. bind casts it once and stores it here, so callers can reach the root
   * through a public field as well as through getRoot.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Binding object for the included toolbar. Like dateOfBirthRoot, it wraps the included view that
   * bind found.
   */
  @NonNull
  public final ToolbarForDialogBinding toolbarForDialog;

  @NonNull
  public final TextViewStyled tvAccountProfileInfo;

  @NonNull
  public final TextViewStyled tvContactInformationHeader;

  @NonNull
  public final TextViewStyled tvDefaultBillingDetailsHeader;

  @NonNull
  public final TextViewStyled tvMarketingAgree;

  @NonNull
  public final TextViewStyled tvPasswordLabel;

  @NonNull
  public final TextViewStyled tvTermsAndConditions;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor stores the arguments without checking them again.
   */
  private EditMemberProfileFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton btnAccountDeletion, @NonNull StyledButton btnUpdateProfile,
      @NonNull StyledCheckBox cbMarketingAgree, @NonNull StyledCheckBox cbTermsAndConditions,
      @NonNull DateOfBirthPanelBinding dateOfBirthRoot, @NonNull View divRefer,
      @NonNull EditTextSimple etChoosePassword, @NonNull EditTextSimple etConfirmPassword,
      @NonNull EditTextSimple etEmailUserProfile, @NonNull EditTextSimple etFirstName,
      @NonNull EditTextSimple etLastName, @NonNull EditTextSimple etTelephone,
      @NonNull LinearLayout llMarketingAgree, @NonNull LinearLayout llTermsAndConditions,
      @NonNull LinearLayout root, @NonNull ToolbarForDialogBinding toolbarForDialog,
      @NonNull TextViewStyled tvAccountProfileInfo,
      @NonNull TextViewStyled tvContactInformationHeader,
      @NonNull TextViewStyled tvDefaultBillingDetailsHeader, @NonNull TextViewStyled tvMarketingAgree,
      @NonNull TextViewStyled tvPasswordLabel, @NonNull TextViewStyled tvTermsAndConditions) {
    this.rootView = rootView;
    this.btnAccountDeletion = btnAccountDeletion;
    this.btnUpdateProfile = btnUpdateProfile;
    this.cbMarketingAgree = cbMarketingAgree;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.dateOfBirthRoot = dateOfBirthRoot;
    this.divRefer = divRefer;
    this.etChoosePassword = etChoosePassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmailUserProfile = etEmailUserProfile;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etTelephone = etTelephone;
    this.llMarketingAgree = llMarketingAgree;
    this.llTermsAndConditions = llTermsAndConditions;
    this.root = root;
    this.toolbarForDialog = toolbarForDialog;
    this.tvAccountProfileInfo = tvAccountProfileInfo;
    this.tvContactInformationHeader = tvContactInformationHeader;
    this.tvDefaultBillingDetailsHeader = tvDefaultBillingDetailsHeader;
    this.tvMarketingAgree = tvMarketingAgree;
    this.tvPasswordLabel = tvPasswordLabel;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditMemberProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The inflater then has no container to build layout params from, and
    // nothing is attached, so this suits callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMemberProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params.
    // Attaching is done by the code below, which keeps the inflated root, not parent, as the view
    // handed to bind. Passing attachToParent as true requires a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.edit_member_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMemberProfileFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Lookups run in the order below. If several views are missing, only the first in this order
    // is named: with both etFirstName and etTelephone absent, the error names etFirstName.
    missingId: {
      id = R.id.btnAccountDeletion;
      StyledButton btnAccountDeletion = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountDeletion == null) {
        break missingId;
      }

      id = R.id.btnUpdateProfile;
      StyledButton btnUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfile == null) {
        break missingId;
      }

      id = R.id.cbMarketingAgree;
      StyledCheckBox cbMarketingAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbMarketingAgree == null) {
        break missingId;
      }

      id = R.id.cbTermsAndConditions;
      StyledCheckBox cbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.dateOfBirthRoot;
      View dateOfBirthRoot = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthRoot == null) {
        break missingId;
      }
      // The included layout is found as a plain View and handed to DateOfBirthPanelBinding.bind.
      // That call builds the nested binding stored in the dateOfBirthRoot field.
      DateOfBirthPanelBinding binding_dateOfBirthRoot = DateOfBirthPanelBinding.bind(dateOfBirthRoot);

      id = R.id.divRefer;
      View divRefer = ViewBindings.findChildViewById(rootView, id);
      if (divRefer == null) {
        break missingId;
      }

      id = R.id.etChoosePassword;
      EditTextSimple etChoosePassword = ViewBindings.findChildViewById(rootView, id);
      if (etChoosePassword == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditTextSimple etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etEmailUserProfile;
      EditTextSimple etEmailUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (etEmailUserProfile == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditTextSimple etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditTextSimple etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etTelephone;
      EditTextSimple etTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.llMarketingAgree;
      LinearLayout llMarketingAgree = ViewBindings.findChildViewById(rootView, id);
      if (llMarketingAgree == null) {
        break missingId;
      }

      id = R.id.llTermsAndConditions;
      LinearLayout llTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (llTermsAndConditions == null) {
        break missingId;
      }

      // The root is cast here, after the earlier lookups and before the toolbar lookup. If those
      // lookups succeed but the root is not a LinearLayout, a ClassCastException is raised instead
      // of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.toolbarForDialog;
      View toolbarForDialog = ViewBindings.findChildViewById(rootView, id);
      if (toolbarForDialog == null) {
        break missingId;
      }
      // The toolbar is wrapped the same way as the date-of-birth panel, so the field holds the
      // nested binding, not the View.
      ToolbarForDialogBinding binding_toolbarForDialog = ToolbarForDialogBinding.bind(toolbarForDialog);

      id = R.id.tvAccountProfileInfo;
      TextViewStyled tvAccountProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountProfileInfo == null) {
        break missingId;
      }

      id = R.id.tvContactInformationHeader;
      TextViewStyled tvContactInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInformationHeader == null) {
        break missingId;
      }

      id = R.id.tvDefaultBillingDetailsHeader;
      TextViewStyled tvDefaultBillingDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultBillingDetailsHeader == null) {
        break missingId;
      }

      id = R.id.tvMarketingAgree;
      TextViewStyled tvMarketingAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingAgree == null) {
        break missingId;
      }

      id = R.id.tvPasswordLabel;
      TextViewStyled tvPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLabel == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextViewStyled tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. rootView is cast again for the private
      // field, which gives the same object as root.
      return new EditMemberProfileFragmentBinding((LinearLayout) rootView, btnAccountDeletion,
          btnUpdateProfile, cbMarketingAgree, cbTermsAndConditions, binding_dateOfBirthRoot,
          divRefer, etChoosePassword, etConfirmPassword, etEmailUserProfile, etFirstName,
          etLastName, etTelephone, llMarketingAgree, llTermsAndConditions, root,
          binding_toolbarForDialog, tvAccountProfileInfo, tvContactInformationHeader,
          tvDefaultBillingDetailsHeader, tvMarketingAgree, tvPasswordLabel, tvTermsAndConditions);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into a
    // package:type/entry string, so a missing telephone field gives a name ending in
    // id/etTelephone, which is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and this binding therefore fails here, when the binding is
    // created, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
