/*
 * Ends the current driver shift by sending the stored session token to the endDriverShift
 * endpoint, then emits whether the server reported success. The use case takes no input and
 * ignores its Void argument. It emits false when the server demands a newer app version or when
 * the reply's result status is false.
 */
package com.garrevio.whitelabel.logic.usecases.driver;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import rx.Single;

public final class UCEndDriverShift extends UseCase<Void, Boolean> {

	public static final class Request {
		public String sessionToken;
	}

	public static final class Response extends BaseResponse {
		public BaseResult result;
	}

	public UCEndDriverShift(UseCaseDependencies dependencies) {
		super(dependencies, "endDriverShift.json");
		DI.getAppComponent().inject(this);
	}

	@Override
	public Single<Boolean> requestRaw(Void o) {
		Request req = new Request();
		req.sessionToken = sessionLazy.get().getSessionToken();

		debugRequest(req);
		return api.endDriverShift(runtimeUrl(), req).map(res -> {
			debugResponse(res);
			// The version check runs before updateSessionToken, so a rejected version leaves the
			// stored token unchanged.
			if (weNeedNewerVersion(res)) {
				return false;
			}
			updateSessionToken(res);
			if (res.result.status) {
				return true;
			}
			return false;
		});
	}
}
