/*
 * Adapts the fragment's getStreamUrl to an Int callback, forwarding the value.
 */
package app.android.seven.livemainpage.ui.offerView

private class StreamUrlAction(
    private val fragment: LiveOfferFragment,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) = fragment.getStreamUrl(p1)
}
