// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/** Blocking JSON GET over OkHttp. */
class HttpClient(private val okHttpClient: OkHttpClient) {
    fun get(url: String, headers: Map<String, String>): JSONObject {
        val request = Request.Builder().url(url).headers(headers.toHeaders()).get().build()
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw HttpRequestException(response.code, ApiError.create(response))
            return JSONObject(response.body?.string() ?: "{}")
        }
    }
}
