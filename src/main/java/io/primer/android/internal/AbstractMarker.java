/*
 * Empty abstract base type with no state or behavior of its own.
 */
package io.primer.android.internal;

public abstract class AbstractMarker {}
