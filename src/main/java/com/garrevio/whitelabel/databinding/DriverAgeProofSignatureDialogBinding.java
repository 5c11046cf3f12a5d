/*
 * Wraps the signature dialog layout, exposing a SignaturePad view and two styled text views. The
 * inflate overloads build the layout and route it through bind. bind looks up the pad, the clear
 * text and the label in that order and stops at the first one missing. A successful bind returns a
 * holder whose getRoot is the LinearLayout root.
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

public final class DriverAgeProofSignatureDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SignaturePad signaturePad;

    @NonNull
    public final TextViewStyled tvSignatureClear;

    @NonNull
    public final TextViewStyled tvSignatureLabel;

    private DriverAgeProofSignatureDialogBinding(@NonNull LinearLayout rootView,
            @NonNull SignaturePad signaturePad, @NonNull TextViewStyled tvSignatureClear,
            @NonNull TextViewStyled tvSignatureLabel) {
        this.rootView = rootView;
        this.signaturePad = signaturePad;
        this.tvSignatureClear = tvSignatureClear;
        this.tvSignatureLabel = tvSignatureLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DriverAgeProofSignatureDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DriverAgeProofSignatureDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The one-argument overload reaches here with a null parent and attachToParent false, so
        // parent.addView is never reached with a null parent from that path.
        View root = inflater.inflate(R.layout.driver_age_proof_signature_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DriverAgeProofSignatureDialogBinding bind(@NonNull View rootView) {
        int id;
        // If the pad and the clear view exist but the label does not, id ends as
        // R.id.tvSignatureLabel and that name appears in the exception.
        missingId: {
            id = R.id.signaturePad;
            SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
            if (signaturePad == null) {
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
            // Reached only after all three lookups succeed, so every public field is non-null.
            return new DriverAgeProofSignatureDialogBinding((LinearLayout) rootView, signaturePad, tvSignatureClear, tvSignatureLabel);
        }
        // getResourceName itself throws Resources.NotFoundException for an id with no resource, so
        // the message depends on ids taken from R.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
