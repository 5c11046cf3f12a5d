/*
 * Holds the fixed reasons a driver can give when an order cannot be delivered, each a key paired
 * with a label. The list comes from Arrays.asList, so it is fixed-size: adding or removing entries
 * throws UnsupportedOperationException, and its order is the order written.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import java.util.Arrays;
import java.util.List;

/**
 * Shared driver-side values.
 */
public final class DriverUtils {

    /**
     * The reasons a driver can give for not delivering an order: the key is sent to the server as
     * the update's reason and comes back as the order's undeliveredType; the value is shown.
     */
    public static final List<UnableToDeliverEntry> unableToDeliverEntries = Arrays.asList(
            new UnableToDeliverEntry("customerNotAvailable", "Customer not available"),
            new UnableToDeliverEntry("wrongAddress", "Address not found"),
            new UnableToDeliverEntry("customerRefused", "Customer refused the order"),
            new UnableToDeliverEntry("noProofOfAge", "No valid proof of age"),
            new UnableToDeliverEntry("other", "Other reason")
    );

    /**
     * Private, so the class only holds static values and is never instantiated.
     */
    private DriverUtils() {
    }

    /**
     * Immutable pair. Its constructor is package-private, so entries can only be created inside
     * this package.
     */
    public static final class UnableToDeliverEntry {
        public final String key;
        public final String value;

        UnableToDeliverEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }

        /**
         * The value, so a list of entries can feed a spinner directly.
         */
        @Override
        public String toString() {
            return value;
        }
    }
}
