/*
 * Holds the live delivery state of one tracked order and sends the code
 * ON_DRIVER_ORDER_INFO_UPDATED to subscribers whenever that state changes. The state covers the
 * driver name, delivery status, store, delivery and driver coordinates, driver movement path and
 * pusher connection settings. It arrives either as a full server result through setFromJson or as
 * partial push updates through setFromPusherEvent. requestUpdatedDriverLocationDialog asks the
 * server about the tracked order, and on success onDriverOrderUpdated turns the status into a
 * dialog. That is a driver-location dialog while en route, or a finished or failed notice that
 * also clears the state. showDriverLocationDialogPending links these steps so the location dialog
 * is shown once per request.
 */
package com.garrevio.whitelabel.fragments.driverlocation;

import android.app.Dialog;
import android.os.Handler;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.model.LatLng;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.contextstack.ExecutableAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.youmesushistyling.activities.DriverActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

/**
 * Wraps a PublishSubject in a SerializedSubject, so onNext calls from different threads are
 * delivered one at a time. A subscriber only sees updates sent after it subscribed.
 */
public class DeliveryLocationCache extends SerializedSubject<Integer, Integer> {
	/**
	 * The only value ever emitted, and it carries no data, so subscribers read the getters after
	 * receiving it.
	 */
	public static final int ON_DRIVER_ORDER_INFO_UPDATED = 0;

	@Inject
	WhitelabelApp app;
	@Inject
	BusinessProfile businessProfile;
	@Inject
	ContextStack<ActivityBase> contextStack;


	private volatile String driverFirstName;
	private String pusherClusterServer, pusherAppKey;
	private volatile LatLng deliveryLatLng, storeLatLng, driverLatLng;
	private volatile List<LatLng> driverLocationMovementLatLngList;
	private int orderId, currentlyTrackedBusinessOrderId;
	private DeliveryStatus deliveryStatus;
	/**
	 * Set by requestUpdatedDriverLocationDialog, and cleared only when the location dialog is
	 * actually requested or by clear. While it is set, requestDelayedLocationDialog schedules
	 * nothing.
	 */
	private boolean showDriverLocationDialogPending;
	private String storeContactPhoneNumber;
	/**
	 * Built with the no-argument constructor, so it posts to the Looper of the thread that created
	 * the cache. Creating the cache on a thread without a Looper throws.
	 */
	private Handler mHandler;


	public DeliveryLocationCache() {
		super(PublishSubject.<Integer>create());
		mHandler = new Handler();
		DI.getAppComponent().inject(this);
	}

