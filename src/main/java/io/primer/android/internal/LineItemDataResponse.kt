/*
 * Holds one line item read through its deserializer. Every field may be null except quantity.
 */
package io.primer.android.internal

internal data class LineItemDataResponse(
    val name: String?,
    val itemId : String?,
    val description: String?,
    val unitAmount: Int?,
    val quantity: Int,
    val discountAmount: Int?,
    val taxAmount: Int?,
    val taxCode: String?
)  : JsonSerializable {

    companion object {

        /**
         * Shared deserializer, exposed as a static field for Java callers.
         */
        @JvmField
        val DESERIALIZER: Deserializer<LineItemDataResponse> = LineItemDataDeserializer()
    }
}
