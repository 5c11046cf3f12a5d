/*
 * Sends an HTTP DELETE to the URL with the given headers each time the flow is collected, then
 * emits one DeleteResponse. Cancelling the collector cancels the HTTP call. A non-2xx response
 * throws HttpRequestException, and a deserialization failure throws JSONDeserializationException.
 */
package io.primer.android.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import kotlin.coroutines.resume

internal class VaultFetchFlow(
    private val httpClientHolder: HttpClientHolder,
    private val url: String,
    private val headers: Map<String, String>,
) : Flow<JsonSerializable> {

    override suspend fun collect(collector: FlowCollector<JsonSerializable>) {
        Request.Builder()
            .url(url)
            .headers(headers.toHeaders())
            .delete()
            .build()
            .let {
                httpClientHolder.okHttpClient.newCall(it)
            }
            .let { call ->
                suspendCancellableCoroutine<Response> { continuation ->
                    val callback = ContinuationCallback(continuation, call)
                    call.enqueue(callback)
                    // The callback is also the cancellation handler, so cancelling the coroutine
                    // reaches the enqueued call.
                    continuation.invokeOnCancellation(callback)
                }
            }
            .also {
                // isSuccessful is true only for codes 200 to 299. For example, a 404 builds an
                // ErrorResponse and throws with code 404.
                if (!it.isSuccessful) {
                    val error = ErrorResponse.fromResponse(it)
                    throw HttpRequestException(it.code, error)
                }
            }.let { response ->
                val body = response.body
                suspendCancellableCoroutine<JSONObject> { continuation ->
                    val json = JSONObject(response.body?.string() ?: "{}")
                    body?.close()
                    continuation.resume(json)
                }
            }.also {
                val result = try {
                    JSONSerializationUtils.getDeserializer<DeleteResponse>().deserialize(it)
                } catch (e: Exception) {
                    throw JSONDeserializationException(e)
                }
                collector.emit(result)
            }
    }
}
