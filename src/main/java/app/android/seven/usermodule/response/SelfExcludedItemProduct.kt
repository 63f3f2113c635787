/*
 * Pairs a self-excluded product's name with its uuid.
 */
package app.android.seven.usermodule.response

data class SelfExcludedItemProduct(
    val name: String,
    val uuid: String,
)
