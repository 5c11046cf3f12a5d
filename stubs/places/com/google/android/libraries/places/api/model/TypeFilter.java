// Stand-in for TypeFilter of the Google Places SDK, whose served 6.x lacks it.
package com.google.android.libraries.places.api.model;

/** ADDRESS keeps exact street addresses; GEOCODE keeps those and areas such as towns or postcodes. */
public enum TypeFilter {
    /**
     * The real enum has more constants, such as ESTABLISHMENT, REGIONS and CITIES.
     */
    ADDRESS,
    GEOCODE
}
