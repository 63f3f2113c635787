/*
 * Pairs optional domestic and foreign data, and either side may be null.
 */
package app.android.seven.data.entity

data class Types(
    val domestic: DomesticForeignData?,
    val foreign: DomesticForeignData?
)
