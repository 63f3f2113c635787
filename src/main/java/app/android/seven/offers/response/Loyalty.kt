/*
 * Pairs a list of Data items with one Metadata record.
 */
package app.android.seven.offers.response

data class Loyalty(
    val data: ArrayList<Data>,
    val metadata: Metadata
)
