/*
 * Exposes the DefaultFunctionLambda singleton as a shared no-argument Function0 default.
 */
package io.primer.android.internal;

import kotlin.jvm.functions.Function0;

/**
 * Default function holder.
 *
 */
public abstract class DefaultFunctionHolder {

    public static final Function0 defaultAction = DefaultFunctionLambda.INSTANCE;
}
