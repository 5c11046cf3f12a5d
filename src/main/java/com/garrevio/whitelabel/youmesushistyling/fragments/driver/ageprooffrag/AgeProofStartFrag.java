/*
 * Opens the age-proof flow by asking a yes/no question whose text includes the minimum age taken
 * from ageProofCache. Yes hands control to the cache's cash-collected step and No to its ID-type
 * step; the cache is where the next screen is chosen.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;

public class AgeProofStartFrag extends AgeProofBaseFrag {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbarDivider)
    View toolbarDivider;

    @BindView(R.id.tvHeader)
    TextView tvHeader;

    @BindView(R.id.btnYes)
    Button btnYes;

    @BindView(R.id.btnNo)
    Button btnNo;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.yms_fragment_age_proof_start_frag, container, false);
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        ButterKnife.bind(this, root);

        setupToolbar("Age Check", toolbar, toolbarDivider);

        // getString fills the string resource's format placeholder with the value from
        // getMinimumProofOfAge.
        tvHeader.setText(getString(R.string.driver_age_proof_start_dialog_content, ageProofCache.getMinimumProofOfAge()));

        // The buttons never navigate directly; each asks ageProofCache to try showing its next
        // step.
        btnYes.setOnClickListener(v -> ageProofCache.tryShowingCashCollectedFrag());

        btnNo.setOnClickListener(v -> ageProofCache.tryShowingProofIdTypeFrag());
    }

}
