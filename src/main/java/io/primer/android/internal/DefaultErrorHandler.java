/*
 * Exposes FallbackErrorHandler's singleton as the shared default two-argument handler.
 */
package io.primer.android.internal;

import kotlin.jvm.functions.Function2;

public abstract class DefaultErrorHandler {
    public static final Function2 defaultHandler = FallbackErrorHandler.INSTANCE;
}
