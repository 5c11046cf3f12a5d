/*
 * Carries a form title id, nullable description id and cancel behaviour.
 */
package io.primer.android.internal

data class FormTitleState(
    val titleId: Int,
    val descriptionId: Int?,
    val cancelBehaviour: CancelBehaviour
)
