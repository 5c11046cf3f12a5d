/*
 * Holds static state shared by webview interop code: a mutable current key, a helper, an error
 * reporter tagged WebviewInteropActivity and an insertion-ordered cache map.
 */
package io.primer.android.internal;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class WebviewInteropConstants {
    public static String currentKey;
    public static final WebviewInteropHelper logHelper = new WebviewInteropHelper();
    public static final ErrorReporter logger = new ErrorReporter("WebviewInteropActivity");

    public static final Map cache =
            new LinkedHashMap<>();
}
