/*
 * Appends url, then timeout, to the given builder, changing it, and returns the text.
 */
package io.primer.android.internal;

public abstract class UrlBuilder {
    public static final String concat(StringBuilder stringBuilder, String url, String timeout) {
        return stringBuilder.append(url).append(timeout).toString();
    }
}
