/*
 * Shows a verification-code prompt with header and body text supplied by the caller, and reports
 * the user's button choice through a Callbacks object. Submit checks the typed code's length
 * first. A code that is too short puts an error on the field and keeps the dialog open. Otherwise
 * the code goes to onSubmit and the dialog closes. Resend and cancel report to their callbacks and
 * always close. The header, content and callbacks are set only by getInstance and kept in plain
 * fields, so they are never written to a Bundle.
 */
package com.garrevio.whitelabel.fragments.refer;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import javax.inject.Inject;

public class InviteVerificationDialog extends DialogFragment {

  /**
   * Receiver for the button outcomes. It may be null, in which case every button just dismisses.
   */
  public interface Callbacks {
    void onVerificationSuccessful(String value);
    void onVerificationFailed();
    void onResendCode();
    void onCancel();
    void onSubmit(String value);
  }

  /**
   * Minimum length of the raw field text. Nothing is trimmed, so spaces count toward the six.
   */
  private static final int MIN_CHAR = 6;

  @BindView(R.id.tvHeader)
  TextView tvHeader;

  @BindView(R.id.tvContent)
  TextView tvContent;

  @BindView(R.id.etVerificationCode)
  EditText etVerificationCode;

  @BindView(R.id.btnResendCode)
  TextView btnResendCode;

  @BindView(R.id.btnCancel)
  TextView btnCancel;

  @Inject
  BusinessProfile businessProfile;

  private String mHeader;
  private String mContent;
  private Callbacks mCallbacks;

  public InviteVerificationDialog() {
  }

  /**
   * The values go straight into fields rather than fragment arguments. They survive configuration
   * changes only because onCreate retains the instance.
   */
  public static InviteVerificationDialog getInstance(String header, String content, Callbacks callbacks) {
    InviteVerificationDialog instance = new InviteVerificationDialog();
    instance.mHeader = header;
    instance.mContent = content;
    instance.mCallbacks = callbacks;
    return instance;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Keeps this same object across configuration changes, and with it the callbacks reference,
    // which could not be stored in a Bundle.
    setRetainInstance(true);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    final LayoutInflater inflater = getActivity().getLayoutInflater();
    final View v = inflater.inflate(R.layout.invite_verification_dialog, null);
    // Binding has to happen before the setText calls below, which use the bound views.
    ButterKnife.bind(this, v);

    DI.getAppComponent().inject(this);

    tvHeader.setText(mHeader);
    tvContent.setText(mContent);
    etVerificationCode.setHint(R.string.refer_a_friend_submit_code_text_field_placeholder);

    // Letters are upper-cased as they are typed, so "ab12cd" reaches onSubmit as "AB12CD".
    etVerificationCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

    builder.setView(v);
    return builder.create();
  }

  @OnClick(R.id.btnSubmit)
  public void onSubmit() {
    // For example, a five-character entry gets the error and the dialog stays open, while six or
    // more characters pass.
    if (etVerificationCode.getText().toString().length() < MIN_CHAR) {
      etVerificationCode.setError(getString(R.string.mobile_verification_min_characters_required));
      return;
    }

    if (mCallbacks != null) {
      mCallbacks.onSubmit(etVerificationCode.getText().toString());
    }
    // The dialog closes even with no callbacks set, so the typed code is then discarded.
    dismiss();
  }

  @OnClick(R.id.btnResendCode)
  public void onResendCode() {
    if (mCallbacks != null) {
      mCallbacks.onResendCode();
    }
    dismiss();
  }

  @OnClick(R.id.btnCancel)
  public void onCancel() {
    if (mCallbacks != null) {
      mCallbacks.onCancel();
    }
    dismiss();
  }
}
