/*
 * Holds a retail location's name and id, plus two mutable selection flags.
 */
package app.android.seven.bank.response

data class RetailLocationData(
    val name: String,
    val uuid: String = "",
    var isSelected: Boolean = false,
    var isLocationCity: Boolean = false
)
