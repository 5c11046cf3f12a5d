/*
 * Fetches the saved cards for a store and turns them into RealexCard models. createRequest builds
 * the request, and requestRaw adds the session token and posts it. On reply, requestRaw consults
 * weNeedNewerVersion before calling updateSessionToken. convertResult maps the JSON card array
 * into model objects.
 */
package com.garrevio.whitelabel.logic.usecases.realex;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.payments.RealexCard;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

import rx.Single;

public class UCGetRealexCards extends UseCase<UCGetRealexCards.Request, UCGetRealexCards.Response> {

	public static final class Request {
		public String sessionToken;
		public int storeId;
		public Boolean returnSelectedSource;
	}

	public static final class JRealexCard {
		public int id;
		public String card_ref;
		public String realex_merchant_id;
		public String last_digits;
		public String brand;
		public String expiry_date;
		public String merchant_id;
		public int member_id;
		public String account;
		public String updated_at;
		public String created_at;
		public String address1;
		public String postcode;
		public String country_code;
	}

	public static final class Result extends BaseResult {
		public JRealexCard[] cards;
		public String selectedSource;
	}

	public static final class Response extends BaseResponse {
		public Result result;
	}

	/**
	 * Returns null, not an empty array, when the list is null or empty, so callers must check for
	 * null. Otherwise it wraps each card in order: three JRealexCard entries give a RealexCard
	 * array of length three, with index 0 built from list[0].
	 */
	public static RealexCard[] convertResult(JRealexCard[] list){
		if (list != null && list.length > 0) {
			RealexCard[] rc = new RealexCard[list.length];
			for (int i = 0; i < rc.length; i++) {
				rc[i] = new RealexCard(list[i]);
			}
			return rc;
		} else {
			return null;
		}
	}

	public UCGetRealexCards(UseCaseDependencies dependencies) {
		super(dependencies, "realexListCards.json");
		DI.getAppComponent().inject(this);
	}

	@Inject
	StoreCache storeCache;

	@Override
	public Single<Response> requestRaw(final Request req) {
		req.sessionToken = sessionLazy.get().getSessionToken();
		debugRequest(req);
		return api.getRealexCards(runtimeUrl(), req)
				.map(r -> {
					debugResponse(r);
					// When weNeedNewerVersion(r) is true, the Single emits null instead of the
					// response and updateSessionToken is skipped.
					if(weNeedNewerVersion(r))
						return null;
					updateSessionToken(r);
					return r;
				});
	}

	public static Request createRequest(final Integer storeId) {
		return createRequest(storeId, false);
	}

	/**
	 * returnSelectedSource is set only when returnSelectedCard is true; with false it stays null
	 * rather than Boolean.FALSE. The Integer storeId is unboxed, so null throws a
	 * NullPointerException.
	 */
	public static Request createRequest(final Integer storeId, boolean returnSelectedCard) {
		Request request = new Request();
		request.storeId = storeId;
		if(returnSelectedCard)
			request.returnSelectedSource = true;
		return request;
	}

}
