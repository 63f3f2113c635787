/*
 * Renders the sport notification settings screen in Jetpack Compose: a header, a horizontal pager
 * of notification tabs, save and cancel buttons, and an error snackbar laid over the bottom edge.
 * All data comes in through SportNotificationsState and every user action goes out through
 * callbacks, so the screen itself keeps only UI state: the pager position, the snackbar host and
 * whether saving is enabled. TicketResolveNotificationsScreen shows a single switch, and
 * MatchNotificationsScreen lists sports under sticky headers with one switch per event; both pass
 * each toggle on unchanged. The switches are controlled, so they move only after the caller
 * supplies new state.
 */
package app.android.seven.usermodule.view.ui.sportnotifications

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.TabRow
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.response.MatchNotifications
import app.android.seven.base.ui.component.snackbar.ErrorSnackbar
import app.android.seven.base.ui.component.text.PrimaryHeaderBoldText
import app.android.seven.base.ui.component.text.PrimaryLargeText
import app.android.seven.base.ui.component.text.SecondaryLargeText
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.getSportIconBySportName
import app.android.seven.usermodule.response.SportNotificationsState
import app.android.seven.usermodule.util.getSportEventStringResource
import app.android.seven.usermodule.util.getSportNameStringResource

import kotlinx.coroutines.launch

