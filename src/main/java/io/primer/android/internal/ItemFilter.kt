/*
 * Drops hidden payment method options and keeps the rest in their original order; an empty list
 * gives an empty list.
 */
package io.primer.android.internal

internal class ItemFilter : suspend (List<PaymentMethodOption>) -> List<PaymentMethodOption> {
    override suspend fun invoke(items: List<PaymentMethodOption>): List<PaymentMethodOption> =
        items.filter { !it.isHidden }
}
