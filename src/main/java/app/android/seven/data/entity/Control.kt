package app.android.seven.data.entity

/**
 * The input control of a form field: its kind (such as "input" or "select") and its input type.
 */
data class Control(
    val name: String,
    val type: String
)
