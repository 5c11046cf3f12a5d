/*
 * Marks whether an event belongs to a request's start or its end.
 */
package io.primer.android.internal;

public enum RequestPhase {
    REQUEST_START,
    REQUEST_END
}
