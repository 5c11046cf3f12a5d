package com.garrevio.whitelabel.logic.usecases

import android.content.SharedPreferences
import android.util.Log
import com.google.gson.JsonObject
import com.garrevio.whitelabel.Constants
import com.garrevio.whitelabel.WhitelabelApp
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.logic.BaseResponse
import com.garrevio.whitelabel.logic.BaseResult
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.user.StoreCache
import com.garrevio.whitelabel.util.getLocale
import com.garrevio.whitelabel.util.toMap
import dev.b3nedikt.restring.Restring
import javax.inject.Inject
import rx.Single

/**
 * Fetches server-side string tables and loads them into Restring; the mapped result is Unit, so
 * callers only see success or failure.
 */
class UCGetLanguage(
    dependencies: UseCaseDependencies
) :
    UseCase<Unit, Unit>(dependencies, "getLocalization.json") {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var businessProfile: BusinessProfile

    @Inject
    lateinit var storeCache: StoreCache

    @Inject
    lateinit var constants: Constants

    init {
        // Field injection runs here because the constructor only receives UseCaseDependencies; the
        // lateinit fields are unset until this call.
        DI.getAppComponent().inject(this)
    }

    override fun requestRaw(nothing: Unit): Single<Unit> {

        Log.d(javaClass.name, "Requesting language data for current app Locale: ${WhitelabelApp.appLocale}")

        val request = Request(constants.BUSINESS_ID, "android", false)

        debugRequest(request)

        return api.getLanguage(runtimeUrl(), request).map { response ->

            //get strings for base (every language must have a strings.xml)
            if (response.result.status && response.result.languageData != null) {

                // When only "en_GB" is present, its table is used as Base.
                if (response.result.languageData!!.has("Base") || response.result.languageData!!.has("en_GB")) {
                    // Base is saved before the locale-specific table so the locale's strings are
                    // applied on top of a complete fallback set.
                    val baseLanguageJson = (response.result.languageData!!.get("Base")
                        ?: response.result.languageData!!.get("en_GB")).asJsonObject
                    saveStringsForLanguageCode("Base", baseLanguageJson)
                }

                // now load the current language from server if it exists in response
                val languageCode = WhitelabelApp.appLocale.toLanguageTag().replace("-", "_")

                //sometimes the device might be set to en english, so dont load this from server.
                //as we will already have it from Base
                if (languageCode != "en_GB") {
                    // A locale with no entry in the response keeps only Base strings; nothing is
                    // thrown.
                    if (response.result.languageData!!.has(languageCode)) {
                        val byLanguageJSON = response.result.languageData!!.get(languageCode).asJsonObject
                        saveStringsForLanguageCode(languageCode, byLanguageJSON)
                    }
                }
            }
        }

    }

    fun shouldFetchLanguageData(serverChecksums: Map<String, String>?): Boolean {
        var shouldFetch = false
        if (serverChecksums != null && serverChecksums.isNotEmpty()) {

            // Built as language_country, e.g. "fr_FR"; with no country this becomes "fr_", which
            // only matches a key of that form.
            val currentCountryLanguage = "${WhitelabelApp.appLocale.language}_${WhitelabelApp.appLocale.country}"
            //compare checksums in shared prefs with checksums we have from server
            if (serverChecksums.get(currentCountryLanguage) != null &&
                serverChecksums[currentCountryLanguage] != sharedPreferences.getString(currentCountryLanguage, "")
            ) {
                // Order matters: the current locale is checked first, then en_GB, then Base; the
                // first mismatch decides and the rest are not logged.
                shouldFetch = true
                Log.d(
                    javaClass.name,
                    "An Update is needed as checksums from server for $currentCountryLanguage do not match"
                )
            } else if (serverChecksums.get("en_GB") != null && serverChecksums["en_GB"] != sharedPreferences.getString("en_GB", "")
            ) {
                shouldFetch = true
                Log.d(javaClass.name, "An Update is needed as checksums from server for en_GB do not match")
            } else if (serverChecksums.get("Base") != null && serverChecksums["Base"] != sharedPreferences.getString("Base", "")) {
                shouldFetch = true
                Log.d(javaClass.name, "An Update is needed as checksums from server for Base do not match")
            } else {
                Log.d(javaClass.name, "An Update is not needed as all checksums match")
                // When no fetch is needed, the locale is still applied so already stored strings
                // take effect.
                Restring.setLocale(WhitelabelApp.appLocale)
            }
        } else {
            Log.d(javaClass.name, "An Update is not needed as checksums from server are null")
            Restring.setLocale(WhitelabelApp.appLocale)
        }

        return shouldFetch
    }

    private fun saveStringsForLanguageCode(languageCode: String, languageJSON: JsonObject) {
        // The entry must have "checksum" and "values"; if either is missing, the get call returns
        // null and the following call on it throws.
        val checksum = languageJSON.get("checksum").asString

        //save checksum to shared preferences to compare against
        sharedPreferences.edit().putString(languageCode, checksum).apply()

        //special case for en_GB, also write checksum to shared prefs even though en-GB isnt explicitly 
        // in the the response, so we dont try and check and download it again
        if (languageCode == "Base") {
            // Base doubles as en_GB, so en_GB's checksum matches afterwards and
            // shouldFetchLanguageData does not request it again.
            sharedPreferences.edit().putString("en_GB", checksum).apply()
        }

        //convert language tag to java Local object
        val local = languageCode.getLocale()

        //extract values from Strings array as we don't care about checksum within values
        val valueJson = languageJSON.get("values").asJsonObject

        Restring.putStrings(
            local,
            valueJson.toMap()
        )

        // Re-applied after every put so the current locale picks up the newly stored strings.
        Restring.setLocale(WhitelabelApp.appLocale)

        Log.d(javaClass.name, "Updated Strings for $languageCode")
    }

    data class Request(
        val businessId: Int = 0,
        val platform: String? = null,
        val isStartupScreen: Boolean? = null
    )

    data class Response(val result: LanguageResult) : BaseResponse()

    data class LanguageResult(val languageData: JsonObject? = null) : BaseResult()
}
