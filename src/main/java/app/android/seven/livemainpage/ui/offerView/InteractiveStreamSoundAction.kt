/*
 * Lets the fragment's sound toggle handler be passed as a (Boolean, Int) callback, with both
 * arguments forwarded unchanged.
 */
package app.android.seven.livemainpage.ui.offerView

private class InteractiveStreamSoundAction(
    private val fragment: LiveOfferFragment,
) : Function2<Boolean, Int, Unit> {
    override fun invoke(p1: Boolean, p2: Int) =
        fragment.onInteractiveStreamSoundToggleClicked(p1, p2)
}
