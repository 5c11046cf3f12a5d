/*
 * Holds one shared ApiUrlResolver, created when the class loads.
 */
package io.primer.android.internal;

public abstract class ErrorConstants {
  public static final ApiUrlResolver INSTANCE = new ApiUrlResolver();
}
