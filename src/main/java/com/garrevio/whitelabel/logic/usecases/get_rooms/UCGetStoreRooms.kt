/*
 * Fetches a store's room names from the "getStoreRooms.json" endpoint and returns them as an array
 * of nullable strings. The untyped requestRaw casts its input to a Number and passes it to the Int
 * overload. That overload wraps the id in Request, calls the api, and maps each entry of the
 * response's rooms object to that room's name.
 */
package com.garrevio.whitelabel.logic.usecases.get_rooms

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.garrevio.whitelabel.logic.usecases.UseCase
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies
import javax.inject.Inject
import javax.inject.Singleton
import rx.Single

@Singleton
class UCGetStoreRooms @Inject constructor(
    useCaseDependencies: UseCaseDependencies
) : UseCase<Any, Array<String?>>(useCaseDependencies, "getStoreRooms.json") {

    /**
     * A request that is not a Number throws ClassCastException here, and a fractional id such as
     * 3.7 is truncated to 3 by toInt.
     */
    override fun requestRaw(request: Any): Single<Array<String?>> = requestRaw((request as Number).toInt())

    //<editor-fold desc="getStoreRooms">
    data class Response(
        val result: Result,
    )

    data class Result(
        val status: Boolean,
        val rooms: JsonObject
    )

    data class Room(
        val name: String,
        val displayOrder: Int
    )

    data class Request(val storeId: Int)

    fun requestRaw(storeId: Int): Single<Array<String?>> {
        val request = Request(storeId)
        return api.getStoreRoom(runtimeUrl(), request)
            .map {
                val keySet = it.result.rooms.keySet()
                // Room names in key order of the rooms object
                return@map Array<String?>(keySet.size) { index ->
                    val typeToken = object : TypeToken<Room>() {}
                    // Each value must parse as a Room, or Gson throws. Only the name is kept, so
                    // displayOrder does not change the order. An empty rooms object gives an empty
                    // array.
                    Gson().fromJson<Room>(
                        it.result.rooms.get( keySet.elementAt(index)),
                        typeToken.type
                    ).name
                }
            }
    }
    //</editor-fold>
}
