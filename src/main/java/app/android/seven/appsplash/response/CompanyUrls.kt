/*
 * Holds company link strings, each defaulting to an empty string when no value is passed.
 */
package app.android.seven.appsplash.response

data class CompanyUrls(
    val termsAndConditions: String = "",
    val help: String = "",
    val companyAppUrl: String = ""
)
