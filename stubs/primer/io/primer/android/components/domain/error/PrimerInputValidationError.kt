// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.components.domain.error

import io.primer.android.components.domain.inputs.models.PrimerInputElementType

data class PrimerInputValidationError(
    val errorId: String,
    val description: String,
    val inputElementType: PrimerInputElementType,
)
