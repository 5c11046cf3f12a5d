package io.primer.android.internal;

/**
 * Appends a string and a character to a builder and returns its content.
 *
 */
public abstract class StringFormatter {

  /**
   * Mutates builder; e.g. builder "x", "ab", 'c' returns "xabc" and keeps it.
   */
  public static String buildString(StringBuilder builder,String inputString,
      char charToAdd) {
    return builder.append(inputString).append(charToAdd).toString();
  }
}
