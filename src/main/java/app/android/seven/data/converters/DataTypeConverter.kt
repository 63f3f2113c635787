/*
 * Converts Room entity fields that SQLite cannot hold directly, meaning single objects and lists
 * of entity types, into JSON text columns and back, using Gson. Each stored type has a writer and
 * a reader, both marked @TypeConverter, and Room picks a pair by matching its parameter and return
 * types to the column's type. Every method builds its own Gson instance and keeps no state, so the
 * methods can be called in any order. The pairs differ in how they treat null: some writers keep
 * null as a null column, some readers turn a null column into an empty list, and others return
 * null or pass null on to Gson.
 */
package app.android.seven.data.converters

import androidx.room.TypeConverter

import app.android.seven.data.entity.Bank
import app.android.seven.data.entity.Control
import app.android.seven.data.entity.FilterTimeOptions
import app.android.seven.data.entity.Label
import app.android.seven.data.entity.Languages
import app.android.seven.data.entity.MarketingSlotCustomData
import app.android.seven.data.entity.MarketingSlotItem
import app.android.seven.data.entity.NameValue
import app.android.seven.data.entity.PredefinedStake
import app.android.seven.data.entity.Question
import app.android.seven.data.entity.RetailLocation
import app.android.seven.data.entity.SelfExcludedProduct
import app.android.seven.data.entity.UisSelfExclusion
import app.android.seven.data.entity.Validation
import app.android.seven.data.entity.Verified

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Arrays

