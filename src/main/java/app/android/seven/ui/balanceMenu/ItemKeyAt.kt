/*
 * Turns a per-item key function into a key lookup by index over the given list.
 */
package app.android.seven.ui.balanceMenu

private class ItemKeyAt<T : Any>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any = key(items[index])
}
