/*
 * Supplies a regex for padded standard Base64: whole four-character groups, optionally ending with
 * a "=" or "==" group.
 */
package io.primer.android.internal

import kotlin.text.Regex

internal class Base64RegexProvider : () -> Regex {
  override fun invoke(): Regex = Regex(
    "^([A-Za-z0-9+\\/]{4})*([A-Za-z0-9+\\/]{3}=|[A-Za-z0-9+\\/]{2}==)?$")

  companion object {
    @JvmField
    val instance: Base64RegexProvider = Base64RegexProvider()
  }
}
