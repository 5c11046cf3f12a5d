// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import okhttp3.Response

object ErrorResponse {
    fun fromResponse(response: Response): ApiError = ApiError.create(response)
}
