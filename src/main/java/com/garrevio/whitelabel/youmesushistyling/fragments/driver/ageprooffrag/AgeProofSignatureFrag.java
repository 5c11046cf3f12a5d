/*
 * Collects a drawn signature as one step of the age-proof flow and hands it to the shared
 * ageProofCache. Once the layout is inflated and bound, it sets up the toolbar and navigation
 * buttons. It keeps Next hidden until the pad reports a stroke, and sizes the pad to a 1.5
 * width-to-height ratio once its width is known. Pressing Next first stores the signature SVG in
 * the cache and only then calls onWorkflowComplete.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.garrevio.whitelabel.R;

public class AgeProofSignatureFrag extends AgeProofBaseFrag {

    /**
     * The pad's width is divided by this to get its height; a 900 px wide pad becomes 600 px tall.
     */
    private static final float SIGNATURE_WIDTH_TO_HEIGHT_RATIO = 1.5f;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbarDivider)
    View toolbarDivider;

    @BindView(R.id.tvHeader)
    TextView tvHeader;

    @BindView(R.id.signaturePad)
    SignaturePad signaturePad;

    @BindView(R.id.tvSignatureLabel)
    TextView tvSignatureLabel;

    @BindView(R.id.tvSignatureClear)
    TextView tvSignatureClear;

    @BindView(R.id.btnBack)
    Button btnBack;

    @BindView(R.id.btnNext)
    Button btnNext;

    /**
     * Before the first layout pass getWidth returns 0, so this reposts itself on the pad's queue
     * until a width exists, then fixes the height. The cast requires the pad's layout params to be
     * FrameLayout.LayoutParams.
     */
    private final Runnable signatureHeightAdjustment = new Runnable() {
        @Override
        public void run() {
            int signatureWidth = signaturePad.getWidth();

            if (signatureWidth == 0) {
                signaturePad.post(signatureHeightAdjustment);
            } else {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) signaturePad.getLayoutParams();

                layoutParams.height = (int) ((signatureWidth * 1.0F) / SIGNATURE_WIDTH_TO_HEIGHT_RATIO);

                signaturePad.setLayoutParams(layoutParams);
                signaturePad.requestLayout();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.yms_fragment_age_proof_signature_frag, container, false);
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        ButterKnife.bind(this, root);

        setupToolbar("Signature", toolbar, toolbarDivider);
        setupNavButtons(btnBack, btnNext, ageProofCache.useSubmitSignatureFrag());

        tvHeader.setText(R.string.driver_age_proof_signature_dialog_content2);

        // Setup the listeners
        tvSignatureClear.setOnClickListener(v -> signaturePad.clear());

        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                // No op
            }

            @Override
            public void onSigned() {
                // A stroke hides the prompt label and shows Clear and Next; onClear reverses this.
                invalidateLayout(true);
            }

            @Override
            public void onClear() {
                invalidateLayout(false);
            }
        });

        // Trigger the layout invalidation
        invalidateLayout(false);

        // Ensure the height matches the ratio.
        signatureHeightAdjustment.run();
    }

    @Override
    public void onNextPressed() {
        super.onNextPressed();

        // Next only becomes visible after onSigned, so in normal use the pad holds a signature
        // here.
        String signatureSvg = signaturePad.getSignatureSvg();

        ageProofCache.setSignatureSvgCollected(signatureSvg);

        // Now that's done, complete the workflow.
        ageProofCache.onWorkflowComplete();
    }

    /**
     * Next uses INVISIBLE rather than GONE, so it keeps its space in the button row while hidden.
     */
    private void invalidateLayout(boolean hasSigned) {
        tvSignatureLabel.setVisibility(hasSigned ? View.GONE : View.VISIBLE);
        tvSignatureClear.setVisibility(hasSigned ? View.VISIBLE : View.GONE);
        btnNext.setVisibility(hasSigned ? View.VISIBLE : View.INVISIBLE);
    }
    
}
