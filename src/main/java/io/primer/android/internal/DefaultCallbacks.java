/*
 * Exposes DefaultCallbackAction's singleton as a shared default no-argument action.
 */
package io.primer.android.internal;

import kotlin.jvm.functions.Function0;

public abstract class DefaultCallbacks {
    public static final Function0 defaultAction = DefaultCallbackAction.INSTANCE;
}
