/*
 * Holds one HttpClientHolder reference, exposed as primerHttpClient, with no further behaviour.
 */
package io.primer.android.internal

internal class HttpClientHolder2(val primerHttpClient: HttpClientHolder)
