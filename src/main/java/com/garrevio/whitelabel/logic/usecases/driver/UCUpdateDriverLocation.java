/*
 * Sends a batch of driver locations, plus the ids of orders the app treats as en route, to the
 * updateDriverLocation endpoint. requestRaw stamps the session token onto a Request built by
 * createRequest. The emitted boolean is the server's status field, or false when a newer app
 * version is required. On a true status, the location updates cache is told of the success. The
 * confirmed en route ids then go to the presenter, together with a callback that applies them to
 * the order cache.
 */
package com.garrevio.whitelabel.logic.usecases.driver;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.location.LocationData;
import com.garrevio.whitelabel.youmesushistyling.models.DriverLocationUpdatesCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class UCUpdateDriverLocation extends UseCase<UCUpdateDriverLocation.Request, Boolean> {

	@Inject
	UserDetailsCache userDetails;

	@Inject
	DriverOrdersCache driverOrdersCache;

	@Inject
	DriverLocationUpdatesCache driverLocationUpdatesCache;
	
	@Inject
	EnRouteOrderCheckPresenter enRouteOrderCheckPresenter;

	public static final class Request {
		public String sessionToken;

		public List<LocationData> locations;
		public Integer[] enRouteOrders;
	}

	public static final class Response extends BaseResponse {
		public boolean status;
		public String message;
		public Integer[] confirmedEnRoutes;
	}

	public UCUpdateDriverLocation(UseCaseDependencies dependencies) {
		super(dependencies, "updateDriverLocation.json");
		DI.getAppComponent().inject(this);
	}

	@Override
	public Single<Boolean> requestRaw(Request request) {
		request.sessionToken = sessionLazy.get().getSessionToken();

		debugRequest(request);
		return api.updateDriverLocation(runtimeUrl(), request).map(response -> {
			debugResponse(response);
			if (weNeedNewerVersion(response)) {
				return false;
			}
			updateSessionToken(response);

			if (response.status) {
				driverLocationUpdatesCache.onLocationUpdateSuccess();
				// The order cache changes only if and when the presenter invokes this callback.
				enRouteOrderCheckPresenter.onEnRouteOrdersConfirmed(response.confirmedEnRoutes, () ->
					driverOrdersCache.onEnRouteOrdersConfirmed(response.confirmedEnRoutes));
			}
			return response.status;
		});
	}

	public static Request createRequest(List<LocationData> lstLocations, Integer[] arrEnRouteOrders) {
		Request req = new Request();

		req.locations = lstLocations;
		req.enRouteOrders = arrEnRouteOrders;
		return req;
	}
}
