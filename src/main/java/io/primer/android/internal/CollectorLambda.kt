/*
 * Merges metadata into payment methods: for each entry in source it looks for a matching entry in
 * items and emits the result downstream as a one-element list. A collector therefore receives one
 * emission per source entry, in source order.
 */
package io.primer.android.internal

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<PaymentMethodMeta>>.collectItems(
    source: List<PaymentMethodMeta>,
    items: List<PaymentMethodMeta>,
) {
    coroutineScope {
        source.forEach { rpcPaymentMethod ->
            val index =
                items.indexOfFirst { rpcPaymentMethodMetadata ->
                    rpcPaymentMethodMetadata.type == rpcPaymentMethod.paymentMethodType &&
                        rpcPaymentMethodMetadata.outputDescriptors?.any {
                            rpcPaymentMethod.descriptors.any { descriptor ->
                                descriptor.id ==
                                    it.id?.name
                            }
                        } == true
                }

            val paymentMethod =
                if (index != -1) {
                    // Only metaDataJson is replaced from the match; every other field keeps the
                    // source entry's value. With no match the entry is emitted unchanged.
                    rpcPaymentMethod.copy(metaDataJson = items[index].metaDataJson)
                } else {
                    rpcPaymentMethod
                }

            emit(listOf(paymentMethod))
        }
    }
}
