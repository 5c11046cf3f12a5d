/*
 * Sends a Stripe subscription creation call for a business order and returns the parsed response.
 * requestRaw swaps the caller's session token for the current session's, posts the Request to
 * api.createStripeSubscription at runtimeUrl(), and passes each response to updateSessionToken
 * before emitting it. Result reads payment intent data under both camelCase and snake_case JSON
 * keys.
 */
package com.garrevio.whitelabel.logic.usecases

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.garrevio.whitelabel.logic.BaseResponse
import javax.inject.Inject
import rx.Single

class UCCreateStripeSubscription @Inject constructor(
    private val useCaseDependencies: UseCaseDependencies
) : UseCase<UCCreateStripeSubscription.Request, UCCreateStripeSubscription.Response>(
    useCaseDependencies,
    "createStripeSubscription.json"
) {
    /**
     * Gson maps each annotated field to a snake_case key, while sessionToken keeps its property
     * name; any sessionToken the caller sets is replaced in requestRaw.
     */
    data class Request(
        @SerializedName("business_id")
        val businessId: Int,
        @SerializedName("order_id")
        val orderId: Int,
        @SerializedName("stripe_customer_id")
        val stripeCustomerId: String? = null,
        @SerializedName("payment_method_id")
        val paymentMethodId: String? = null,
        val sessionToken: String? = null,
        @SerializedName("payment_intent_id")
        val paymentIntentId: String? = null,
        @SerializedName("is_subscription_flow")
        val isInSubscriptionFlow: Boolean? = null,
        @SerializedName("stripe_subscription_id")
        val stripeSubscriptionId: String? = null
    )

    class Response : BaseResponse() {

        var result: Result? = null
            private set
    }

    /**
     * The NoChallengeRequired fields read camelCase keys and the last four read snake_case keys,
     * so payment intent data is picked up under either spelling.
     */
    data class Result(
        val status: Boolean,
        val businessOrderId: String?,
        val pointsEarned: String?,
        @SerializedName(value = "paymentIntentId")
        val paymentIntentIdNoChallengeRequired: String?,
        @SerializedName(value = "paymentIntent")
        val paymentIntentNoChallengeRequired: JsonObject?,
        @SerializedName(value = "stripePaymentIntentClientSecret")
        val stripePaymentIntentClientSecretNoChallengeRequired: String?,
        @SerializedName(value = "response")
        val response: Any?,
        @SerializedName("payment_intent_id") val paymentIntentId: String? = null,
        @SerializedName("payment_intent") val paymentIntent: JsonObject? = null,
        @SerializedName("payment_intent_client_secret") val stripePaymentIntentClientSecret: String? = null,
        @SerializedName("stripe_subscription_id") val stripeSubscriptionId: String? = null
    )


    override fun requestRaw(request: Request): Single<Response> {
        return api.createStripeSubscription(
            url = runtimeUrl(),
            request = request.copy(sessionToken = sessionLazy.get().sessionToken)
        ).map {
            // Runs inside map, so the token update happens before subscribers receive the
            // response.
            updateSessionToken(it)
            it
        }
    }
}
