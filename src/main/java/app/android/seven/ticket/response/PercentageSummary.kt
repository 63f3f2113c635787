/*
 * Gson maps the numberOfCombinations and percentage JSON keys to these two whole-number fields,
 * and the fixed keys remain the same if a property is renamed.
 */
package app.android.seven.ticket.response

import com.google.gson.annotations.SerializedName

data class PercentageSummary(
    @SerializedName("numberOfCombinations")
    val numberOfCombinations: Int,
    @SerializedName("percentage")
    val percentage: Int
)
