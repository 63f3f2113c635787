package app.android.seven.data.entity

/**
 * One choice of the odds options setting: the id stored on the user and the name shown for it.
 */
data class OddsOptions(
    val id: String,
    val name: String
)
