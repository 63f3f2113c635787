package app.android.seven.usermodule.response

/**
 * Active betting-terminal session of the user.
 */
data class SsbtSessionResponse(
    val sessionId: String
)
