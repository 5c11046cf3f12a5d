/*
 * IllegalStateException subtype with no message and no extra state.
 */
package io.primer.android.internal;

public final class InvalidStateException extends IllegalStateException {}
