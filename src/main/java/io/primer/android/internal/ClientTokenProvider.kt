/*
 * Holds a ClientTokenFactory and a ClientTokenDataSource as private dependencies; the class body
 * declares no members.
 */
package io.primer.android.internal

internal class ClientTokenProvider(
    private val factory: ClientTokenFactory,
    private val clientTokenDataSource: ClientTokenDataSource,
) {
}
