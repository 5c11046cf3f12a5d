/*
 * Deletes a saved card named by card_id within a store. createRequest fills both ids, and
 * requestRaw adds the session token and posts the request. On reply it consults weNeedNewerVersion
 * before calling updateSessionToken. Result declares no fields of its own, so the reply holds only
 * what its base types carry.
 */
package com.garrevio.whitelabel.logic.usecases.realex;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

import rx.Single;

public class UCRealexDeleteCard extends UseCase<UCRealexDeleteCard.Request, UCRealexDeleteCard.Response> {

	public static final class Request {
		public String sessionToken;
		public int storeId;
		public int card_id;
	}

	public static final class Result extends BaseResult {}

	public static final class Response extends BaseResponse {
		public Result result;
	}

	public UCRealexDeleteCard(UseCaseDependencies dependencies) {
		super(dependencies, "realexDeleteCard.json");
		DI.getAppComponent().inject(this);
	}

	@Inject
	StoreCache storeCache;

	@Override
	public Single<Response> requestRaw(final Request req) {
		req.sessionToken = sessionLazy.get().getSessionToken();
		debugRequest(req);
		return api.realexDeleteCard(runtimeUrl(), req)
				.map(r -> {
					debugResponse(r);
					// When weNeedNewerVersion(r) is true, callers receive null instead of a
					// response and the session token stays as it was.
					if(weNeedNewerVersion(r))
						return null;
					updateSessionToken(r);
					return r;
				});
	}

	/**
	 * card_id is sent as given, with no check that it belongs to storeId.
	 */
	public static Request createRequest(final int storeId, final int card_id) {
		Request request = new Request();
		request.storeId = storeId;
		request.card_id = card_id;
		return request;
	}

}
