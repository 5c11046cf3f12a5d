/*
 * Empty interface; implementing it adds a type but no methods.
 */
package io.primer.android.internal;

public interface SdkMarker {
}
