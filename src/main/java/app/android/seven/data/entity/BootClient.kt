/*
 * Holds client details in mutable fields, each defaulting to zero, an empty string or an empty
 * list, so it can be built with no arguments.
 */
package app.android.seven.data.entity

data class BootClient(
    var id: Int = 0,
    var timezone: String = "",
    var title: String = "",
    var name: String = "",
    var languages: List<Languages> = emptyList(),
    var languageISO6382: String = "",
    var language: String = "",
    var currency: String = "",
    var uuid: String = "",
    var countryCode: String = "",
    var countryName: String = "",
    var paymentProviders: List<PaymentProvidersItem> = mutableListOf()
)
