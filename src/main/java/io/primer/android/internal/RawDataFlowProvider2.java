/*
 * Turns a PrimerRawData value into a Kotlin coroutine Flow for collectors.
 */
package io.primer.android.internal;

import io.primer.android.components.domain.core.models.PrimerRawData;

import kotlinx.coroutines.flow.Flow;

public interface RawDataFlowProvider2 {
    Flow createFlow(PrimerRawData primerRawData);
}
