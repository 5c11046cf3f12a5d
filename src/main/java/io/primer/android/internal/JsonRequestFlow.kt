/*
 * Posts a JSON payload to one URL with fixed headers through OkHttp and emits the decoded response
 * as a cold Flow. Nothing runs until the flow is collected, and each collection sends a new
 * request. The serializer and deserializer are read by reflection from static fields of
 * JsonRequestData and JsonResponseData. Their declared types are checked before the cast. The
 * enqueued call is bridged into the coroutine with suspendCancellableCoroutine.
 */
package io.primer.android.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import kotlin.coroutines.resume

class JsonRequestFlow(
    private val client: HttpClientHolder,
    private val url: String,
    private val headers: Map<String, String>,
    private val requestPayload: JSONSerializable,
) {

    suspend fun load(): Flow<JsonResponseData> =
        flow {
            val requestBuilder = Request.Builder()
                .url(url)
                .headers(headers.toHeaders())

            val responseJson: JSONObject

            // Any failure in the lookup, the type check, the cast or the serialization comes out
            // as JsonSerializationFailedException, so callers see one error type.
            val body = try {
                // The serializer is read from a static field of the request class.
                val serializerField = JsonRequestData::class.java.getDeclaredField("b")
                // Compares the declared type exactly, so a field declared with a subtype fails the
                // check.
                check(serializerField.type == JSONSerializer::class.java) {
                    "Serializer is not of the type JSONSerializer"
                }
                @Suppress("UNCHECKED_CAST")
                val serializer = serializerField.get(null) as JSONSerializer<JSONSerializable>
                RequestBody.create(
                    "application/json".toMediaType(),
                    serializer.serialize(requestPayload).toString()
                )
            } catch (e: Exception) {
                throw JsonSerializationFailedException(e)
            }

            val request = requestBuilder.post(body).build()

            val call = client.okHttpClient.newCall(request)
            // The same callback object goes to enqueue and to invokeOnCancellation, so it must
            // implement both OkHttp's Callback and the cancellation handler type.
            val response = suspendCancellableCoroutine<Response> { continuation ->
                val callback = ContinuationCallback(continuation, call)
                call.enqueue(callback)
                continuation.invokeOnCancellation(callback)
            }
            // A non-2xx status throws ApiException carrying the status code, and the body is never
            // parsed as a result.
            if (!response.isSuccessful) {
                throw ApiException(response.code, ApiError.create(response))
            } else {
                val responseBody = response.body
                responseJson = suspendCancellableCoroutine<JSONObject> { continuation ->
                    val json = JSONObject(response.body?.string() ?: "{}")
                    responseBody?.close()
                    continuation.resume(json)
                }
            }

            val result = try {
                // The deserializer is read from a static field of the response class.
                val deserializerField = JsonResponseData::class.java.getDeclaredField("j")
                check(deserializerField.type == JSONDeserializer::class.java) {
                    "Deserializer is not of the type JSONDeserializer"
                }
                @Suppress("UNCHECKED_CAST")
                val deserializer = deserializerField.get(null) as JSONDeserializer<JsonResponseData>
                deserializer.deserialize(responseJson)
            } catch (e: Exception) {
                throw JsonDeserializationFailedException(e)
            }

            // Emits exactly one value for each collection.
            emit(result)
        }
}
