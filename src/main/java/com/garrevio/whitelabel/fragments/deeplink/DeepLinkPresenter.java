package com.garrevio.whitelabel.fragments.deeplink;

import android.os.Handler;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCGetNotificationAction;
import com.garrevio.whitelabel.models.deeplink.NotificationAction;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.views.DialogHelper;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for DeepLink notification. This class handles the following:<br/>
 * - UI for deep link push notification<br/>
 * - Auto actions like showing an item
 */
public class DeepLinkPresenter {

	@Inject UCGetNotificationAction ucGetNotificationAction;
	@Inject NotificationActionCache notificationActionCache;
	@Inject ProgressStack progressStack;
	@Inject Constants constants;
	@Inject DismissedCampaignProvider dismissedCampaignProvider;

	/**
	 * Bound to the thread that creates the presenter, which must have a Looper.
	 */
	private final Handler mHandler = new Handler();
	private final boolean clearActionAfterUse;
	private final Action0 onActionAny;
	private final Action1<Integer> onActionAddedItemId;
	private final Action2<Integer, Integer> onActionItemId;
	private final Action1<Integer> onActionCatId;
	private Runnable dialogRequestedRunnable;

	/**
	 * Creates a new instance of this class to handle DeepLink notification actions
	 * @param clearActionAfterUse Flag to clear an action (cache) after it has been consumed.
	 * @param onActionAny Callback for any action
	 * @param onActionAddedItemId Callback when a new item is added
	 * @param onActionItemId Callback for item id action
	 * @param onActionCatId Callback for category action
	 */
	public DeepLinkPresenter(
			boolean clearActionAfterUse,
			Action0 onActionAny,
			Action1<Integer> onActionAddedItemId,
			Action2<Integer, Integer> onActionItemId,
			Action1<Integer> onActionCatId) {
		DI.getAppComponent().inject(this);
		this.clearActionAfterUse = clearActionAfterUse;
		this.onActionAny = onActionAny;
		this.onActionAddedItemId = onActionAddedItemId;
		this.onActionItemId = onActionItemId;
		this.onActionCatId = onActionCatId;

		// Show a pending dialog once the runtime API becomes available
		constants.runtimeAPIObservableOnMain().subscribe(b -> tryShowingDialog());
	}

	public void onResume(CompositeSubscription compositeSubscription, boolean checkNow) {
		compositeSubscription.add(
				notificationActionCache
						.obsOnMain()
						.subscribe(action -> {
							// The cache emits 0 to signal a new notification action; other values
							// are ignored here.
							if(action.equals(0))
								onNewNotificationAction();
						})
		);
		if(checkNow) {
			onNewNotificationAction();
		}
	}

	public void onDeepLinkDialogRequested(ActivityBase context, DeepLink deepLink) {
		// Expired dismissals are pruned first so a campaign whose dismissal has expired can show
		// again.
		dismissedCampaignProvider.removeOldCampaigns(
				() -> onDeepLinkDialogRequestedContinue(context, deepLink));
	}

	private void onDeepLinkDialogRequestedContinue(ActivityBase context, DeepLink deepLink) {
		// Campaigns the user chose not to see again are skipped entirely.
		if(!dismissedCampaignProvider.containsCampaign(deepLink.getCampaignId())) {
			// The runnable is built but not run here; tryShowingDialog posts it once the runtime
			// API is ready, and a newer request replaces an unposted one.
			dialogRequestedRunnable = () -> DeepLinkDialog
					.getInstance(deepLink, new DeepLinkDialog.Callbacks() {
						@Override
						public void onAction(int campaignId) {
							// The campaign and location come from the captured deep link, not the
							// callback argument. The screen is the one in front now, not the
							// captured one, which a rotation may have destroyed.
							onDeepLinkDialogAction(
									DI.getAppComponent().contextStack().getTopContext(),
									deepLink.getCampaignId(),
									false,
									deepLink.getLongitude(),
									deepLink.getLatitude()
							);
						}

						@Override
						public void onCancel(int campaignId, boolean isCampaignDismissible) {
							if (isCampaignDismissible) {
								DialogHelper.builderWithAppStyle(DI.getAppComponent().contextStack().getTopContext())
										.cancelable(false)
										.canceledOnTouchOutside(false)
										.title(R.string.deep_link_button_show_again_title)
										.content(R.string.deep_link_button_show_again_message)
										.positiveText(R.string.deep_link_button_show_again_btn_positive)
										.negativeText(R.string.deep_link_button_show_again_btn_negative)
										.onPositive((dlg, action) -> dlg.dismiss())
										.onNegative((dlg, action) -> {
											// Chosen via the negative button; the second argument
											// is passed as null.
											dismissedCampaignProvider.saveDismissedCampaign(campaignId, null);
											dlg.dismiss();
										}).show();
							}

						}
					})
					.show(context.getSupportFragmentManager(), "DeepLinkDialog");
			tryShowingDialog();
		}
	}

