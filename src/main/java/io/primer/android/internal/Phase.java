/*
 * Two constants that mark a start point and an end point.
 */
package io.primer.android.internal;

public enum Phase {
    START,
    END
}
