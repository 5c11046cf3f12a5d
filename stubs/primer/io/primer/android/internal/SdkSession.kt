// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** An SDK session as the analytics service records it. */
data class SdkSession(
    val device: DeviceModel,
    val properties: SessionProperties,
    val appIdentifier: String,
    val sdkSessionId: String,
    val sdkIntegrationType: IntegrationType,
    val checkoutSessionId: String,
    val clientSessionId: String?,
    val orderId: String?,
    val primerAccountId: String?,
    val analyticsUrl: String?,
    val createdAt: Long,
) : JsonSerializable
