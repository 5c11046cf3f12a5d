/*
 * Reports a change to one driver order to the updateDriverOrder endpoint, such as a new status,
 * proof-of-age data, item notes and refunds, or a delayed status update. Static builders shape the
 * Request for each case, and addProofOfAgeInfo can add signature and birth date data to it.
 * requestRaw then adds the session token and the cached known orders before sending. The reply
 * overwrites the cash-owed list, may replace the single updated order, and passes newOrUpdated and
 * removed to the order cache before true is emitted. A reply demanding a newer app version emits
 * false instead.
 */
package com.garrevio.whitelabel.logic.usecases.driver;

import android.location.Location;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.JDriverAppSettings;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.driverappsettings.DobIDType;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.DateUtil;
import com.garrevio.whitelabel.youmesushistyling.models.DelayedDriverOrderUpdate;
import com.garrevio.whitelabel.youmesushistyling.models.DriverNoteRefundState;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import rx.Single;

public class UCUpdateDriverOrder extends UseCase<UCUpdateDriverOrder.Request, Boolean> {

	public static final String TAG = "UCUpdateDriverOrder";

	@Inject
	UserDetailsCache userDetails;

	@Inject
	DriverOrdersCache driverOrdersCache;

	public static final String STATUS_ACCEPTED = "accepted";
	public static final String STATUS_DECLINED = "declined";
	public static final String STATUS_EN_ROUTE = "enroute";
	public static final String STATUS_PROCESSED = "processed";
	public static final String STATUS_UNABLE_TO_DELIVER = "unableToDeliver";
	public static final String STATUS_NOTES_OR_PARTIAL_REFUND = "notes_or_partial_refund";

	public static final class Request {
		public String sessionToken;

		public int orderId;
		public String status;

		public Float latitude;
		public Float longitude;

		public String reason;
		public String notes;

		public Map<String, String> knownOrders;

		public boolean returnOnlyUpdatedOrder;

		public String svgCustomerSignature;
		public String customerDob;
		public JDriverAppSettings.JDobIDType[] customerDobIds;

		public Float delayedSendLatitude;
		public Float delayedSendLongitude;
		public String captureDate;

		public boolean returnNoOrder;

		public JNote[] notesArray;
		public JRefundState[] refundStates;

		public JSubstitutionState[] substitutionStates;
	}

	public static final class JNote {
		public int lineId;
		public String note;
	}

	public static final class JRefundState {
		public int lineId;
		public String reason;
	}

	public static final class JSubstitutionState {
		public int lineId;
		public String reason;
		/**
		 * Sent under the JSON key q through the Gson annotation, not as updatedQuantity.
		 */
		@SerializedName("q")
		public int updatedQuantity;
	}


	public UCUpdateDriverOrder(UseCaseDependencies dependencies) {
		super(dependencies, "updateDriverOrder.json");
		DI.getAppComponent().inject(this);
	}

	@Override
	public Single<Boolean> requestRaw(Request request) {
		request.sessionToken = sessionLazy.get().getSessionToken();

		// The cached map replaces the caller's knownOrders only when the cache returns non-null;
		// otherwise the caller's value, possibly null, is sent.
		if (driverOrdersCache.getKnownOrders() != null) {
			request.knownOrders = driverOrdersCache.getKnownOrders();
		}

		debugRequest(request);
		return api.updateDriverOrder(runtimeUrl(), request).map(response -> {
			debugResponse(response);
			if (weNeedNewerVersion(response)) {
				return false;
			}
			updateSessionToken(response);
			driverOrdersCache.setCashOwed(response.cashOwed);

			// The single order is applied only when the request asked for just the updated order
			// and the reply carries one. newOrUpdated and removed are still passed on afterwards
			// in every case.
			if (request.returnOnlyUpdatedOrder && response.order != null) {
				driverOrdersCache.updateOrder(response.order);
			}
			driverOrdersCache.updateOrders(response.newOrUpdated, response.removed);

			return true;
		});
	}

	/**
	 * Example: createRequest(12, STATUS_EN_ROUTE, null) gives order 12 with status enroute, with
	 * no reason or notes and null coordinates.
	 */
	public static Request createRequest(int nOrderId, String strStatus, Location locLocation) {
		return createRequest(nOrderId, strStatus, locLocation, null, null);
	}

	public static Request createRequest(int nOrderId, String strStatus, Location locLocation,
										String strReason, String strNotes) {
		Request req = new Request();

		req.orderId = nOrderId;
		req.status = strStatus;
		if (locLocation != null) {
			req.latitude = (float)locLocation.getLatitude();
			req.longitude = (float)locLocation.getLongitude();
		}

		req.reason = strReason;
		req.notes = strNotes;

		return req;
	}

