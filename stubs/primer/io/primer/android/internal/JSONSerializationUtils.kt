// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.json.JSONObject

object JSONSerializationUtils {
    /** The deserializer a response type keeps in its companion's DESERIALIZER field. */
    inline fun <reified T> getDeserializer(): Deserializer<T> {
        val holder = T::class.java.getDeclaredField("DESERIALIZER")
        holder.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        return holder.get(null) as Deserializer<T>
    }
}
