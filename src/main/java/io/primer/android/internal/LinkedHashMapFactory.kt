/*
 * Supplies a new insertion-ordered mutable map on every call.
 */
package io.primer.android.internal

internal object LinkedHashMapFactory : () -> MutableMap<Any, Any> {

    override fun invoke(): MutableMap<Any, Any> = LinkedHashMap()
}
