/*
 * Empty interface with no methods, so implementing it adds only a type.
 */
package io.primer.android.internal;

public interface MarkerInterface {
}
