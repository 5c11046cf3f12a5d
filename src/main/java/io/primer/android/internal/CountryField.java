/*
 * Two-constant enum that separates LOAD from REFRESH.
 */
package io.primer.android.internal;

public enum CountryField {
  LOAD, REFRESH;
}
