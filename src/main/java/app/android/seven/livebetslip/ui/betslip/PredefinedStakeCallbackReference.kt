/*
 * Forwards each stake value it receives to the betslip fragment's predefined stake callback.
 */
package app.android.seven.livebetslip.ui.betslip

internal class PredefinedStakeCallbackReference(
    private val fragment: LiveBetslipFragment,
) : (Double) -> Unit {

    override fun invoke(stake: Double) {
        fragment.predefinedStakeCallback(stake)
    }
}
