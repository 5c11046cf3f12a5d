/*
 * Shows the step where the driver confirms that cash was collected. The total appears in the title
 * and an optional breakdown appears as the body. The caller passes callbacks for the collected and
 * back buttons, and cancelling closes the dialog without calling either of them.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageproof;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.DialogHelper;

import rx.functions.Action0;

public class AgeProofCashCollectedDialog {

    private String cashToCollectTotal;
    private String cashToCollectBreakdown;

    AgeProofCashCollectedDialog() {
    }

    AgeProofCashCollectedDialog(String cashToCollectTotal, String cashToCollectBreakdown) {
        this.cashToCollectTotal = cashToCollectTotal;
        this.cashToCollectBreakdown = cashToCollectBreakdown;
    }

    public void showDialog(Context context, boolean useSubmit, boolean allowBack,
            final Action0 onCashCollected,
            final Action0 onBack) {
        MaterialDialog.Builder dialogBuilder =
                DialogHelper.builderWithAppStyle(context);

        // The total string is formatted into the title resource. Each button callback is optional,
        // and a null one is skipped.
        dialogBuilder.title(context.getString(R.string.driver_age_proof_cash_collected_dialog_content, cashToCollectTotal))
                .positiveText(R.string.collected)
                .onPositive((dialog, which) -> {
                    if (onCashCollected != null) {
                        onCashCollected.call();
                    }
                })
                .neutralText(R.string.txt_cancel)
                .onNeutral((dialog, which) -> dialog.cancel());

        // The back button is added only when allowBack is set, so a dialog that opens the sequence
        // offers no way back.
        if (allowBack) {
            dialogBuilder.negativeText(R.string.back)
                    .onNegative((dialog, which) -> {
                        if (onBack != null) {
                            onBack.call();
                        }
                    });
        }

        // A null or empty breakdown leaves the dialog with only a title.
        if (cashToCollectBreakdown != null && !cashToCollectBreakdown.isEmpty()) {
            dialogBuilder.content(cashToCollectBreakdown);
        }
        dialogBuilder.show();
    }
}
