/*
 * Tells the server that an order is paid, naming it by order id and payment id. requestRaw first
 * fetches a nonce and stores it in req. Only then does it send the mark-paid call, and on reply it
 * logs the response and passes it to updateSessionToken.
 */
package com.garrevio.whitelabel.logic.usecases.primer;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import rx.Single;

public class UCMarkPrimerOrderAsPaid extends UseCase<UCMarkPrimerOrderAsPaid.Request, UCMarkPrimerOrderAsPaid.Response> {

	public static final class Request {
		public String orderId;
		public String paymentId;
		public String nonce;
	}


	public static final class Result extends BaseResult {
		public String orderId;
	}

	public static final class Response extends BaseResponse {
		public Result result;
	}

	public UCMarkPrimerOrderAsPaid(UseCaseDependencies dependencies) {
		super(dependencies, "markPrimerOrderAsPaid.json");
		DI.getAppComponent().inject(this);
	}

	@Override
	public Single<Response> requestRaw(final Request req) {
		// Logging happens before the nonce is fetched, so the logged request has no nonce unless
		// the caller set one.
		debugRequest(req);
		return api.getNonce(nonceUrl())
				.flatMap(n -> {
					// Writes into the caller's own Request, so reusing that object for a second
					// call sends the nonce from the latest fetch.
					req.nonce = n.result.nonce;
					return api.markPrimerOrderAsPaid(runtimeUrl(), req);
				})
				.map(r -> {
					debugResponse(r);
					updateSessionToken(r);
					return r;
				});

	}

	public static Request createRequest(final String orderId, final String paymentId) {
		Request request = new Request();
		request.orderId = orderId;
		request.paymentId = paymentId;
		return request;
	}

}
