/*
 * Holds the chosen product, interval and typed amount as strings, each empty by default.
 */
package app.android.seven.usermodule.response

data class NewAccountLimitInputState(
    val selectedProduct: String = "",
    val selectedInterval: String = "",
    val enteredAmount: String = "",
)
