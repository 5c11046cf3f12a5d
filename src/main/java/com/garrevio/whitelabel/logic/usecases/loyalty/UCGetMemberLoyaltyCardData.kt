/*
 * Fetches loyalty card data for the current session's member and emits only the Result part of the
 * response. requestRaw takes no real input: it reads the session token through sessionLazy when it
 * is called, wraps it in Request, and maps the api response to its result field.
 */
package com.garrevio.whitelabel.logic.usecases.loyalty

import com.garrevio.whitelabel.logic.BaseResponse
import com.garrevio.whitelabel.logic.usecases.UseCase
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies
import javax.inject.Inject
import javax.inject.Singleton
import rx.Single

@Singleton
class UCGetMemberLoyaltyCardData @Inject constructor(
    dependencies: UseCaseDependencies
) : UseCase<Unit, UCGetMemberLoyaltyCardData.Result>(dependencies, "getMemberLoyaltyCardData") {

    //<editor-fold desc="getMemberLoyaltyCardData">
    data class Request(val sessionToken: String)

    class Response : BaseResponse() {
        /**
         * This stays null when the response carries no result. The private setter keeps code
         * outside the class from changing it.
         */
        var result: Result? = null
            private set
    }

    data class Result(
        val status: Boolean,
        val memberId: Int?,
        val pageTitle: String?,
        val balanceText: String?,
        val qrCodeUrl: String?,
        val balance: Int?,
        val loyaltyType: String?,
        val loyaltyPointsName: String?,
        val logoUrl: String?
    )

    /**
     * The output is nullable because a response without a result maps to a null emission instead
     * of an error.
     */
    override fun requestRaw(request: Unit): Single<Result?> {
        return api.getMemberLoyaltyCardData(
            runtimeUrl(),
            Request(sessionLazy.get().sessionToken)
        ).map {
            it.result
        }
    }
    //</editor-fold>
}
