// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import okhttp3.OkHttpClient
import java.io.File

/** Downloads logos into a folder and records when each download starts and ends. */
class ImageRepository(val okHttpClient: OkHttpClient, val fileStorage: FileStorage) {
    val events = mutableListOf<Triple<ImageStatus, String, String>>()

    fun trackImageEvent(status: ImageStatus, paymentMethodType: String, url: String) {
        events.add(Triple(status, paymentMethodType, url))
    }

    class FileStorage(private val folder: File) {
        fun getFile(name: String): File = File(folder.apply { mkdirs() }, name)
    }
}
