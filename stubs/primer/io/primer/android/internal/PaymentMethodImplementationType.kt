// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** How a payment method is implemented, as the configuration says: the tree's RedirectType. */
typealias PaymentMethodImplementationType = RedirectType
