// Stand-in for AutocompleteSessionToken of the Google Places SDK, whose served 6.x does not fit the
// calls made here.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

/** Groups the queries of one search; here it only carries an id. */
public final class AutocompleteSessionToken {
    private final String id;

    private AutocompleteSessionToken(String id) {
        this.id = id;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return id;
    }
}
