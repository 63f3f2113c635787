/*
 * One category with name, position, an Int active flag, and optional ISO and short names.
 */
package app.android.seven.liveBase.response

data class CategoriesItem(

    val categoryActive: Int,
    val categoryIsoName: String?,
    val categoryName: String,
    val categoryPosition: Int,
    val categoryShortName: String?,
    val idCategory: Int
)
