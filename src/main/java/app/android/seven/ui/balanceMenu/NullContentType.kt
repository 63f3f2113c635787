/*
 * Content-type function that returns null for any item it is given, so no item gets a content
 * type.
 */
package app.android.seven.ui.balanceMenu

private object NullContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
