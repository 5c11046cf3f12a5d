package com.garrevio.whitelabel.util

import android.animation.ValueAnimator
import android.app.Application
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.garrevio.whitelabel.fragments.checkout.address.CountryData
import java.util.Locale
import java.util.MissingResourceException
import kotlin.jvm.internal.Ref
import rx.functions.Action1

/**
 * Instances come only from the nested Builder, because the constructor is private.
 */
class AutoCompleteUtil private constructor(
    private val edittext: EditText,
    private val threshold: Int,
    private val limitSearchToCountry: String,
    private val rvAutocompletePlaces: RecyclerView,
    private val includePlacesInSuggestions: Boolean,
    private val updateAutoCompleteAdapterItems: Action1<List<AutocompletePrediction>>,
) {

    /**
     * Stays null until startObservingChanges runs, and query returns early while it is null.
     */
    private var mPlacesClient: PlacesClient? = null
    /**
     * Created on the first query and reused by every later request until onAddressClick clears it,
     * so the next query starts a new session.
     */
    private var autocompleteSessionToken: AutocompleteSessionToken? = null
    /**
     * Set by onAddressClick and consumed by the next call to query, which resets it and sends no
     * request.
     */
    private var onAddressClick: Boolean = false
    /**
     * Holds the last requested list state, so a repeated request returns before starting another
     * animation.
     */
    private var isAutocompleteListVisible: Boolean = false

    /**
     * Initializes Places with the given key and attaches the debouncing TextWatcher; queries
     * cannot run until this has been called.
     */
    fun startObservingChanges(
        whitelabelApp: Application,
        googlePlacesApi: String,
    ) {
        val googlePlacesApiKey = googlePlacesApi
        Places.initialize(whitelabelApp, googlePlacesApiKey)
        mPlacesClient = Places.createClient(whitelabelApp)

        // false when a change inserts more than 4 characters at once (e.g. a paste or autofill)
        val charCount = Ref.BooleanRef().apply { element = true }

        edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Typing one character gives count 1 and before 0, so delta is 1 and a lookup is
                // scheduled. Pasting 8 characters gives delta 8, so nothing is scheduled.
                // Deletions give a negative delta and still schedule.
                val delta: Int = count - before
                charCount.element = delta <= 4
                // Removing the pending lookup on every change is the debounce: only the last
                // change within 100 ms reaches onPostcodeInputChanged.
                postcodeSubmitRunnable?.let { handler.removeCallbacks(it) }
            }

            override fun afterTextChanged(s: Editable) {
                if (charCount.element) {
                    // Captures the text as it is now, so the delayed lookup uses this snapshot.
                    postcodeSubmitRunnable = Runnable { onPostcodeInputChanged(s.toString()) }
                    postcodeSubmitRunnable?.let { handler.postDelayed(it, ON_TEXT_CHANGED_DELAY_MS) }
                }
            }
        })
    }

    internal var postcodeSubmitRunnable: Runnable? = null
    /**
     * A no-argument Handler posts to the Looper of the thread that constructs this object.
     */
    internal val handler = Handler()
    internal val ON_TEXT_CHANGED_DELAY_MS = 100L

    /**
     * With threshold 3, "D0" hides the list and "D02" starts a query. Text that is too short never
     * clears the onAddressClick flag.
     */
    internal fun onPostcodeInputChanged(postcode: String) {
        if (postcode.length < threshold) onAutoCompleteListVisibility(false)
        if (postcode.length >= threshold) query(postcode)
    }

    private fun query(text: String) {
        if (onAddressClick) return Unit.also { onAddressClick = false }
        if (!Places.isInitialized() || mPlacesClient == null) return

        // Reusing one token groups the keystroke queries into the same Places session.
        if (autocompleteSessionToken == null) autocompleteSessionToken = AutocompleteSessionToken.newInstance()

        // With no country limit this yields null and no type filter is set. A limit of "ie" in any
        // case yields GEOCODE, and every other code yields ADDRESS.
        val countryData: TypeFilter? = run {
            val code = if (limitSearchToCountry.isNotBlank()) limitSearchToCountry else null
            code?.let {
                if (it.lowercase() == "ie")
                    TypeFilter.GEOCODE
                else
                    TypeFilter.ADDRESS
            }
        }

        val requestBuilder = FindAutocompletePredictionsRequest.builder()
            .setSessionToken(autocompleteSessionToken)
            .setQuery(text)

        // When places are included in suggestions, the type filter is skipped, so all result types
        // come back.
        countryData?.let {
            if (!includePlacesInSuggestions) {
                requestBuilder.setTypeFilter(it)
            }
        }

        if (limitSearchToCountry.isNotBlank()) {
            requestBuilder.setCountry(limitSearchToCountry)
        }

        // The request is asynchronous. On success the predictions replace the list. Only an
        // ApiException is logged, with its status code; other failures are ignored.
        mPlacesClient!!.findAutocompletePredictions(requestBuilder.build())
            .addOnSuccessListener { response -> invalidateAdapter(response.autocompletePredictions) }
            .addOnFailureListener { exception ->
                if (exception is ApiException) {
                    Log.e(javaClass.simpleName, "Place not found: ${exception.statusCode}")
                }
            }
    }

    /**
     * The list is shown only when there are predictions, but the adapter action still gets the
     * list, even when it is empty.
     */
    private fun invalidateAdapter(placesData: List<AutocompletePrediction>) {
        onAutoCompleteListVisibility(placesData.isNotEmpty())
        updateAutoCompleteAdapterItems.call(placesData)
    }

    // region VIEW_INTERACTION_CALLBACKS
    private var onSetFullAddress: Action1<String>? = null
    /**
     * Each callback is optional; a null callback is skipped.
     */
    private var onSetAddress1: Action1<String>? = null
    private var onSetAddress2: Action1<String>? = null
    private var onSetTown: Action1<String>? = null
    private var onSetCountry: Action1<CountryData>? = null

    fun setOnSetFullAddress(onSetFullAddress: Action1<String>) {
        this.onSetFullAddress = onSetFullAddress
    }

    fun setOnAddress1(onAddress1Set: Action1<String>) {
        this.onSetAddress1 = onAddress1Set
    }

    fun setOnAddress2(onSetAddress2: Action1<String>) {
        this.onSetAddress2 = onSetAddress2
    }

    fun setOnTown(onSetTown: Action1<String>) {
        this.onSetTown = onSetTown
    }

    fun setOnCountry(onSetCountry: Action1<CountryData>) {
        this.onSetCountry = onSetCountry
    }

    /**
     * Closes the list and ends the session, then fills the fields from the prediction. Any
     * NullPointerException or IndexOutOfBoundsException during parsing is swallowed, leaving later
     * fields unset.
     */
    fun onAddressClick(autocompletePrediction: AutocompletePrediction) {
        data class CountryHelper(val displayCountry: String, val locale: Locale, val iso: String)

        onAddressClick = true
        onAutoCompleteListVisibility(false)
        autocompleteSessionToken = null
        // The primary and secondary text are joined by a bare comma, with no space.
        onSetFullAddress?.call(autocompletePrediction.getPrimaryText(null).toString() + "," + autocompletePrediction.getSecondaryText(null).toString())

        var splitAddress: List<String>?
        var countryCode: String? = null

        // update main address field
        val address1: String = autocompletePrediction.getPrimaryText(null).toString()
        onSetAddress1?.call(address1)

        val fullAddress: String = autocompletePrediction.getSecondaryText(null).toString()
        // update address line, city fields
        try {
            // Branches on the number of comma-separated parts in the secondary text.
            when (fullAddress.split(",").size) {
                2 -> {
                    // city, country
                    val city = fullAddress.substring(0, fullAddress.lastIndexOf(","))
                    onSetAddress2?.call("")
                    onSetTown?.call(city)
                }
                3 -> {
                    // address, city, country
                    val city: String =
                        fullAddress.substring(fullAddress.indexOf(",") + 2, fullAddress.lastIndexOf(","))
                    onSetTown?.call(city)

                    val addressLine2: String = fullAddress.substring(0, fullAddress.indexOf(","))
                    onSetAddress2?.call(addressLine2)
                }
                4 -> {
                    // second part is the address line, third part the town
                    splitAddress = fullAddress.split(",")
                    // These parts are not trimmed: "A, B, C, D" sends " B" and " C", each with a
                    // leading space.
                    onSetAddress2?.call(splitAddress[1])
                    onSetTown?.call(splitAddress[2])
                }
                5 -> {
                    // second part is the address line, third part the town
                    splitAddress = fullAddress.split(",")
                    onSetAddress2?.call(splitAddress[1])
                    onSetTown?.call(splitAddress[2])
                }
                else -> {
                    // One part, or six or more, clears both fields.
                    onSetAddress2?.call("")
                    onSetTown?.call("")
                }
            }

            // match the last part of the address against the country names
            countryCode = if (fullAddress.contains(","))
                // The text after the last comma, lowercased and trimmed. ", Ireland" becomes
                // "ireland"; text with no comma is used whole.
                fullAddress.substring(fullAddress.lastIndexOf(",") + 1).lowercase(Locale.getDefault()).trim()
            else fullAddress.lowercase(Locale.getDefault()).trim()

            // Maps the aliases us/usa and uk/gb to full names. Otherwise " and " becomes " & ", so
            // "trinidad and tobago" becomes "trinidad & tobago" before matching.
            when (countryCode) {
                "us", "usa" -> {
                    countryCode = "United States".lowercase(Locale.getDefault())
                }
                "uk", "gb" -> {
                    countryCode = "United Kingdom".lowercase(Locale.getDefault())
                }
                else -> {
                    if (countryCode.contains(" and "))
                        countryCode = countryCode.replace(" and ", " & ")
                }
            }

            // Pairs each ISO country code with its display name in the default locale. Codes whose
            // name lookup throws MissingResourceException are skipped.
            val countries = ArrayList<CountryHelper>()
            for (localeCoded in Locale.getISOCountries()) {
                try {
                    val locale = Locale("", localeCoded)
                    val name = locale.getDisplayCountry()
                    countries.add(CountryHelper(name, locale, localeCoded))
                } catch (e: MissingResourceException) {
                }
            }
            // Takes the first country whose lowercased, trimmed display name equals countryCode.
            // With no match, onSetCountry is not called.
            val country: CountryHelper? = countries.find {
                it.displayCountry.lowercase().trim() == countryCode
            }
            country?.let { onSetCountry?.call(CountryData(it.iso, it.displayCountry)) }
        } catch (npe: NullPointerException) {
        } catch (aio: IndexOutOfBoundsException) {
        }
    }

    /**
     * Returns at once when the list is already in the requested state. Otherwise it fades the
     * RecyclerView linearly over 444 ms.
     */
    fun onAutoCompleteListVisibility(isVisible: Boolean) {
        if (isAutocompleteListVisible && isVisible || !isAutocompleteListVisible && !isVisible) return
        isAutocompleteListVisible = isVisible
        val valueAnimator = when (isVisible) {
            true -> {
                ValueAnimator.ofFloat(0f, 1f).also {
                    // Alpha is set to 0 before the view becomes VISIBLE, so the fade-in does not
                    // flash at full opacity.
                    rvAutocompletePlaces.alpha = 0f
                    rvAutocompletePlaces.visibility = View.VISIBLE
                }
            }
            else -> ValueAnimator.ofFloat(1f, 0f)
        }
        valueAnimator.apply {
            addUpdateListener {
                val progress = (this.animatedValue as Float)
                rvAutocompletePlaces.alpha = progress
                // The view is made GONE only when it is hiding and alpha has dropped below 0.01,
                // near the end of the fade-out.
                if (progress < 0.01f && !isVisible) rvAutocompletePlaces.visibility = View.GONE
            }
            interpolator = LinearInterpolator()
            duration = 444L
            start()
        }
    }

    // region BUILDER
    companion object Builder {
        /**
         * Defaults are threshold 3, no country limit and places excluded. The RecyclerView and
         * adapter action have no defaults.
         */
        class Builder(
            et_: EditText,
        ) {
            private var et: EditText = et_
            private var threshold: Int = 3
            private var countryDetectedServerSide: String = ""
            private var recyclerView: RecyclerView? = null
            private var includePlacesInSuggestions: Boolean = false
            private var updateAutoCompleteAdapterItems: Action1<List<AutocompletePrediction>>? = null

            /**
             * Replaces the EditText given to the Builder constructor.
             */
            fun withEditText(et: EditText): Builder {
                this.et = et
                return this
            }

            fun setThreshold(threshold: Int): Builder {
                this.threshold = threshold
                return this
            }

            fun setCountryLimit(countryDetectedServerSide: String): Builder {
                this.countryDetectedServerSide = countryDetectedServerSide
                return this
            }

            fun setRecyclerView(recyclerView: RecyclerView): Builder {
                this.recyclerView = recyclerView
                return this
            }

            /**
             * Despite its name, the parameter countryDetectedServerSide here is the action that
             * receives each prediction list.
             */
            fun updateAutoCompleteAdapterItems(countryDetectedServerSide: Action1<List<AutocompletePrediction>>): Builder {
                updateAutoCompleteAdapterItems = countryDetectedServerSide
                return this
            }

            fun includePlacesInSuggestions(includePlacesInSuggestions: Boolean): Builder {
                this.includePlacesInSuggestions = includePlacesInSuggestions
                return this
            }

            /**
             * The !! operators throw NullPointerException if setRecyclerView or
             * updateAutoCompleteAdapterItems was never called.
             */
            fun build() = AutoCompleteUtil(
                edittext = et,
                threshold = threshold,
                limitSearchToCountry = countryDetectedServerSide,
                rvAutocompletePlaces = recyclerView!!,
                includePlacesInSuggestions = includePlacesInSuggestions,
                updateAutoCompleteAdapterItems = updateAutoCompleteAdapterItems!!,
            )
        }
    }
}
