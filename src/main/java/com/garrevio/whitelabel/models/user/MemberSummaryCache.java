/*
 * Holds the latest member summary and also acts as an event bus. It is an Rx subject that emits an
 * int code after each change. Subscribers re-read getMemberSummaryData on
 * UPDATE_MEMBER_SUMMARY_DATA, or react to MOBILE_VERIFICATION_SUCCESSFUL. Wrapping the
 * PublishSubject in SerializedSubject keeps onNext calls from different threads in sequence.
 */
package com.garrevio.whitelabel.models.user;

import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

public class MemberSummaryCache extends SerializedSubject<Integer, Integer> {

    public static final int UPDATE_MEMBER_SUMMARY_DATA = 0;
    public static final int MOBILE_VERIFICATION_SUCCESSFUL = 1;

    private MemberSummaryData memberSummaryData;

    public MemberSummaryCache() {
        // A PublishSubject replays nothing, so a subscriber added after an update sees only later
        // codes and must read the current data itself.
        super(PublishSubject.create());
    }

    public MemberSummaryData getMemberSummaryData() {
        return memberSummaryData;
    }

    public void setFromJson(UCUserGetMemberSummary.JMemberSummaryData memberSummaryData) {

        if (memberSummaryData != null)
            this.memberSummaryData = new MemberSummaryData(memberSummaryData);
        else
            this.memberSummaryData = null;

        onNext(UPDATE_MEMBER_SUMMARY_DATA);
    }

    public void updateReferFriendBalance(double referFriendBalance) {

        // With no summary loaded, the new balance is dropped and no event fires.
        if (memberSummaryData != null) {

            memberSummaryData.setReferFriendBalance(referFriendBalance);

            onNext(UPDATE_MEMBER_SUMMARY_DATA);
        }
    }

    public void onMobileVerificationSuccessful() {
        onNext(MOBILE_VERIFICATION_SUCCESSFUL);
    }

    public Observable<Integer> obsOnMain() {
        return observeOn(AndroidSchedulers.mainThread());
    }
}
