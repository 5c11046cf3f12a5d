/*
 * Runs the age-proof delivery steps as an Rx stream of step codes. setData decides which steps
 * apply. Each tryShowing method emits its own code when its step applies, or else falls through to
 * a later step, and ON_WORKFLOW_COMPLETED is emitted once no later step is included. Subscribers
 * read the codes through obsOnMain and pass each one to proceedToNextFrag to open the matching
 * fragment. The steps store what they gather back on the same instance, and the useSubmit flags
 * tell the last included step to submit. setData must run before startFragSequence, because until
 * then every include flag is false.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

import android.content.Context;

import com.garrevio.whitelabel.models.driverappsettings.DobIDType;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofCashCollectedFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofDOBFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofIDTypeFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofSignatureFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofStartFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesFragment;

import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

/**
 * The wrapped PublishSubject does not replay, so a subscriber added after an emission misses it.
 * The SerializedSubject wrapper lets onNext be called from more than one thread.
 */
public class AgeProofCache extends SerializedSubject<Integer, Integer> {

    /**
     * Step codes carried by the stream: 0 ends the flow, and 1 to 6 are mapped to fragments in
     * proceedToNextFrag.
     */
    public static final int ON_WORKFLOW_COMPLETED = 0;
    public static final int FRAG_START = 1;
    public static final int FRAG_DOB_IDS = 2;
    public static final int FRAG_DOB_DATE = 3;
    public static final int FRAG_CASH_COLLECTED = 4;
    public static final int FRAG_SIGNATURE = 5;
    public static final int FRAG_DRIVER_NOTES = 6;

    private Context context;

    private int driverOrderId;

    private int minimumProofOfAge;
    private int minimumAge;
    private double cashToCollectTotal;
    private String cashToCollectBreakdown;
    private List<DobIDType> availableDOBTypes;

    /**
     * Which steps setData switched on; the tryShowing chain skips any step whose flag is false.
     */
    private boolean includeStartFrag;
    private boolean includeDOBIDsFrag;
    private boolean includeDriverNotesFrag;
    private boolean includeDOBDateFrag;
    private boolean includeCashCollectedFrag;
    private boolean includeSignatureFrag;

    /**
     * At most one of these is true, the one marking the last included step as found by
     * findUseSubmitFrag.
     */
    private boolean useSubmitStartFrag;
    private boolean useSubmitDOBIDsFrag;
    private boolean useSubmitDOBDateFrag;
    private boolean useSubmitCashCollectedFrag;
    private boolean useSubmitSignatureFrag;

    /**
     * Values gathered by the steps; they are null until a step sets them and null again after
     * clear.
     */
    private List<DobIDType> dobIDTypesCollected;
    private DateTime dateOfBirthCollected;
    private String signatureSvgCollected;

    /**
     * Each instance gets its own fresh PublishSubject, so separate caches never share emissions.
     */
    public AgeProofCache() {
        super(PublishSubject.create());
    }

