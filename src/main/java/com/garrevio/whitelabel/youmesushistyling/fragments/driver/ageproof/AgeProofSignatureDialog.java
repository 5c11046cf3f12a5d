/*
 * Collects a drawn signature on a SignaturePad and returns it as an SVG string. The pad's listener
 * updates the layout on signing and clearing: the hint label and the clear link swap visibility,
 * and submit is enabled only while a signature exists. After the dialog is shown, a runnable sets
 * the pad height from its measured width so the drawing area keeps a fixed aspect ratio.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageproof;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDButton;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.DialogHelper;

import rx.functions.Action0;
import rx.functions.Action1;

public class AgeProofSignatureDialog {

    /**
     * Width divided by height; a pad 600 wide gets a height of 400.
     */
    private static final float SIGNATURE_WIDTH_TO_HEIGHT_RATIO = 1.5f;
    private SignaturePad signaturePad;
    private TextView tvSignatureLabel;
    private TextView tvSignatureClear;
    /**
     * Fetched from the shown dialog. invalidateLayout uses it, so that method is only called once
     * show() has returned.
     */
    private MDButton positiveButton;

    AgeProofSignatureDialog() {
    }

    public void showDialog(final Context context, boolean useSubmit, boolean allowBack,
            final Action1<String> onSignatureCollected,
            final Action0 onBack) {
        LinearLayout signatureLayout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.driver_age_proof_signature_dialog, null);
        tvSignatureLabel = signatureLayout.findViewById(R.id.tvSignatureLabel);
        tvSignatureClear = signatureLayout.findViewById(R.id.tvSignatureClear);
        signaturePad = signatureLayout.findViewById(R.id.signaturePad);
        // Clearing the pad fires onClear, which resets the label and disables submit.
        tvSignatureClear.setOnClickListener(v -> signaturePad.clear());
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                invalidateLayout(true);
            }

            @Override
            public void onClear() {
                invalidateLayout(false);
            }
        });
        MaterialDialog.Builder dialogBuilder =
                DialogHelper.builderWithAppStyle(context);
        dialogBuilder.title(context.getString(R.string.driver_age_proof_signature_dialog_content))
                .customView(signatureLayout, true)
                .positiveText(R.string.submit)
                .onPositive((dialog, which) -> {
                    // Exports the drawn strokes as SVG markup for the caller.
                    String signatureSVG = signaturePad.getSignatureSvg();
                    if (onSignatureCollected != null) {
                        onSignatureCollected.call(signatureSVG);
                    }
                })
                .neutralText(R.string.txt_cancel)
                .onNeutral((dialog, which) -> dialog.cancel());

        if (allowBack) {
            dialogBuilder.negativeText(R.string.back)
                    .onNegative((dialog, which) -> {
                        if (onBack != null) {
                            onBack.call();
                        }
                    });
        }

        MaterialDialog signatureDialog = dialogBuilder.show();
        positiveButton = signatureDialog.getActionButton(DialogAction.POSITIVE);
        // Starts in the unsigned state with submit disabled. This call needs positiveButton, which
        // is why it comes after show().
        invalidateLayout(false);
        signatureHeightAdjustment.run();
    }

    private void invalidateLayout(boolean hasSignature) {
        tvSignatureLabel.setVisibility(hasSignature ? View.GONE : View.VISIBLE);
        tvSignatureClear.setVisibility(hasSignature ? View.VISIBLE : View.GONE);
        positiveButton.setEnabled(hasSignature);
    }

    // Sizes the pad height from its width, retrying until the pad has been laid out.
    private final Runnable signatureHeightAdjustment = new Runnable() {
        @Override
        public void run() {
            // The width is 0 until the pad has been laid out, so the runnable re-posts itself to
            // the pad's message queue and retries on a later pass.
            int padWidth = signaturePad.getWidth();
            if (padWidth == 0) {
                signaturePad.post(signatureHeightAdjustment);
            } else {
                // The cast requires the pad's parent in the inflated layout to be a FrameLayout.
                android.widget.FrameLayout.LayoutParams layoutParams =
                        (android.widget.FrameLayout.LayoutParams) signaturePad.getLayoutParams();
                // For example, a width of 900 divided by 1.5 gives a height of 600, truncated to
                // an int.
                layoutParams.height = (int) ((float) padWidth * 1 / SIGNATURE_WIDTH_TO_HEIGHT_RATIO);
                signaturePad.setLayoutParams(layoutParams);
                signaturePad.requestLayout();
            }
        }
    };
}
