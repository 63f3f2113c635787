/*
 * Describes a betshop record read by Gson and builds display labels from it. Both mappers split
 * this object's restriction on underscores into property names, read each named property from the
 * passed response through Kotlin reflection and join the values. The first separator is " - ", the
 * second ", " and any later ones " - ", and the trailing separator is then cut off.
 */
package app.android.seven.bank.response

import app.android.seven.bank.mapper.BetshopSpinnerItem
import com.google.gson.annotations.SerializedName
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

/**
 * restriction is the only mutable field and has no SerializedName; its underscore-separated
 * property names decide what both labels show.
 */
data class BetshopResponse(
    @SerializedName("address") val address: String,
    @SerializedName("city") val city: String,
    @SerializedName("displayId") val displayId: String,
    @SerializedName("geoLocation") val geoLocation: String,
    @SerializedName("isBlacklisted") val isBlacklisted: Boolean,
    @SerializedName("limits") val limits: Limits,
    @SerializedName("name") val name: String,
    @SerializedName("uuid") val uuid: String,
    var restriction: String
)
{
    @Suppress("UNCHECKED_CAST")
    fun mapToBetshopSpinnerItem(betshopResponse: BetshopResponse): BetshopSpinnerItem {
        val item = StringBuilder()

        // Only properties named in restriction are kept; a name matching no property gives null,
        // which is appended as "null".
        val valuesFromRestriction = betshopResponse::class.memberProperties.map {
            it as KProperty1<BetshopResponse, *>
        }.filter {
            restriction.split("_").contains(it.name)
        }

        restriction.split("_").forEach { field ->

            val value = valuesFromRestriction.firstOrNull { it.name == field }?.get(betshopResponse)

            // Trace for "name_city_address": "" gets " - ", "A - " gets ", ", and "A - B, "
            // already holds ", ", so it gets " - ".
            val delimiter = if (item.contains(" - ") && !item.contains(", "))
                ", " else " - "

            item.append(value.toString() + delimiter)
        }


        return BetshopSpinnerItem(
            betshopResponse.uuid,
            item.substring(
                0,
                item.length - if (restriction.split("_").size != 2) 3 else 2
            ) // length of delimiter
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun mapToRetailLocationItem(betshopResponse: BetshopResponse,includeCity: Boolean = false): RetailLocationData {
        val item = StringBuilder()

        // name is always left out and city only kept when includeCity is true; an empty result
        // falls back to the plain address.
        val fields = restriction.split("_")
            .filterNot {
                (it == "city" && !includeCity) || it == "name"
            }

        if (fields.isEmpty())
            return RetailLocationData(betshopResponse.address, betshopResponse.uuid)

        val valuesFromRestriction = betshopResponse::class.memberProperties.map {
            it as KProperty1<BetshopResponse, *>
        }.filter {
            fields.contains(it.name)
        }

        fields.forEach { field ->

            val value = valuesFromRestriction.firstOrNull { it.name == field }?.get(betshopResponse)

            val delimiter = if (item.contains(" - ") && !item.contains(", "))
                ", " else " - "

            item.append(value.toString() + delimiter)
        }


        return RetailLocationData(
            item.substring(
                startIndex = 0,
                endIndex = item.length - if (fields.size != 2) 3 else 2 // length of delimiter
            ),
            betshopResponse.uuid
        )
    }
}
