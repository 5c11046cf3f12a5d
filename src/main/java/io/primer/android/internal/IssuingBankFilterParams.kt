/*
 * Single text value as a Dismissible data class with value equality.
 */
package io.primer.android.internal

data class IssuingBankFilterParams(
    val text: String
) : Dismissible
