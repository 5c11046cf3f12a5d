/*
 * Maps a field key to the first PrimerInputElementType whose field equals it, or null when none
 * matches.
 */
package io.primer.android.internal

import io.primer.android.components.domain.inputs.models.PrimerInputElementType

internal class InputElementTypeLookup {
    fun findByField(key: String): PrimerInputElementType? =
        PrimerInputElementType.values().find { it.field == key }
}
