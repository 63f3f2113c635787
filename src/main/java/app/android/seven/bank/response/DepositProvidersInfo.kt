/*
 * Gson model that holds the deposit provider list read from the payment_deposit_providers key.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

data class DepositProvidersInfo(
    @SerializedName("payment_deposit_providers")
    val paymentDepositProviders: List<PaymentDepositProvider>
)
