/*
 * Holds one shared Function0 that does nothing and returns Unit.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class DefaultActions2 {
    public static final Function0 NO_OP_ACTION = () -> Unit.INSTANCE;
}
