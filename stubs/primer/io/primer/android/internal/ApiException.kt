// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

class ApiException(val statusCode: Int, val sessionWrapper: ApiError) :
    RuntimeException("HTTP $statusCode: ${sessionWrapper.description}") {

    val error: ApiError get() = sessionWrapper

    fun hasSessionWrapper(): Boolean = sessionWrapper.error.isNotEmpty()

    fun isClientError(): Boolean = statusCode in 400..499
}
