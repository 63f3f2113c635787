/*
 * Forwards nullable String, Int and Long arguments unchanged to the fragment's
 * onSlotClickListener, nulls included.
 */
package app.android.seven.livemainpage.ui.offerView

private class SlotClickAction(
    private val fragment: LiveOfferFragment,
) : Function3<String?, Int?, Long?, Unit> {
    override fun invoke(p1: String?, p2: Int?, p3: Long?) =
        fragment.onSlotClickListener(p1, p2, p3)
}
