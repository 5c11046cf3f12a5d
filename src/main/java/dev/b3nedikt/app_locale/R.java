package dev.b3nedikt.app_locale;

public final class R {
  private R() { }
}