	private void tryShowingDialog() {
		// Clearing after posting ensures one request shows at most one dialog.
		if(dialogRequestedRunnable != null && constants.isRuntimeApiUrlSet()) {
			mHandler.post(dialogRequestedRunnable);
			dialogRequestedRunnable = null;
		}
	}

	private void onDeepLinkDialogAction(ActivityBase context, int campaignId, boolean retryAfterConflict, Double longitude, Double latitude) {
		// The tag must match the removals in both the success and completion handlers so the
		// progress indicator is cleared.
		progressStack.add(R.string.progress_loading_data, "notificationAction");
		ucGetNotificationAction
				.requestAsync(
						UCGetNotificationAction.createRequest(campaignId, retryAfterConflict, longitude, latitude)
				)
				.subscribe(
						response -> {
							progressStack.remove("notificationAction");
							if(response != null && response.result != null && response.result.conflicts != null && response.result.conflicts.length > 0) {
								// On a basket conflict the user is asked once; continuing retries
								// with retryAfterConflict true, and a conflict on that retry is
								// not asked about again.
								if(!retryAfterConflict) {
									DialogHelper.builderWithAppStyle(context)
											.title(R.string.deep_linking_basket_conflict_title)
											.content(R.string.deep_linking_basket_conflict_message)
											.positiveText(R.string.txt_continue)
											.onPositive((dlg, action) -> {
												onDeepLinkDialogAction(context, campaignId, true, longitude, latitude);
												dlg.dismiss();
											})
											.negativeText(R.string.txt_cancel)
											.onNegative((dlg, action) -> dlg.dismiss())
											.show();
								}
							}
						},
						true,
						() -> {
							progressStack.remove("notificationAction");
						});
	}

	/**
	 * onActionAny runs first; then at most one specific callback runs, with added item before item
	 * before category.
	 */
	public void onNewNotificationAction() {
		NotificationAction action = notificationActionCache.getNotificationAction();
		if(action != null && action.requiresAnyAction()) {
			if(onActionAny != null) {
				onActionAny.call();
			}
			// If a kind's callback is null, the next kind that is required and has a callback is
			// tried instead.
			if(action.requiresAddedItemIdAction() && onActionAddedItemId != null) {
				onActionAddedItemId.call(action.getAddedItemId());
			} else if(action.requiresItemIdAction() && onActionItemId != null) {
				onActionItemId.call(action.getDeepLinkCatId(), action.getDeepLinkItemId());
			} else if(action.requiresCategoryAction() && onActionCatId != null) {
				onActionCatId.call(action.getDeepLinkCatId());
			}
			// Clearing happens only when some action was required, whether or not any callback was
			// supplied.
			if(clearActionAfterUse)
				notificationActionCache.clearNotificationAction();
		}
	}

	/**
	 * Indicates whether the NotificationActionCache contains a notification action that requires
	 * any action
	 * @return True if any action required
	 */
	public boolean requiresNotificationAction() {
		NotificationAction action = notificationActionCache.getNotificationAction();
		return action != null && action.requiresAnyAction();
	}

	/**
	 * Indicates whether the NotificationActionCache contains a notification action that requires
	 * cat/item action
	 * @return True if any cat or item action required
	 */
	public boolean requiresCategoryOrItemAction() {
		NotificationAction action = notificationActionCache.getNotificationAction();
		return action != null && (action.requiresCategoryAction() || action.requiresItemIdAction());
	}

}
