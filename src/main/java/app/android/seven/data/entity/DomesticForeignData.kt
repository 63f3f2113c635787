/*
 * Named, titled group that holds a list of data strings and an optional list of bank strings.
 */
package app.android.seven.data.entity

data class DomesticForeignData(
    val name: String,
    val title: String,
    val data: List<String>,
    val banks: List<String>?
)
