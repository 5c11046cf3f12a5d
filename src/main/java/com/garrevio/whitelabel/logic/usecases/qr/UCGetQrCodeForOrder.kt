/*
 * Gets the QR code url for an order from the API's getQrCodeForOrder call, and emits only
 * result.url.
 */
package com.garrevio.whitelabel.logic.usecases.qr

import com.garrevio.whitelabel.logic.usecases.UseCase
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies
import javax.inject.Inject
import javax.inject.Singleton
import rx.Single

@Singleton
class UCGetQrCodeForOrder @Inject constructor(
		dependencies: UseCaseDependencies
) : UseCase<Int?, String?>(dependencies, "generateOrderQRCode.json") {

	/**
	 * A null orderId is placed into Request unchanged.
	 */
	override fun requestRaw(orderId: Int?): Single<String?> {
		return api.getQrCodeForOrder(
				runtimeUrl(),
				Request(orderId)
		).map {
			// The url may be null, and a null is emitted as it is.
			it.result.url
		}
	}

	data class Request(val orderId: Int?)

	data class Response(val result: Result)

	data class Result(
			val status: Boolean,
			val url: String?
	)
}
