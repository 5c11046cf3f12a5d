/*
 * Fetches the order preparation time: requestRaw sends the current session token to the api and
 * returns its Single of Response, whose nullable result carries status, prepTime and message.
 */
package com.garrevio.whitelabel.logic.usecases

import com.garrevio.whitelabel.logic.BaseResponse
import javax.inject.Inject
import javax.inject.Singleton
import rx.Single

@Singleton
class UCGetOrderPrepTime @Inject constructor(baseUseCaseDependencies: UseCaseDependencies) : UseCase<Unit, UCGetOrderPrepTime.Response>(baseUseCaseDependencies, "getOrderPrepTime.json") {

    override fun requestRaw(nothing: Unit?): Single<Response> {
        // The token is read on each call, not cached here.
        val sessionToken = sessionLazy.get().sessionToken
        return api.getOrderPrepTime(runtimeUrl(), Request(sessionToken))
    }

    class Response : BaseResponse() {
        var result: Result? = null
    }

    data class Request(val sessionToken: String)

    /**
     * prepTime and message may be null.
     */
    data class Result(val status: Boolean, val prepTime: Int?, val message: String?)

}
