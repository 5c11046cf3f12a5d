/*
 * Holds typed references to the views of the yms_fragment_age_proof_signature_frag layout: a
 * LinearLayout root, a SignaturePad from the gcacace signature-pad library, a toolbar wrapped in
 * YmsToolbarBinding, a divider and three styled text views. inflate builds the tree and passes it
 * to bind. bind resolves six children in a fixed order and either returns a fully populated
 * instance or throws a NullPointerException naming the first ID it could not find.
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

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class YmsFragmentAgeProofSignatureFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final YmsToolbarBinding toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextViewStyled tvHeader;

  @NonNull
  public final TextViewStyled tvSignatureClear;

  @NonNull
  public final TextViewStyled tvSignatureLabel;

  private YmsFragmentAgeProofSignatureFragBinding(@NonNull LinearLayout rootView,
      @NonNull SignaturePad signaturePad, @NonNull YmsToolbarBinding toolbar,
      @NonNull View toolbarDivider, @NonNull TextViewStyled tvHeader,
      @NonNull TextViewStyled tvSignatureClear, @NonNull TextViewStyled tvSignatureLabel) {
    this.rootView = rootView;
    this.signaturePad = signaturePad;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.tvHeader = tvHeader;
    this.tvSignatureClear = tvSignatureClear;
    this.tvSignatureLabel = tvSignatureLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsFragmentAgeProofSignatureFragBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsFragmentAgeProofSignatureFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false because inflating with true would return parent rather than this
    // layout's root; attaching is handled by the next step instead.
    View root = inflater.inflate(R.layout.yms_fragment_age_proof_signature_frag, parent, false);
    // Passing true with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsFragmentAgeProofSignatureFragBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it still holds the ID that failed. For
    // example, if both signaturePad and tvSignatureLabel are absent, the error names signaturePad
    // because it is checked first.
    missingId: {
      id = R.id.signaturePad;
      // The lookup result is cast to the declared type, so a view with this ID but of another
      // class throws ClassCastException instead of taking the missing-ID path.
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the binding built from the toolbar view is stored; the raw toolbar View itself is not
      // kept.
      YmsToolbarBinding binding_toolbar = YmsToolbarBinding.bind(toolbar);

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextViewStyled tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvSignatureClear;
      TextViewStyled tvSignatureClear = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureClear == null) {
        break missingId;
      }

      id = R.id.tvSignatureLabel;
      TextViewStyled tvSignatureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new YmsFragmentAgeProofSignatureFragBinding((LinearLayout) rootView, signaturePad,
          binding_toolbar, toolbarDivider, tvHeader, tvSignatureClear, tvSignatureLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
