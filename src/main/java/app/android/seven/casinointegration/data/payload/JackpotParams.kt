/*
 * Groups a list of JackpotContent entries; isLive, group and subgroup may each be null.
 */
package app.android.seven.casinointegration.data.payload

data class JackpotParams(
    val content: List<JackpotContent>,
    val isLive: Boolean?,
    val group: String?,
    val subgroup: String?,
)
