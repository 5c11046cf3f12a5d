/*
 * Contract that tokenizes a PrimerRawData input and returns the work as a Flow.
 */
package io.primer.android.internal;

import io.primer.android.components.domain.core.models.PrimerRawData;

import kotlinx.coroutines.flow.Flow;

public interface RawDataFlowProvider {
    Flow tokenize(PrimerRawData rawData);
}
