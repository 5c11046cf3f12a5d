/*
 * Loads a business's subscriptions as an Rx Single by sending the business id with the current
 * session token and passing the reply through unchanged.
 */
package com.garrevio.whitelabel.logic.usecases

import com.garrevio.whitelabel.fragments.subscriptions.Subscription

import javax.inject.Inject
import javax.inject.Singleton

import rx.Single

@Singleton
class UCGetSubscriptions @Inject constructor(baseDependencies: UseCaseDependencies) : UseCase<Int, UCGetSubscriptions.Response>(baseDependencies, "getSubscriptions.json") {

    /**
     * The session token is read through sessionLazy on every call, so each request carries
     * whatever token the session holds at that moment.
     */
    override fun requestRaw(businessId: Int): Single<Response> = api.getSubscriptions(runtimeUrl(), Request(businessId, sessionLazy.get().getSessionToken().toString()))
            .map { response ->
                response
            }

    data class Response(val result: Result)

    data class Request(val businessId: Int, val sessionToken: String? = null)

    data class Result(val status: ApiBoolean,
                      val message: String,
                      val loggedin: ApiBoolean,
                      val subscriptions: Array<Subscription>)

}
