/*
 * Content entry pairing a nullable id with a nullable value.
 */
package app.android.seven.casinointegration.data.payload

data class Content(val id: String?, val value: Value?)
