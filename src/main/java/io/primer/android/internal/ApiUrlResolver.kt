package io.primer.android.internal

import android.net.Uri

internal class ApiUrlResolver {
    /**
     * Picks the PCI base URL for UrlTarget.PCI and the core URL for every other target; params are
     * appended as the URL's query.
     */
    fun resolve(
        session: PaymentInstrument,
        target: UrlTarget,
        pathname: String,
        params: Map<String, String>? = null
    ): String {
        val string = if (target == UrlTarget.PCI) session.pciUrl else session.coreUrl

        // The path is appended directly with no separator, so the path must start with "/" if the
        // base URL has no trailing slash.
        val url = string + pathname

        if (params.isNullOrEmpty()) return url
        val builder = Uri.parse(url).buildUpon()
        params.forEach { (key, value) -> builder.appendQueryParameter(key, value) }

        return builder.build().toString()
    }
}
