/*
 * Exposes a metadata source through the MetaDataProvider interface.
 */
package io.primer.android.internal

internal class MetaDataRepository(val metaDataSource: MetaDataSource) : MetaDataProvider
