/*
 * Two-constant enum naming the CORE and PCI product types.
 */
package io.primer.android.internal;

public enum ProductType {
    CORE,

    PCI
}
