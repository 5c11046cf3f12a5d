// Stand-in for part of the bundled 3-D Secure SDK (com.albedor.threeds), which no registry serves; members as the tree calls them.
package com.albedor.threeds.sdk.infrastructure;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Label texts in three groups, built with {@link values}. */
public class setTextColor {
    private final Map<String, String> missing;
    private final Map<String, String> first;
    private final Map<String, String> second;

    setTextColor(Map<String, String> missing, Map<String, String> first, Map<String, String> second) {
        this.missing = Collections.unmodifiableMap(missing);
        this.first = Collections.unmodifiableMap(first);
        this.second = Collections.unmodifiableMap(second);
    }

    public static values valueOf() {
        return new values();
    }

    public static final class values {
        private final Map<String, String> missing = new LinkedHashMap<>();
        private final Map<String, String> first = new LinkedHashMap<>();
        private final Map<String, String> second = new LinkedHashMap<>();

        public values get(String key, String value) {
            missing.put(key, value);
            return this;
        }

        public values ThreeDS2Service(String key, String value) {
            first.put(key, value);
            return this;
        }

        public values ThreeDS2ServiceInstance(String key, String value) {
            second.put(key, value);
            return this;
        }

        public setTextColor ThreeDS2ServiceInstance() {
            return new setTextColor(missing, first, second);
        }
    }
}
