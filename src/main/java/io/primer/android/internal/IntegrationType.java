/*
 * Two integration styles: drop-in UI or headless use.
 */
package io.primer.android.internal;

public enum IntegrationType {
    DROP_IN,
    HEADLESS
}
