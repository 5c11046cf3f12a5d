/*
 * Drives the age-proof workflow as a chain of optional dialogs: start prompt, ID types, date of
 * birth, cash collected and signature. Each dialog is shown only if its include flag is set;
 * otherwise the chain moves straight to the next step. Each shown dialog is pushed as a command
 * onto a stack, so a back button can pop it and re-run the previous command. Values from the ID,
 * date and signature steps are kept in fields and passed together to the completion callback after
 * the last step. The constructor only fixes which steps run and which one carries the submit
 * label; startDialogSequence begins the chain.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageproof;

import android.content.Context;

import com.garrevio.whitelabel.models.driverappsettings.DobIDType;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import rx.functions.Action3;

public class AgeProofProvider {

    private Context context;
    private int minimumAge;
    private int minimumProofOfAge;
    private String cashToCollectTotal;
    private String cashToCollectBreakdown;

    private boolean includeStartDialog;
    private boolean includeDOBIDsDialog;
    private boolean includeDOBDateDialog;
    private boolean includeCashCollectedDialog;
    private boolean includeSignatureDialog;

    private List<DobIDType> availableDOBTypes;
    /**
     * Receives the ID types, the date of birth and the signature SVG. Steps that were not shown
     * leave their value null on a first run.
     */
    private Action3<List<DobIDType>, DateTime, String> onWorkflowCompleted;

    /**
     * Stack of shown steps; the last element is the step currently on screen.
     */
    private List<DialogCommand> mDialogCommandSequence;

    private boolean useSubmitStartDialog;
    private boolean useSubmitDOBIDsDialog;
    private boolean useSubmitDOBDateDialog;
    private boolean useSubmitCashCollectedDialog;
    private boolean useSubmitSignatureDialog;

    private List<DobIDType> dobIDTypesCollected;
    private DateTime dateOfBirthCollected;
    private String signatureSvgCollected;

    private AgeProofProvider() {}

    public AgeProofProvider(final Context context,
            final int minimumAge,
            final int requestedProofOfAge,
            final boolean includeCashCollectedDialog,
            final String cashToCollectTotal,
            final String cashToCollectBreakdown,
            final boolean includeDOBIDsDialog,
            final boolean includeDOBDateDialog,
            final boolean includeSignatureDialog,
            final List<DobIDType> availableDOBTypes,
            final Action3<List<DobIDType>, DateTime, String> onWorkflowCompleted) {
        this.context = context;
        this.minimumAge = minimumAge;
        // For example, minimumAge 18 with requested 21 gives 21, and with requested 16 gives 18.
        // minimumAge 0 forces 0, which also turns the start dialog off.
        if (minimumAge > 0) {
            this.minimumProofOfAge = Math.max(requestedProofOfAge, minimumAge);
        } else {
            this.minimumProofOfAge = 0;
        }
        this.cashToCollectTotal = cashToCollectTotal;
        this.cashToCollectBreakdown = cashToCollectBreakdown;
        this.includeStartDialog = this.minimumProofOfAge > 0;
        this.includeDOBIDsDialog = includeDOBIDsDialog;
        this.includeDOBDateDialog = includeDOBDateDialog;
        this.includeCashCollectedDialog = includeCashCollectedDialog;
        this.includeSignatureDialog = includeSignatureDialog;
        this.availableDOBTypes = availableDOBTypes;
        this.onWorkflowCompleted = onWorkflowCompleted;

        mDialogCommandSequence = new ArrayList<>();
        // Must run after all include flags are assigned, because it reads them to choose the
        // submit step.
        findUseSubmitDialog();
    }

    // Only the last included dialog in the sequence shows a submit button.
    private void findUseSubmitDialog() {
        useSubmitStartDialog = false;
        useSubmitDOBIDsDialog = false;
        useSubmitDOBDateDialog = false;
        useSubmitCashCollectedDialog = false;
        useSubmitSignatureDialog = false;
        // Flags are checked from the last step backwards. With signature off and cash on, the cash
        // dialog gets submit; if no step is included, none does.
        if (includeSignatureDialog) {
            useSubmitSignatureDialog = true;
        } else if (includeCashCollectedDialog) {
            useSubmitCashCollectedDialog = true;
        } else if (includeDOBDateDialog) {
            useSubmitDOBDateDialog = true;
        } else if (includeDOBIDsDialog) {
            useSubmitDOBIDsDialog = true;
        } else if (includeStartDialog) {
            useSubmitStartDialog = true;
        }
    }

    private void showNextDialog(DialogCommand dialogCommand) {
        // The command is kept so it can be replayed when the following step goes back.
        mDialogCommandSequence.add(dialogCommand);
        dialogCommand.execute();
    }

    /**
     * Pops the current step, then replays the new top. With only one entry the stack empties and
     * nothing is shown.
     */
    private void showPreviousDialog() {
        if (mDialogCommandSequence != null && !mDialogCommandSequence.isEmpty()) {
            mDialogCommandSequence.remove(mDialogCommandSequence.size() - 1);
        }
        if (mDialogCommandSequence != null && !mDialogCommandSequence.isEmpty()) {
            DialogCommand previousDialogCommand =
                    mDialogCommandSequence.get(mDialogCommandSequence.size() - 1);
            previousDialogCommand.execute();
        }
    }

    private boolean hasPreviousDialogs() {
        return mDialogCommandSequence != null && !mDialogCommandSequence.isEmpty();
    }

    public void startDialogSequence() {
        tryShowingStartDialog();
    }

    private void tryShowingStartDialog() {
        // Starting over discards steps left from an earlier run, though values collected in that
        // run stay in their fields.
        mDialogCommandSequence = new ArrayList<>();
        if (includeStartDialog) {
            showNextDialog(() -> {
                AgeProofStartDialog ageProofStartDialog =
                        new AgeProofStartDialog(minimumProofOfAge);
                ageProofStartDialog.showDialog(context, useSubmitStartDialog,
                        this::tryShowingCashCollectedDialog,
                        this::tryShowingProofIdTypeDialog);
            });
        } else {
            tryShowingCashCollectedDialog();
        }
    }

    private void tryShowingProofIdTypeDialog() {
        if (includeDOBIDsDialog) {
            showNextDialog(() -> {
                AgeProofIDTypeDialog ageProofIdTypeDialog =
                        new AgeProofIDTypeDialog(availableDOBTypes);
                ageProofIdTypeDialog.showDialog(context, useSubmitDOBIDsDialog,
                        (List<DobIDType> dobIdTypesCollected) -> {
                            // Stored before moving on so the completion callback can include the
                            // selection.
                            this.dobIDTypesCollected = dobIdTypesCollected;
                            tryShowingDOBDialog();
                        },
                        this::showPreviousDialog);
            });
        } else {
            tryShowingDOBDialog();
        }
    }

    private void tryShowingDOBDialog() {
        if (includeDOBDateDialog) {
            showNextDialog(() -> {
                AgeProofDOBDialog ageProofDobDialog =
                        new AgeProofDOBDialog(minimumAge);
                ageProofDobDialog.showDialog(context, useSubmitDOBDateDialog,
                        (DateTime dateOfBirthCollected) -> {
                            this.dateOfBirthCollected = dateOfBirthCollected;
                            tryShowingCashCollectedDialog();
                        },
                        this::showPreviousDialog);
            });
        } else {
            tryShowingCashCollectedDialog();
        }
    }

    private void tryShowingCashCollectedDialog() {
        if (includeCashCollectedDialog) {
            // Read before this step is pushed, so it is true only when an earlier dialog is on the
            // stack. The value is captured in the command and reused when the step is replayed
            // after a back from the signature step.
            boolean hasPrecedingDialog = hasPreviousDialogs();
            showNextDialog(() -> {
                AgeProofCashCollectedDialog ageProofCashCollectedDialog =
                        new AgeProofCashCollectedDialog(cashToCollectTotal, cashToCollectBreakdown);
                ageProofCashCollectedDialog.showDialog(context, useSubmitCashCollectedDialog,
                        hasPrecedingDialog,
                        this::tryShowingSignatureDialog,
                        this::showPreviousDialog);
            });
        } else {
            tryShowingSignatureDialog();
        }
    }

    private void tryShowingSignatureDialog() {
        if (includeSignatureDialog) {
            // Same check as for the cash step: the signature dialog offers back only if an earlier
            // step was shown.
            boolean hasPrecedingDialog = hasPreviousDialogs();
            showNextDialog(() -> {
                AgeProofSignatureDialog ageProofSignatureDialog =
                        new AgeProofSignatureDialog();
                ageProofSignatureDialog.showDialog(context, useSubmitSignatureDialog,
                        hasPrecedingDialog,
                        signatureSvgCollected -> {
                            this.signatureSvgCollected = signatureSvgCollected;
                            onWorkflowComplete();
                        },
                        this::showPreviousDialog);
            });
        } else {
            onWorkflowComplete();
        }
    }

    private void onWorkflowComplete() {
        if (onWorkflowCompleted != null) {
            // Fields of skipped steps are passed as they are, possibly null.
            onWorkflowCompleted.call(dobIDTypesCollected, dateOfBirthCollected,
                    signatureSvgCollected);
        }
    }

    /**
     * One step of the sequence. execute builds and shows a new dialog instance each time, so
     * replaying a step creates a fresh dialog.
     */
    interface DialogCommand {

        void execute();
    }
}
