/*
 * Asks the server for a client token for one order. createRequest sets the order id and platform,
 * and requestRaw adds the current session token, logs and posts the request, and logs the reply,
 * passing it on unchanged. Result carries the token and its expiry, which
 * getClientTokenExpirationDate turns into a DateTime.
 */
package com.garrevio.whitelabel.logic.usecases.primer;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.util.DateUtil;

import org.joda.time.DateTime;

import rx.Single;

public class UCGetPrimerClientToken extends UseCase<UCGetPrimerClientToken.Request, UCGetPrimerClientToken.Response> {

	public static final class Request {
		public int orderId;
		public String sessionToken;
		public String platform;
	}


	public static final class Result extends BaseResult {
		public String customerId;
		public Double amount;
		public String currencyCode;
		public String orderId;
		public String clientToken;
		public String clientTokenExpirationDate;
		public boolean success;
		/**
		 * Parses with the ISO pattern from DateUtil; a string that does not match that pattern
		 * makes Joda throw IllegalArgumentException.
		 */
		public DateTime getClientTokenExpirationDate(){
			return DateTime.parse(clientTokenExpirationDate, DateUtil.Companion.getFormatISODate());
		}
	}

	public static final class Response extends BaseResponse {
		public Result result;
	}

	public UCGetPrimerClientToken(UseCaseDependencies dependencies) {
		super(dependencies, "fetchPrimerClientToken.json");
		DI.getAppComponent().inject(this);
	}

	@Override
	public Single<Response> requestRaw(final Request req) {
		// Overwrites any token already in req with the one held by the session, so createRequest
		// can leave it unset.
		req.sessionToken = sessionLazy.get().getSessionToken();
		debugRequest(req);
		return api.getPrimerClientToken(runtimeUrl(), req)
				.map(r -> {
					debugResponse(r);
					return r;
				});
	}

	/**
	 * The Integer argument is unboxed into the int field, so passing null throws a
	 * NullPointerException.
	 */
	public static Request createRequest(final Integer orderId) {
		Request request = new Request();
		request.orderId = orderId;
		request.platform = "android";
		return request;
	}

}
