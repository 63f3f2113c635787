package app.android.seven.data.entity

import app.android.seven.base.util.AppLinkConstants

/**
 * Application settings with their default values.
 */
data class AppSettings(
    val id: Int = 1,
    val isTopOfferFirst: Boolean = false,
    val filterDays: String = "",
    val liveHasStream: Boolean = false,
    val vaixSortEnabled: Boolean = false,
    val tournamentCustomSort: String = "",
    val hasGamification: Boolean = false,
    val enableSportColor: Boolean = false,
    val hasPmSMBanners: Boolean = false,
    val hasLiveBanners: Boolean = false,
    var isTimezoneListPrioritiesEmpty: Boolean = true,
    var isCountryListPrioritiesEmpty: Boolean = true,
    val defaultGridMode: String = "tournaments",
    val defaultTimeOption: String = "today",
    val filterTimeOptions: List<FilterTimeOptions> = emptyList(),
    val balkanBetLoyalty: Boolean = false,
    val isLiveCasinoHeaderActive: Boolean = false,
    val isCasinoHeaderActive: Boolean = false,
    val isXtremePushNotificationsRealTimeSportEnabled: Boolean = false,
    val xtremePushTicketStatus: Boolean = false,
    val bottomNavigationTitleVisibility: Boolean = true,
    val headerLogoRedirectLink: String = AppLinkConstants.DASHBOARD.first(),
    val isTicketHistoryStoringEnabled: Boolean = true,
    var interactiveStream: Boolean = false,
    var maxStreamsMobile: Int = 0,
    val cashbackTermsAndConditionsLink: String = "",
    val cashbackBonusInfoCard: Boolean = false,
    val fixedDashboardSize: Boolean = false,
    val historyCalendarDefault: Int = 1,
    val historyCalendarValues: List<Int> = listOf(1, 7, 30),
    val isProfileEditable: Boolean = true,
    val showUpdateDialog: Boolean = true,
    val isMandatoryUpdate: Boolean = true
)
