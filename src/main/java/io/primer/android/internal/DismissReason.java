/*
 * Enumerates the four ways a dismissal can be reported.
 */
package io.primer.android.internal;

public enum DismissReason {
    DISMISSED_BY_CLIENT,
    DISMISSED_BY_USER,
    ERROR,
    EXIT_SUCCESS
}
