/*
 * A shared callback that ignores invocation and simply returns Unit.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class DefaultCallbacksC {
    public static final Function0 NO_OP_CALLBACK = () -> Unit.INSTANCE;
}
