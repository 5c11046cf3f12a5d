// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import okhttp3.Response
import org.json.JSONObject

class ApiError(val error: String, val description: String, val diagnosticsId: String? = null) {
    companion object {
        /** Reads "errorId" and "description" from a JSON error body; the status code stands in when they are missing. */
        fun create(response: Response): ApiError {
            val json = try {
                JSONObject(response.body?.string() ?: "{}")
            } catch (e: Exception) {
                JSONObject()
            }
            val error = json.optJSONObject("error") ?: json
            return ApiError(
                error.optString("errorId", "http-${response.code}"),
                error.optString("description", response.message),
                error.optString("diagnosticsId").ifEmpty { null },
            )
        }
    }
}
