/*
 * Holds one HttpClientHolder, exposed as primerHttpClient.
 */
package io.primer.android.internal

internal class HttpHolder(
    val primerHttpClient: HttpClientHolder
)
