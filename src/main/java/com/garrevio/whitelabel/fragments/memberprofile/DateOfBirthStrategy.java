/*
 * Runs the optional date-of-birth section of the member profile screen. It binds the section's
 * views, shows or hides them according to businessProfile.collectDob, lets the user pick a date in
 * a DatePickerDialog or clear it, and reports the outcome through getDob and getClearDob. The
 * constructor injects and binds first, then init seeds the state from the stored value. Once a
 * stored date or a cleared marker has been loaded, picking is blocked and clearing needs
 * confirmation, after which the section hides and a clear is reported.
 */
package com.garrevio.whitelabel.fragments.memberprofile;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.util.DateUtil;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class DateOfBirthStrategy {
    @BindView(R.id.flDateOfBirth) FrameLayout flDateOfBirth;
    @BindView(R.id.etDateOfBirth) EditTextSimple etDateOfBirth;
    @BindView(R.id.ivArrowDown) ImageViewStyled ivArrowDown;
    @BindView(R.id.btnDateOfBirthClear) StyledButton btnDateOfBirthClear;
    @BindView(R.id.tvDateOfBirthInfo) TextViewStyled tvDateOfBirthInfo;
    @Inject StyleConstants styleConstants;
    @Inject Constants constants;
    @Inject BusinessProfile businessProfile;
    /**
     * initialDob and initialClearDob record what init loaded and lock the field; selectedDOB and
     * clearDob hold the current, editable state.
     */
    private String initialDob;
    private boolean initialClearDob;
    private DateTime selectedDOB;
    private boolean clearDob;
    private View root;
    private FragmentBase fragmentBase;
    /**
     * Stored value that init treats the same as forceClearDob being true.
     */
    private static final String DOB_CLEARED = "cleared";

    public DateOfBirthStrategy(FragmentBase fragmentBase, View root){
        // Injection and binding must come before the collectDob check and every view call below,
        // since businessProfile and the views are null until then.
        DI.getAppComponent().inject(this);
        ButterKnife.bind(this, root);
        this.fragmentBase = fragmentBase;
        this.root = root;
        initialDob = null;
        initialClearDob = false;
        selectedDOB = null;
        clearDob = false;
        if(businessProfile.collectDob) {
            root.setVisibility(View.VISIBLE);
            ivArrowDown.setCustomIcon(R.drawable.vector_down_arrow, true);
            btnDateOfBirthClear.setText(R.string.user_details_fragment_button_date_of_birth_clear);
            String placeholder = businessProfile.collectDobReason != null && !businessProfile.collectDobReason.isEmpty() ?
                    businessProfile.collectDobReason : fragmentBase.getString(R.string.user_details_fragment_label_date_of_birth_prompt_default);
            tvDateOfBirthInfo.setText(placeholder);
            selectDOB(selectedDOB);
            etDateOfBirth.setOnClickListener(v -> onDateOfBirthClicked());
            btnDateOfBirthClear.setOnClickListener(v -> onClearClicked());
        } else {
            root.setVisibility(View.GONE);
        }
    }

    private void selectDOB(DateTime d){
        selectedDOB = d;
        if(selectedDOB != null) {
            etDateOfBirth.setText(DateTimeFormat.mediumDate().print(selectedDOB));
        } else {
            etDateOfBirth.setText(R.string.user_details_fragment_label_date_of_birth);
        }
    }

    private void onDateOfBirthClicked(){
        // A date loaded by init, or a cleared marker, locks the field: the user gets an
        // explanation instead of the picker.
        if(isSet(initialDob) || initialClearDob){
            fragmentBase.showInfoDialog(R.string.clear_date_of_birth_confirmation_title, R.string.cannot_change_date_of_birth_message);
        } else {
            // DatePicker months start at zero and Joda's at one, hence the +1: picking the 15th of
            // the third month passes month 2 and stores withDate(year, 3, 15), with the time of
            // day taken from now.
            DatePickerDialog.OnDateSetListener onDateSetListener = (datePicker, year, month, dayOfMonth) ->
                    selectDOB(new DateTime().withDate(year, month + 1, dayOfMonth));
            int showYear = DateUtil.Companion.getCurrentTime().getYear();
            int showDay = DateUtil.Companion.getCurrentTime().getDayOfMonth();
            // The picker opens on today, or on the current selection if there is one, turning
            // Joda's 1-based month back into the picker's 0-based one.
            int showMonth = DateUtil.Companion.getCurrentTime().getMonthOfYear() - 1;
            if(selectedDOB != null){
                showYear = selectedDOB.getYear();
                showDay = selectedDOB.getDayOfMonth();
                showMonth = selectedDOB.getMonthOfYear() - 1;
            }

            int theme = constants.isNightModeBusiness() ? R.style.CalenderViewWeekCustomText : 5;
            DatePickerDialog datePickerDialog = new DatePickerDialog(fragmentBase.getContext(), theme, onDateSetListener
                    , showYear, showMonth, showDay);
            // Future dates cannot be chosen; the limit is the current time when the dialog opens.
            datePickerDialog.getDatePicker().setMaxDate(DateUtil.Companion.getCurrentTime().getMillis());

            DatePickerDialog finalDatePickerDialog = datePickerDialog;

            // The dialog buttons are coloured in the show listener because they exist only once
            // the dialog is shown; with no style colour they keep their defaults.
            finalDatePickerDialog.setOnShowListener(dialogInterface -> {
                Button posButton = finalDatePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE);
                Button nevButton = finalDatePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE);
                if(styleConstants.COLOR_BASE_LIGHTER.get() != null) {
                    posButton.setTextColor(styleConstants.COLOR_BASE_LIGHTER.get());
                    nevButton.setTextColor(styleConstants.COLOR_BASE_LIGHTER.get());
                }
            });
            finalDatePickerDialog.show();
        }
    }

    private void onClearClicked(){
        // A locked value needs confirmation to clear. On confirm the selection is dropped, the
        // section hidden and clearDob set, so getClearDob reports true. An unlocked selection is
        // simply reset.
        if(isSet(initialDob) || initialClearDob){
            fragmentBase.showInfoDialogWithTwoButtons(R.string.clear_date_of_birth_confirmation_title, R.string.cannot_change_date_of_birth_message,
                    fragmentBase.getString(R.string.clear_date_of_birth_button), fragmentBase.getString(R.string.txt_cancel), new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            super.onPositive(dialog);
                            selectDOB(null);
                            root.setVisibility(View.GONE); // Hide the date of birth section
                            clearDob = true;
                            fragmentBase.showInfoDialog(R.string.clear_date_of_birth_update_required_title, R.string.clear_date_of_birth_Update_required_message);
                        }
                    });
        } else {
            selectDOB(null);
        }
    }

    /**
     * Resets the pick and the clear flag but keeps what init loaded, so a locked field stays
     * locked.
     */
    public void clearAll() {
        selectDOB(null);
        clearDob = false;
    }

    /**
     * Returns the selection printed by DateUtil's year-month-day formatter, or null when
     * collectDob is off, nothing is selected, a clear is pending or printing throws.
     */
    public String getDob() {
        if (businessProfile.collectDob) {
            if (selectedDOB != null && !clearDob) {
                try {
                    return DateUtil.Companion.getFormatYearMonthDay().print(selectedDOB);
                } catch(Exception e) {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Yields true or null, never false; true only while collectDob is on and a clear is pending.
     */
    public Boolean getClearDob() {
        if(businessProfile.collectDob && clearDob) return true;
        else return null;
    }

    public void init(String dob, Boolean forceClearDob) {//forceClearDob may be null
        if(businessProfile.collectDob) {
            initialDob = dob;
            // For example, init("cleared", null) sets initialClearDob and clearDob to true, leaves
            // no selection and hides the section, while a date string the formatter parses, with
            // false, selects that date and keeps the section visible.
            initialClearDob = (forceClearDob != null && forceClearDob) || (isSet(initialDob) && initialDob.equals(DOB_CLEARED));
            clearDob = initialClearDob;
            if(isSet(initialDob) && !initialClearDob){
                try {
                    // A value that cannot be parsed leaves no selection instead of throwing, yet
                    // the field stays locked because initialDob is set.
                    selectDOB(DateTime.parse(initialDob, DateUtil.Companion.getFormatYearMonthDay()));
                } catch (Exception e) {
                    selectDOB(null);
                }
            } else {
                selectDOB(null);
            }
            root.setVisibility(initialClearDob ? View.GONE : View.VISIBLE);
        } else {
            root.setVisibility(View.GONE);
        }
    }

    private boolean isSet(String s){
        return s != null && !s.isEmpty();
    }

    public EditText getEtDateOfBirth(){
        return etDateOfBirth;
    }
}
