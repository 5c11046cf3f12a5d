/*
 * Asks for a delivery time estimate from the selected store to the basket address and returns it
 * as an Rx Single. requestRaw joins the business id, the selected store and the basket address
 * fields into a Request, then posts it to the URL from runtimeUrl(). If no store is selected, it
 * returns an error Single and makes no API call.
 */
package com.garrevio.whitelabel.logic.usecases

import com.google.gson.annotations.SerializedName
import com.garrevio.whitelabel.logic.BaseResponse
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.user.StoreCache

import javax.inject.Inject
import javax.inject.Singleton

import rx.Single

@Singleton
class UCGetUberDeliveryEstimate @Inject constructor(baseUseCaseDependencies: UseCaseDependencies,
                                                    private val businessProfile: BusinessProfile,
                                                    private val storeCache: StoreCache,
                                                    private val basketUserDetailsCache: BasketUserDetailsCache) : UseCase<Unit, UCGetUberDeliveryEstimate.Response>(baseUseCaseDependencies, "getUberDeliveryEstimate.json") {

    /**
     * Reads the business, the selected store and the basket address when called, so the estimate
     * follows the latest cache values. The unused input may be null, as Java callers pass null.
     */
    override fun requestRaw(nothing: Unit?): Single<Response> {
        // Returning Single.error means subscribers get the IllegalStateException through onError
        // rather than as a thrown exception.
        val selectedStore = storeCache.getSelectedStore()
                ?: return Single.error(IllegalStateException("No store selected"))
        val request = Request(businessProfile.businessId.toString(), selectedStore.storeId.toString())
        // The parts are joined as line1, a space, line2, then town and postcode after commas, so
        // "A", "B", "C", "D" gives "A B, C, D".
        request.address = "${basketUserDetailsCache.addressLine1} ${basketUserDetailsCache.addressLine2}, ${basketUserDetailsCache.town}, ${basketUserDetailsCache.postcode}"

        return api.getUberDeliveryEstimateTime(runtimeUrl(), request)
    }

    /**
     * The no-argument constructor and the mutable, nullable result let the JSON reply be filled in
     * after the object is built.
     */
    class Response() : BaseResponse() {
        var result: Result? = null
    }

    /**
     * The ids go out under snake_case keys, and address is a var so requestRaw can set it after
     * building the Request.
     */
    data class Request(@SerializedName("business_id") val businessId: String,
                       @SerializedName("store_id") val storeId: String,
                       var address: String? = null)

    data class Result(val status: ApiBoolean,
                      @SerializedName("estimate_minutes") val estimatedMinDelivery: ApiInt,
                      @SerializedName("text") val message: String,
                      @SerializedName("uber_prevent_checkout") val preventCheckout: ApiBoolean?
    )
}
