/*
 * Lets the fragment's onInteractiveStreamSelected handler be passed as a (Boolean, Int) callback,
 * with both arguments forwarded unchanged.
 */
package app.android.seven.livemainpage.ui.offerView

private class InteractiveStreamSelectedAction(
    private val fragment: LiveOfferFragment,
) : Function2<Boolean, Int, Unit> {
    override fun invoke(p1: Boolean, p2: Int) =
        fragment.onInteractiveStreamSelected(p1, p2)
}
