/*
 * Suspend-callable that returns its two lists unchanged as a Pair, with left first.
 */
package io.primer.android.internal

 class PairListsFunction {

    suspend operator fun invoke(
        left:List<Any?>,
        right:List<Any?>,
    ) = Pair<List<Any?>,List<Any?>>(left,right)
}
