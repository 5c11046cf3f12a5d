package io.primer.android.internal;

import kotlin.text.Regex;

/**
 * Holds a shared regex compiled once when this class loads.
 */
public final class IndonesiaPhoneRegexHolder {

  // Indonesian mobile numbers with a +628 or 628 prefix.
  public static final Regex INDONESIA_PHONE_REGEX = new Regex("^(^\\+628|628)(\\d{8,10})$");
}
