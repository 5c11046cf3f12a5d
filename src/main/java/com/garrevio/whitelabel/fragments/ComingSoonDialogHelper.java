/*
 * Builds and shows a dialog that asks for an email address and passes the typed text to a
 * callback. The Send button starts disabled, and a text watcher turns it on only while the field
 * matches the platform's email pattern. Auto-dismiss is off, so Cancel closes the dialog through
 * its own handler. Send does not close it, and the caller gets the dialog back to close it itself.
 */
package com.garrevio.whitelabel.fragments;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.DialogHelper;

import rx.functions.Action1;

public class ComingSoonDialogHelper {
    public static MaterialDialog showDialog(Context context, String message, final Action1<String> onSend) {
        LinearLayout startNewCaptureDialogLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.coming_soon_dialog, null);

        TextView tvComingSoonContent = startNewCaptureDialogLayout.findViewById(R.id.tvContent);
        final EditText etEmailAddress = startNewCaptureDialogLayout.findViewById(R.id.etEmailAddress);

        // A null message keeps whatever text the inflated layout already holds.
        if (message != null) {
            tvComingSoonContent.setText(message);
        }

        MaterialDialog.Builder dialogBuilder = DialogHelper.builderWithAppStyle(context);
        dialogBuilder
                .customView(startNewCaptureDialogLayout, true)
                .title(R.string.start_new_stores_capture_title)
                .negativeText(R.string.txt_cancel)
                .onNegative((dialog, which) -> {
                    // With auto-dismiss off, this explicit cancel is the only thing that closes
                    // the dialog on Cancel.
                    if (dialog != null) {
                        dialog.cancel();
                    }
                })
                .positiveText(R.string.start_new_stores_capture_send)
                .onPositive((dialog, which) -> {
                    final String emailToSend = etEmailAddress.getText().toString();
                    // The button state already gates Send, but an empty string or a null callback
                    // still skips the call here.
                    if (onSend != null && !emailToSend.isEmpty()) {
                        onSend.call(emailToSend);
                    }
                })
                .autoDismiss(false);

        final MaterialDialog dialog = dialogBuilder.show();
        // The button is disabled right after showing, so Send stays off until the first edit makes
        // the text valid.
        dialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
        etEmailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isValidEmail(s.toString()))
                    dialog.getActionButton(DialogAction.POSITIVE).setEnabled(true);
                else
                    dialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
            }
        });
        return dialog;
    }

    /**
     * TextUtils.isEmpty returns true for both null and "", so either gives false before the
     * pattern runs. matches() needs the whole string to fit the pattern.
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
}
