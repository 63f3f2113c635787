/*
 * A field with title, description, a NameValue source list, Validation and Control; every property
 * has a default, so it builds without arguments.
 */
package app.android.seven.data.entity

data class PepField(
    val id: Int = 0,
    val name: String = "",
    val title: String = "",
    val description: String = "",
    val source: List<NameValue> = listOf(),
    val validation: Validation = Validation(true, 0, 0, null, null),
    val control: Control = Control("select", "text")
)
