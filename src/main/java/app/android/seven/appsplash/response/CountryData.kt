/*
 * Wraps a single non-null country string from the response.
 */
package app.android.seven.appsplash.response

data class CountryData(
    val country: String
)