import timber.log.Timber

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SportNotificationsScreen(
    sportNotificationsState: SportNotificationsState,
    onUpdateTicketResolveNotificationSettings: (Boolean) -> Unit,
    onUpdateMatchNotificationSettings: (String, String, Boolean) -> Unit,
    onSaveSportNotificationSettings: () -> Unit,
    onCollapseExpandSport: (String, Boolean) -> Unit,
    resetSnackBarMessages: () -> Unit,
    onRetryAction: () -> Unit,
    onCancelAction: () -> Unit,
) {
    // This scope belongs to the screen, not to the effect below, so a snackbar launched in it
    // keeps running even if the LaunchedEffect is cancelled when the error message is cleared.
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the same host survives recomposition; the ErrorSnackbar at the bottom of the
    // Box reads from it, and showErrorSnackbar is given it.
    val errorSnackbarHostState = remember { SnackbarHostState() }
    // A remembered MutableState that starts false, so Save begins disabled. The state object
    // itself goes to the pager content, which can flip it; the Button reads .value, so any change
    // recomposes the button.
    val enableSaveChangesButton = remember { mutableStateOf(false) }

    // The page count is a lambda that reads the list size each time it is called, so a change in
    // the number of tab items changes the page count; an empty list gives zero pages.
    val pagerState = rememberPagerState(pageCount = { sportNotificationsState.notificationsTabItems.size })

    // The reset runs inside the effect, once the snackbar is launched, so the effect can't leave
    // composition before it has run; showErrorSnackbar receives the state that this composition
    // captured, whose message the reset does not change. The key is the message itself, so a
    // second identical message after a reset shows again only if the value compares unequal.
    sportNotificationsState.errorMessage?.let {
        // If resetSnackBarMessages makes errorMessage null, this block leaves composition and the
        // effect is cancelled, which is why the snackbar is launched in the outer scope and not
        // awaited here.
        LaunchedEffect(it) {
            coroutineScope.launch { showErrorSnackbar(errorSnackbarHostState, sportNotificationsState) }
            resetSnackBarMessages()
        }
    }

    // The Column fills the Box with matchParentSize, so the snackbar is drawn over the content,
    // aligned to the bottom centre, without taking layout space.
    Box(modifier = Modifier.fillMaxSize()) {
        // The inner column has weight 1f, so it takes the height left over after the header texts
        // and buttons, and the buttons stay pinned at the bottom.
        Column(
            modifier = Modifier
                .matchParentSize()
                .background(colorResource(id = R.color.darkBackground))
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // These Timber calls run on every recomposition of this column and log the resolved
            // text of each string resource at info level.
            Timber.i("SportNotificationsScreen: OVO JE ${stringResource(id = R.string.general_sport_notifications)}")
            Timber.i("SportNotificationsScreen: OVO JE 1 ${stringResource(id = R.string.sport_notifications_message)}")
            Timber.i("SportNotificationsScreen: OVO JE 2 ${stringResource(id = R.string.general_save_changes)}")
            Timber.i("SportNotificationsScreen: OVO JE 2 ${stringResource(id = R.string.general_cancel)}")

            // Header text
            PrimaryHeaderBoldText(
                text = stringResource(id = R.string.general_sport_notifications),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            )

            // Info text
            SecondaryLargeText(
                text = stringResource(id = R.string.sport_notifications_message),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    ),
            )

            // Sport notifications screen pager (tabs + pages)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Notifications screen tabs, shown only when both tabs are available
                val showNotificationTabs = sportNotificationsState.notificationsTabItems.size == 2
                // The tabs are shown only when there are exactly two tab items. With a single item
                // the pager has one page and no tab row, as in the two single-tab previews below.
                AnimatedVisibility(visible = showNotificationTabs) {
                    // selectedTabIndex follows pagerState.currentPage, so swiping the pager moves
                    // the selection. TabRowContent and TabIndicator return composable functions,
                    // which are invoked at once inside the tabs and indicator slots.
                    TabRow(
                        selectedTabIndex = pagerState.currentPage,
                        containerColor = colorResource(id = R.color.darkBackground),
                        tabs = {
                            TabRowContent(
                                sportNotificationsState = sportNotificationsState,
                                pagerState = pagerState,
                                coroutineScope = coroutineScope,
                            )()
                        },
                        indicator = { tabPositions ->
                            TabIndicator(
                                pagerState = pagerState,
                            )(tabPositions)
                        },
                    )
                }

                // Notifications screen pages
                HorizontalPager(
                    state = pagerState,
                ) { page ->
                    SportNotificationsPagerContent(
                        sportNotificationsState = sportNotificationsState,
                        onUpdateTicketResolveNotificationSettings = onUpdateTicketResolveNotificationSettings,
                        onCollapseExpandSport = onCollapseExpandSport,
                        onUpdateMatchNotificationSettings = onUpdateMatchNotificationSettings,
                        isSaveChangesButtonEnabled = enableSaveChangesButton,
                    )(this, page)
                }
            }

            // Buttons
            Button(
                onClick = onSaveSportNotificationSettings,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 8.dp,
                    ),
                enabled = enableSaveChangesButton.value,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_corners_radius)),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.colorAccent),
                    contentColor = colorResource(id = R.color.quaternaryTextColor),
                    disabledContainerColor = colorResource(id = R.color.colorAccent_30),
                    disabledContentColor = colorResource(id = R.color.quaternaryTextColor),
                ),
            ) {
                // Save only calls onSaveSportNotificationSettings. Nothing here resets
                // enableSaveChangesButton after a save.
                PrimaryLargeText(
                    text = stringResource(id = R.string.general_save_changes),
                    modifier = Modifier,
                )
            }

            // Cancel calls onCancelAction directly and does not reset enableSaveChangesButton or
            // any settings on this screen.
            TextButton(
                onClick = onCancelAction,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_corners_radius)),
            ) {
                // It uses the same text component as Save, so the two buttons differ only in their
                // container styling.
                PrimaryLargeText(
                    text = stringResource(id = R.string.general_cancel),
                    modifier = Modifier,
                )
            }
        }

        // Show error snackbar (if initialized)
        ErrorSnackbar(
            state = errorSnackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter),
            iconCode = stringResource(id = R.string.n_i_refresh_a),
            action = onRetryAction,
        )
    }
}

/**
 * Draws one full-width row holding the ticket-resolve message and a switch, over the remaining
 * height of the page.
 */
@Composable
internal fun TicketResolveNotificationsScreen(
    ticketResolveNotificationEnabled: Boolean,
    onUpdateTicketResolveNotificationSettings: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // weight(1f) on the text lets it wrap and take all the width the switch leaves, so long
        // translations do not push the switch off screen.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.background_dialog))
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            PrimaryLargeText(
                text = stringResource(id = R.string.ticket_status_notifications_message),
                modifier = Modifier.weight(1f)
                    .padding(end = 16.dp),
            )

            // The switch is controlled: checked comes from the parameter, and the new value goes
            // straight to the callback. If the caller does not feed it back, the switch snaps back
            // to its old position. scale(0.75F) shrinks only how it is drawn, not the space it
            // takes in layout.
            Switch(
                checked = ticketResolveNotificationEnabled,
                onCheckedChange = onUpdateTicketResolveNotificationSettings,
                modifier = Modifier.scale(0.75F),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = colorResource(id = R.color.colorAccent),
                    checkedTrackColor = colorResource(id = R.color.colorAccent_30),
                ),
            )
        }
    }
}

