/*
 * Supplies city name suggestions from two sources: a bundled JSON asset of towns in Bosnia and
 * Herzegovina, searched locally, and the Google Places autocomplete service, searched by country.
 * Construction sets up the Places SDK and a client. The local list is read and cached in baCities
 * on first search, while online results arrive later through a callback.
 */
package app.android.seven.registration.util

import android.content.Context

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient

import org.json.JSONObject

import timber.log.Timber

class CityAutocompleteHelper(private val context: Context) {

    private var placesClient: PlacesClient? = null
    private var isPlacesInitialized = false
    private var baCities: List<String>? = null

    /**
     * Initializes the Places SDK only when it is not already initialized, then creates the client
     * that searchGoogleCities requires.
     */
    init {
        if (!isPlacesInitialized) {
            if (!Places.isInitialized()) {
                Places.initializeWithNewPlacesApiEnabled(context, "")
            }
            placesClient = Places.createClient(context)
            isPlacesInitialized = true
        }
    }

    /**
     * Učitaj sve gradove iz BiH iz assets/cities_ba.json
     */
    fun loadBACities(): List<String> {
        // Set after the first successful read; a failed read leaves it null, so the next call
        // tries the asset again.
        if (baCities != null) return baCities!!

        return try {
            val jsonString = context.assets.open("cities_ba.json")
                .bufferedReader()
                .use { it.readText() }

            val json = JSONObject(jsonString)
            val bihData = json.getJSONObject("Bosnia and Herzegovina")
            val allCities = mutableListOf<String>()

            // Dodaj sve entitete
            val entities = listOf("Federation of Bosnia and Herzegovina", "Republika Srpska", "Brčko District")

            for (entity in entities) {
                // Entities absent from the JSON are skipped instead of throwing.
                if (bihData.has(entity)) {
                    val cities = bihData.getJSONArray(entity)
                    for (i in 0 until cities.length()) {
                        allCities.add(cities.getString(i))
                    }
                }
            }

            baCities = allCities.sorted()
            allCities
        } catch (e: Exception) {
            Timber.e(e, "loadBACities ERROR")
            emptyList()
        }
    }

    /**
     * Pretraži gradove iz BiH lokalno
     */
    fun searchBACities(query: String): List<String> {
        // Queries of zero or one character return nothing; for "sa", any name containing "sa" in
        // any case matches, capped at the first 15.
        if (query.length < 2) return emptyList()

        val cities = loadBACities()
        return cities.filter { it.contains(query, ignoreCase = true) }.take(15)
    }

    /**
     * Pretraži gradove globalno putem Google Places API
     */
    fun searchGoogleCities(query: String, countryCode: String, callback: (List<String>) -> Unit) {
        if (!isPlacesInitialized || placesClient == null) {
            callback(emptyList())
            return
        }

        // A fresh session token is made for every request, and results are limited to localities
        // in the single given country.
        val token = AutocompleteSessionToken.newInstance()

        val request = FindAutocompletePredictionsRequest.builder()
            .setQuery(query)
            .setSessionToken(token)
            .setTypesFilter(listOf("locality"))
            .setCountries(listOf(countryCode))
            .build()

        placesClient!!.findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                val cities = response.autocompletePredictions.map {
                    // Only each prediction's primary text, the place name without its region, is
                    // returned.
                    it.getPrimaryText(null).toString()
                }
                callback(cities)
            }
            .addOnFailureListener { e ->
                Timber.e(e, "searchGoogleCities ERROR")
                // Failures reach the caller as an empty list, the same as no matches.
                callback(emptyList())
            }
    }
}