    /**
     * Moves delivery to the Android main thread, so subscribers can open fragments even when
     * onNext was called from a worker thread.
     */
    public Observable<Integer> obsOnMain() {
        return observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Replaces all inputs and recomputes the include and submit flags. It leaves collected values
     * untouched, so results from an earlier order stay until clear runs.
     */
    public void setData(Context originCtx, int driverOrderId, int minimumAge, int minimumProofOfAge, boolean isCashToCollect, double cashToCollectTotal, String cashToCollectBreakdown, boolean driverRequestsProofOfAge, boolean askProofOfAgeOfRecipient, boolean driverRequestsSignature, List<DobIDType> dobidTypes) {
        context = originCtx;
        this.driverOrderId = driverOrderId;
        this.minimumAge = minimumAge;
        // The proof age is never below the minimum age, and it is 0 when there is no age limit.
        // For example, minimumAge 18 with minimumProofOfAge 25 gives 25, and with 0 it gives 18;
        // minimumAge 0 gives 0 whatever was passed.
        if (minimumAge > 0) {
            this.minimumProofOfAge = Math.max(minimumProofOfAge, minimumAge);
        } else {
            this.minimumProofOfAge = 0;
        }
        this.cashToCollectTotal = cashToCollectTotal;
        this.cashToCollectBreakdown = cashToCollectBreakdown;
        // The start step and the notes step both end up depending only on minimumAge being
        // positive, because minimumProofOfAge is positive exactly when minimumAge is.
        this.includeStartFrag = this.minimumProofOfAge > 0;
        this.includeDOBIDsFrag = driverRequestsProofOfAge;
        this.includeDriverNotesFrag = this.minimumAge > 0;
        this.includeDOBDateFrag = askProofOfAgeOfRecipient;
        this.includeCashCollectedFrag = isCashToCollect;
        this.includeSignatureFrag = driverRequestsSignature;
        this.availableDOBTypes = dobidTypes;

        // Has to come after the include flags above, since it reads them.
        findUseSubmitFrag();
    }

    /**
     * Finds the submitting step by checking steps from the end of the flow backwards and stopping
     * at the first included one. For example, with cash and date of birth included but no
     * signature, only the cash step submits. The notes step is never a submitter, and when nothing
     * is included every flag stays false.
     */
    private void findUseSubmitFrag() {

        // Reset first, so that a second setData call cannot leave a flag set from the previous
        // order.
        this.useSubmitStartFrag = false;
        this.useSubmitDOBIDsFrag = false;
        this.useSubmitDOBDateFrag = false;
        this.useSubmitCashCollectedFrag = false;
        this.useSubmitSignatureFrag = false;

        if (this.includeSignatureFrag) {
            this.useSubmitSignatureFrag = true;
        } else if (this.includeCashCollectedFrag) {
            this.useSubmitCashCollectedFrag = true;
        } else if (this.includeDOBDateFrag) {
            this.useSubmitDOBDateFrag = true;
        } else if (this.includeDOBIDsFrag) {
            this.useSubmitDOBIDsFrag = true;
        } else if (this.includeStartFrag) {
            this.useSubmitStartFrag = true;
        }

    }

    public void startFragSequence() {
        tryShowingStartFrag();
    }

    /**
     * When the start step is off, the flow jumps straight to cash collection and skips the
     * ID-type, notes and date-of-birth steps. Those steps are reached only through their own
     * tryShowing methods.
     */
    public void tryShowingStartFrag() {
        if (includeStartFrag) {
            onNext(FRAG_START);
        } else {
            tryShowingCashCollectedFrag();
        }
    }

    /**
     * Falls through to the date-of-birth step when ID types are not asked for.
     */
    public void tryShowingProofIdTypeFrag() {
        if (includeDOBIDsFrag) {
            onNext(FRAG_DOB_IDS);
        } else {
            tryShowingDOBFrag();
        }
    }

    /**
     * When the notes step is off, this falls through to cash collection, not to date of birth.
     */
    public void tryShowingOrderNotesFrag() {
        if (includeDriverNotesFrag) {
            onNext(FRAG_DRIVER_NOTES);
        } else {
            tryShowingCashCollectedFrag();
        }
    }

    public void tryShowingDOBFrag() {
        if (includeDOBDateFrag) {
            onNext(FRAG_DOB_DATE);
        } else {
            tryShowingCashCollectedFrag();
        }
    }

    /**
     * The tail of the chain runs cash, then signature, then completion. Any entry point that finds
     * every later flag false ends by emitting ON_WORKFLOW_COMPLETED.
     */
    public void tryShowingCashCollectedFrag() {
        if (includeCashCollectedFrag) {
            onNext(FRAG_CASH_COLLECTED);
        } else {
            tryShowingSignatureFrag();
        }
    }

    public void tryShowingSignatureFrag() {
        if (includeSignatureFrag) {
            onNext(FRAG_SIGNATURE);
        } else {
            onWorkflowComplete();
        }
    }

    public void onWorkflowComplete() {
        onNext(ON_WORKFLOW_COMPLETED);
    }

    /**
     * Turns a code from the stream into a navigation call on the fragment that received it.
     * ON_WORKFLOW_COMPLETED and unknown codes match no case and do nothing here, so the subscriber
     * must handle completion itself.
     */
    public void proceedToNextFrag(YMSFragmentBase fragSrc, int nextFrag) {
        switch (nextFrag) {
            case FRAG_START:
                fragSrc.performUiEvent(AgeProofStartFrag.class);
                break;
            case FRAG_DOB_IDS:
                fragSrc.performUiEvent(AgeProofIDTypeFrag.class);
                break;
            case FRAG_DRIVER_NOTES:
                // The notes fragment is the only one given arguments: the source tab index, this
                // order's id and a true flag, all built by prepareBundle.
                fragSrc.performUiEvent(DriverOrderNotesFragment.class, DriverOrderNotesFragment.prepareBundle(fragSrc.getTabIndex(), this.driverOrderId, true));
                break;
            case FRAG_DOB_DATE:
                fragSrc.performUiEvent(AgeProofDOBFrag.class);
                break;
            case FRAG_CASH_COLLECTED:
                fragSrc.performUiEvent(AgeProofCashCollectedFrag.class);
                break;
            case FRAG_SIGNATURE:
                fragSrc.performUiEvent(AgeProofSignatureFrag.class);
                break;
        }
    }

    /**
     * Resets inputs, flags and collected values. Afterwards, tryShowingStartFrag goes straight to
     * ON_WORKFLOW_COMPLETED because the start, cash and signature flags are all false.
     */
    public void clear() {

        this.minimumProofOfAge = 0;
        this.minimumAge = 0;
        this.cashToCollectTotal = 0;
        this.cashToCollectBreakdown = null;
        this.availableDOBTypes = null;

        this.includeStartFrag = false;
        this.includeDOBIDsFrag = false;
        this.includeDOBDateFrag = false;
        this.includeCashCollectedFrag = false;
        this.includeSignatureFrag = false;

        this.useSubmitStartFrag = false;
        this.useSubmitDOBIDsFrag = false;
        this.useSubmitDOBDateFrag = false;
        this.useSubmitCashCollectedFrag = false;
        this.useSubmitSignatureFrag = false;

        this.dobIDTypesCollected = null;
        this.dateOfBirthCollected = null;
        this.signatureSvgCollected = null;

    }

    public int getMinimumProofOfAge() {
        return minimumProofOfAge;
    }

    public List<DobIDType> getAvailableDOBTypes() {
        return availableDOBTypes;
    }

    public void setDobIDTypesCollected(List<DobIDType> dobIDTypesCollected) {
        this.dobIDTypesCollected = dobIDTypesCollected;
    }

    public int getMinimumAge() {
        return minimumAge;
    }

    public void setDateOfBirthCollected(DateTime dateOfBirthCollected) {
        this.dateOfBirthCollected = dateOfBirthCollected;
    }

    public double getCashToCollectTotal() {
        return cashToCollectTotal;
    }

    public String getCashToCollectBreakdown() {
        return cashToCollectBreakdown;
    }

    /**
     * Refunds made at the notes step change the cash to collect after setData.
     */
    public void setCashToCollect(double cashToCollectTotal, String cashToCollectBreakdown) {
        this.cashToCollectTotal = cashToCollectTotal;
        this.cashToCollectBreakdown = cashToCollectBreakdown;
    }

    public void setSignatureSvgCollected(String signatureSvgCollected) {
        this.signatureSvgCollected = signatureSvgCollected;
    }

    public boolean useSubmitCashCollectedFrag() {
        return useSubmitCashCollectedFrag;
    }

    public boolean useSubmitDOBDateFrag() {
        return useSubmitDOBDateFrag;
    }

    public boolean useSubmitDOBIDsFrag() {
        return useSubmitDOBIDsFrag;
    }

    public boolean useSubmitStartFrag() {
        return useSubmitStartFrag;
    }

    public boolean useSubmitSignatureFrag() {
        return useSubmitSignatureFrag;
    }

    public int getDriverOrderId() {
        return driverOrderId;
    }

    public List<DobIDType> getDobIDTypesCollected() {
        return dobIDTypesCollected;
    }

    public DateTime getDateOfBirthCollected() {
        return dateOfBirthCollected;
    }

    public String getSignatureSvgCollected() {
        return signatureSvgCollected;
    }

    /**
     * Returns false as soon as any collected type has id 0, so ids [3, 0] fail. A null or empty
     * selection returns true, so this alone does not prove that an ID was chosen.
     */
    public boolean isValidIdSelected() {
        if (dobIDTypesCollected != null && !dobIDTypesCollected.isEmpty()) {
            for (DobIDType dobIDTypeCollected : dobIDTypesCollected) {
                if (dobIDTypeCollected.getId() == 0) {
                    return false;
                }
            }
        }
        return true;
    }
}
