/*
 * Wraps a single OkHttpClient, and @JvmField lets Java read it as a plain field.
 */
package io.primer.android.internal

import okhttp3.OkHttpClient

class HttpClientHolder(@JvmField val okHttpClient: OkHttpClient)
