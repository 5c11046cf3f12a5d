// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import java.util.Locale

/** Orders items by their text, ignoring case. */
class SortComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        o1.toString().lowercase(Locale.ROOT).compareTo(o2.toString().lowercase(Locale.ROOT))
}
