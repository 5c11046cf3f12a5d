/*
 * Downloads one payment-method image over HTTP and writes it to file storage, returning a
 * SessionResult for that image's color and URL. OkHttp's async enqueue is bridged to a coroutine,
 * and the repository tracks start and end events around the call. A failed status or any exception
 * gives a result with a null file path, but the ImageResultFactory value is still included.
 */
package io.primer.android.internal

import io.primer.android.components.ui.assets.ImageColor

import java.io.BufferedInputStream
import java.io.FileOutputStream

import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.Request
import okhttp3.Response

internal class ImageDownloadLambda(
    private val repository: ImageRepository,
    private val config: PaymentMethodConfigDataResponse,
    private val urlAndColor: Pair<String, ImageColor>,
    private val options: ImageOptions
) {

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend operator fun invoke(): SessionResult {
        repository.trackImageEvent(ImageStatus.START, config.type, urlAndColor.first)
        val request = Request.Builder().url(urlAndColor.first).get().build()
        try {
            val call = repository.okHttpClient.newCall(request)
            // Suspends until ContinuationCallback resumes the coroutine with the response. The
            // same callback is also registered as the cancellation handler for the pending call.
            return suspendCancellableCoroutine<Response> { continuation ->
                val callback = ContinuationCallback(continuation, call)
                call.enqueue(callback)
                continuation.invokeOnCancellation(callback)
            }.use { response ->
                repository.trackImageEvent(ImageStatus.END, config.type, urlAndColor.first)
                // A non-success status returns at once without writing a file, so the path is
                // null.
                if (!response.isSuccessful) {
                    SessionResult(
                        urlAndColor.second, urlAndColor.first,
                        null, ImageResultFactory.create(options, urlAndColor.second)
                    )
                } else {
                    val stream = BufferedInputStream(
                        response.body?.byteStream()
                    )

                    // The name joins the method type and the color with an underscore, lowercased,
                    // so each type and color pair maps to one file, and a later download
                    // overwrites it.
                    val file = repository.fileStorage.getFile(
                        "${config.type}_${urlAndColor.second}".lowercase()
                    )
                    // use closes the stream even if the write throws. The whole body is read into
                    // memory before it is written.
                    FileOutputStream(file).use { outputStream ->
                        outputStream.write(stream.readBytes())
                        outputStream.flush()
                    }
                    SessionResult(
                        urlAndColor.second, urlAndColor.first,
                        file.absolutePath, ImageResultFactory.create(options, urlAndColor.second)
                    )
                }
            }
        } catch (ex: Exception) {
            // Request, network and file-writing errors all end here and return the same null-path
            // result as a failed status.
            return SessionResult(
                urlAndColor.second, urlAndColor.first,
                null, ImageResultFactory.create(options, urlAndColor.second)
            )
        }
    }
}
