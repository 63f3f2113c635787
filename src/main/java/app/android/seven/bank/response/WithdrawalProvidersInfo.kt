/*
 * @SerializedName maps the snake_case key payment_withdrawal_providers onto the camelCase provider
 * list.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

data class WithdrawalProvidersInfo (
    @SerializedName("payment_withdrawal_providers")
    val paymentWithdrawalProviders: List<PaymentWithdrawalProvider>
)
