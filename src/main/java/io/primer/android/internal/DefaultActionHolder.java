/*
 * Exposes the DefaultActionLambda singleton as a shared no-argument Function0 default.
 */
package io.primer.android.internal;

import kotlin.jvm.functions.Function0;

/**
 * Default action holder.
 *
 */
public abstract class DefaultActionHolder {

    public static final Function0 defaultAction = DefaultActionLambda.INSTANCE;
}
