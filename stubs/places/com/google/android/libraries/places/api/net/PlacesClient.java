// Stand-in for PlacesClient of the Google Places SDK, whose served 6.x does not fit the calls made
// here. Google's server can't be reached, so it answers from the small address list
// addresses.txt beside this file (a classpath resource).
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.TypeFilter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * A concrete class here, whereas the real PlacesClient is an interface. Every task it returns is
 * already complete, so listeners run at once.
 */
public class PlacesClient {
    private static final int MAX_PREDICTIONS = 5;
    private static List<String[]> addresses;

    /**
     * Predictions for the addresses whose text holds every word of the query, within the country
     * and type filter asked for; at most five.
     */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        List<String[]> entries;
        try {
            entries = addresses();
        } catch (IOException e) {
            // A missing list gives a failed task with DEVELOPER_ERROR rather than a network error.
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, e.getMessage())));
        }
        List<String> words = new ArrayList<>();
        String query = request.query == null ? "" : request.query.toLowerCase(Locale.ROOT);
        for (String word : query.split("[\\s,]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        String country = request.country == null ? null : request.country.toUpperCase(Locale.ROOT);
        // "UK" is accepted as "GB", since the list uses GB.
        if ("UK".equals(country)) {
            country = "GB";
        }
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (String[] entry : entries) {
            // An empty query gives no predictions. The session token is never read, and results
            // come in list order rather than by relevance.
            if (predictions.size() == MAX_PREDICTIONS || words.isEmpty()) {
                break;
            }
            // entry: country code, kind (A street address, G area), primary text, secondary text
            if (country != null && !country.equals(entry[0])) {
                continue;
            }
            if (request.typeFilter == TypeFilter.ADDRESS && !"A".equals(entry[1])) {
                continue;
            }
            String text = (entry[2] + ", " + entry[3]).toLowerCase(Locale.ROOT);
            boolean matches = true;
            for (String word : words) {
                matches &= text.contains(word);
            }
            if (matches) {
                predictions.add(new AutocompletePrediction(entry[2], entry[3], words));
            }
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    private static synchronized List<String[]> addresses() throws IOException {
        if (addresses != null) {
            return addresses;
        }
        InputStream in = PlacesClient.class.getResourceAsStream("addresses.txt");
        if (in == null) {
            throw new IOException("The Places stand-in's address list addresses.txt is not on the class path");
        }
        List<String[]> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.split("\\|");
                if (!line.startsWith("#") && fields.length == 4) {
                    list.add(Arrays.copyOf(fields, 4));
                }
            }
        }
        addresses = list;
        return list;
    }
}
