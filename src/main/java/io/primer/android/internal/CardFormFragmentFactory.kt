/*
 * A zero-argument function reference that builds a CardFormFragment through its companion's
 * newInstance.
 */
package io.primer.android.internal

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CardFormFragmentFactory(receiver: Any?) : FunctionReferenceImpl(
  0,
  receiver,
  CardFormFragment.Companion::class.java,
  "newInstance",
  "newInstance()Lio/primer/android/ui/fragments/CardFormFragment;",
  0
),
  Function0<Any?> {
  override fun invoke(): CardFormFragment {
    // The bound receiver must be the CardFormFragment companion, or the cast throws
    // ClassCastException.
    return (boundReceiver as CardFormFragment.Companion).newInstance()
  }
}
