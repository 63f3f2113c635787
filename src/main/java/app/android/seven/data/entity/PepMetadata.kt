/*
 * Mutable holder of four text values and a fundsOrigin list; every property is var and starts
 * empty.
 */
package app.android.seven.data.entity

data class PepMetadata(
    var publicFunctionType: String = "",
    var publicFunctionPeriod: String = "",
    var familyRelationType: String = "",
    var businessRelationType: String = "",
    var fundsOrigin: List<String> = listOf()
)
