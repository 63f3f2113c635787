/*
 * Receives the text of the search list item the user clicked.
 */
package app.android.seven.base.util.search

interface SearchSelectionCallback {
    fun oSearchItemClick(search: String)
}
