package io.primer.android.internal;

import kotlin.text.Regex;

public final class PhoneRegexHolder {

  /**
   * Shared PhoneNumberRules instance, created when this holder class loads.
   */
  public static final PhoneNumberRules VALIDATOR = new PhoneNumberRules();

  // Portuguese numbers with a +351 or 351 prefix.
  public static final Regex PORTUGAL_PHONE_REGEX = new Regex("^(^\\+351|351)(\\d{8,10})$");
}
