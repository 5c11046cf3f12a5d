/*
 * Asks for a date of birth through a date picker inside a styled dialog and hands the chosen date
 * to the caller as a Joda DateTime. When a minimum age is set, the picker cannot go past the
 * latest birth date that still meets it. The next, back and cancel buttons route to the caller's
 * callbacks or close the dialog.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageproof;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.util.DateUtil;
import com.garrevio.whitelabel.views.DialogHelper;

import org.joda.time.DateTime;

import rx.functions.Action0;
import rx.functions.Action1;

public class AgeProofDOBDialog {

    private int minimumAge;

    AgeProofDOBDialog() {
    }

    AgeProofDOBDialog(int minimumAge) {
        this.minimumAge = minimumAge;
    }

    public void showDialog(Context context, boolean useSubmit,
            final Action1<DateTime> onDobCollected, final Action0 onBack) {

        LinearLayout dobDatePicker = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.date_of_birth_date_picker, null);
        final DatePicker datePicker =
                (DatePicker) dobDatePicker.findViewById(R.id.dpDateOfBirth);
        // For example, with minimumAge 18 the latest selectable date is exactly 18 years before
        // the current time from DateUtil. Zero or negative ages leave the picker unbounded.
        if (minimumAge > 0) {
            DateTime maxDate = DateUtil.Companion
                    .getCurrentTime()
                    .minusYears(minimumAge);

            datePicker.setMaxDate(maxDate.getMillis());
        }

        MaterialDialog.Builder dialogBuilder =
                DialogHelper.builderWithAppStyle(context);

        // useSubmit picks the positive label: Submit when this is the last step of the sequence,
        // Next otherwise.
        dialogBuilder.title(R.string.driver_age_proof_dob_dialog_content)
                .customView(dobDatePicker, true)
                .positiveText(useSubmit ? R.string.submit : R.string.next)
                .onPositive((dialog, which) -> {
                    // DatePicker months count from 0, so a picker month of 0 becomes 1 (January)
                    // for Joda. The time of day is kept from the current moment rather than set to
                    // midnight.
                    DateTime dateTimeOfBirth = new DateTime()
                            .withDate(datePicker.getYear(),
                                    datePicker.getMonth() + 1,
                                    datePicker.getDayOfMonth());
                    if (onDobCollected != null) {
                        onDobCollected.call(dateTimeOfBirth);
                    }
                })
                .negativeText(R.string.back)
                .onNegative((dialog, which) -> {
                    if (onBack != null) {
                        onBack.call();
                    }
                })
                .neutralText(R.string.txt_cancel)
                .onNeutral((dialog, which) -> dialog.cancel());

        dialogBuilder.show();
    }
}
