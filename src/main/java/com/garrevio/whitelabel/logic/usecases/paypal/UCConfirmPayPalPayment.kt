/*
 * Confirms a PayPal payment by sending the order id to the API's confirmPayPalOrder call and
 * emitting the reply's ResponseResult, a status flag with an optional message. Each reply goes to
 * debugResponse and then updateSessionToken before it is unwrapped.
 */
package com.garrevio.whitelabel.logic.usecases.paypal

import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.logic.BaseResponse
import com.garrevio.whitelabel.logic.usecases.UseCase
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies
import javax.inject.Inject
import rx.Single

class UCConfirmPayPalPayment @Inject constructor(
		useCaseDependencies: UseCaseDependencies
) : UseCase<UCConfirmPayPalPayment.Request, UCConfirmPayPalPayment.ResponseResult>(useCaseDependencies, "verifyPayPalCheckoutOrderIsPaid") {

	init {
		// The app component fills this instance's injected members during construction.
		DI.getAppComponent().inject(this)
	}

	override fun requestRaw(request: Request): Single<ResponseResult> {
		return api.confirmPayPalOrder(
				runtimeUrl(),
				request
		).map {
			debugResponse(it)
			// The whole Response is passed on, not only result, so updateSessionToken can read it.
			return@map it.also {
				updateSessionToken(it)
			}.result
		}
	}

	data class Request(
			val orderId: Int
	)

	data class Response(
			val result: ResponseResult
	) : BaseResponse()

	data class ResponseResult(
			val status: Boolean,
			val message: String?
	)

}
