/*
 * Declares one hook that takes a no-argument Kotlin function to register.
 */
package io.primer.android.internal;

import kotlin.jvm.functions.Function0;

public interface ActionRegistrar {
    void register(Function0 function0);
}
