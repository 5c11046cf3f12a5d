/*
 * Asks whether proof of age should be collected, naming the required age in the title. The yes and
 * no answers go to the caller's two callbacks, and cancel closes the dialog without calling
 * either.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageproof;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.DialogHelper;

import rx.functions.Action0;

public class AgeProofStartDialog {

    private int proofOfAge;

    AgeProofStartDialog() {
    }

    AgeProofStartDialog(int proofOfAge) {
        this.proofOfAge = proofOfAge;
    }

    public void showDialog(Context context, boolean useSubmit,
            final Action0 onCollectionRequested,
            final Action0 onSkipCollection) {
        MaterialDialog.Builder dialogBuilder =
                DialogHelper.builderWithAppStyle(context);

        // proofOfAge is formatted into the title string, so the text states the age the provider
        // computed.
        dialogBuilder.title(context.getString(R.string.driver_age_proof_start_dialog_content, proofOfAge))
                .positiveText(R.string.yes)
                .onPositive((dialog, which) -> {
                    // Each callback is optional; a null one is skipped.
                    if (onCollectionRequested != null) {
                        onCollectionRequested.call();
                    }
                })
                .negativeText(R.string.no)
                .onNegative((dialog, which) -> {
                    if (onSkipCollection != null) {
                        onSkipCollection.call();
                    }
                })
                .neutralText(R.string.txt_cancel)
                .onNeutral((dialog, which) -> dialog.cancel());
        dialogBuilder.show();
    }
}
