/*
 * Lets Room store list and object fields as JSON text, by serialising them with Gson and parsing
 * them back. The methods come in pairs: one writes a value to a String column and the other reads
 * it back. Each pair must use the same JSON shape so the value round-trips. Every method creates
 * its own Gson instance, and no state is shared between calls.
 */
package app.android.seven.livedata.converters

import androidx.room.TypeConverter

import app.android.seven.livedata.entity.Condition
import app.android.seven.livedata.entity.OddCountRule
import app.android.seven.livedata.entity.Payin
import app.android.seven.livedata.entity.Payout
import app.android.seven.livedata.entity.SystemAdapterData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LiveDataTypeConverter {


    /**
     * A null list is stored as SQL NULL rather than the text null, while an empty list becomes
     * "[]".
     */
    @TypeConverter
    fun fromStringListToString( stringList: List<String>?) : String? {
        if (stringList == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(stringList)
    }

    @TypeConverter
    fun fromStringToStringList(value: String?): List<String> {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic element type past erasure, so Gson
        // builds String elements. The other list readers use the same pattern.
        val type = object : TypeToken<ArrayList<String>>() {

        }.type

        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun fromConditionListToString( conditionList: List<Condition>?) : String? {
        if (conditionList == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(conditionList)
    }

    @TypeConverter
    fun fromStringToConditionList(value: String?): List<Condition> {
        val gson = Gson()
        val type = object : TypeToken<ArrayList<Condition>>() {

        }.type

        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun fromPayinTaxToString( payin: Payin?) : String? {
        if (payin == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(payin)
    }

    /**
     * Payin is not generic, so its class object is enough for Gson. A NULL column gives back null
     * without parsing.
     */
    @TypeConverter
    fun fromStringToPayinTax( value: String?) : Payin? {
        if (value != null) {
            val gson = Gson()
            return gson.fromJson(value, Payin::class.java)
        }
        return null
    }

    @TypeConverter
    fun fromPayoutTaxToString( payout: Payout?) : String? {
        if (payout == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(payout)
    }

    @TypeConverter
    fun fromStringToPayoutTax( value: String?) : Payout? {
        if (value != null) {
            val gson = Gson()
            return gson.fromJson(value, Payout::class.java)
        }
        return null
    }

    @TypeConverter
    fun fromOddCountRuleListToString( oddCountRuleList: List<OddCountRule>?) : String? {
        if (oddCountRuleList == null) {

            return null
        }

        val gson = Gson()
        return gson.toJson(oddCountRuleList)
    }

    /**
     * Reads the array written by fromOddCountRuleListToString, so "[]" yields an empty list of
     * rules.
     */
    @TypeConverter
    fun fromStringToOddCountRuleList( value: String?) : List<OddCountRule> {
        val gson = Gson()
        val type = object : TypeToken<ArrayList<OddCountRule>>() {

        }.type

        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun fromTicketSystemSelectionListToString( ticketSystemSelectionList: List<SystemAdapterData>?) : String? {
        if (ticketSystemSelectionList == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(ticketSystemSelectionList)
    }

    /**
     * Each SystemAdapterData object in the stored array becomes one element of the returned list.
     */
    @TypeConverter
    fun fromStringToTicketSystemSelectionList( value: String?) : List<SystemAdapterData> {
        val gson = Gson()
        val type = object : TypeToken<ArrayList<SystemAdapterData>>() {

        }.type

        return gson.fromJson(value, type)
    }




}
