/*
 * Adapts the fragment's sportSelected method to a one-Int-argument callback.
 */
package app.android.seven.livemainpage.ui.offerView

private class SportSelectedAction(
    private val fragment: LiveOfferFragment,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) = fragment.sportSelected(p1)
}
