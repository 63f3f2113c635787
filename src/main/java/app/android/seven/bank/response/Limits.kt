/*
 * Reads the JSON "retailWithdrawal" object into a RetailWithdrawal, its only field.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

data class Limits(@SerializedName("retailWithdrawal") val retailWithdrawal: RetailWithdrawal)
