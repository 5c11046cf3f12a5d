/*
 * Reactivates a Stripe subscription from its id alone. requestRaw fills in the business id from
 * the injected BusinessProfile and the current session token, then calls the API. The reply has
 * the same shape as in the cancel use case: an optional Result with a status and a message.
 */
package com.garrevio.whitelabel.logic.usecases.subscription

import com.garrevio.whitelabel.logic.BaseResponse
import com.garrevio.whitelabel.logic.usecases.UseCase
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies
import com.garrevio.whitelabel.models.business.BusinessProfile

import javax.inject.Inject
import javax.inject.Singleton

import rx.Single

@Singleton
class UCReactivateStripeSubscription
@Inject constructor(
        useCaseDependencies: UseCaseDependencies,
        private val businessProfile: BusinessProfile
) : UseCase<String, UCReactivateStripeSubscription.Response>(
        useCaseDependencies,
        "reactivateStripeSubscription.json"
) {
    // The arguments are positional and both ids are Strings, so reordering Request's fields would
    // silently swap the business id and the subscription id.
    override fun requestRaw(subscriptionId: String): Single<Response> = Request(
            businessProfile.businessId.toString(),
            subscriptionId,
            sessionLazy.get().sessionToken
    ).let {
        api.reactivateStripeSubscription(runtimeUrl(), it)
    }

    class Response : BaseResponse() {
        val result: Result? = null
    }

    // The field order must stay businessId, subscriptionId, sessionToken, because requestRaw
    // builds this class positionally.
    data class Request(
            val businessId: String,
            val subscriptionId: String,
            val sessionToken: String? = null
    )

    data class Result(
            val status: Boolean,
            val response: String?
    )
}
