/*
 * Two-valued setting that separates a test environment from production.
 */
package io.primer.android.internal;

public enum Environment {
    TEST,
    PRODUCTION
}
