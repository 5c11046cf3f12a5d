/*
 * Pairs a component type with an optional options map whose values may be null.
 */
package io.primer.android.internal

data class CheckoutModule(
    val type: ComponentType,
    val options: Map<String, Any?>?
)
