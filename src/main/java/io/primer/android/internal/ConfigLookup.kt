/*
 * Returns the options of the first configured payment method whose type equals the enum name of
 * type, or null otherwise.
 */
package io.primer.android.internal

internal class ConfigLookup(private val localConfigurationDataSource: ConfigurationDataSource) {
    fun getOptionsByType(type: ComponentType) =
        localConfigurationDataSource.getConfiguration().paymentMethods.firstOrNull { it.type == type.name }?.config?.options
}
