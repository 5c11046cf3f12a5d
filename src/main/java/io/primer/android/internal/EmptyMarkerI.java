/*
 * Memberless final class whose instances are interchangeable and carry nothing.
 */
package io.primer.android.internal;

public final class EmptyMarkerI {}
