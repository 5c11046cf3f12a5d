/*
 * Exposes FallbackAction's singleton as a shared default no-argument action.
 */
package io.primer.android.internal;

import kotlin.jvm.functions.Function0;

public abstract class DefaultActions3 {
    public static final Function0 defaultAction = FallbackAction.INSTANCE;
}
