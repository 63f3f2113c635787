/*
 * Holds ready-made Compose lambdas that draw the save and cancel labels and several sample
 * previews of the sport notification screens. Each value is built once, when the object is first
 * used, through composableLambdaInstance with a fixed key and tracked set to false. After that,
 * the same instance is returned on every access. The preview lambdas pass sample state and
 * callbacks that do nothing, so they need no real data or actions.
 */
package app.android.seven.usermodule.view.ui.sportnotifications

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import app.android.seven.base.R
import app.android.seven.base.response.MatchNotifications
import app.android.seven.base.ui.component.text.PrimaryNormalText
import app.android.seven.usermodule.response.SportNotificationsState

// Composable lambdas used by the sport notifications screen, its buttons and its previews.
@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsSportNotificationsScreen {
    /**
     * The RowScope receiver lets this fit a row-shaped content slot. It shows the localized
     * save-changes string with the plain Material 3 Text, while the cancel label below uses
     * PrimaryNormalText instead.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            key = 133884506,
            tracked = false,
            block = @Composable fun RowScope.() { Text(stringResource(R.string.general_save_changes)) },
        ) as @Composable RowScope.() -> Unit
    internal val `lambda-2`: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            key = 235433901,
            tracked = false,
            block = @Composable fun RowScope.() { PrimaryNormalText(stringResource(R.string.general_cancel)) },
        ) as @Composable RowScope.() -> Unit
    internal val `lambda-3`: @Composable () -> Unit =
        composableLambdaInstance(
            key = 1944612609,
            tracked = false,
            block = @Composable fun() {
                // Arguments are passed by position: the sample state comes first, then seven
                // callbacks that all do nothing. These are plain empty lambdas, plus one that
                // takes three arguments and one that takes two, and they must match the screen's
                // parameter order. Reordering that signature means updating this call and the two
                // below it.
                SportNotificationsScreen(
                    SportNotificationsState.previewData,
                    {},
                    { _, _, _ ->
                    },
                    {},
                    { _, _ ->
                    },
                    {},
                    {},
                    {},
                )
            },
        ) as @Composable () -> Unit
    internal val `lambda-4`: @Composable () -> Unit =
        composableLambdaInstance(
            key = -1018511425,
            tracked = false,
            block = @Composable fun() {
                // Same call shape, given the ticket-resolve sample state instead.
                SportNotificationsScreen(
                    SportNotificationsState.ticketResolveNotificationsPreviewData,
                    {},
                    { _, _, _ ->
                    },
                    {},
                    { _, _ ->
                    },
                    {},
                    {},
                    {},
                )
            },
        ) as @Composable () -> Unit
    internal val `lambda-5`: @Composable () -> Unit =
        composableLambdaInstance(
            key = 1420333818,
            tracked = false,
            block = @Composable fun() {
                // Same call shape again, given the match-notification sample state.
                SportNotificationsScreen(
                    SportNotificationsState.matchNotificationsPreviewData,
                    {},
                    { _, _, _ ->
                    },
                    {},
                    { _, _ ->
                    },
                    {},
                    {},
                    {},
                )
            },
        ) as @Composable () -> Unit
    /**
     * Shows the ticket-resolve screen on its own, passing true as its first argument and a
     * callback that does nothing.
     */
    internal val `lambda-6`: @Composable () -> Unit =
        composableLambdaInstance(
            key = 2018429109,
            tracked = false,
            block = @Composable fun() { TicketResolveNotificationsScreen(true, {}) },
        ) as @Composable () -> Unit
    internal val `lambda-7`: @Composable () -> Unit =
        composableLambdaInstance(
            key = 666916432,
            tracked = false,
            block = @Composable fun() {
                // Shows the match list built from MatchNotifications sample data. Both callbacks
                // ignore their two and three arguments.
                MatchNotificationsScreen(
                    MatchNotifications.getListPreviewData(),
                    { _, _ -> },
                    { _, _, _ -> },
                )
            },
        ) as @Composable () -> Unit
}
