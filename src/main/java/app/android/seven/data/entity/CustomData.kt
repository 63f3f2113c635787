/*
 * Holds one game's display and payment settings, read from JSON through Gson and passed between
 * Android components as a Parcelable.
 */
package app.android.seven.data.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates Parcel writing and reading for every constructor property. The JSON key url
 * fills customUrl, and the defaults on the nullable flags apply when Kotlin callers leave those
 * arguments out.
 */
@Parcelize
data class CustomData(
    val gameId: Int,
    val hasHistory: Boolean = false,
    @SerializedName(value = "url") val customUrl : String?,
    val logoColor : String?,
    val logoBackgroundColor : String?,
    val isWebRedirect: Boolean?=false,
    val depositUrlParams : String?,
    val withdrawalUrlParams : String?,
    val imageUrl : String?,
    val tag : String?,
    val hasLimits : Boolean? = true,
    val isPromoted : Boolean? = false,
    val hasLabelNew : Boolean? = false,
    val isHeader : Boolean? = false,
    val accenture : Boolean? = false,
    val visibility : Boolean? = null,
    val label: Label? = null,
    val defaultDepositAmount: Double? = null,
    val defaultWithdrawAmount: Double? = null,
    val hasTypes: Boolean? = true,
    val hasBanks: Boolean? = true,
    val hasPlayerTransfer: Boolean? = false
) : Parcelable
