/*
 * Exposes the DefaultCallbackLambda singleton as a shared no-argument Function0 default.
 */
package io.primer.android.internal;

import kotlin.jvm.functions.Function0;

/**
 * Default callback holder.
 *
 */
public abstract class DefaultCallbackHolder {

    public static final Function0 defaultAction = DefaultCallbackLambda.INSTANCE;
}
