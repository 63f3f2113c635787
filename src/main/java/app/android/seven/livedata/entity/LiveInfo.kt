/*
 * Immutable record; mainKey defaults to 1 and the three strings default to empty.
 */
package app.android.seven.livedata.entity

data class LiveInfo(
    val mainKey: Int = 1,
    val betsCacheKey: String = "",
    val betGroupsCacheKey: String = "",
    val dataLanguage: String = ""
)
