/*
 * Casino message holding an action name and optional data; both are nullable.
 */
package app.android.seven.casinointegration.data.payload

data class CasinoPayload(val action: String?, val data: Data?)
