/*
 * Shows a dialog asking for a postcode, optionally prefilled, and hands the entered text to a
 * callback when the user presses the positive button.
 */
package com.garrevio.whitelabel.fragments.addresses;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.DialogHelper;

public class PostcodeDialogHelper {

    interface PostcodeSubmittedListener {
        void onPostcodeSubmitted(String postcode);
    }


    public static void showDialog(Context context, String postcode, PostcodeSubmittedListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent, because the dialog becomes the container once the layout is
        // passed to customView.
        LinearLayout dialogLayout = (LinearLayout) inflater.inflate(R.layout.postcode_dialog, null);

        final EditText etPostcode = dialogLayout.findViewById(R.id.etPostcode);
        if (postcode != null) {
            // append rather than setText leaves the cursor after the prefilled text.
            etPostcode.append(postcode);
        }


        MaterialDialog.Builder builder = DialogHelper.builderWithAppStyle(context);
        builder.customView(dialogLayout, true)
                .title(R.string.delivery_addresses_list_fragment_dialog_postcode_title)
                .negativeText(R.string.txt_cancel)
                .onNegative((dialog, which) -> {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                })
                .positiveText("Search")
                .onPositive((dialog, which) -> {
                    if (listener != null) {
                        // The text is passed on as typed, empty or not and untrimmed, so checking
                        // it is left to the listener.
                        listener.onPostcodeSubmitted(etPostcode.getText().toString());
                    }
                });

        builder.show();
    }




}
