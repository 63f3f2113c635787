/*
 * Adapts the fragment's remove-stream button handler to an Int callback, forwarding the value
 * unchanged.
 */
package app.android.seven.livemainpage.ui.offerView

private class RemoveInteractiveStreamAction(
    private val fragment: LiveOfferFragment,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) = fragment.onRemoveInteractiveStreamBtnClicked(p1)
}
