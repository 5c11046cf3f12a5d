/*
 * Fetches bump times per store for one business as an Rx Single, sending the business id to the
 * endpoint this use case is built with. The per-store data stays an untyped JsonObject, and
 * BumpTime gives the snake_case keys that describe each entry.
 */
package com.garrevio.whitelabel.logic.usecases

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import javax.inject.Inject
import javax.inject.Singleton

import rx.Single

@Singleton
class UCGetSSSPosBusinessBumpTimes @Inject constructor(dependencies: UseCaseDependencies) : UseCase<Int, UCGetSSSPosBusinessBumpTimes.Response>(dependencies, "getSSSPosBusinessStoreBumptimes.json") {

    /**
     * The Int business id is sent as a String in Request, and the map step passes each response
     * through unchanged.
     */
    override fun requestRaw(request: Int): Single<Response> = api.getSSSPosBusinessStoreBumpTime(runtimeUrl(), Request(request.toString()))
            .map { response ->
                response
            }


    data class Response(val result: Result)

    data class Request(val businessId: String)

    data class Result(val status: Boolean,
                      val bumpTimePerStore: JsonObject?)

    data class BumpTime(@SerializedName("bump_time") val bumpTime: ApiInt,
                        @SerializedName("cook_time") val cookTime: ApiInt,
                        @SerializedName("collection_ready_time") val collectionReadyTime: String)
}
