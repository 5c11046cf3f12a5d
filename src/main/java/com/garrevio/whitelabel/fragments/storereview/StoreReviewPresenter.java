/*
 * Keeps at most one pending store review notification and shows the review dialog once that
 * notification exists and the runtime API URL, business profile and app style are all ready. The
 * constructor subscribes tryShowingDialog to the three readiness streams, so a notification that
 * arrives during startup waits in mStoreReviewNotificationPending until the last of them signals.
 * The pending field is cleared either when the dialog is posted or when the notification is 24
 * hours old or older, so each notification leads to at most one dialog. The dialog calls back into
 * onStoreReviewSubmit, which sends the rating through the submit use case and reports the outcome
 * in an info dialog.
 */
package com.garrevio.whitelabel.fragments.storereview;

import android.os.Handler;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.storereview.UCSubmitStoreReview;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.util.DateUtil;

import javax.inject.Inject;

import rx.functions.Action0;

public class StoreReviewPresenter {

  @Inject ProgressStack progressStack;
  @Inject Constants constants;
  @Inject BusinessProfile businessProfile;
  @Inject StyleConstants styleConstants;
  @Inject AppStyle appStyle;
  @Inject UCSubmitStoreReview ucSubmitStoreReview;

  /**
   * A later request replaces an earlier one that has not yet been shown.
   */
  private StoreReviewNotification mStoreReviewNotificationPending;
  private final ActivityBase mActivityBase;
  /**
   * A Handler made with no arguments posts to the looper of the thread that constructs the
   * presenter.
   */
  private final Handler mHandler = new Handler();

  public StoreReviewPresenter(ActivityBase activityBase) {
    // Injection must run before the subscriptions below, which dereference constants,
    // businessProfile and appStyle.
    DI.getAppComponent().inject(StoreReviewPresenter.this);

    this.mActivityBase = activityBase;

    // Each of the three streams re-runs the check, so whichever becomes ready last triggers the
    // pending dialog.
    constants.runtimeAPIObservableOnMain().subscribe(aVoid -> tryShowingDialog());

    businessProfile.businessProfileSubjectStateObservableOnMain().subscribe(aBoolean -> tryShowingDialog());

    appStyle.appStyleSubjectStateObservableOnMain().subscribe(aBoolean -> tryShowingDialog());

  }

  public void onStoreReviewDialogRequested(StoreReviewNotification storeReviewNotification) {
    this.mStoreReviewNotificationPending = storeReviewNotification;
    tryShowingDialog();
  }

  private void tryShowingDialog() {
    // If any condition fails the notification stays pending for a later readiness signal.
    if (
        mStoreReviewNotificationPending != null &&
        constants.isRuntimeApiUrlSet() &&
        businessProfile.isInitialized() &&
        appStyle.isInitialized()
    ) {
      // The cutoff is now minus 24 hours; for example, a notification parsed at 09:00 and checked
      // at 10:00 the next day is not after the cutoff of 10:00 the day before, so it is dropped
      // without a dialog.
      if(!mStoreReviewNotificationPending.isReceivedAfter(DateUtil.Companion.getCurrentTime().minusHours(24))) {
        mStoreReviewNotificationPending = null;
        return;
      }
      final String storeName = mActivityBase.getString(businessProfile.getStoreNamePerNameModel(false));
      final String storeLogoImageUrl = styleConstants.IMAGE_STORE_LOGO_PLACEHOLDER.get();
      // Copied into a final local because the field is set to null below, before the posted
      // runnable runs.
      final StoreReviewNotification storeReviewNotification = mStoreReviewNotificationPending;
      mHandler.post(() ->
          StoreReviewDialog.getInstance(
              storeReviewNotification,
              storeName,
              storeLogoImageUrl,
              this::onStoreReviewSubmit
          )
              .show(mActivityBase.getSupportFragmentManager(), "StoreReviewDialog")
      );
      // Clearing here keeps later readiness signals from showing the same dialog again.
      mStoreReviewNotificationPending = null;
    }
  }

  /**
   * onSuccess and onFailure may be null and are checked before each call.
   */
  private void onStoreReviewSubmit(
      StoreReviewNotification notification,
      int rating,
      String description,
      Action0 onSuccess,
      Action0 onFailure
  ) {
    final UCSubmitStoreReview.Request requestSubmitStoreReview = UCSubmitStoreReview.createRequest(
        notification.getOrderId(),
        notification.getHash(),
        rating,
        description
    );

    ucSubmitStoreReview.requestAsync(requestSubmitStoreReview)
        .subscribe(
            success -> {
              // Only a true result runs onSuccess; false and the error callback both run onFailure
              // and show the general error dialog.
              if (success) {
                if (onSuccess != null) {
                  onSuccess.call();
                }
                mActivityBase.showInfoDialog(R.string.store_review_submitted_title, R.string.store_review_submitted_message, null);
              } else {
                if (onFailure != null) {
                  onFailure.call();
                }
                mActivityBase.showInfoDialog(R.string.error_general_header, R.string.error_general_body, null);
              }
            },
            true,
            () -> {
              if (onFailure != null) {
                onFailure.call();
              }
              mActivityBase.showInfoDialog(R.string.error_general_header, R.string.error_general_body, null);
            }
        );
  }

}
