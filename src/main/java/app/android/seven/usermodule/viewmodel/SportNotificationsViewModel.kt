/*
 * Loads a device's sport notification settings, lets the screen change them locally, and saves the
 * pending changes before the screen closes. getSportNotificationsData needs the device UUID. It
 * combines the app-level feature flags, which decide the tabs, with the push service's per-device
 * settings and publishes both in one state; any failure sets only a general error message. The
 * update methods change private working copies and the state at once and raise dirty flags.
 * saveSportNotificationSettings later sends only the flagged parts and emits finishActivity when
 * at least one part was sent. Load should come first, since the updates map over
 * matchNotificationsData, which starts empty.
 */
package app.android.seven.usermodule.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.android.seven.base.R
import app.android.seven.base.repositories.XtremePushRepository
import app.android.seven.base.response.MatchNotifications
import app.android.seven.base.response.MatchNotificationsRequest
import app.android.seven.base.util.PushNotificationInitializer
import app.android.seven.base.util.ResourceManager
import app.android.seven.data.repositorie.AppSettingsRepository
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.usermodule.response.SportNotificationsState
import app.android.seven.usermodule.response.SportNotificationsTabType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SportNotificationsViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    private val appSettingsRepository: AppSettingsRepository,
    private val xtremePushRepository: XtremePushRepository,
    private val userSettingsRepository: UserSettingsRepository,
) : ViewModel() {

    /**
     * Single source of UI state; every change goes through copy, so fields a method does not touch
     * keep their current values.
     */
    private val _sportNotificationsState =
        MutableStateFlow(SportNotificationsState())
    val sportNotificationsState: StateFlow<SportNotificationsState> = _sportNotificationsState

    /**
     * A SharedFlow with no replay, so only collectors active when true is emitted receive the
     * close signal.
     */
    private val _finishActivity = MutableSharedFlow<Boolean>()
    val finishActivity: SharedFlow<Boolean> = _finishActivity

    /**
     * Working copies of the values shown on screen; these, not the state, are what
     * saveSportNotificationSettings sends.
     */
    private var ticketResolveNotificationsValue: Boolean = false
    private var matchNotificationsData: List<MatchNotifications> = listOf()

    /**
     * Dirty flags raised by the update methods and cleared only after their part has been sent.
     */
    private var shouldUpdateTicketResolveNotifications = false
    private var shouldUpdateMatchNotifications = false

    fun getSportNotificationsData() {
        viewModelScope.launch {
            val deviceId = userSettingsRepository.getUuidSuspend()

            // An empty UUID skips both calls and ends in the general error.
            if (deviceId.isNotEmpty()) {
                val sportNotificationsDataResult = appSettingsRepository.getSportNotificationsSettings()

                val sportNotificationResult = xtremePushRepository.getEnabledNotifications(deviceId)

                if (sportNotificationResult.isSuccessful && sportNotificationResult.body() != null) {
                    sportNotificationResult.body()?.let { body ->
                        ticketResolveNotificationsValue =
                            body.settings.ticketResolveNotifications.enabled
                        matchNotificationsData = body.settings.matchNotifications

                        val titleList = mutableListOf<SportNotificationsTabType>()

                        // The nullable flags count as enabled only when true, and tabs keep this
                        // order: both true gives TicketStatus then Events, while a null ticket
                        // flag gives Events alone.
                        if (sportNotificationsDataResult.isTicketResolveNotificationsEnabled == true) {
                            titleList.add(
                                SportNotificationsTabType.TicketStatus(
                                    resourceManager.getStringFromResource(R.string.sport_notifications_ticket_status)
                                )
                            )
                        }

                        if (sportNotificationsDataResult.isMatchNotificationsEnabled == true) {
                            titleList.add(
                                SportNotificationsTabType.Events(
                                    resourceManager.getStringFromResource(R.string.sport_notifications_events)
                                )
                            )
                        }

                        // An empty match list is treated as a failure, but the private fields
                        // above already hold the loaded values, and only errorMessage changes in
                        // the state.
                        if (matchNotificationsData.isNotEmpty()) {
                            _sportNotificationsState.value =
                                SportNotificationsState(ticketResolveNotificationsValue, matchNotificationsData, titleList)
                        } else {
                            _sportNotificationsState.value =
                                _sportNotificationsState.value.copy(
                                    errorMessage = resourceManager.getStringFromResource(
                                        R.string.general_error
                                    )
                                )
                        }
                    }
                } else {
                    _sportNotificationsState.value =
                        _sportNotificationsState.value.copy(
                            errorMessage = resourceManager.getStringFromResource(
                                R.string.general_error
                            )
                        )
                }
            } else {
                _sportNotificationsState.value =
                    _sportNotificationsState.value.copy(
                        errorMessage = resourceManager.getStringFromResource(
                            R.string.general_error
                        )
                    )
            }
        }
    }

    fun updateTicketResolveNotificationSettings(isEnabled: Boolean) {
        ticketResolveNotificationsValue = isEnabled
        //marking the setting to be saved later
        shouldUpdateTicketResolveNotifications = true
        //updating for ui to be changed without waiting success response
        _sportNotificationsState.value =
            _sportNotificationsState.value.copy(ticketResolveNotificationsEnabled = ticketResolveNotificationsValue)
    }

    /**
     * Only events whose notificationType equals eventType, inside the sport whose sportName
     * matches, are changed; for example, ("Football", "goal", false) disables goal under Football
     * and leaves other sports unchanged. The flag is raised even when nothing matched.
     */
    fun updateMatchNotificationSettings(sportName: String, eventType: String, isEnabled: Boolean) {
        matchNotificationsData = matchNotificationsData.map { notifications ->
            if (notifications.sportName == sportName) {
                notifications.copy(
                    matchEventNotificationsList = notifications.matchEventNotificationsList.map { event ->
                        if (event.notificationType == eventType) {
                            event.copy(enabled = isEnabled)
                        } else {
                            event
                        }
                    }
                )
            } else {
                notifications
            }
        }

        _sportNotificationsState.value =
            _sportNotificationsState.value.copy(matchNotificationsDataList = matchNotificationsData)

        shouldUpdateMatchNotifications = true
    }

    fun saveSportNotificationSettings() {
        viewModelScope.launch {
            val deviceId = userSettingsRepository.getUuidSuspend()

            var shouldClose = false

            if (deviceId.isNotEmpty()) {
                if (shouldUpdateTicketResolveNotifications) {
                    // The ticket setting goes out as the push tag value "true" or "false" and
                    // counts as sent without any result being checked.
                    PushNotificationInitializer.hitTag("TicketResolveUpdate", ticketResolveNotificationsValue.toString())
                    shouldUpdateTicketResolveNotifications = false
                    shouldClose = true
                }

                if (shouldUpdateMatchNotifications) {
                    val notificationRequest =
                        MatchNotificationsRequest(settings = matchNotificationsData)
                    val result = xtremePushRepository.updateEnabledNotifications(
                        deviceId,
                        notificationRequest
                    )

                    // On a failed response the flag stays set, so a later save sends the whole
                    // list again.
                    if (result.isSuccessful) {
                        shouldUpdateMatchNotifications = false
                        shouldClose = true
                    }
                }
            }

            // shouldClose is also false when nothing was changed, so saving with no edits shows
            // the error instead of closing. If the tag was sent but the match update failed, the
            // screen still closes.
            if (!shouldClose) {
                _sportNotificationsState.value =
                    _sportNotificationsState.value.copy(
                        errorMessage = resourceManager.getStringFromResource(
                            R.string.general_error
                        )
                    )
            } else {
                _finishActivity.emit(true)
            }
        }
    }

    /**
     * Maps from the state's list, which every writer keeps equal to matchNotificationsData.
     * Expanding or collapsing does not raise shouldUpdateMatchNotifications.
     */
    fun collapseExpandMatchNotificationsSport(sportName: String, isExpanded: Boolean) {
        matchNotificationsData =
            _sportNotificationsState.value.matchNotificationsDataList.map { notifications ->
                if (notifications.sportName == sportName) {
                    notifications.copy(
                        isExpanded = isExpanded
                    )
                } else {
                    notifications
                }
            }

        _sportNotificationsState.value =
            _sportNotificationsState.value.copy(matchNotificationsDataList = matchNotificationsData)
    }

    /**
     * StateFlow skips values equal to the current one, so the same error message is only delivered
     * again after it is reset to null.
     */
    fun resetErrorMessage() {
        _sportNotificationsState.value =
            _sportNotificationsState.value.copy(errorMessage = null)
    }
}
