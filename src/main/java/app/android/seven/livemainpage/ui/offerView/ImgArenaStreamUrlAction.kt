/*
 * Adapts the fragment's getImgArenaStreamUrl to a (String, Int) callback, forwarding both
 * arguments unchanged.
 */
package app.android.seven.livemainpage.ui.offerView

private class ImgArenaStreamUrlAction(
    private val fragment: LiveOfferFragment,
) : Function2<String, Int, Unit> {
    override fun invoke(p1: String, p2: Int) = fragment.getImgArenaStreamUrl(p1, p2)
}
