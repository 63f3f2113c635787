/*
 * Renders one page of the sport notifications pager from a shared SportNotificationsState,
 * choosing a ticket-status screen or a match-events screen by the tab type at the page index. The
 * class is built with the state, three update callbacks and a MutableState flag, and its invoke
 * operator draws the page it is given. Settings changes go to the callbacks and then set the flag
 * named for the save button to true. Collapsing or expanding a sport only forwards to its callback
 * and leaves the flag alone.
 */
package app.android.seven.usermodule.view.ui.sportnotifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.android.seven.base.ui.component.text.PrimaryHeaderBoldText
import app.android.seven.usermodule.response.SportNotificationsState
import app.android.seven.usermodule.response.SportNotificationsTabType

internal class SportNotificationsPagerContent(
    private val sportNotificationsState: SportNotificationsState,
    private val onUpdateTicketResolveNotificationSettings: (Boolean) -> Unit,
    private val onCollapseExpandSport: (String, Boolean) -> Unit,
    private val onUpdateMatchNotificationSettings: (String, String, Boolean) -> Unit,
    private val isSaveChangesButtonEnabled: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(
        horizontalPagerScope: PagerScope,
        page: Int
    ) {
        with(sportNotificationsState) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With exactly one tab, a full-width header shows that tab's title; with two or
                // more tabs no header is drawn here.
                if (notificationsTabItems.size == 1) {
                    PrimaryHeaderBoldText(
                        notificationsTabItems.first().title,
                        Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                    )
                }
                // page must be a valid index into notificationsTabItems, so with two items only
                // pages 0 and 1 work and any other value throws.
                when (notificationsTabItems[page]) {
                    is SportNotificationsTabType.TicketStatus -> {
                        // remember keyed on the callback keeps the same wrapper lambda across
                        // recompositions and builds a new one only when a different callback
                        // instance is passed in.
                        val onTicketResolveChange = remember(onUpdateTicketResolveNotificationSettings) {
                            { notificationsEnabled: Boolean ->
                                onUpdateTicketResolveNotificationSettings(
                                    notificationsEnabled
                                )
                                // Set after forwarding and whatever the new value is, so toggling
                                // a setting off and back on still leaves the flag true.
                                isSaveChangesButtonEnabled.value = true
                            }
                        }
                        TicketResolveNotificationsScreen(
                            ticketResolveNotificationsEnabled,
                            onTicketResolveChange
                        )
                    }

                    is SportNotificationsTabType.Events -> {
                        // Unlike the two settings wrappers, this one forwards without setting the
                        // save flag.
                        val onCollapseExpand = remember(onCollapseExpandSport) {
                            { sportName: String,
                              collapsed: Boolean ->
                                onCollapseExpandSport(
                                    sportName,
                                    collapsed
                                )
                            }
                        }
                        val onMatchChange = remember(onUpdateMatchNotificationSettings) {
                            { sportName: String, eventType: String, notificationsEnabled: Boolean ->
                                onUpdateMatchNotificationSettings(
                                    sportName,
                                    eventType,
                                    notificationsEnabled
                                )
                                // Every match setting change marks the flag, the same as the
                                // ticket-status wrapper does.
                                isSaveChangesButtonEnabled.value = true
                            }
                        }
                        MatchNotificationsScreen(
                            matchNotificationsDataList,
                            onCollapseExpand,
                            onMatchChange
                        )
                    }
                }
            }
        }
    }
}
