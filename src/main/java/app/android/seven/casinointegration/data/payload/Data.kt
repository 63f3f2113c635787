/*
 * Every field is nullable, letting one payload carry a game, url, content list or error.
 */
package app.android.seven.casinointegration.data.payload

data class Data(
    val type: String?,
    val game: Game?,
    val url: String?,
    val content: List<Content>?,
    val params: JackpotParams?,
    val error: Int?,
    val description: String?,
    val postLogin: PostLogin?,
)
