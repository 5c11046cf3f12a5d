/*
 * Bundles the PayPal order info and configuration data sources; the configuration source can be
 * replaced.
 */
package io.primer.android.internal

internal class PaypalOrderInfoHolder(
    val paypalOrderInfoDataSource: PaypalOrderInfoDataSource,
    internal var configurationDataSource: ConfigurationDataSource
)
