/*
 * Empty marker interface with no methods to implement.
 */
package io.primer.android.internal;

public interface Dismissible {}