	/**
	 * Gives the same events but delivers them on the Android main thread, for subscribers that
	 * touch views.
	 */
	public Observable<Integer> obsOnMain() {
		return observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Replaces the whole state from a server result. Each coordinate pair becomes null unless both
	 * its latitude and longitude are present, and the movement path is reset to null. The tracked
	 * order id, the store phone number and the pending flag are not in the result and keep their
	 * values. A null result changes nothing and emits nothing.
	 */
	public void setFromJson(UCGetDriverLocationForOrder.Result json) {
		if (json == null) return;

		driverFirstName = json.driverFirstName;
		pusherClusterServer = json.pusherClusterServer;
		pusherAppKey = json.pusherAppKey;
		orderId = json.orderId;
		deliveryStatus = DeliveryStatus.parse(json.deliveryStatus);
		if (json.deliveryLat != null && json.deliveryLng != null) {
			deliveryLatLng = new LatLng(json.deliveryLat, json.deliveryLng);
		} else {
			deliveryLatLng = null;
		}
		if (json.storeLat != null && json.storeLng != null) {
			storeLatLng = new LatLng(json.storeLat, json.storeLng);
		} else {
			storeLatLng = null;
		}
		if (json.driverLat != null && json.driverLng != null) {
			driverLatLng = new LatLng(json.driverLat, json.driverLng);
		} else {
			driverLatLng = null;
		}
		driverLocationMovementLatLngList = null;
		onNext(ON_DRIVER_ORDER_INFO_UPDATED);
	}

	/**
	 * Applies a partial update: the status and driver position change only when the event carries
	 * them. The movement path is always replaced, and it becomes null when the event has no
	 * points. Example: an orderDeliveryStatus of "abc" fails to parse, the exception is swallowed
	 * and the previous status stays.
	 */
	public void setFromPusherEvent(PusherEvent pusherEvent) {
		if (pusherEvent == null) return;
		if (pusherEvent.orderDeliveryStatus != null) {
			try {
				deliveryStatus = DeliveryStatus.parse(Integer.parseInt(pusherEvent.orderDeliveryStatus));
			} catch (Exception e) {
				//ignore
			}
		}
		if (pusherEvent.driverLat != null && pusherEvent.driverLng != null) {
			driverLatLng = new LatLng(pusherEvent.driverLat, pusherEvent.driverLng);
		}

		if (pusherEvent.driverLocationMovementData != null && pusherEvent.driverLocationMovementData.length > 0) {
			driverLocationMovementLatLngList = new ArrayList<>();
			for (LocationMovementData movement : pusherEvent.driverLocationMovementData) {
				driverLocationMovementLatLngList.add(new LatLng(movement.driverLat, movement.driverLng));
			}
		} else {
			driverLocationMovementLatLngList = null;
		}
		onNext(ON_DRIVER_ORDER_INFO_UPDATED);
	}

	public void requestUpdatedDriverLocationDialog(UCGetDriverLocationForOrder ucGetDriverLocationForOrder) {
		//set flag that a new dialog should be shown later on
		showDriverLocationDialogPending = true;
		// The request is built from currentlyTrackedBusinessOrderId, so that id must be set first.
		// onDriverOrderUpdated runs only when the result is true.
		ucGetDriverLocationForOrder.requestAsync(UCGetDriverLocationForOrder.createRequestForStart(currentlyTrackedBusinessOrderId))
			.subscribe(b -> {
				if(b) {
					onDriverOrderUpdated();
				}
			}, true, () -> {});
	}

	/**
	 * Acts only for EN_ROUTE, DELIVERY_FINISHED and DELIVERY_FAILED, and any other status,
	 * including null, does nothing. The en-route dialog also needs the pending flag, while the two
	 * final statuses do not.
	 */
	private void onDriverOrderUpdated() {
		if (deliveryStatus == null) return;
		if (deliveryStatus == DeliveryStatus.EN_ROUTE && showDriverLocationDialogPending) {
			contextStack.queue().submit(new Action1<ActivityBase>() {
				@Override
				public void call(ActivityBase activity) {
					// Returning here leaves the pending flag set, which also stops
					// requestDelayedLocationDialog from scheduling another request.
					if (activity instanceof DriverActivity) return; //Nothing to do here when we are on this activity
					//only show this dialog once
					showDriverLocationDialogPending = false;
					//Show the driver location dialog for this cache.
					DriverLocationDialog.requestDialog(activity, DeliveryLocationCache.this);
				}
			});
		} else if (deliveryStatus == DeliveryStatus.DELIVERY_FINISHED) {
			DriverLocationDialog.closeDialog();

			//Add a dialog notifying the user that the delivery is finished.
			contextStack.submitDialog(DialogAction.getInstance(
					R.string.driver_order_delivered_dialog_header,
					R.string.driver_order_delivered_dialog_content));

			//Finished with that order completely
			clear();
		} else if (deliveryStatus == DeliveryStatus.DELIVERY_FAILED) {
			// Copied because clear() below nulls the field. This way the Call button dials the
			// number held when the failure arrived, even though the dialog is built later.
			final String finalStoreContactPhoneNumber = storeContactPhoneNumber;
			DriverLocationDialog.closeDialog();

			//Add a dialog notifying the user that the delivery has FAILED.
			contextStack.submitDialog(new DialogAction() {
				@Override
				public Dialog getDialog(ActivityBase activity, ExecutableAction actionNext) {
					return DialogHelper.showInfoDialogWithTwoButtons(activity,
						activity.getString(R.string.driver_order_not_delivered_dialog_header),
						activity.getString(R.string.driver_order_not_delivered_dialog_content, activity.getString(businessProfile.getStoreNamePerNameModel(false))),
						activity.getString(R.string.driver_order_not_delivered_dialog_call),
						activity.getString(R.string.driver_order_not_delivered_dialog_close),
						new MaterialDialog.ButtonCallback() {
							@Override
							public void onPositive(MaterialDialog dialog) {
								super.onPositive(dialog);

								//Call the business number.
								Util.dialNumber(app, finalStoreContactPhoneNumber);
							}
						});
				}
			});

			//Finished with that order completely
			clear();
		}
	}

	/**
	 * Posts one request after 3000 ms unless a dialog is already pending. The flag is set only
	 * when the posted request runs, so two calls within those 3 seconds post two requests.
	 */
	public void requestDelayedLocationDialog(UCGetDriverLocationForOrder ucGetDriverLocationForOrder) {
		if (!showDriverLocationDialogPending) {
			mHandler.postDelayed(() -> requestUpdatedDriverLocationDialog(ucGetDriverLocationForOrder), 3000);
		}
	}

	/**
	 * Removes every callback and message on mHandler, which includes all delayed requests posted
	 * by requestDelayedLocationDialog.
	 */
	public void cancelDelayedLocationDialog() {
		mHandler.removeCallbacksAndMessages(null);
	}

	/**
	 * Resets every state field to its initial value of null, 0 or false, and emits no event.
	 * mHandler, and any delayed request already posted on it, is left as it is.
	 */
	public void clear() {
		driverFirstName = null;
		deliveryLatLng = null;
		storeLatLng = null;
		driverLatLng = null;
		pusherClusterServer = null;
		pusherAppKey = null;
		orderId = 0;
		deliveryStatus = null;
		currentlyTrackedBusinessOrderId = 0;
		showDriverLocationDialogPending = false;
		storeContactPhoneNumber = null;
		driverLocationMovementLatLngList = null;
	}

	public String getDriverFirstName() {
		return driverFirstName;
	}

	public String getPusherAppKey() {
		return pusherAppKey;
	}

	public String getPusherClusterServer() {
		return pusherClusterServer;
	}

	public int getOrderId() {
		return orderId;
	}

	public DeliveryStatus getDeliveryStatus() {
		return deliveryStatus;
	}

	public void setCurrentlyTrackedBusinessOrderId(int currentlyTrackedBusinessOrderId) {
		this.currentlyTrackedBusinessOrderId = currentlyTrackedBusinessOrderId;
	}

	public int getCurrentlyTrackedBusinessOrderId() {
		return currentlyTrackedBusinessOrderId;
	}

	public void setStoreContactPhoneNumber(String storeContactPhoneNumber) {
		this.storeContactPhoneNumber = storeContactPhoneNumber;
	}

	public String getStoreContactPhoneNumber() {
		return storeContactPhoneNumber;
	}

	public LatLng getDeliveryLatLng() {
		return deliveryLatLng;
	}

	public LatLng getDriverLatLng() {
		return driverLatLng;
	}

	public List<LatLng> getDriverLocationMovementLatLngList() {
		return driverLocationMovementLatLngList;
	}
}
