/*
 * Carries a text message as one kind of CancellerState.
 */
package io.primer.android.internal

internal class MessageState(val message: String) : CancellerState()
