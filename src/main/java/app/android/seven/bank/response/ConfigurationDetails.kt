/*
 * Groups the API URL, merchant, threeD and moto payment names and systems, return URL and preset
 * fast-deposit amounts as strings.
 */
package app.android.seven.bank.response

data class ConfigurationDetails(
    val apiUrl: String,
    val merchant: String,
    val threeDDealerPaymentName: String,
    val threeDPaymentSystem: String,
    val motoDealerPaymentName: String,
    val motoPaymentSystem: String,
    val returnUrl: String,
    val fastDepositAmount: List<String>
)
