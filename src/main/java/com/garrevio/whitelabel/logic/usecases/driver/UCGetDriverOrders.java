/*
 * Fetches the driver's orders from the getDriverOrders endpoint and merges the reply into the
 * local store and order caches. Callers build a Request with createRequest. requestRaw then fills
 * in the session token, the delivery address, the radius compatibility flag and the known store
 * ids from injected caches before sending. A normal reply refreshes the store profiles, the
 * cash-owed list and the order set, then emits true. A reply that asks for a newer app version
 * emits false and leaves every cache as it was.
 */
package com.garrevio.whitelabel.logic.usecases.driver;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.store.JStoreProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import java.util.Map;

import javax.inject.Inject;

import rx.Single;

public class UCGetDriverOrders extends UseCase<UCGetDriverOrders.Request, Boolean> {

	@Inject
	UserDetailsCache userDetailsCache;

	@Inject
	DriverOrdersCache driverOrdersCache;

	@Inject
	StoreCache storeCache;

	public static final class Request {
		public String sessionToken;

		/**
		 * Set only from the user details cache in requestRaw, so it stays null when that cache has
		 * no address id.
		 */
		private Integer deliveryAddressId;
		public Map<String, String> knownOrders;

		public Boolean getUnassignedOrders;
		public Boolean startingShift;

		public Integer[] knownStoreIds;
		public boolean radiusBasedCompatible;
	}

	public static final class Response extends BaseResponse {
		public JStoreProfile[] storeProfiles;
		public JDriverOrder[] newOrUpdated;
		public Integer[] removed;
		public JCashOwedItem[] cashOwed;
		public JDriverOrder order;
	}

	/**
	 * Shape of one order entry in a reply's newOrUpdated array and its order field.
	 */
	public final class JDriverOrder {
		public int id;
		public String zoneName;
		public Integer zoneId;
		public String firstname;
		public String lastname;
		public String email;
		public String addressLine1;
		public String addressLine2;
		public String city;
		public String postcode;

		public String contactNumber;

		public int businessOrderId;

		public String storeName;
		public String storeContactNumber;
		public int storeId;

		public String requestedDeliveryTime;
		public String estimatedDeliveryTime;
		public String lastUpdatedTime;
		public float latitude;
		public float longitude;

		public String paymentType;

		public String status;
		public float cashToReturn;
		public float totalCost;

		public JOrderedItem[] items;
		public JDriverNote[] driverNotes;

		public String undeliveredType;
		public String undeliveredNotes;

		public String message;

		public String processedEndTime;
	}

	public final class JOrderedItem {
		public int id;

		public String name;
		public int quantity;
		public double pricePaid;

		public String pickerState;
		public Integer ageRequirement;

		public Integer substitutesLineId;

		public double refundAmount;
	}

	public final class JDriverNote {
		public Integer lineId;
		public String note;
		public String refundState;
	}

	public final class JCashOwedItem {
		public int storeId;
		public String name;
		public float cash;
	}

	public UCGetDriverOrders(UseCaseDependencies dependencies) {
		super(dependencies, "getDriverOrders.json");
		DI.getAppComponent().inject(this);
	}

	@Override
	public Single<Boolean> requestRaw(Request request) {
		request.sessionToken = sessionLazy.get().getSessionToken();

		if (userDetailsCache.getDeliveryAddressId() != null) {
			request.deliveryAddressId = userDetailsCache.getDeliveryAddressId();
		}

		request.radiusBasedCompatible = storeCache.isRadiusBasedCompatible();
		request.knownStoreIds = storeCache.getKnownStoreIds();

		debugRequest(request);
		return api.getDriverOrders(runtimeUrl(), request).map(response -> {
			debugResponse(response);
			if (weNeedNewerVersion(response)) {
				return false;
			}
			updateSessionToken(response);

			// Store profiles are refreshed first. The cash-owed list is then overwritten, and
			// newOrUpdated and removed go to the order cache together in one call.
			storeCache.update(response.storeProfiles, null);
			driverOrdersCache.setCashOwed(response.cashOwed);
			driverOrdersCache.updateOrders(response.newOrUpdated, response.removed);

			return true;
		});
	}

	/**
	 * Each flag is set to true only when asked for; otherwise it stays null rather than false.
	 * Example: createRequest(map, true, false) sets getUnassignedOrders to true and leaves
	 * startingShift null.
	 */
	public static Request createRequest(Map<String, String> mapKnownOrders,
										boolean blnGetUnassignedOrders, boolean blnGetOnNextShiftStart) {
		Request req = new Request();

		req.knownOrders = mapKnownOrders;
		if (blnGetUnassignedOrders) {
			req.getUnassignedOrders = true;
		}
		if (blnGetOnNextShiftStart) {
			req.startingShift = true;
		}

		return req;
	}
}
