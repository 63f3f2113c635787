/*
 * Holds a single vendorId string as a one-field response model.
 */
package app.android.seven.bank.response

data class VCashConfigurationResponse(
        val vendorId: String
)
