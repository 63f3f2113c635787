/*
 * Closed set of two singleton actions, so a when over FabAction can be exhaustive.
 */
package app.android.seven.base.data

sealed class FabAction {
    object OpenBetslip : FabAction()
    object ScrollToTop: FabAction()
}
