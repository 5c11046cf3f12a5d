// Stand-in for part of the bundled 3-D Secure SDK (com.albedor.threeds), which no registry serves; members as the tree calls them.
package com.albedor.threeds.sdk.infrastructure;

/** Builds the error raised when no parser gave a usable result. */
public final class setTranslationY {
    private setTranslationY() {
    }

    public static final class InvalidInputException {
        private InvalidInputException() {
        }

        public static setOutlineProvider get(String response) {
            int length = response != null ? response.length() : 0;
            return new setOutlineProvider("no usable result for a response of " + length + " chars");
        }
    }
}
