/*
 * Gson model for the web-payment payload carried in DepositWebPayResponse.message, mapping each
 * snake_case JSON key to a camelCase property through SerializedName.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

/**
 * Amount is kept as a String, so any numeric parsing or formatting falls to callers. Properties
 * typed String? are those the JSON may leave out or set to null, and the rest are declared
 * non-null.
 */
data class DepositWebPayMsg(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("callbackUrl")
    val callbackUrl: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("cust_id")
    val custId: String,
    @SerializedName("cust_id_desc")
    val custIdDesc: String?,
    @SerializedName("cust_name")
    val custName: String,
    @SerializedName("cust_name_desc")
    val custNameDesc: String?,
    @SerializedName("hash")
    val hash: String,
    @SerializedName("local_date_time")
    val localDateTime: String?,
    @SerializedName("pay_item_id")
    val payItemId: String,
    @SerializedName("pay_item_name")
    val payItemName: String?,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("site_name")
    val siteName: String?,
    @SerializedName("site_redirect_url")
    val siteRedirectUrl: String,
    @SerializedName("txn_ref")
    val txnRef: String
)
