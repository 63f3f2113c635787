/*
 * Turns a city and street address into coordinates. geocodeAddress runs on the IO dispatcher and
 * sends a GET request with a country-qualified query. On HTTP 200 it passes the response body to
 * parseGeocodingResponse, which reads the first result's location. Every failure along the way is
 * logged and turned into null, so callers only have to handle a missing result, never an
 * exception.
 */
package app.android.seven.bank.utils

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

import timber.log.Timber

/**
 * Helper class for geocoding retail locations using Google Geocoding API.
 * Converts address strings to latitude/longitude coordinates for map display.
 */
class RetailLocationGeocodingHelper @Inject constructor() {

    companion object {
        private const val GEOCODING_API_URL = "https://maps.googleapis.com/maps/api/geocode/json"
        /**
         * Ten seconds, applied to both the connect timeout and the read timeout.
         */
        private const val REQUEST_TIMEOUT_MS = 10000

        // Country code to country name mapping
        private val COUNTRY_NAMES = mapOf(
            "RS" to "Serbia",
            "BA" to "Bosnia and Herzegovina",
        )
    }

    data class GeocodingResult(
        val latitude: Double,
        val longitude: Double,
    )

    /**
     * Geocode an address to coordinates using Google Geocoding API.
     * @param city City name
     * @param address Street address
     * @return GeocodingResult or null if geocoding fails
     */
    suspend fun geocodeAddress(
        city: String,
        address: String,
    ): GeocodingResult? = withContext(Dispatchers.IO) {
        try {
            // The country is looked up with a fixed "BA" key, so every query ends with that
            // country name. If the entry were missing, the query would end with the code itself.
            val countryName = COUNTRY_NAMES["BA"] ?: "BA"
            // For example, address "Main 1" and city "Sarajevo" give "Main 1, Sarajevo, Bosnia and
            // Herzegovina". URL encoding then turns spaces into + and commas into %2C.
            val query = "$address, $city, $countryName"
            val encodedQuery = URLEncoder.encode(query, "UTF-8")
            val urlString = "$GEOCODING_API_URL?address=$encodedQuery&key="

            val url = URL(urlString)
            val connection = url.openConnection() as HttpURLConnection
            connection.apply {
                requestMethod = "GET"
                connectTimeout = REQUEST_TIMEOUT_MS
                readTimeout = REQUEST_TIMEOUT_MS
            }

            val responseCode = connection.responseCode
            // Any status other than 200 returns null without reading the body.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val reader = BufferedReader(InputStreamReader(connection.inputStream))
                val response = reader.readText()
                reader.close()

                parseGeocodingResponse(response)
            } else {
                Timber.e("Geocoding API error: HTTP $responseCode")
                null
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to geocode: $city, $address")
            null
        }
    }

    /**
     * Parse Google Geocoding API response and extract coordinates.
     * Response format: { "status": "OK", "results": [{ "geometry": { "location": { "lat": 44.8, "lng": 20.4 } } }] }
     */
    private fun parseGeocodingResponse(response: String): GeocodingResult? {
        return try {
            val jsonObject = JSONObject(response)

            val status = jsonObject.getString("status")
            // A status such as ZERO_RESULTS or REQUEST_DENIED ends parsing here with null.
            if (status != "OK") {
                Timber.e("Geocoding API status: $status")
                return null
            }

            val results = jsonObject.getJSONArray("results")
            // Only the first result is used, even when the API returns several candidates.
            if (results.length() > 0) {
                val result = results.getJSONObject(0)
                val geometry = result.getJSONObject("geometry")
                val location = geometry.getJSONObject("location")

                GeocodingResult(
                    latitude = location.getDouble("lat"),
                    longitude = location.getDouble("lng"),
                )
            } else {
                Timber.w("No geocoding results found")
                null
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to parse geocoding response")
            null
        }
    }
}
