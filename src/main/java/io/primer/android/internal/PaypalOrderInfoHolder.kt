package io.primer.android.internal

/**
 * configurationDataSource is mutable so it can be swapped after construction.
 */
internal class PaypalOrderInfoHolder(
    private val remotePaypalOrderInfoDataSource: RemotePaypalOrderInfoDataSource,
    internal var configurationDataSource: ConfigurationDataSource
)
