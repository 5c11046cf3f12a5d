/*
 * Empty final class with no members, carrying no state or behavior.
 */
package io.primer.android.internal;

public final class EmptyMarker {
}
