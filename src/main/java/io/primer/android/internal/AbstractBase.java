/*
 * Empty abstract base type with no fields or methods to inherit.
 */
package io.primer.android.internal;

public abstract class AbstractBase {
}
