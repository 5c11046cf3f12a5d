/*
 * Immutable pair of a country's ISO code and display name. Nothing is checked, so either value may
 * be null as given.
 */
package com.garrevio.whitelabel.fragments.checkout.address;

/**
 * A country as the address forms offer it: its ISO 3166 code and its name in the device language.
 */
public class CountryData {
    private final String isoCode;
    private final String fullName;

    public CountryData(String isoCode, String fullName) {
        this.isoCode = isoCode;
        this.fullName = fullName;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public String getFullName() {
        return fullName;
    }
}
