/*
 * Fetches the sub custom places under one custom place of a store and emits them ordered by
 * displayOrder, or null when there are none. createRequest gives Java callers a static way to
 * build the Request.
 */
package com.garrevio.whitelabel.logic.usecases.get_custom_places

import com.garrevio.whitelabel.logic.BaseResponse
import com.garrevio.whitelabel.logic.usecases.UseCase
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies
import com.garrevio.whitelabel.models.CustomPlace
import javax.inject.Inject
import rx.Single

class UCGetSubCustomPlaces @Inject constructor(
    useCaseDependencies: UseCaseDependencies
) : UseCase<UCGetSubCustomPlaces.Request, @JvmSuppressWildcards List<CustomPlace>?>(
    useCaseDependencies,
    "getStoreCustomplaceSubs.json"
) {

    /**
     * The request goes to the api unchanged. takeUnless turns an empty list into null, so
     * subscribers never get an empty list. sortedBy returns a new ascending list, e.g.
     * displayOrder 3, 1, 2 becomes 1, 2, 3, and equal values keep their order.
     */
    override fun requestRaw(request: Request): Single<List<CustomPlace>?> {
        return api.getSubCustomPlaces(runtimeUrl(), request)
            .map { it.result?.customplaceSubs?.takeUnless { list -> list.isNullOrEmpty() }?.sortedBy { it.displayOrder } }
    }

    data class Request(
        val storeId: Int,
        val customplaceId: Int
    )

    class Response : BaseResponse() {
        var result: Result? = null
            private set
    }

    data class Result(
        val status: Boolean,
        val customplaceSubs: List<CustomPlace>
    )

    companion object {
        @JvmStatic
        fun createRequest(storeId: Int, selectedCustomPlaceId: Int): Request {
            return Request(storeId, selectedCustomPlaceId)
        }
    }
}