/**
 * For each sport it adds a sticky header, followed by one item that holds all of that sport's
 * event rows, so the header stays pinned while its events scroll beneath it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun MatchNotificationsScreen(
    sportsMatchNotifications: List<MatchNotifications>,
    onCollapseExpandSport: (String, Boolean) -> Unit,
    onUpdateMatchNotificationSettings: (String, String, Boolean) -> Unit,
) {
    // Notifications match(s) list
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        // A plain forEach inside LazyListScope registers two entries per sport every time the list
        // content is rebuilt. Three sports give six lazy entries, alternating header and events.
        sportsMatchNotifications.forEach { notifications ->
            stickyHeader {
                // The header gets the whole MatchNotifications object, because it needs sportName
                // for the icon, the label and the callback, and isExpanded for the arrow.
                MatchNotificationItem(
                    matchNotifications = notifications,
                    onCollapseExpandSport = onCollapseExpandSport,
                )
            }

            // In this file, isExpanded is read only by the header arrow. This item draws every
            // entry of matchEventNotificationsList, so what a collapsed sport shows depends on the
            // list the state supplies.
            item {
                MatchEventNotificationItems(
                    matchNotifications = notifications,
                    onUpdateMatchNotificationSettings = onUpdateMatchNotificationSettings,
                )
            }
        }
    }
}

/**
 * Draws a clickable sport header with an icon, a localized name and an arrow whose rotation
 * reflects the expanded flag.
 */
@Composable
internal fun MatchNotificationItem(
    matchNotifications: MatchNotifications,
    onCollapseExpandSport: (String, Boolean) -> Unit,
) {
    // The arrow animates between 0 and 180 degrees. When isExpanded changes from false to true, it
    // turns from 0f to 180f, so the arrow flips instead of jumping.
    val angle by animateFloatAsState(
        targetValue = if (matchNotifications.isExpanded) 180f
        else 0f,
        label = "Match notifications sport collapse/expand arrow animation",
    )

    // clickable comes before background and padding, so the whole row, padding included, responds
    // to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The callback receives the opposite of the current flag, so an expanded sport
                // sends (sportName, false). The screen does not change the flag itself; it waits
                // for new state.
                onCollapseExpandSport(matchNotifications.sportName, !matchNotifications.isExpanded)
            }
            .background(colorResource(id = R.color.background_dialog))
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Sport icon
        Icon(
            painter = painterResource(id = getSportIconBySportName(sportName = matchNotifications.sportName)),
            contentDescription = "Sport Icon",
            modifier = Modifier
                .padding(8.dp)
                .size(24.dp),
            tint = colorResource(id = R.color.secondaryTextColor),
        )

        // Sport name
        PrimaryLargeText(
            text = stringResource(id = getSportNameStringResource(sportName = matchNotifications.sportName)),
            modifier = Modifier
                .weight(1f)
                .padding(8.dp),
        )

        // Collapse/expand arrow
        Image(
            painter = painterResource(id = R.drawable.expand),
            contentDescription = "Collapse/expand match event notifications",
            modifier = Modifier
                .size(24.dp)
                .rotate(angle),
        )
    }
}

/**
 * Draws one row per event notification of a sport, each with the event label and a controlled
 * switch; an empty event list draws an empty column.
 */
