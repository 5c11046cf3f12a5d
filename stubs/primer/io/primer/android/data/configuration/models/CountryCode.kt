// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.data.configuration.models

/** ISO 3166-1 alpha-2 country codes. */
enum class CountryCode {
    /**
     * Four codes only; the SDK's enum lists every ISO 3166-1 alpha-2 code.
     */
    GB,
    IE,
    MY,
    US
}
