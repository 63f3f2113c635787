package app.android.seven.data.entity

/**
 * One selectable security question: the text shown to the user and the value sent to the server.
 */
data class Question(
    val name: String,
    val value: String
)
