package app.android.seven.usermodule.response

/**
 * Body of the betting-terminal session initiation: the username of the logged-in user.
 */
data class SsbtSessionBody(
    val username: String?
)