@Composable
internal fun MatchEventNotificationItems(
    matchNotifications: MatchNotifications,
    onUpdateMatchNotificationSettings: (String, String, Boolean) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // notificationType serves two purposes: it picks the label string through
        // getSportEventStringResource, and it identifies the event to the update callback.
        matchNotifications.matchEventNotificationsList.forEach { eventNotification ->
            Row(
                modifier = Modifier
                    .background(colorResource(id = R.color.background_event_notification_items))
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Sport event name
                PrimaryLargeText(
                    text = stringResource(id = getSportEventStringResource(sportEvent = eventNotification.notificationType)),
                    modifier = Modifier
                        .weight(1f)
                        .padding(8.dp),
                )

                // A toggle reports the sport name, the event type and the new checked value, for
                // example (sportName, notificationType, false) when turning an event off. The
                // switch stays where it is until the caller's state changes.
                Switch(
                    checked = eventNotification.enabled,
                    onCheckedChange = {
                        onUpdateMatchNotificationSettings(
                            matchNotifications.sportName,
                            eventNotification.notificationType,
                            it,
                        )
                    },
                    modifier = Modifier.scale(0.75F),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = colorResource(id = R.color.colorAccent),
                        checkedTrackColor = colorResource(id = R.color.colorAccent_30),
                    ),
                )
            }
        }
    }
}

//region PREVIEW
@Preview
@Composable
private fun SportNotificationsScreenPreview() {
    // This preview sets errorMessage, so the LaunchedEffect fires and the snackbar is shown.
    // resetSnackBarMessages is a no-op here, so the message stays in the state.
    SportsbookTheme {
        // It copies previewData and changes only errorMessage, so the tabs and pages match the
        // default preview.
        SportNotificationsScreen(
            sportNotificationsState = SportNotificationsState.previewData.copy(
                errorMessage = stringResource(id = R.string.something_went_wrong_message),
            ),
            onUpdateTicketResolveNotificationSettings = {},
            onUpdateMatchNotificationSettings = { _, _, _ -> },
            onSaveSportNotificationSettings = {},
            onCollapseExpandSport = { _, _ -> },
            resetSnackBarMessages = {},
            onRetryAction = {},
            onCancelAction = {},
        )
    }
}

/**
 * Only the ticket tab, so no tab row is shown.
 */
@Preview
@Composable
private fun SportNotificationsScreenTicketStatusPreview() {
    // The state comes straight from ticketResolveNotificationsPreviewData, with no error message,
    // so no snackbar appears.
    SportsbookTheme {
        SportNotificationsScreen(
            sportNotificationsState = SportNotificationsState.ticketResolveNotificationsPreviewData,
            onUpdateTicketResolveNotificationSettings = {},
            onUpdateMatchNotificationSettings = { _, _, _ -> },
            onSaveSportNotificationSettings = {},
            onCollapseExpandSport = { _, _ -> },
            resetSnackBarMessages = {},
            onRetryAction = {},
            onCancelAction = {},
        )
    }
}

/**
 * Only the live events tab, so no tab row is shown.
 */
@Preview
@Composable
private fun SportNotificationsScreenEventsPreview() {
    // The state comes from matchNotificationsPreviewData, with no error message set.
    SportsbookTheme {
        SportNotificationsScreen(
            sportNotificationsState = SportNotificationsState.matchNotificationsPreviewData,
            onUpdateTicketResolveNotificationSettings = {},
            onUpdateMatchNotificationSettings = { _, _, _ -> },
            onSaveSportNotificationSettings = {},
            onCollapseExpandSport = { _, _ -> },
            resetSnackBarMessages = {},
            onRetryAction = {},
            onCancelAction = {},
        )
    }
}

/**
 * Previews the ticket-resolve page on its own, with the switch checked.
 */
@Preview
@Composable
private fun TicketResolveNotificationsScreenPreview() {
    // The switch callback is empty, so toggling it in interactive preview snaps it back to
    // checked.
    SportsbookTheme {
        TicketResolveNotificationsScreen(
            ticketResolveNotificationEnabled = true,
            onUpdateTicketResolveNotificationSettings = {},
        )
    }
}

/**
 * Previews the match list on its own, using MatchNotifications.getListPreviewData.
 */
@Preview
@Composable
private fun MatchNotificationsScreenPreview() {
    // The callbacks are empty, so headers and switches do not change when tapped in interactive
    // preview.
    SportsbookTheme {
        // Passing the list directly skips the pager and tabs, so only the sticky headers and event
        // rows are rendered.
        MatchNotificationsScreen(
            sportsMatchNotifications = MatchNotifications.getListPreviewData(),
            onCollapseExpandSport = { _, _ -> },
            onUpdateMatchNotificationSettings = { _, _, _ -> },
        )
    }
}
//endregion PREVIEW
