/*
 * Turns list and map fields into JSON text so Room can store them in one column, and parses that
 * text back when rows are read. Each pair of functions is symmetric: the writer returns null for a
 * null value so the column holds SQL NULL, and the reader parses JSON that its partner wrote. A
 * new Gson instance is built on each call, so the functions keep no shared state.
 */
package app.android.seven.pmsmdata.converters

import androidx.room.TypeConverter
import app.android.seven.pmsmdata.entity.MarketOfferTemplatesOutcomes
import app.android.seven.pmsmdata.entity.ReBetUnits
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Arrays

class DataTypeConverter {

    @TypeConverter
    fun fromStringListToString(stringList: List<String?>?): String? {
        if (stringList == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(stringList)
    }

    @TypeConverter
    fun fromStringToStringList(value: String?): List<String> {
        val gson = Gson()
        val listType = object : TypeToken<ArrayList<String>>() {}.type
        return gson.fromJson<List<String>>(value, listType)
    }

    @TypeConverter
    fun fromMarketOfferTemplatesOutcomesListListToString(marketOfferTemplatesOutcomesList: List<MarketOfferTemplatesOutcomes>?): String? {
        if (marketOfferTemplatesOutcomesList == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(marketOfferTemplatesOutcomesList)
    }

    @TypeConverter
    fun fromStringToMarketOfferTemplatesOutcomesListList(value: String?): List<MarketOfferTemplatesOutcomes>? {
        if (value != null) {
            // Gson fills a typed array, and Arrays.asList wraps it as a fixed-size list backed by
            // that array, so callers that add or remove elements get
            // UnsupportedOperationException.
            val roomGenresObjects = Gson().fromJson(value, Array<MarketOfferTemplatesOutcomes>::class.java)
            return Arrays.asList(*roomGenresObjects)
        }
        return null
    }

    @TypeConverter
    fun fromHashMapToString(hMap: HashMap<String, List<Long>>?): String? {
        if (hMap == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(hMap)
    }

    @TypeConverter
    fun fromStringToHashMap(value: String?): HashMap<String, List<Long>>? {
        // The TypeToken makes Gson build each value as List<Long>; without it, numbers in a
        // generic map would be parsed as Double.
        val mapType: Type = object : TypeToken<HashMap<String, List<Long>>>() {}.type
        if (value != null) {
            return Gson().fromJson(value, mapType)
        }
        return null
    }

    @TypeConverter
    fun fromUnitsListToString(unitsList: List<ReBetUnits>?): String? {
        if (unitsList == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(unitsList)
    }

    @TypeConverter
    fun fromStringToUnitsList(value: String?): List<ReBetUnits> {
        val gson = Gson()
        val listType = object : TypeToken<ArrayList<ReBetUnits>>() {}.type
        return gson.fromJson<List<ReBetUnits>>(value, listType)
    }


}
