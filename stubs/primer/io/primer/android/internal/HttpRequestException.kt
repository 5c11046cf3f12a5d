// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

class HttpRequestException(val statusCode: Int, val error: ApiError) :
    RuntimeException("HTTP $statusCode: ${error.description}")
