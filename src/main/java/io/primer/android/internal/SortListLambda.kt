/*
 * Returns a stably sorted copy of the list, ordered by SortComparator; the input list is left
 * unchanged.
 */
package io.primer.android.internal

internal class SortListLambda<T> {
    suspend operator fun invoke(list: List<T>): List<T> {
        return list.sortedWith(SortComparator())
    }
}
