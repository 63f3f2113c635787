/*
 * Maps the app's AnalyticsManager calls onto the AnalyticsHelper sending routines. Each log method
 * forwards its arguments unchanged to a matching send method. Kotlin class delegation routes that
 * send method to the AnalyticsHelperImpl built with this object. Many calls also pass a fresh
 * empty Bundle from getBaseBundle as the base bundle, while the rest call the helper without one.
 * Nothing is validated or transformed here, so argument rules live in the helper.
 */
package app.android.seven.util

import android.content.Context
import android.os.Bundle

import app.android.seven.base.util.analytics.AnalyticsHelper
import app.android.seven.base.util.analytics.AnalyticsHelperImpl
import app.android.seven.base.util.analytics.AnalyticsManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class AnalyticsManagerImpl @Inject constructor(
    @ApplicationContext context: Context
) : AnalyticsManager,
    AnalyticsHelper by AnalyticsHelperImpl() {

    /**
     * Returns a new Bundle on every call, so no two events share one mutable bundle. It starts
     * empty, so the base bundle adds no keys of its own.
     */
    private fun getBaseBundle(): Bundle {
        return Bundle()
    }

    /**
     * The UTM map is forwarded as is, with no base bundle.
     */
    override fun logUtmParams(utmParams: Map<String, String>) {
        sendUtmParams(utmParams)
    }

    override fun setCurrentScreen(screenName: String) {
        sendCurrentScreen(screenName, getBaseBundle())
    }

    /**
     * The amount stays a String and the nullable ticketId passes through unchanged; no format
     * check happens here.
     */
    override fun logPayInEvent(product: String, amount: String, ticketId: String?) {
        sendPayInEvent(product, amount, ticketId, getBaseBundle())
    }

    override fun logDoubleData(product: String) {
        sendDoubleData(product, getBaseBundle())
    }

    override fun logCasinoGameOpenEvent(
        isLive: Boolean,
        provider: String,
        game: String,
        productDisplayId: String?,
        isDemo: Boolean,
        launchSource: String?
    ) {
        // Named arguments bind each value to the helper's parameter by name. Reordering that
        // signature therefore cannot silently swap the two Boolean flags, isLive and isDemo.
        sendCasinoGameOpenEvent(
            isLive = isLive,
            provider = provider,
            game = game,
            productDisplayId = productDisplayId,
            isDemo = isDemo,
            launchSource = launchSource,
            baseBundle = getBaseBundle()
        )
    }

    override fun logCasinoGameClosedEvent(
        isLive: Boolean,
        productDisplayId: String?,
        isDemo: Boolean
    ) {
        // Unlike the open event above, the close event sends no base bundle.
        sendCasinoGameClosedEvent(
            isLive = isLive,
            productDisplayId = productDisplayId,
            isDemo = isDemo
        )
    }

    override fun logOpenEvent(eventName: String) {
        sendOpenEvent(eventName, getBaseBundle())
    }

    override fun logOpenPageEvent(eventName: String, page: String) {
        sendOpenPageEvent(eventName, page, getBaseBundle())
    }

    override fun logPaymentIntentEvent(
        paymentType: String,
        isLaunchSourceBottomDialog: Boolean,
        pageUrl : String?,
    ) {
        // The nullable pageUrl is forwarded without a default.
        sendPaymentIntentEvent(
            paymentType = paymentType,
            isLaunchSourceBottomDialog = isLaunchSourceBottomDialog,
            pageUrl = pageUrl,
            baseBundle = getBaseBundle()
        )
    }

    override fun logPaymentStartedEvent(
        paymentType: String,
        paymentValue: String?,
        currency: String?
    ) {
        // Both paymentValue and currency may be null here, and no base bundle is passed.
        sendPaymentStartedEvent(
            paymentType = paymentType,
            paymentValue = paymentValue,
            currency = currency
        )
    }

    override fun logPayoutIntentEvent(
        payoutType: String,
        isLaunchSourceBottomDialog: Boolean
    ) {
        // Named arguments are followed by a positional getBaseBundle(). Kotlin accepts this only
        // while the named ones sit in their own positions and the bundle is the third parameter,
        // so changing the helper's parameter order stops this call compiling.
        sendPayoutIntentEvent(
            payoutType = payoutType,
            isLaunchSourceBottomDialog = isLaunchSourceBottomDialog,
            getBaseBundle()
        )
    }

    override fun logPayoutStartedEvent(payoutType: String, payoutValue: String) {
        // Sent without a base bundle, unlike the payout intent above.
        sendPayoutStartedEvent(
            payoutType = payoutType,
            payoutValue = payoutValue
        )
    }

    override fun logAccountPaymentEvent(
        paymentType: String,
        paymentValue: String,
        currency: String?
    ) {
        // Here paymentValue is required, while the failed variant below accepts null.
        sendAccountPaymentEvent(
            paymentType = paymentType,
            paymentValue = paymentValue,
            currency = currency,
            baseBundle = getBaseBundle()
        )
    }

    override fun logAccountPaymentEventFailed(
        paymentType: String,
        paymentValue: String?,
        currency: String?
    ) {
        // Mirrors logAccountPaymentEvent but allows a null paymentValue and sends no base bundle.
        sendAccountPaymentEventFailed(
            paymentType = paymentType,
            paymentValue = paymentValue,
            currency = currency
        )
    }

    override fun logAccountVoucherPaymentEvent(paymentType: String, voucher: String) {
        // The voucher string goes through untouched, alongside a fresh base bundle.
        sendAccountVoucherPaymentEvent(
            paymentType = paymentType,
            voucher = voucher,
            baseBundle = getBaseBundle()
        )
    }

    override fun logAccountPayoutEvent(payoutType: String, payoutValue: String) {
        sendAccountPayoutEvent(
            payoutType = payoutType,
            payoutValue = payoutValue,
            baseBundle = getBaseBundle()
        )
    }

    override fun logArticleSlotView(
        articleName: String,
        slotTitle: String,
        url: String?,
        position: Int
    ) {
        // Takes the same arguments as the click variant below; position is forwarded as given,
        // with no range check.
        sendArticleSlotView(
            articleName = articleName,
            slotTitle = slotTitle,
            url = url,
            position = position,
            baseBundle = getBaseBundle()
        )
    }

    override fun logArticleSlotClick(
        articleName: String,
        slotTitle: String,
        url: String?,
        position: Int
    ) {
        // Same argument set as the view event, so callers can report a view and a click for one
        // slot with identical values.
        sendArticleSlotClick(
            articleName = articleName,
            slotTitle = slotTitle,
            url = url,
            position = position,
            baseBundle = getBaseBundle()
        )
    }

    override fun logBalanceMenuOpen() {
        sendBalanceMenuOpenEvent(getBaseBundle())
    }

    /**
     * This and the next two registration and sign-in forwards pass no base bundle. Email and uuid
     * are sent exactly as received.
     */
    override fun logRegistrationStarted() {
        sendRegistrationStartedEvent()
    }

    override fun logRegistrationSuccessEvent(email: String) {
        sendRegistrationSuccessEvent(email)
    }

    override fun logUserSignIn(uuid: String) {
        sendUserSignInEvent(uuid)
    }

    override fun logSignOutButton() {
        sendSignOutEvent(getBaseBundle())
    }

    override fun logDepositButton() {
        sendDepositEvent(getBaseBundle())
    }

    override fun logShowBalanceToggle(isVisible: Boolean) {
        // The Boolean is forwarded directly with a fresh base bundle, for both the shown and the
        // hidden state.
        sendShowBalanceToggleEvent(isVisible, getBaseBundle())
    }

    override fun logBalanceMenuClick(title: String, destination: String) {
        sendBalanceMenuClick(title, destination, getBaseBundle())
    }

    override fun logBottomNavigationBarClick(
        position: Int,
        title: String,
        destination: String
    ) {
        // Named arguments keep the Int position apart from the two String fields if the helper's
        // parameters are reordered.
        sendBottomNavigationBarClick(
            position = position,
            title = title,
            destination = destination,
            baseBundle = getBaseBundle()
        )
    }

    override fun logToolbarLogoClick() {
        sendToolbarLogoClick()
    }

    override fun logBottomNavigationDialogClick(
        sectionTitle: String,
        position: Int,
        title: String,
        destination: String,
        isCasino: Boolean,
        isLiveCasino: Boolean,
        casinoGamePath: String?,
        liveCasinoGamePath: String?
    ) {
        // Nothing here ties casinoGamePath to isCasino or liveCasinoGamePath to isLiveCasino. Any
        // null or non-null path is forwarded whatever the flags say.
        sendBottomNavigationDialogClick(
            sectionTitle = sectionTitle,
            position = position,
            title = title,
            destination = destination,
            isCasino = isCasino,
            isLiveCasino = isLiveCasino,
            casinoGamePath = casinoGamePath,
            liveCasinoGamePath = liveCasinoGamePath,
            baseBundle = getBaseBundle()
        )
    }

    override fun logDashboardSlotTitleClick(
        position: Int,
        type: String,
        title: String,
        destination: String
    ) {
        sendDashboardSlotTitleClick(
            position = position,
            type = type,
            title = title,
            destination = destination,
            baseBundle = getBaseBundle()
        )
    }

    override fun logDashboardItemClick(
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
        liveCasinoGamePath: String?
    ) {
        // Forwards slot-level and item-level fields side by side with the same flag and path
        // handling as the navigation dialog click. Named arguments keep the two Int positions and
        // the many Strings from being mismatched.
        sendDashboardItemClick(
            slotPosition = slotPosition,
            slotType = slotType,
            slotTitle = slotTitle,
            itemPosition = itemPosition,
            itemTitle = itemTitle,
            itemDestination = itemDestination,
            isVirtualGame = isVirtualGame,
            isCasino = isCasino,
            isLiveCasino = isLiveCasino,
            casinoGamePath = casinoGamePath,
            liveCasinoGamePath = liveCasinoGamePath,
            baseBundle = getBaseBundle()
        )
    }

    override fun logVirtualGamesLobbyItemClick(gameTitle: String, gameTag: String) {
        // This and the following user-profile and navigation forwards each pass plain Strings with
        // no base bundle.
        sendVirtualGamesLobbyItemClick(gameTitle, gameTag)
    }

    override fun logUserBottomNavigationBarClick(title: String) {
        sendUserBottomNavigationBarClick(title)
    }

    override fun logUserProfileItemClick(title: String) {
        sendUserProfileItemClick(title)
    }

    override fun logUserProfileBankTabClick(title: String) {
        sendUserProfileBankTabClick(title)
    }

    override fun logUserProfileBonusItemClick(title: String) {
        sendUserProfileBonusItemClick(title)
    }

    override fun logCasinoAndLiveCasinoGroupAndSubgroupClick(
        isLive: Boolean,
        groupName: String,
        subgroupName: String?
    ) {
        // Arguments are positional, so they depend on the helper declaring isLive, groupName and
        // subgroupName in this order. A null subgroupName is passed through.
        sendCasinoAndLiveCasinoGroupAndSubgroupClick(isLive, groupName, subgroupName)
    }

    override fun logEventStatisticClick(
        product: String,
        sport: String,
        tournament: String,
        match: String
    ) {
        // Four positional Strings: if the helper's parameter order differs, values would swap
        // without a compile error, because all four share one type.
        sendEventStatisticClick(product, sport, tournament, match)
    }

    override fun logArticleOpened(
        from: String,
        title: String,
        launchSource: String?
    ) {
        // Sent without a base bundle; a null launchSource is forwarded as null.
        sendArticleOpened(
            from = from,
            title = title,
            launchSource = launchSource
        )
    }
}
