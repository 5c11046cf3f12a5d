/*
 * Holds a post-auth response: its token, an optional authentication state and an optional resume
 * token, with a shared deserializer.
 */
package io.primer.android.internal

internal data class PostAuthResponse(
  val token: AuthToken, val authentication: AuthState?, val resumeToken: String?): JsonSerializable {
  companion object {
    @JvmField
    val factory: Deserializer<PostAuthResponse> = PostAuthResponseFactoryImpl()
  }
}
