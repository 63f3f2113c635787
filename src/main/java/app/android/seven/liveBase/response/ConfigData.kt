package app.android.seven.liveBase.response

/**
 * Body of the live client configuration request.
 */
data class ConfigData(
    val config: Config
)
