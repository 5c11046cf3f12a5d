/*
 * Parses the same two place types from a JSON array and from a JSON object keyed by id. Both
 * results must compare equal as lists, so they must hold equal elements in the same order. The
 * nested custom places must also be read.
 */
package com.garrevio.whitelabel.models.business.store;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A store's custom-place types come in two forms: an object of types in its profile (known_customplace_types, the
 * order-method buttons) and a list of types from getStoreCustomplaces (the basket's place picker). Both give each
 * type once, with its places.
 */
public class StoreKnownCustomPlaceTest {

    private static final String BENCHES = "{\"id\": 1, \"store_id\": 11, \"flavor_singular\": \"Bench\", \"flavor_plural\": \"Benches\","
            + " \"allow_subs\": true, \"is_default\": true, \"customPlaces\": [{\"id\": 1, \"name\": \"North bench\", \"display_order\": 1}]}";
    /**
     * Leaves out allow_subs, is_default and customPlaces, so parsing is run with those fields
     * absent.
     */
    private static final String TERRACE = "{\"id\": 2, \"store_id\": 11, \"flavor_singular\": \"Terrace\", \"flavor_plural\": \"Terraces\"}";

    @Test
    public void eachPlaceTypeOnceFromTheListAsFromTheObject() {
        StoreKnownCustomPlace[] fromList = StoreKnownCustomPlace.fromJsonObj("[" + BENCHES + ", " + TERRACE + "]");
        StoreKnownCustomPlace[] fromObject = StoreKnownCustomPlace.fromJsonObj("{\"1\": " + BENCHES + ", \"2\": " + TERRACE + "}");
        assertEquals(2, fromList.length);
        // List equality compares element by element, so the object form must give the types in the
        // same order as the array.
        assertEquals(java.util.Arrays.asList(fromObject), java.util.Arrays.asList(fromList));
        assertEquals("North bench", fromList[0].getCustomPlaces().get(0).getName());
    }
}
