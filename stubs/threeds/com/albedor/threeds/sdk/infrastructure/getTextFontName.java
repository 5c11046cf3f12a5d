// Stand-in for part of the bundled 3-D Secure SDK (com.albedor.threeds), which no registry serves; members as the tree calls them.
package com.albedor.threeds.sdk.infrastructure;

/** A check result: a value, or none. */
public class getTextFontName {
    private final String value;

    private getTextFontName(String value) {
        this.value = value;
    }

    /** No value. */
    public static getTextFontName values() {
        return new getTextFontName(null);
    }

    public static getTextFontName ThreeDS2ServiceInstance(String value) {
        return new getTextFontName(value);
    }

    public boolean initialize() {
        return value != null;
    }

    public String ThreeDS2Service() {
        return value;
    }
}
