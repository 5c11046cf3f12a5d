/*
 * Builds country entries from Locale.getISOCountries, naming each with getDisplayCountry in the
 * default locale. The constructor asks the app component to fill businessProfile and storeCache,
 * so an instance is ready once built. getDefaultCountry walks a fallback chain, and every step of
 * it goes through getCountry.
 */
package com.garrevio.whitelabel.fragments.checkout.address;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The countries the address forms offer, named in the device language, and the one to preselect:
 * the selected store's country, else the business's.
 */
public class CountryDataHelper {

    @Inject BusinessProfile businessProfile;
    @Inject StoreCache storeCache;

    public CountryDataHelper() {
        DI.getAppComponent().inject(this);
    }

    /** A new, mutable list of every ISO country, in no particular order. */
    public List<CountryData> getCountryDataList() {
        String[] isoCodes = Locale.getISOCountries();
        List<CountryData> list = new ArrayList<>(isoCodes.length);
        for (String isoCode : isoCodes) {
            list.add(new CountryData(isoCode, new Locale("", isoCode).getDisplayCountry()));
        }
        return list;
    }

    /** The country with this ISO code, in either case, or null when the code names none. */
    public CountryData getCountry(String isoCode) {
        // A null or blank code returns null before any search. Other input is trimmed and
        // upper-cased with Locale.ROOT, so " gb " becomes "GB" and the device locale cannot change
        // how the letters are upper-cased.
        if (isoCode == null || isoCode.trim().isEmpty())
            return null;

        String code = isoCode.trim().toUpperCase(Locale.ROOT);
        // Linear scan over the ISO list. Each match builds a new CountryData, so two calls never
        // return the same object.
        for (String known : Locale.getISOCountries()) {
            if (known.equals(code))
                return new CountryData(known, new Locale("", known).getDisplayCountry());
        }
        return null;
    }

    /**
     * Each step runs only when the previous one gave null. For example, with no selected store and
     * a business code that is not in the ISO list, the device locale's country is tried next. A
     * device locale with no country gives an empty string, and the search then moves on to the
     * fixed code "GB".
     */
    public CountryData getDefaultCountry() {
        Store store = storeCache.getSelectedStore();
        CountryData country = store != null ? getCountry(store.getCountryIsoCode()) : null;
        if (country == null)
            country = getCountry(businessProfile.getCountryIsoCode());
        if (country == null)
            country = getCountry(Locale.getDefault().getCountry());
        if (country == null)
            country = getCountry("GB");
        return country;
    }
}
