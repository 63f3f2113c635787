package app.android.seven.bank.response

/**
 * Body of the check-answer call: the question shown to the player and the answer typed.
 */
data class CheckAnswerRequest(
    val question: String,
    val answer: String
)
