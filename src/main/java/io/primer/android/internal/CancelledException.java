/*
 * Cancellation exception type with no added state, caught wherever CancellationException is.
 */
package io.primer.android.internal;

import java.util.concurrent.CancellationException;

public final class CancelledException extends CancellationException {}
