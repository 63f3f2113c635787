/*
 * Mutable record of three strings (data type, rule type, value), each defaulting to empty.
 */
package app.android.seven.livedata.entity

data class Condition(
    var dataType: String = "",
    var ruleType: String = "",
    var value: String = ""
)
