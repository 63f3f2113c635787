package app.android.seven.base.util.analytics

/**
 * App-facing analytics API. Unlike the helper, its methods take no Bundle, so an implementation
 * must supply the base bundle for every call that reaches a Bundle-taking helper method.
 */
interface AnalyticsManager {
    fun setCurrentScreen(screenName: String)
    fun logRegistrationStarted()
    fun logRegistrationSuccessEvent(email: String)
    fun logUserSignIn(uuid: String)
    fun logEventStatisticClick(product: String, sport: String, tournament: String, match: String)
    /**
     * subgroupName is non-null here but nullable in the helper, so callers cannot pass null
     * through this interface.
     */
    fun logCasinoAndLiveCasinoGroupAndSubgroupClick(isLive: Boolean, groupName: String, subgroupName: String)
    /**
     * productDisplayId and launchSource are non-null here although the helper accepts null for
     * both.
     */
    fun logCasinoGameOpenEvent(isLive: Boolean, provider: String, game: String, productDisplayId: String, isDemo: Boolean, launchSource: String)
    fun logCasinoGameClosedEvent(isLive: Boolean, productDisplayId: String, isDemo: Boolean)
    fun logArticleOpened(from: String, title: String, launchSource: String?)
    fun logVirtualGamesLobbyItemClick(gameTitle: String, gameTag: String)
    /**
     * The defaults let callers omit the amount and currency when they are not known yet.
     */
    fun logPaymentStartedEvent(paymentType: String, paymentValue: String? = null, currency: String? = null)
    fun logPaymentIntentEvent(paymentType: String, isLaunchSourceBottomDialog: Boolean, pageUrl: String? = null)
    fun logPayoutIntentEvent(payoutType: String, isLaunchSourceBottomDialog: Boolean)
    fun logAccountPaymentEventFailed(paymentType: String, paymentValue: String? = null, currency: String? = null)
    /**
     * paymentValue is required here because the helper parses it into a number for the logged
     * event.
     */
    fun logAccountPaymentEvent(paymentType: String, paymentValue: String, currency: String? = null)
    fun logAccountVoucherPaymentEvent(paymentType: String, voucher: String)
    fun logPayoutStartedEvent(payoutType: String, payoutValue: String)
    fun logAccountPayoutEvent(payoutType: String, payoutValue: String)
    fun logUserBottomNavigationBarClick(title: String)
    fun logUserProfileBankTabClick(title: String)
    fun logUserProfileBonusItemClick(title: String)
    fun logUserProfileItemClick(title: String)
    fun logOpenEvent(eventName: String)
    fun logOpenPageEvent(eventName: String, page: String)
    /**
     * url may be null; the helper then leaves out the redirect URL key.
     */
    fun logArticleSlotView(articleName: String, slotTitle: String, url: String?, position: Int)
    fun logArticleSlotClick(articleName: String, slotTitle: String, url: String?, position: Int)
    fun logSignOutButton()
    fun logDepositButton()
    fun logShowBalanceToggle(isVisible: Boolean)
    fun logBalanceMenuOpen()
    fun logBalanceMenuClick(title: String, destination: String)
    fun logBottomNavigationBarClick(position: Int, title: String, destination: String)
    fun logBottomNavigationDialogClick(sectionTitle: String,
                                       position: Int,
                                       title: String,
                                       destination: String,
                                       isCasino: Boolean,
                                       isLiveCasino: Boolean,
                                       casinoGamePath: String?,
                                       liveCasinoGamePath: String?)
    fun logDashboardSlotTitleClick(position: Int, type: String, title: String, destination: String)
    fun logDashboardItemClick(slotPosition: Int,
                              slotType: String,
                              slotTitle: String,
                              itemPosition: Int,
                              itemTitle: String,
                              itemDestination: String,
                              isVirtualGame: Boolean,
                              isCasino: Boolean,
                              isLiveCasino: Boolean,
                              casinoGamePath: String?,
                              liveCasinoGamePath: String?)
    /**
     * product becomes the prefix of the logged event name, so it must be a valid event-name
     * fragment.
     */
    fun logDoubleData(product: String)
    /**
     * ticketId defaults to null and is not included in the logged event.
     */
    fun logPayInEvent(product: String, amount: String, ticketId: String? = null)
    fun logToolbarLogoClick()
    fun logUtmParams(utmParams: Map<String, String>)
}
