/*
 * Date-of-birth screen of the age-proof flow. It binds its views, sets up the toolbar and the
 * back/next buttons through the base fragment, and limits how late a birth date can be picked. On
 * Next it turns the picked date into a start-of-day DateTime, stores it in ageProofCache, and then
 * asks the cache to move to the cash step. ageProofCache is not declared here, so it comes from
 * the base fragment and must be set before onViewCreated runs.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.util.DateUtil;

import org.joda.time.DateTime;

/**
 * Date-of-birth step: the picker stops at the latest birth date old enough for the order's
 * minimum age, and Next stores the date and goes on to cash collection.
 */
public class AgeProofDOBFrag extends AgeProofBaseFrag {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbarDivider)
    View toolbarDivider;

    @BindView(R.id.tvHeader)
    TextView tvHeader;

    @BindView(R.id.dpDateOfBirth)
    DatePicker datePicker;

    @BindView(R.id.btnBack)
    Button btnBack;

    @BindView(R.id.btnNext)
    Button btnNext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.yms_fragment_age_proof_dob_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before any of the @BindView fields below are used, or they are still null.
        ButterKnife.bind(this, view);

        setupToolbar("Date of Birth", toolbar, toolbarDivider);
        setupNavButtons(btnBack, btnNext, ageProofCache.useSubmitDOBDateFrag());

        tvHeader.setText(R.string.driver_age_proof_dob_dialog_content);

        // A minimum age of zero or less leaves the picker without a limit. With a minimum of 18,
        // the latest selectable day is today's date 18 years ago, so anyone younger cannot be
        // entered.
        if (ageProofCache.getMinimumAge() > 0) {
            DateTime maxDate = DateUtil.Companion.getCurrentTime().minusYears(ageProofCache.getMinimumAge());
            datePicker.setMaxDate(maxDate.getMillis());
        }
    }

    @Override
    public void onNextPressed() {
        super.onNextPressed();

        // DatePicker months count from 0, Joda months from 1.
        DateTime dateOfBirth = new DateTime()
                .withDate(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth())
                .withTimeAtStartOfDay();
        // new DateTime() uses the default time zone, and withTimeAtStartOfDay sets the time to
        // midnight. The stored value therefore depends only on the picked day, not on when Next
        // was pressed.
        ageProofCache.setDateOfBirthCollected(dateOfBirth);

        // The date is stored first so the next step can read it. Moving on is left to
        // ageProofCache rather than done here.
        ageProofCache.tryShowingCashCollectedFrag();
    }
}
