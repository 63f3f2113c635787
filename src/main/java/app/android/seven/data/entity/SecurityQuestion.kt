/*
 * The defaults allow building with no arguments: id 1, active, and empty lists.
 */
package app.android.seven.data.entity

data class SecurityQuestion(
    var id: Int = 1,
    var active: Boolean = true,
    var withdrawal: List<String> = listOf(),
    var questions: List<Question> = listOf()
)
