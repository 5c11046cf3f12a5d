/*
 * Drives an address autocomplete panel for a postcode input. After construction, initCallbacks and
 * then initViews must run before input arrives; initViews sets up the Places client, list and
 * border only when the business profile enables full address search and has a key. Each input at
 * or above the threshold sends a prediction request, and only the newest response reaches the
 * adapter. A tapped prediction ends the session, passes its full text to the search callback and
 * hides the panel. Guideline moves and the disappearing-transition callback frame every show or
 * hide.
 */
package com.garrevio.whitelabel.fragments.autocompleteplaces;

import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.ApiException;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.functions.Action2;

public class AutocompletePlacesPresenter {
    private final String TAG = getClass().getSimpleName();

    private final ActivityBase mActivityBase;
    private PlacesClient mPlacesClient;
    /**
     * Created on the first query and reused until a prediction is tapped, so one typing session
     * shares a single token.
     */
    private AutocompleteSessionToken autocompleteSessionToken;
    // Incremented for each query and whenever the panel is closed; only the latest response is shown.
    private int queryGeneration;

    private Action1<Boolean> onSetDisappearingTransition;
    private Action2<String, Boolean> onSearchForPlace;

    private AutocompletePlaceAdapter adapter;

    @Inject
    WhitelabelApp whitelabelApp;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    StyleConstants styleConstants;
    @Inject
    Constants constants;

    @BindView(R.id.llAutocompletePlaces)
    LinearLayout llAutocompletePlaces;
    @BindView(R.id.rvAutocompletePlaces)
    RecyclerView rvAutocompletePlaces;
    private View rootView;


    /**
     * Fields are injected first; the callbacks start as no-ops so input before initCallbacks does
     * nothing instead of failing.
     */
    public AutocompletePlacesPresenter(ActivityBase activityBase) {
        DI.getAppComponent().inject(this);
        this.mActivityBase = activityBase;

        //no-op callbacks until initCallbacks is called
        onSetDisappearingTransition = val -> {
        };
        onSearchForPlace = (searchText, buySearch) -> {
        };
    }

    public void initCallbacks(Action1<Boolean> onSetDisappearingTransition, Action2<String, Boolean> onSearchForPlace) {
        this.onSetDisappearingTransition = onSetDisappearingTransition;
        this.onSearchForPlace = onSearchForPlace;
    }

