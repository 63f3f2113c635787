/*
 * Game description; url, provider name, title and the demo and live flags are non-null, the rest
 * nullable.
 */
package app.android.seven.casinointegration.data.payload

data class Game(
    val id: String?,
    val productDisplayId: String?,
    val url: String,
    val demo: Boolean,
    val position: Int?,
    val isVaixEvent: Boolean = false,
    val swimLane: String?,
    val page: String?,
    val providerName: String,
    val title: String,
    val isLive: Boolean,
    val code: String?,
)
