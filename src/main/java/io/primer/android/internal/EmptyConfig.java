/*
 * Empty final class with no fields or methods.
 */
package io.primer.android.internal;

public final class EmptyConfig {}
