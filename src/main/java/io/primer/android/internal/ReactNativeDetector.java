/*
 * Checks whether the React Native activity class is on the classpath and reports the result as a
 * number.
 */
package io.primer.android.internal;

public final class ReactNativeDetector {
    public int detect() {
        boolean reactClassFound;
        try {
            // Only the load matters; when the class is absent, the thrown exception is caught
            // below.
            Class.forName("com.facebook.react.ReactActivity");
            reactClassFound = true;
        } catch (ClassNotFoundException e) {
            reactClassFound = false;
        }
        // 2 when running inside a React Native host, 1 otherwise
        return (reactClassFound) ? 2 : 1;
    }
}
