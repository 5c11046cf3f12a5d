/*
 * Saves a new card for a store. createRequest packs the card details into a JCardForm inside the
 * request. requestRaw adds the session token, fetches a nonce, puts it into the request and sends
 * the add-card call. On reply it consults weNeedNewerVersion before calling updateSessionToken.
 * Result carries the new card_id or error text.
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

public class UCRealexAddCard extends UseCase<UCRealexAddCard.Request, UCRealexAddCard.Response> {

	public static final class Request {
		public String sessionToken;
		public String nonce;
		public int storeId;
		public JCardForm form;
	}

	public static final class JCardForm {
		public String cardnumber;
		public String cardholder;
		public String expirydate_mm;
		public String expirydate_yy;
		public String address1;
		public String postcode;
		public String country_code;
	}

	public static final class Result extends BaseResult {
		public int card_id;
		public String[] errors;
		public String error;
	}

	public static final class Response extends BaseResponse {
		public Result result;
	}

	public UCRealexAddCard(UseCaseDependencies dependencies) {
		super(dependencies, "realexAddCard.json");
		DI.getAppComponent().inject(this);
	}

	@Inject
	StoreCache storeCache;

	@Override
	public Single<Response> requestRaw(final Request req) {
		// The token is set before logging and before the nonce call, so both the logged request
		// and the sent request carry it.
		req.sessionToken = sessionLazy.get().getSessionToken();
		debugRequest(req);
		return api.getNonce(nonceUrl())
				.flatMap(n -> {
					// The add-card call runs only after the nonce arrives. The nonce is written
					// into the caller's Request, so it is replaced on every call.
					req.nonce = n.result.nonce;
					return api.realexAddCard(runtimeUrl(), req);
				})
				.map(r -> {
					debugResponse(r);
					// When weNeedNewerVersion(r) is true, the Single emits null and the session
					// token is not updated.
					if(weNeedNewerVersion(r))
						return null;
					updateSessionToken(r);
					return r;
				});
	}

	public static Request createRequest(
			final int storeId,
			final String cardnumber,
			final String cardholder,
			final String expirydate_mm,
			final String expirydate_yy,
			final String address1,
			final String postcode,
			final String country_code
			) {
		// Copies the arguments as given, with no validation; sessionToken and nonce stay null
		// until requestRaw fills them.
		JCardForm form = new JCardForm();
		form.cardnumber = cardnumber;
		form.cardholder = cardholder;
		form.expirydate_mm = expirydate_mm;
		form.expirydate_yy = expirydate_yy;
		form.address1 = address1;
		form.postcode = postcode;
		form.country_code = country_code;
		// request:
		Request request = new Request();
		request.storeId = storeId;
		request.form = form;
		return request;
	}

}
