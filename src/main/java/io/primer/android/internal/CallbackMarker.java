/*
 * Empty marker interface; implementing it adds no methods to a type.
 */
package io.primer.android.internal;

public interface CallbackMarker {
}