	public static Request createRequestForRefundState(int orderId, String driverNote,
			SparseArray<DriverNoteRefundState> mapRefundStates, SparseArray<Integer> mapSubstitutionQuantities) {
		Request req = new Request();

		req.orderId = orderId;
		req.status = UCUpdateDriverOrder.STATUS_NOTES_OR_PARTIAL_REFUND;

		req.returnOnlyUpdatedOrder = true;

		if (driverNote != null) {
			req.notesArray = new JNote[1];
			JNote note = new JNote();
			note.note = driverNote;
			note.lineId = 0;
			req.notesArray[0] = note;
		}

		if (mapRefundStates != null && mapRefundStates.size() > 0) {
			List<JRefundState> lstRefundStates = new ArrayList<>();
			List<JSubstitutionState> lstSubstitutionStates = new ArrayList<>();
			for (int i=0; i<mapRefundStates.size(); i++) {
				int nLineId = mapRefundStates.keyAt(i);
				DriverNoteRefundState refundState = mapRefundStates.valueAt(i);

				// A line missing from the quantities array yields null here, and a null, zero or
				// negative quantity falls through to a plain refund.
				Integer qtyToSubstitute = mapSubstitutionQuantities != null ? mapSubstitutionQuantities.get(nLineId) : null;
				if (qtyToSubstitute != null && qtyToSubstitute > 0) {
					JSubstitutionState newState = new JSubstitutionState();
					newState.lineId = nLineId;
					newState.reason = DriverNoteRefundState.stringValue(refundState);
					newState.updatedQuantity = qtyToSubstitute;

					lstSubstitutionStates.add(newState);

				} else {
					JRefundState newState = new JRefundState();
					newState.lineId = nLineId;
					newState.reason = DriverNoteRefundState.stringValue(refundState);

					lstRefundStates.add(newState);
				}
			}

			if (!lstRefundStates.isEmpty()) {
				req.refundStates = lstRefundStates.toArray(new JRefundState[0]);
			}

			if (!lstSubstitutionStates.isEmpty()) {
				req.substitutionStates = lstSubstitutionStates.toArray(new JSubstitutionState[0]);
			}
		}

		return req;
	}

	/**
	 * Does nothing for a null request. Each part is written only when its argument is present, so
	 * values already on the request survive otherwise. ID types are copied one to one in list
	 * order, and the birth date is printed with DateUtil's year-month-day formatter.
	 */
	public static void addProofOfAgeInfo(Request req, String strSvgSigData, List<DobIDType> lstIdsUsed, DateTime calDob) {
		if (req != null) {
			if (strSvgSigData != null) {
				req.svgCustomerSignature = strSvgSigData;
			}

			if (lstIdsUsed != null && !lstIdsUsed.isEmpty()) {
				req.customerDobIds = new JDriverAppSettings.JDobIDType[lstIdsUsed.size()];

				for (int i=0; i<lstIdsUsed.size(); i++) {
					DobIDType src = lstIdsUsed.get(i);
					JDriverAppSettings.JDobIDType dst = new JDriverAppSettings.JDobIDType();
					dst.id = src.getId();
					dst.name = src.getName();

					req.customerDobIds[i] = dst;
				}
			}

			if (calDob != null) {
				req.customerDob = DateUtil.Companion.getFormatYearMonthDay().print(calDob);
			}
		}
	}

	/**
	 * Rebuilds a request from a stored DelayedDriverOrderUpdate, which must not be null, and asks
	 * for no order in the reply. Capture date and delayed-send coordinates are set only when
	 * blnDrySend is true, and the coordinates also need a non-null lastLocation.
	 */
	public static Request createRequest(DelayedDriverOrderUpdate update, Location lastLocation, boolean blnDrySend) {
		Request req = new Request();

		req.orderId = update.getOrderId();
		req.status = update.getStatus();
		req.svgCustomerSignature = update.getSvgCustomerSignature();
		req.customerDob = update.getCustomerDob();
		req.customerDobIds = update.getCustomerDobIds();

		req.latitude = update.getLocationLatitude();
		req.longitude = update.getLocationLongitude();

		req.returnNoOrder = true;

		if (blnDrySend) {
			// The capture's date and time of day are copied onto a new DateTime in the default
			// zone. withZone then changes only the zone used for printing, not the instant, so
			// captureDate is written in UTC.
			DateTime currentDateTime = new DateTime(update.getCaptureTimestamp());
			currentDateTime = new DateTime()
					.withYear(currentDateTime.getYear())
					.withMonthOfYear(currentDateTime.getMonthOfYear())
					.withDayOfMonth(currentDateTime.getDayOfMonth())
					.withTime(currentDateTime.toLocalTime())
					.withZone(DateTimeZone.UTC);

			req.captureDate = DateUtil.Companion.getFormatServer().print(currentDateTime);

			if (lastLocation != null) {
				req.delayedSendLatitude = (float)lastLocation.getLatitude();
				req.delayedSendLongitude = (float)lastLocation.getLongitude();
			}
		}

		return req;
	}
}
