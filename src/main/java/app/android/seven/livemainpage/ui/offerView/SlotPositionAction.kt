/*
 * Adapts onSlotPositionChangeListener to an Int callback for slot position changes.
 */
package app.android.seven.livemainpage.ui.offerView

private class SlotPositionAction(
    private val fragment: LiveOfferFragment,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) = fragment.onSlotPositionChangeListener(p1)
}