    /**
     * Binds the panel views and keeps rootView for guideline lookups; the panel starts hidden.
     */
    public void initViews(View rootView) {
        ButterKnife.bind(this, rootView);
        this.rootView = rootView;
        llAutocompletePlaces.setVisibility(View.GONE);

        // Without this setup mPlacesClient and adapter stay null, and query returns before any
        // request, so invalidateAdapter never reaches a null adapter.
        if (businessProfile.useFullAddressStoreSearch() && businessProfile.getGooglePlacesApiKey() != null && !businessProfile.getGooglePlacesApiKey().isEmpty()) {
            Places.initialize(whitelabelApp, businessProfile.getGooglePlacesApiKey());
            mPlacesClient = Places.createClient(whitelabelApp);

            int highlightColor = styleConstants.COLOR_BASE_LIGHTER.get();
            float cornerRadius = styleConstants.BUTTON_CORNERS_OVERRIDE.get().floatValue();

            adapter = new AutocompletePlaceAdapter(this::onAutocompleteClicked, highlightColor);
            rvAutocompletePlaces.setLayoutManager(new LinearLayoutManager(mActivityBase));
            rvAutocompletePlaces.addItemDecoration(new DividerItemDecoration(mActivityBase, DividerItemDecoration.VERTICAL));
            rvAutocompletePlaces.setAdapter(adapter);

            GradientDrawable border = new GradientDrawable();
            border.setShape(GradientDrawable.RECTANGLE);
            // Eight values, an x and y radius for each of the four corners, all set to the same
            // override.
            border.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius});
            border.setColor(styleConstants.LIST_CATEGORY_BACKGROUND.get());
            // Border width is 4 pixels, in the highlight color used for matched text.
            border.setStroke(4, highlightColor);
            rvAutocompletePlaces.setBackground(border);
        }
    }

    /**
     * Below the threshold the panel closes, and raising queryGeneration drops any reply still
     * pending; at or above it a new request goes out.
     */
    public void onPostcodeInputChanged(String text) {
        if (text.length() < constants.autocompleteThreshold) {
            queryGeneration++;
            llAutocompletePlaces.setVisibility(View.GONE);
            invalidateGuidelines(false);
            onSetDisappearingTransition.call(false);
        }

        if (text.length() >= constants.autocompleteThreshold) {
            query(text);
        }
    }

    private void query(String query) {
        // Returns when initViews skipped Places setup.
        if (!Places.isInitialized() || mPlacesClient == null) {
            return;
        }

        if (autocompleteSessionToken == null) {
            autocompleteSessionToken = AutocompleteSessionToken.newInstance();
        }

        //Use the countryISO
        String countryIsoCode = businessProfile.getCountryIsoCode();
        // A country found by the server takes precedence over the profile's own code.
        if (businessProfile.countryDetectedServerSide != null){
            countryIsoCode = businessProfile.countryDetectedServerSide;
        }

        TypeFilter typeFilter = TypeFilter.ADDRESS;
        if (countryIsoCode.toLowerCase().equals("ie")) {
            //IE uses GEOCODE instead of ADDRESS
            typeFilter = TypeFilter.GEOCODE;
        }
        FindAutocompletePredictionsRequest.Builder request = FindAutocompletePredictionsRequest.builder()
                .setCountry(countryIsoCode)
                .setSessionToken(autocompleteSessionToken)
                .setQuery(query);

        // For these business ids the country is forced and no type filter is set; all others keep
        // the profile country and the chosen filter.
        if (businessProfile.businessId == Constants.BIZ_KAIZAN || businessProfile.businessId == Constants.BIZ_ZANZIBAR || businessProfile.businessId == Constants.BIZ_SUBWAY_TRINIDAD) {
            //these businesses search in TT, without a type filter
            request.setCountry("TT");
        } else if (businessProfile.businessId == Constants.BIZ_SUBWAY_BARBADOS) {
            request.setCountry("BB");
        } else {
            request.setTypeFilter(typeFilter);
        }

        // Each request is stamped with a new generation. If "AB1" gets 5 and "AB12" gets 6, a late
        // reply for 5 fails the check and is dropped, so older text never overwrites newer
        // results.
        final int generation = ++queryGeneration;
        mPlacesClient.findAutocompletePredictions(request.build())
                .addOnSuccessListener(response -> {
                    if (generation != queryGeneration) {
                        return;
                    }
                    invalidateAdapter(response.getAutocompletePredictions());
                })
                .addOnFailureListener(exception -> {
                    // Only ApiException failures are logged, with their status code; other
                    // failures are ignored and the panel is left as it is.
                    if (exception instanceof ApiException) {
                        final ApiException apiException = (ApiException) exception;
                        Log.e(TAG, "Place not found: " + apiException.getStatusCode());
                    }
                });
    }

    /**
     * Clearing the token starts a new session on the next query, and raising queryGeneration drops
     * replies still in flight, so the panel cannot reopen after a tap.
     */
    private void onAutocompleteClicked(AutocompletePrediction autocompletePrediction) {
        autocompleteSessionToken = null;
        queryGeneration++;
        onSearchForPlace.call(autocompletePrediction.getFullText(null).toString(), false);
        invalidateAdapter(null);
    }

    /**
     * Shows the panel and moves the guideline only when predictions exist; null or empty hides
     * both. The transition callback is set true before these changes and false after them.
     */
    private void invalidateAdapter(List<AutocompletePrediction> autocompletePredictions) {
        onSetDisappearingTransition.call(true);
        boolean isRelevant = autocompletePredictions != null && !autocompletePredictions.isEmpty();
        invalidateGuidelines(isRelevant);
        llAutocompletePlaces.setVisibility(isRelevant ? View.VISIBLE : View.GONE);
        adapter.update(autocompletePredictions);
        onSetDisappearingTransition.call(false);
    }

    /**
     * Sets the guideline to 60% when results show in a ConstraintLayout root, and to 20% in every
     * other case.
     */
    private void invalidateGuidelines(boolean isRelevant) {
        if (rootView != null && rootView instanceof ConstraintLayout && isRelevant) {
            Guideline guideline = rootView.findViewById(R.id.guideline);
            if (guideline != null) {
                guideline.setGuidelinePercent(0.6f);
            }
        } else {
            Guideline guideline = rootView.findViewById(R.id.guideline);
            if (guideline != null) {
                guideline.setGuidelinePercent(0.2f);
            }
        }
    }
}
