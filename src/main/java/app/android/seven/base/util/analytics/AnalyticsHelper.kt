/*
 * Declares the contract an analytics backend fulfils, with one method per tracked action, grouped
 * into user, navigation, payment, profile, UTM, casino, article and screen events. Callers pass
 * typed values, and 22 of the 39 methods also take a Bundle of shared parameters. Every method
 * returns Unit, so a caller gets no result or failure signal back.
 */
package app.android.seven.base.util.analytics

import android.os.Bundle

/**
 * A single sink for all analytics events. Only the parameters typed nullable may be missing.
 */
interface AnalyticsHelper {
    //user events
    fun sendRegistrationStartedEvent()
    fun sendRegistrationSuccessEvent(email: String)
    fun sendUserSignInEvent(uuid: String)
    /**
     * baseBundle carries shared parameters to merge into the event.
     */
    fun sendDepositEvent(baseBundle: Bundle)
    fun sendSignOutEvent(baseBundle: Bundle)
    fun sendShowBalanceToggleEvent(isVisible: Boolean, baseBundle: Bundle)
    fun sendBalanceMenuOpenEvent(baseBundle: Bundle)
    fun sendBalanceMenuClick(title: String, destination: String, baseBundle: Bundle)

    // dashboard and navigation events
    fun sendToolbarLogoClick()
    fun sendBottomNavigationBarClick(
        position: Int,
        title: String,
        destination: String,
        baseBundle: Bundle
    )

    /**
     * Each casino flag has its own nullable game path, so a destination that is neither casino nor
     * live casino can pass null for both.
     */
    fun sendBottomNavigationDialogClick(
        sectionTitle: String,
        position: Int,
        title: String,
        destination: String,
        isCasino: Boolean,
        isLiveCasino: Boolean,
        casinoGamePath: String?,
        liveCasinoGamePath: String?,
        baseBundle: Bundle
    )

    /**
     * Locates the click by two positions, the slot's and the item's inside it, and adds
     * isVirtualGame to the casino flags used by the dialog click.
     */
    fun sendDashboardItemClick(
        slotPosition: Int,
        slotType: String,
        slotTitle: String,
        itemPosition: Int,
        itemTitle: String,
        itemDestination: String,
        isVirtualGame: Boolean,
        isCasino: Boolean,
        isLiveCasino: Boolean,
        casinoGamePath: String?,
        liveCasinoGamePath: String?,
        baseBundle: Bundle
    )

    fun sendDashboardSlotTitleClick(
        position: Int,
        type: String,
        title: String,
        destination: String,
        baseBundle: Bundle
    )

    /**
     * Has no baseBundle, so shared parameters cannot reach statistic clicks through this call.
     */
    fun sendEventStatisticClick(
        product: String,
        sport: String,
        tournament: String,
        match: String
    )

    //payment events
    fun sendPaymentIntentEvent(
        paymentType: String,
        isLaunchSourceBottomDialog: Boolean,
        pageUrl: String?,
        baseBundle: Bundle
    )

    fun sendPaymentStartedEvent(paymentType: String, paymentValue: String?, currency: String?)
    fun sendPayoutIntentEvent(payoutType: String, isLaunchSourceBottomDialog: Boolean, baseBundle: Bundle)
    fun sendPayoutStartedEvent(payoutType: String, payoutValue: String)
    fun sendAccountPaymentEvent(paymentType: String, paymentValue: String, currency: String?, baseBundle: Bundle)
    fun sendAccountVoucherPaymentEvent(paymentType: String, voucher: String, baseBundle: Bundle)
    /**
     * Unlike sendAccountPaymentEvent, the failure call accepts a null paymentValue and takes no
     * baseBundle.
     */
    fun sendAccountPaymentEventFailed(paymentType: String, paymentValue: String?, currency: String?)
    fun sendAccountPayoutEvent(payoutType: String, payoutValue: String, baseBundle: Bundle)
    /**
     * ticketId is nullable, so a pay-in can be reported without a ticket id.
     */
    fun sendPayInEvent(product: String, amount: String, ticketId: String?, baseBundle: Bundle)

    // user profile events
    fun sendUserBottomNavigationBarClick(title: String)
    fun sendUserProfileItemClick(title: String)
    fun sendUserProfileBankTabClick(title: String)
    fun sendUserProfileBonusItemClick(title: String)

    // interactions and utm
    fun sendUtmParams(utmParams: Map<String, String>)
    /**
     * The event name comes from the caller here, unlike the methods whose own name fixes the
     * event.
     */
    fun sendOpenPageEvent(eventName: String, page: String, baseBundle: Bundle)
    fun sendOpenEvent(eventName: String, baseBundle: Bundle)
    fun sendDoubleData(product: String, baseBundle: Bundle)

    // casino
    fun sendCasinoAndLiveCasinoGroupAndSubgroupClick(isLive: Boolean, groupName: String, subgroupName: String?)
    fun sendVirtualGamesLobbyItemClick(gameTitle: String, gameTag: String)
    fun sendCasinoGameOpenEvent(isLive: Boolean, provider: String, game: String, productDisplayId: String?, isDemo: Boolean, launchSource: String?, baseBundle: Bundle)
    /**
     * Takes neither provider nor game, so only the open event reports them.
     */
    fun sendCasinoGameClosedEvent(isLive: Boolean, productDisplayId: String?, isDemo: Boolean)

    // article
    fun sendArticleOpened(from: String, title: String, launchSource: String?)
    fun sendArticleSlotView(articleName: String, slotTitle: String, url: String?, position: Int, baseBundle: Bundle)
    fun sendArticleSlotClick(articleName: String, slotTitle: String, url: String?, position: Int, baseBundle: Bundle)

    // screen view
    fun sendCurrentScreen(screenName: String, baseBundle: Bundle)
}
