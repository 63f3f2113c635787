/*
 * Turns a per-item content-type function into an index-based lookup; the index must lie within
 * items.
 */
package app.android.seven.ui.balanceMenu

private class ItemContentTypeAt<T : Any>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
