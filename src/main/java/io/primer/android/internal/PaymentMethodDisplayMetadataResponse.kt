/*
 * Wraps ButtonData as a JSON-serializable response, with equality and hashing based on that single
 * field.
 */
package io.primer.android.internal

 class PaymentMethodDisplayMetadataResponse (
 val buttonData: ButtonData
) : JsonSerializable {

    companion object {
         /**
          * Typed as Deserializer<out JsonSerializable>, so callers receive a plain
          * JsonSerializable and must cast it to use it as a more specific type.
          */
         val DESERIALIZER: Deserializer<out JsonSerializable> = ButtonDataDeserializer()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodDisplayMetadataResponse) return false
        if (buttonData != other.buttonData) return false

        return true
    }

    override fun hashCode(): Int {
        return buttonData.hashCode()
    }

    override fun toString() =
        "PaymentMethodDisplayMetadataResponse(" +
                "buttonData=$buttonData" +
                ")"
}
