/*
 * Wraps one sessionUrl string, with equality and copy provided by the data class.
 */
package app.android.seven.bank.mapper

data class BlinkingResponse(val sessionUrl: String)
