/*
 * Binds the invite verification dialog layout, a LinearLayout root with three buttons, a code
 * entry field and header and content text, to typed final fields. Callers reach it through inflate
 * or bind. Bind looks up every view by id in a fixed order and builds the binding only when all of
 * them exist. Otherwise it throws an exception naming the first absent id. The fields are assigned
 * once in the private constructor and hold the binding's only state.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class InviteVerificationDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnResendCode;

    @NonNull
    public final StyledButton btnSubmit;

    @NonNull
    public final EditTextSimple etVerificationCode;

    @NonNull
    public final TextViewStyled tvContent;

    @NonNull
    public final TextViewStyled tvHeader;

    private InviteVerificationDialogBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCancel,
            @NonNull Button btnResendCode,
            @NonNull StyledButton btnSubmit,
            @NonNull EditTextSimple etVerificationCode,
            @NonNull TextViewStyled tvContent,
            @NonNull TextViewStyled tvHeader) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnResendCode = btnResendCode;
        this.btnSubmit = btnSubmit;
        this.etVerificationCode = etVerificationCode;
        this.tvContent = tvContent;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout
        // parameters from a container, which suits building a dialog's content before it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches. If attachToParent is true, addView below attaches the
        // root, and a null parent then throws NullPointerException. A bind failure after attaching
        // leaves the root in the parent.
        View root = inflater.inflate(R.layout.invite_verification_dialog, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteVerificationDialogBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below.
        int id;
        missingId: {
            // Lookups start with btnCancel and stop at the first missing view. For example, if
            // btnCancel and tvHeader are both absent, the message names only btnCancel.
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnResendCode;
            // btnCancel and btnResendCode are both plain Buttons, so only the id keeps them apart;
            // swapping these ids would compile but wire the wrong buttons.
            Button btnResendCode = ViewBindings.findChildViewById(rootView, id);
            if (btnResendCode == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            // The generic lookup result is cast to StyledButton on assignment. A view with this id
            // of an incompatible class throws ClassCastException rather than the missing-view
            // error.
            StyledButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.etVerificationCode;
            // Cast to EditTextSimple on assignment in the same way, so the field is guaranteed to
            // be of that type once bind returns.
            EditTextSimple etVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerificationCode == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextViewStyled tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            TextViewStyled tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new InviteVerificationDialogBinding((LinearLayout) rootView, btnCancel,
                    btnResendCode, btnSubmit, etVerificationCode, tvContent, tvHeader);
        }
        // getResourceName converts the numeric id to a readable name of the form package:id/name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
