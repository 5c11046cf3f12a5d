/*
 * Cancels a Stripe subscription through the API client inherited from UseCase, sending the
 * business id and subscription id together with the current session token. The reply is a
 * BaseResponse that carries an optional Result holding a status flag and a message.
 */
package com.garrevio.whitelabel.logic.usecases.subscription

import com.garrevio.whitelabel.logic.BaseResponse
import com.garrevio.whitelabel.logic.usecases.UseCase
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies

import javax.inject.Inject
import javax.inject.Singleton

import rx.Single

@Singleton
class UCCancelStripeSubscription
@Inject constructor(private val useCaseDependencies: UseCaseDependencies) : UseCase<UCCancelStripeSubscription.Request, UCCancelStripeSubscription.Response>(
        useCaseDependencies,
        "cancelStripeSubscription.json"
) {
    // Whatever sessionToken the caller passes is replaced with the session's current token, so
    // callers can leave it null.
    override fun requestRaw(request: Request): Single<Response> = api.cancelStripeSubscription(
            runtimeUrl(),
            request.copy(
                    sessionToken = sessionLazy.get().sessionToken
            )
    )

    data class Request(
            val businessId: String,
            val sessionToken: String? = null,
            val subscriptionId: String
    )

    class Response : BaseResponse() {
        val result: Result? = null
    }

    data class Result(
            val status: Boolean,
            val response: String?
    )
}
