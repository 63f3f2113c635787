/*
 * Gson request body whose private, nullable fields all default to null; SerializedName fixes each
 * JSON key, and Gson's default settings leave null fields out of the output.
 */
package app.android.seven.bank.mapper

import com.google.gson.annotations.SerializedName

data class DepositVoucherBody(
    @SerializedName("user")
    private var user: String? = null,
    @SerializedName("id")
    private var id: String? = null,
    @SerializedName("paymentMethod")
    private var paymentMethod: String? = null,
    @SerializedName("deliveryPlatform")
    private var deliveryPlatform: String? = null,
    @SerializedName("userProcessor")
    private var userProcessor: UserProcessor? = null
)
