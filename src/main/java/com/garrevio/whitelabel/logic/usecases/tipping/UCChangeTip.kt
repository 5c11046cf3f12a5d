/*
 * Sends a tip amount for the current session to the updateTips.json endpoint and emits whether the
 * server accepted it. Each response is passed to updateSessionToken, and any basket it carries is
 * handed to the injected singleton Basket through setFromJson. Both steps happen inside map, so
 * they are done before subscribers receive the Boolean.
 */
package com.garrevio.whitelabel.logic.usecases.tipping

import com.google.gson.annotations.SerializedName
import com.garrevio.whitelabel.logic.BaseResponse
import com.garrevio.whitelabel.logic.usecases.UseCase
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies
import com.garrevio.whitelabel.logic.usecases.basket.JBasket
import com.garrevio.whitelabel.models.basket.Basket
import javax.inject.Inject
import javax.inject.Singleton
import rx.Single

@Singleton
class UCChangeTip @Inject constructor(
    useCaseDependencies: UseCaseDependencies,
    private val basket: Basket
) : UseCase<Double, Boolean>(useCaseDependencies, "updateTips.json") {

    data class Request(
        val jsonDescription: Int = 0,

        val sessionToken: String,

        @SerializedName("tip_value")
        val tipValue: Double
    )

    data class Result(
        val status: Boolean,
        val message: String?,
        val basket: JBasket?
    )

    class Response : BaseResponse() {
        val result: Result? = null
    }

    override fun requestRaw(tipValue: Double): Single<Boolean> {
        return api.changeTipForBasket(runtimeUrl(), Request(sessionToken = sessionLazy.get().sessionToken, tipValue = tipValue))
            .map {
                updateSessionToken(it)
                // When the result carries no basket, the shared Basket keeps its previous
                // contents.
                it.result?.basket?.let { jBasket ->
                    basket.setFromJson(jBasket)
                }
                // A missing result or a missing status counts as false, the same as an explicit
                // refusal.
                it.result?.status == true
            }
    }

}
