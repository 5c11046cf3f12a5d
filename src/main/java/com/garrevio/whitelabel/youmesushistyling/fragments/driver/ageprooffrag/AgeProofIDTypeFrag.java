/*
 * Step screen that lists the accepted proof-of-age ID types from the age-proof cache as checkboxes
 * and records which ones the driver ticked. The ID type with id 0 excludes all others: ticking it
 * clears the rest, and ticking any other clears it. Next is shown only while at least one box is
 * ticked. Pressing it stores the ticked types in the cache, then moves to the date-of-birth step,
 * to order notes, or to the unable-to-deliver screen.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.driverappsettings.DobIDType;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverUnableToDeliverFragment;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;

import java.util.ArrayList;
import java.util.List;

public class AgeProofIDTypeFrag extends AgeProofBaseFrag {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbarDivider)
    View toolbarDivider;

    @BindView(R.id.tvHeader)
    TextView tvHeader;

    @BindView(R.id.llIDTypesRoot)
    LinearLayout llIDTypesRoot;

    /**
     * Pairs each listed ID type with its checkbox in display order; rebuilt in onViewCreated and
     * read by every listener and by onNextPressed.
     */
    List<DobIdCheckBoxMatch> dobIdCheckBoxMatches;

    @BindView(R.id.btnBack)
    Button btnBack;

    @BindView(R.id.btnNext)
    Button btnNext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.yms_fragment_age_proof_id_type_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        setupToolbar("Proof of Age IDs", toolbar, toolbarDivider);
        setupNavButtons(btnBack, btnNext, ageProofCache.useSubmitDOBIDsFrag());

        tvHeader.setText(R.string.driver_age_proof_id_type_dialog_content2);

        // Removes boxes from an earlier view creation so the list is not duplicated when the view
        // is rebuilt.
        llIDTypesRoot.removeAllViews();

        dobIdCheckBoxMatches = new ArrayList<>();
        List<DobIDType> driverAppSettingsDobIds = ageProofCache.getAvailableDOBTypes();
        // With a null or empty list no boxes are added, so invalidateNextButton keeps next hidden
        // and the step cannot proceed.
        if (driverAppSettingsDobIds != null && !driverAppSettingsDobIds.isEmpty()) {
            for (DobIDType dobIDType : driverAppSettingsDobIds) {
                CheckBox checkBox = (CheckBox) getLayoutInflater().inflate(R.layout.yms_fragment_driver_proof_of_age_checkbox, null);
                checkBox.setChecked(false);
                // The listener captures this type's ID; unticking the box calls it too, with
                // isChecked false.
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onDobIDPressed(dobIDType.getId(), isChecked));
                checkBox.setText(dobIDType.getName());

                // Only the type with id 0 is drawn in red.
                if (dobIDType.getId() == 0) {
                    checkBox.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                }

                dobIdCheckBoxMatches.add(new DobIdCheckBoxMatch(dobIDType, checkBox));

                llIDTypesRoot.addView(checkBox);
            }
        }
        invalidateNextButton();
    }

    /**
     * Example: with types 0, 1 and 2 and boxes 1 and 2 ticked, ticking 0 unticks 1 and 2. Each
     * setChecked(false) fires that box's listener with isChecked false, which only refreshes next,
     * so the clearing does not cascade. Unticking a box never clears any other.
     */
    public void onDobIDPressed(int id, boolean isChecked) {
        if (id == 0 && isChecked) {
            for (DobIdCheckBoxMatch dobIdCheckBoxMatch : dobIdCheckBoxMatches) {
                if (dobIdCheckBoxMatch.dobIDType.getId() != 0) {
                    dobIdCheckBoxMatch.checkBox.setChecked(false);
                }
            }
        } else if (id != 0 && isChecked) {
            for (DobIdCheckBoxMatch dobIdCheckBoxMatch : dobIdCheckBoxMatches) {
                if (dobIdCheckBoxMatch.dobIDType.getId() == 0) {
                    dobIdCheckBoxMatch.checkBox.setChecked(false);
                }
            }
        }

        invalidateNextButton();
    }

    public void invalidateNextButton() {
        boolean isNextEnabled = false;
        // One ticked box is enough; the loop does not stop early, but the result is the same.
        for (DobIdCheckBoxMatch dobIdCheckBoxMatch : dobIdCheckBoxMatches) {
            if (dobIdCheckBoxMatch.checkBox.isChecked()) {
                isNextEnabled = true;
            }
        }

        // INVISIBLE rather than GONE keeps the button's place in the layout.
        btnNext.setVisibility(isNextEnabled ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onNextPressed() {
        super.onNextPressed();

        List<DobIDType> dobIDTypesCollected = new ArrayList<>();
        for (DobIdCheckBoxMatch dobIdCheckBoxMatch : dobIdCheckBoxMatches) {
            if (dobIdCheckBoxMatch.checkBox.isChecked()) {
                dobIDTypesCollected.add(dobIdCheckBoxMatch.dobIDType);
            }
        }

        // Stored before branching; onWorkflowCompleted later sends this list with the order
        // update.
        ageProofCache.setDobIDTypesCollected(dobIDTypesCollected);

        DriverOrder driverOrder = driverOrdersCache.getDriverOrderById(ageProofCache.getDriverOrderId());

        if (ageProofCache.isValidIdSelected()) {
            ageProofCache.tryShowingDOBFrag();
        }
        else if (userDetails.canRefundItems && driverOrder.getAvailableItemsCount() > 1) {
            // Without a valid ID, the order moves to the notes step only when the user may refund
            // items and the order has more than one available item. For example, two items allow
            // it and one item does not, which falls through to the unable-to-deliver screen.
            ageProofCache.tryShowingOrderNotesFrag();
        }
        else {
            // Order cannot continue
            performUiEvent(
                    DriverUnableToDeliverFragment.class,
                    DriverUnableToDeliverFragment.prepareBundle(getTabIndex(), driverOrder.id)
            );
        }
    }

    /**
     * Holds a type and its checkbox together so the listeners and onNextPressed can find the ID
     * behind each box.
     */
    class DobIdCheckBoxMatch {

        final DobIDType dobIDType;
        final CheckBox checkBox;

        DobIdCheckBoxMatch(DobIDType dobIDType, CheckBox checkBox) {
            this.dobIDType = dobIDType;
            this.checkBox = checkBox;
        }
    }
}
