/*
 * A zero-argument function reference that creates a PaymentMethodLoadingFragment through its
 * companion's newInstance when invoked.
 */
package io.primer.android.internal

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PaymentMethodLoadingFragmentFactory(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        PaymentMethodLoadingFragment.Companion::class.java,
        "newInstance",
        "newInstance()Lio/primer/android/ui/fragments/PaymentMethodLoadingFragment;",
        0
    ),
    Function0<Any?> {
    override fun invoke(): PaymentMethodLoadingFragment {
        // Casts the bound receiver, so any receiver other than the companion throws
        // ClassCastException.
        return (boundReceiver as PaymentMethodLoadingFragment.Companion).newInstance()
    }
}
