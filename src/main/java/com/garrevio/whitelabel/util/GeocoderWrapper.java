/*
 * Performs address lookups through Android's Geocoder, either forward from a postcode or in
 * reverse from a location's latitude and longitude. Each lookup asks for at most one match. An
 * IOException is logged and the lookup is tried again. The caller gets the geocoder's list on the
 * first attempt that does not throw, or null once every attempt has failed.
 */
package com.garrevio.whitelabel.util;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.garrevio.whitelabel.WhitelabelApp;

import java.io.IOException;
import java.util.List;

import timber.log.Timber;

/**
 * Wraps a geocoder to perform retry logic
 *
 */
public final class GeocoderWrapper
{
    /**
     * This counts total attempts, not extra retries. The loop runs for i = 0 and i = 1, so each
     * lookup is tried at most twice.
     */
    private static final int MAX_RETRIES = 2;

    private final Geocoder geocoder;

    public GeocoderWrapper(WhitelabelApp appContext)
    {
        geocoder = new Geocoder(appContext);
    }

    public List<Address> geocodePostcode(String postcode)
    {
        for (int i = 0; i < MAX_RETRIES; i++)
        {
            try
            {
                return geocoder.getFromLocationName(postcode, 1);
            }
            catch (IOException e)
            {
                Timber.e(e, "geocoder failed with message: %s",
                         e.getMessage());
                // Logs 1 after the first failure and 0 after the second.
                Timber.e("attempts remaining: %s", MAX_RETRIES - 1 - i);
            }
        }

        // Reached only when every attempt threw IOException. Callers must therefore handle null,
        // which is separate from an empty list returned by the geocoder.
        return null;
    }

    public List<Address> geocodeLocation(Location location)
    {
        for (int i = 0; i < MAX_RETRIES; i++)
        {
            try
            {
                return geocoder.getFromLocation(location.getLatitude(),
                                                location.getLongitude(),
                                                1);
            }
            catch (IOException e)
            {
                Timber.e(e, "geocoder failed with message: %s",
                         e.getMessage());
                Timber.e("attempts remaining: %s", MAX_RETRIES - 1 - i);
            }
        }

        return null;
    }
}
