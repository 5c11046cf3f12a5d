/*
 * Orders payment method options by name lowercased under Locale.ROOT, ignoring case and the device
 * locale.
 */
package io.primer.android.internal

import java.util.Locale

internal class CaseInsensitiveComparator : Comparator<PaymentMethodOption> {
    override fun compare(o1: PaymentMethodOption, o2: PaymentMethodOption): Int =
        compareValues(o1.name.lowercase(Locale.ROOT), o2.name.lowercase(Locale.ROOT))
}
