/*
 * Lets the driver pick one or more ID types from a list and returns the chosen DobIDType objects.
 * The positive button is disabled right after the dialog is shown. The multi-choice callback then
 * enables it exactly while at least one item is checked. The positive handler maps the selected
 * indices back to the list passed to the constructor and hands the result to the caller.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageproof;

import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDButton;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.driverappsettings.DobIDType;
import com.garrevio.whitelabel.views.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class AgeProofIDTypeDialog {

    private List<DobIDType> dobIDTypes;
    /**
     * Fetched from the shown dialog rather than the builder; the selection callback reads it to
     * toggle the button.
     */
    private MDButton positiveButton;

    AgeProofIDTypeDialog(List<DobIDType> dobIdTypes) {
        this.dobIDTypes = dobIdTypes;
    }

    public void showDialog(Context context,
            boolean useSubmit,
            final Action1<List<DobIDType>> onIdTypesSelected,
            final Action0 onBack) {
        MaterialDialog.Builder dialogBuilder =
                DialogHelper.builderWithAppStyle(context);

        dialogBuilder.title(R.string.driver_age_proof_id_type_dialog_content)
                .items(dobIDTypes)
                .positiveText(useSubmit ? R.string.submit : R.string.next)
                .onPositive((dialog, which) -> {
                    // Each selected index picks its entry from dobIDTypes by position, so indices
                    // [0, 2] yield the first and third types. A null or empty array yields an
                    // empty list.
                    Integer[] selectedIds = dialog.getSelectedIndices();
                    List<DobIDType> selectedIDTypes = new ArrayList<>();
                    if (selectedIds != null && selectedIds.length > 0) {
                        for (Integer selectedIdIndex : selectedIds) {
                            selectedIDTypes.add(dobIDTypes.get(selectedIdIndex));
                        }
                    }
                    if (onIdTypesSelected != null) {
                        onIdTypesSelected.call(selectedIDTypes);
                    }
                })
                .negativeText(R.string.back)
                .onNegative((dialog, which) -> {
                    if (onBack != null) {
                        onBack.call();
                    }
                })
                .neutralText(R.string.txt_cancel)
                .onNeutral((dialog, which) -> dialog.cancel())
                .alwaysCallMultiChoiceCallback()
                .itemsCallbackMultiChoice(null,
                        new MaterialDialog.ListCallbackMultiChoice() {
                            // With alwaysCallMultiChoiceCallback set, this runs on every check and
                            // uncheck. Returning true accepts the change, and the button state
                            // follows whether anything is still checked.
                            @Override
                            public boolean onSelection(MaterialDialog dialog, Integer[] which,
                                    CharSequence[] text) {
                                boolean itemSelected =
                                        (which != null && which.length > 0);
                                positiveButton.setEnabled(itemSelected);
                                return true;
                            }
                        });
        // show() returns the built dialog. Its positive button is fetched and disabled so nothing
        // can be submitted before a first selection.
        MaterialDialog ageProofStartDialog = dialogBuilder.show();
        positiveButton = ageProofStartDialog.getActionButton(DialogAction.POSITIVE);
        positiveButton.setEnabled(false);
    }
}