class DataTypeConverter {
    @TypeConverter
    fun fromBankListToString(bankList: List<Bank?>?): String? {
        // A null list is stored as a null column rather than as the JSON text "null", so the
        // matching reader gets a null value.
        if (bankList == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(bankList)
    }

    @TypeConverter
    fun fromStringToBankList(value: String?): List<Bank?> {
        val gson = Gson()
        // Gson returns null for a null value or an empty string, which reads back as an empty
        // list.
        val banksArray = gson.fromJson(value, Array<Bank>::class.java) ?: return emptyList()
        // Arrays.asList wraps the parsed array in a fixed-size list. For example, "[{...},{...}]"
        // gives a list of two Bank objects.
        return Arrays.asList(*banksArray)
    }

    @TypeConverter
    fun fromStringListToString(stringList: List<String>?): String? {
        if (stringList == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(stringList)
    }

    @TypeConverter
    fun fromStringToStringList(value: String?): List<String>? {
        val gson = Gson()
        // The TypeToken carries the generic ArrayList<String> type so that Gson builds a list of
        // strings rather than raw objects. No fallback is given here, so a null column reads back
        // as null.
        val listType = object : TypeToken<ArrayList<String?>?>() {}.type
        return gson.fromJson(value, listType)
    }

    @TypeConverter
    fun fromLanguagesListToString(languagesList: List<Languages>?): String? {
        if (languagesList == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(languagesList)
    }

    @TypeConverter
    fun fromStringToLanguagesList(value: String?): List<Languages> {
        val gson = Gson()
        // This follows the same null rule as the bank reader. A JSON array of three languages
        // gives a three-element list.
        val languagesArray = gson.fromJson(value, Array<Languages>::class.java) ?: return emptyList()
        return Arrays.asList(*languagesArray)
    }

    @TypeConverter
    fun fromExcludedProductListToString(selfExclusionProductList: List<SelfExcludedProduct>?): String? {
        // A null product list is kept as a null column, which the reader below maps back to null.
        if (selfExclusionProductList == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(selfExclusionProductList)
    }

    @TypeConverter
    fun fromStringToExclusionProductsList(value: String?): List<SelfExcludedProduct>? {
        // Unlike the bank and language readers, a null column maps back to null here instead of
        // an empty list.
        if (value != null) {
            val gson = Gson()
            // Only non-null text reaches Gson here. A stored JSON array of N products becomes an
            // N-element list.
            val excludedArray = gson.fromJson(value, Array<SelfExcludedProduct>::class.java)
            return Arrays.asList(*excludedArray)
        }

        return null
    }

    @TypeConverter
    fun fromUisSelfExclusionToString(uisSelfExclusion: UisSelfExclusion?): String? {
        if (uisSelfExclusion == null) {
            return null
        }

        val gson = Gson()
        return gson.toJson(uisSelfExclusion)
    }

    @TypeConverter
    fun fromStringToUisSelfExclusion(value: String?): UisSelfExclusion? {
        // A null column maps back to null. Otherwise the text is parsed as a single
        // UisSelfExclusion object.
        if (value != null) {
            val gson = Gson()
            return gson.fromJson(value, UisSelfExclusion::class.java)
        }
        return null
    }

    /**
     * This pair stores one RetailLocation as a JSON object, not as an array, and keeps a null
     * value as a null column.
     */
    @TypeConverter
    fun fromRetailLocationListToString(retailLocation: RetailLocation?): String? {
        if (retailLocation == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(retailLocation)
    }

    @TypeConverter
    fun fromStringToRetailLocationList(value: String?): RetailLocation? {
        if (value != null) {
            val gson = Gson()
            return gson.fromJson(value, RetailLocation::class.java)
        }
        return null
    }

    @TypeConverter
    fun fromMarketingSlotItemListToString(dashboardItems: List<MarketingSlotItem>?): String? {
        if (dashboardItems == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(dashboardItems)
    }

    @TypeConverter
    fun fromStringToMarketingSlotItemList(value: String?): List<MarketingSlotItem?>? {
        if (value != null) {
            val gson = Gson()
            // A null column returns null here, not an empty list. Otherwise listOf copies the
            // parsed array into a read-only list.
            val arrays = gson.fromJson(
                value, Array<MarketingSlotItem>::class.java
            )
            return listOf(*arrays)
        }
        return null
    }

    @TypeConverter
    fun fromMarketingSlotCustomDataToString(customData: MarketingSlotCustomData?): String? {
        if (customData == null) {
            return null
        }

        val gson = Gson()
        return gson.toJson(customData)
    }

    @TypeConverter
    fun fromStringToMarketingSlotCustomData(value: String?): MarketingSlotCustomData? {
        // A null column gives null, and any other text is parsed as one MarketingSlotCustomData
        // object.
        if (value == null) {
            return null
        }

        val gson = Gson()
        return gson.fromJson(value, MarketingSlotCustomData::class.java)
    }

    @TypeConverter
    fun fromFilterTimeOptionsListToString(filterTimeOptions: List<FilterTimeOptions?>?): String? {
        if (filterTimeOptions == null)
            return null
        val gson = Gson()
        return gson.toJson(filterTimeOptions)
    }

    @TypeConverter
    fun fromStringToFilterTimeOptionsList(value: String?): List<FilterTimeOptions> {
        // A null column gives an empty list here, unlike the marketing slot reader above, which
        // returns null.
        if (value != null) {
            val gson = Gson()
            val array = gson.fromJson(value, Array<FilterTimeOptions>::class.java)
            return listOf(*array)
        }
        return emptyList()
    }

    /**
     * The writer takes only a non-null stake, so Room never passes a null PredefinedStake to it.
     */
    @TypeConverter
    fun fromPredefinedStakeToString(predefinedStakes: PredefinedStake): String? {
        val gson = Gson()
        return gson.toJson(predefinedStakes)
    }

    @TypeConverter
    fun fromStringToPredefinedStake(value: String?): PredefinedStake {
        val gson = Gson()
        return gson.fromJson(value, PredefinedStake::class.java)
    }

    /**
     * There is no null check. A null label goes to Gson, which writes the text "null", and the
     * reader passes that text back through Gson, which parses it as null.
     */
    @TypeConverter
    fun fromLabelToString(label: Label?): String? {
        val gson = Gson()
        return gson.toJson(label)
    }

    @TypeConverter
    fun fromStringToLabel(value: String?): Label? {
        val gson = Gson()
        return gson.fromJson(value, Label::class.java)
    }

    /**
     * Both sides use non-null types, so this column is expected to hold JSON for a Verified object
     * in every row that uses it.
     */
    @TypeConverter
    fun fromVerifiedToString(verified: Verified): String {
        val gson = Gson()
        return gson.toJson(verified)
    }

    @TypeConverter
    fun fromStringToVerified(value: String): Verified {
        val gson = Gson()
        return gson.fromJson(value, Verified::class.java)
    }

    /**
     * A null list is written as "[]" because of orEmpty(), so this writer never stores a null
     * column. Null and empty input lists therefore read back the same way.
     */
    @TypeConverter
    fun fromIntListToString(intList: List<Int>?): String {
        val gson = Gson()
        return gson.toJson(intList.orEmpty()) // Safe for null
    }

    @TypeConverter
    fun fromStringToIntList(value: String?): List<Int> {
        val gson = Gson()
        val type = object : TypeToken<List<Int>>() {}.type
        // The elvis fallback turns a null column into an empty list. For example, "[1,2,3]" reads
        // back as a list of 1, 2 and 3.
        return gson.fromJson(value, type) ?: emptyList()
    }

    /**
     * Both directions use non-null types. The reader needs the TypeToken so that Gson builds
     * NameValue elements rather than generic maps.
     */
    @TypeConverter
    fun fromNameValueList(nameValues: List<NameValue>): String {
        val gson = Gson()
        return gson.toJson(nameValues)
    }

    @TypeConverter
    fun toNameValueList(nameValueString: String): List<NameValue> {
        val gson = Gson()
        val type = object : TypeToken<List<NameValue>>() {}.type
        return gson.fromJson(nameValueString, type)
    }

    /**
     * Control is written as one JSON object and read back with its class token. Neither side
     * accepts null.
     */
    @TypeConverter
    fun fromControl(control: Control): String {
        val gson = Gson()
        return gson.toJson(control)
    }

    @TypeConverter
    fun toControl(controlString: String): Control {
        val gson = Gson()
        return gson.fromJson(controlString, Control::class.java)
    }

    /**
     * Validation uses the same non-null, single-object JSON round trip as Control.
     */
    @TypeConverter
    fun fromValidation(validation: Validation): String {
        val gson = Gson()
        return gson.toJson(validation)
    }

    @TypeConverter
    fun toValidation(validationString: String): Validation {
        val gson = Gson()
        return gson.fromJson(validationString, Validation::class.java)
    }

    /**
     * A null question list becomes a null column.
     */
    @TypeConverter
    fun fromQuestionListToString(questions: List<Question>?): String? {
        return if (questions == null) {
            null
        } else {
            Gson().toJson(questions)
        }
    }

    /**
     * A null column gives an empty list, and a JSON array is parsed element by element into
     * Question objects.
     */
    @TypeConverter
    fun fromStringToQuestionList(value: String?): List<Question> {
        return if (value != null) {
            val array = Gson().fromJson(value, Array<Question>::class.java)
            listOf(*array)
        } else {
            emptyList()
        }
    }
}
