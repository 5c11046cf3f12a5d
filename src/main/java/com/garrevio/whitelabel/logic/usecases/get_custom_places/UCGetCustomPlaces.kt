/*
 * Fetches a store's custom places by store id and turns them into a StoreKnownCustomPlace array.
 * Gson keeps each entry of customplaces_by_type as a raw JsonObject; the list is then turned back
 * into JSON text so StoreKnownCustomPlace.fromJsonObj does the typed parsing.
 */
package com.garrevio.whitelabel.logic.usecases.get_custom_places

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.garrevio.whitelabel.logic.BaseResponse
import com.garrevio.whitelabel.logic.usecases.UseCase
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies
import com.garrevio.whitelabel.models.business.store.StoreKnownCustomPlace
import javax.inject.Inject
import javax.inject.Singleton
import rx.Single

/**
 * Use case of getting all the custom places of the given store.
 */
@Singleton
class UCGetCustomPlaces @Inject constructor(
    useCaseDependencies: UseCaseDependencies
) : UseCase<Int, Array<StoreKnownCustomPlace>?>(
    useCaseDependencies,
    "getStoreCustomplaces.json"
) {

    /**
     * Emits null when the response has no result or no list. Otherwise the list's toString() gives
     * JSON array text such as [{...}, {...}] for fromJsonObj. Unlike the account deletion use
     * cases, no updateSessionToken call is made.
     */
    override fun requestRaw(storeId: Int): Single<Array<StoreKnownCustomPlace>?> {
        return api.getCustomPlaces(runtimeUrl(), Request(storeId))
            .map { response ->
                response.result?.customplacesByType?.let {
                    StoreKnownCustomPlace.fromJsonObj(it.toString())
                }
            }
    }

    data class Request(
        val storeId: Int
    )

    class Response : BaseResponse() {
        var result: Result? = null
            private set
    }

    /**
     * customplacesByType is declared non-null, yet requestRaw uses a safe call on it, because Gson
     * can leave it null when the key is absent.
     */
    data class Result(
        val status: Boolean,
        @SerializedName("customplaces_by_type")
        val customplacesByType: List<JsonObject>
    )
}
