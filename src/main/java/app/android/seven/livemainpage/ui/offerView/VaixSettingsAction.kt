/*
 * Forwards a Boolean settings change unchanged to the fragment's vaixSettingsChanged method.
 */
package app.android.seven.livemainpage.ui.offerView

private class VaixSettingsAction(
    private val fragment: LiveOfferFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) = fragment.vaixSettingsChanged(p1)
}
