// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

object StringUtils {
    /** Trims the text and folds runs of whitespace into one space. */
    fun normalize(text: String): String = text.trim().replace(Regex("\\s+"), " ")
}
