/*
 * Defines a composable header that passes ButtonRow a fixed list of five button keys, an empty
 * lambda and spaceBetween set to true.
 */
package app.android.seven.casinointegration.ui.game

import androidx.compose.runtime.Composable

val CasinoGameHeaderLambda: @Composable () -> Unit =
    {
            ButtonRow(
                listOf(
                "BACK_BUTTON",
                "FULL_SCREEN",
                "FAST_DEPOSIT",
                "ZIQNI",
                "BOOST"),
                {},
                spaceBetween = true
            )
    }
