/*
 * Models an error body read by Gson, where each SerializedName annotation ties a property to the
 * JSON key of the same name.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

/**
 * Only code, httpCode and message have fixed types; the other fields are Any?, so any JSON value
 * or null fits there.
 */
data class DepositErrorResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("details") val details: Any?,
    @SerializedName("errorFile") val errorFile: Any?,
    @SerializedName("errorLine") val errorLine: Any?,
    @SerializedName("httpCode") val httpCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("resourceId") val resourceId: Any?,
    @SerializedName("stackTrace") val stackTrace: Any?,
    @SerializedName("stackTraceArray") val stackTraceArray: Any?
)
