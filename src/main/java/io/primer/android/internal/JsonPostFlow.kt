/*
 * Sends the issuing-bank payload as a JSON POST through OkHttp and emits the deserialized reply to
 * a flow collector. The serializer and deserializer are read by reflection from static field "c"
 * on the request and response data types. A failure while building the request becomes
 * JsonSerializationException, and a failure while decoding the reply becomes
 * WrappedCauseException. A response without a success status becomes an ApiException that carries
 * the status code and a parsed error.
 */
package io.primer.android.internal

import kotlin.coroutines.resume
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject

internal class JsonPostFlow(
    private val httpClient: HttpClientHolder,
    private val url: String,
    private val headers: Map<String, String>,
    private val payload: IssuingBankData) {

    suspend operator fun invoke(
            collector: FlowCollector<JsonSerializable>
    ) {
        val requestBuilder = Request.Builder()
            .url(url)
            .headers(headers.toHeaders())
        val requestBody = try {
            val mediaType = "application/json".toMediaType()
            // the serializer is held in the static field "c" of the request type
            val serializerField = PostRequestData::class.java.getDeclaredField("c")
            // The check compares against Serializer exactly, so a field declared with a subtype is
            // rejected; the exception is caught below and wrapped.
            if (serializerField.type != Serializer::class.java) {
                throw IllegalStateException("Serializer is not of the type JSONSerializer")
            }
            // Passing null as the receiver works only for a static field, and the generic cast is
            // unchecked.
            val serializer = serializerField.get(null) as Serializer<IssuingBankData>
            RequestBody.create(mediaType, serializer.serialize(payload).toString())
        } catch (cause: Exception) {
            // Every failure in the block, including the type check, surfaces to callers as this
            // one exception type.
            throw JsonSerializationException(cause)
        }
        val request = requestBuilder
            .post(requestBody)
            .build()

        val httpCall = httpClient.okHttpClient.newCall(request)
        // ResponseCallback resumes this suspension when OkHttp answers, and it is also registered
        // as the cancellation handler, so it is told if the coroutine is cancelled while the call
        // is in flight.
        val response = suspendCancellableCoroutine<Response> { cancellableContinuation ->
            val requestCallback = ResponseCallback(cancellableContinuation, httpCall)
            httpCall.enqueue(requestCallback)
            cancellableContinuation.invokeOnCancellation(requestCallback)
        }
        if (response.isSuccessful) {
            val responseBody = response.body
            val responseJson: JSONObject = suspendCancellableCoroutine { continuation ->
                val json = JSONObject(response.body?.string() ?: "{}")
                responseBody?.close()
                continuation.resume(json)
            }
            val value = try {
                // the deserializer is held in the static field "c" of the response type
                val deserializerField = PostResponseData::class.java.getDeclaredField("c")
                // This is the same exact-type check as for the serializer; the mismatch exception
                // ends up wrapped in WrappedCauseException.
                if (deserializerField.type != Deserializer::class.java) {
                    throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
                }
                val deserializer = deserializerField.get(null) as Deserializer<JsonSerializable>
                deserializer.deserialize(responseJson)
            } catch (cause: Exception) {
                throw WrappedCauseException(cause)
            }
            // Each successful call emits exactly one value.
            collector.emit(value)
        } else {
            // The error details are parsed from the failed response and travel together with its
            // status code.
            val error = ApayaSessionWrapper.fromResponse(response)
            throw ApiException(response.code, error)
        }
    }
}
