// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

open class PaymentMethodOption(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String?,
    val isHidden: Boolean = false,
)
