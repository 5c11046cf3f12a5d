/*
 * Groups the data sources and the repository used for creating a payment into one holder; it has
 * no behaviour of its own.
 */
package io.primer.android.internal

internal class CreatePaymentDependencies(
    private val createPaymentDataSource: CreatePaymentDataSource,
    private val localPaymentDataSource: LocalPaymentDataSource,
    private val configurationDataSource: ConfigurationDataSource,
    private val paymentMethodDataHelper: ComposedRepository,
)
