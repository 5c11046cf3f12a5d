/*
 * Static slot for the shared KoinApplication; it stays null until assigned.
 */
package io.primer.android.internal;

import org.koin.core.KoinApplication;

public abstract class KoinHolder {
    public static KoinApplication koinApplication;
}
