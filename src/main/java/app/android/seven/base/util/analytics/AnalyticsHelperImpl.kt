/*
 * Turns app events into Firebase Analytics logs, implementing AnalyticsHelper. Each logging method
 * takes a caller-supplied Bundle, writes its own parameters into it in place, and passes it with
 * an event name to the one FirebaseAnalytics instance the object holds. Event names come from the
 * companion constants or are built from arguments, and most methods also copy the name into the
 * bundle under "event". Because the bundle is changed rather than copied, keys written by one call
 * stay in it, so a Bundle reused across calls carries earlier parameters into later events.
 */
package app.android.seven.base.util.analytics

import android.os.Bundle
import app.android.seven.base.util.roundTo2DecimalPlaces
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class AnalyticsHelperImpl : AnalyticsHelper {

    /**
     * Holds the event names and parameter keys sent to Firebase; the strings are what appear in
     * recorded analytics data, so changing a value changes the name under which that event or
     * parameter is recorded.
     */
    companion object {
        const val REGISTRATION_INCOMPLETE = "registration_incomplete"
        const val CATEGORY_OPEN = "category_open"
        const val FORGOT_PASSWORD = "forgot_password"
        const val UPDATE_USER_DATA = "update_user_data"
        const val NAVIGATION_OPEN = "navigation_open"
        const val BANNER_OPEN = "banner_open"
        const val GLOBAL_JACKPOT = "global_jackpot"
        const val SUBMENU_SECTION = "submenu_section"
        const val ITEM_POSITION = "item_position"
        const val ITEM_TITLE = "item_title"
        const val ITEM_URL = "item_url"
        const val SLOT_POSITION = "slot_position"
        const val SLOT_TYPE = "slot_type"
        const val SLOT_TITLE = "slot_title"
        const val SLOT_URL = "slot_url"
        const val ARTICLE_NAME = "article_name"
        const val BANNER_TITLE = "banner_title"
        const val BANNER_REDIRECT_URL = "banner_redirect_url"

        const val BUTTON_STATE = "button_state"
        const val BET_ASSIST = "Bet_Assist"

        const val SIGN_OUT_CLICK = "click_button_signout"
        const val DEPOSIT_CLICK = "click_button_deposit"
        const val TOGGLE_BALANCE_VISIBILITY = "click_button_hiddenbalance"

        const val CLICK_BALANCE_MENU = "click_balance_menu"
        const val CLICK_BOTTOM_MENU = "click_bottom_menu"
        const val CLICK_BOTTOM_DIALOG = "click_bottom_dialog"
        const val CLICK_FRONTPAGE_SLOT_TITLE = "click_frontpage_slot_title"
        const val CLICK_FRONTPAGE_ITEM = "click_frontpage_item"
        const val VIEW_ARTICLE_BANNER = "view_article_banner"
        const val CLICK_ARTICLE_BANNER = "click_article_banner"

        const val BALANCE_MENU_CLICK = "click_balance_menu_icon"

        const val ACCOUNT_PAYMENT_INTENT = "account_payment_intent"
        const val ACCOUNT_PAYMENT = "account_payment"
        const val ACCOUNT_PAYOUT_INTENT = "account_payout_intent"
        const val ACCOUNT_PAYOUT = "account_payout"
    }

    /**
     * Resolved once when the object is built, so every method logs through the same instance.
     */
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * Inside with(firebaseAnalytics) and baseBundle.apply, logEvent resolves to the
     * FirebaseAnalytics method because Bundle has none; the screen name fills both the standard
     * name and class parameters before the SCREEN_VIEW event is logged.
     */
    override fun sendCurrentScreen(screenName: String, baseBundle: Bundle) {
        with(firebaseAnalytics) {
            baseBundle.apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
                logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, baseBundle)
            }
        }
    }

    override fun sendRegistrationStartedEvent() {}

    override fun sendRegistrationSuccessEvent(email: String) {}

    override fun sendUserSignInEvent(uuid: String) {}

    override fun sendEventStatisticClick(product: String, sport: String, tournament: String, match: String) {}

    override fun sendCasinoAndLiveCasinoGroupAndSubgroupClick(isLive: Boolean, groupName: String, subgroupName: String?) {}

    override fun sendCasinoGameOpenEvent(isLive: Boolean,
                                         provider: String,
                                         game: String,
                                         productDisplayId: String?,
                                         isDemo: Boolean,
                                         launchSource: String?,
                                         baseBundle: Bundle) {
        // The event name depends only on isLive: true gives "Live_Casino" and false gives
        // "Casino", and the same string is also stored under "event".
        val event = if (isLive) "Live_Casino" else "Casino"
        with(baseBundle) {
            putString("event", event)
            putString("provider_name", provider)
            putString("game_name", game)
            firebaseAnalytics.logEvent(event, baseBundle)
        }
    }

    override fun sendCasinoGameClosedEvent(isLive: Boolean, productDisplayId: String?, isDemo: Boolean) {}

    override fun sendArticleOpened(from: String, title: String, launchSource: String?) {}

    override fun sendVirtualGamesLobbyItemClick(gameTitle: String, gameTag: String) {}

    override fun sendPaymentStartedEvent(paymentType: String, paymentValue: String?, currency: String?) {}

    /**
     * The payment type goes under Firebase's standard PAYMENT_TYPE key, while the payout methods
     * below use the custom "payout_type" key.
     */
    override fun sendPaymentIntentEvent(
        paymentType: String,
        isLaunchSourceBottomDialog: Boolean,
        pageUrl: String?,
        baseBundle: Bundle
    ) {
        with(baseBundle) {
            putString("event", ACCOUNT_PAYMENT_INTENT)
            putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentType)
            firebaseAnalytics.logEvent(ACCOUNT_PAYMENT_INTENT, baseBundle)
        }
    }

    override fun sendPayoutIntentEvent(
        payoutType: String,
        isLaunchSourceBottomDialog: Boolean,
        baseBundle: Bundle
    ) {
        with(baseBundle) {
            putString("event", ACCOUNT_PAYOUT_INTENT)
            putString("payout_type", payoutType)
            firebaseAnalytics.logEvent(ACCOUNT_PAYOUT_INTENT, baseBundle)
        }
    }

    override fun sendAccountPaymentEventFailed(paymentType: String, paymentValue: String?, currency: String?) {}

    /**
     * The amount is rounded by roundTo2DecimalPlaces and parsed back to a Double, so a rounded
     * result of "12.50" is stored as payment_value 12.5; if the rounded string does not parse, 0.0
     * is stored and the event is still logged.
     */
    override fun sendAccountPaymentEvent(paymentType: String, paymentValue: String, currency: String?, baseBundle: Bundle) {
        with(baseBundle) {
            putString("event", ACCOUNT_PAYMENT)
            putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentType)
            val rounded = paymentValue.roundTo2DecimalPlaces()
            val double = rounded.toDoubleOrNull() ?: 0.00
            putDouble("payment_value", double)
            firebaseAnalytics.logEvent(ACCOUNT_PAYMENT, baseBundle)
        }
    }

    /**
     * Logs the same ACCOUNT_PAYMENT event as sendAccountPaymentEvent, but payment_value here holds
     * the voucher as a String rather than a Double, so readers of this event can find either type
     * under that key.
     */
    override fun sendAccountVoucherPaymentEvent(paymentType: String, voucher: String, baseBundle: Bundle) {
        with(baseBundle) {
            putString("event", ACCOUNT_PAYMENT)
            putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentType)
            putString("payment_value", voucher)
            firebaseAnalytics.logEvent(ACCOUNT_PAYMENT, baseBundle)
        }
    }

    override fun sendPayoutStartedEvent(payoutType: String, payoutValue: String) {}

    /**
     * Rounds and parses payoutValue the same way as payment amounts, storing 0.0 under
     * payout_value when the rounded text is not a number.
     */
    override fun sendAccountPayoutEvent(payoutType: String, payoutValue: String, baseBundle: Bundle) {
        with(baseBundle) {
            putString("event", ACCOUNT_PAYOUT)
            putString("payout_type", payoutType)
            val rounded = payoutValue.roundTo2DecimalPlaces()
            val double = rounded.toDoubleOrNull() ?: 0.00
            putDouble("payout_value", double)
            firebaseAnalytics.logEvent(ACCOUNT_PAYOUT, baseBundle)
        }
    }

    override fun sendUserBottomNavigationBarClick(title: String) {}

    override fun sendUserProfileBankTabClick(title: String) {}

    override fun sendUserProfileBonusItemClick(title: String) {}

    override fun sendUserProfileItemClick(title: String) {}

    /**
     * The caller's eventName serves as both the logged event name and the "event" parameter, so it
     * has to be a name Firebase accepts as an event name.
     */
    override fun sendOpenEvent(eventName: String, baseBundle: Bundle) {
        with(baseBundle) {
            putString("event", eventName)
            firebaseAnalytics.logEvent(eventName, baseBundle)
        }
    }

    /**
     * Works like sendOpenEvent and also records which page was opened under "page".
     */
    override fun sendOpenPageEvent(eventName: String, page: String, baseBundle: Bundle) {
        with(baseBundle) {
            putString("page", page)
            putString("event", eventName)
            firebaseAnalytics.logEvent(eventName, baseBundle)
        }
    }

    /**
     * The redirect URL key is written only when url is non-null; otherwise the bundle keeps
     * whatever it already held for that key, if anything.
     */
    override fun sendArticleSlotView(articleName: String, slotTitle: String, url: String?, position: Int, baseBundle: Bundle) {
        with(baseBundle) {
            putString(ARTICLE_NAME, articleName)
            putString(BANNER_TITLE, slotTitle)
            url?.let { putString(BANNER_REDIRECT_URL, it) }
            putInt(ITEM_POSITION, position)
            firebaseAnalytics.logEvent(VIEW_ARTICLE_BANNER, baseBundle)
        }
    }

    /**
     * Sends the same parameters as sendArticleSlotView and differs only in the event name,
     * CLICK_ARTICLE_BANNER.
     */
    override fun sendArticleSlotClick(articleName: String, slotTitle: String, url: String?, position: Int, baseBundle: Bundle) {
        with(baseBundle) {
            putString(ARTICLE_NAME, articleName)
            putString(BANNER_TITLE, slotTitle)
            url?.let { putString(BANNER_REDIRECT_URL, it) }
            putInt(ITEM_POSITION, position)
            firebaseAnalytics.logEvent(CLICK_ARTICLE_BANNER, baseBundle)
        }
    }

    /**
     * Logs the bundle exactly as given, adding no parameters of its own; sendDepositEvent and
     * sendBalanceMenuOpenEvent do the same with their own event names.
     */
    override fun sendSignOutEvent(baseBundle: Bundle) {
        firebaseAnalytics.logEvent(SIGN_OUT_CLICK, baseBundle)
    }

    override fun sendDepositEvent(baseBundle: Bundle) {
        firebaseAnalytics.logEvent(DEPOSIT_CLICK, baseBundle)
    }

    /**
     * button_state is true when the balance is being shown and false when it is hidden.
     */
    override fun sendShowBalanceToggleEvent(isVisible: Boolean, baseBundle: Bundle) {
        with(baseBundle) {
            putBoolean(BUTTON_STATE, isVisible)
            firebaseAnalytics.logEvent(TOGGLE_BALANCE_VISIBILITY, baseBundle)
        }
    }

    override fun sendBalanceMenuOpenEvent(baseBundle: Bundle) {
        firebaseAnalytics.logEvent(BALANCE_MENU_CLICK, baseBundle)
    }

    override fun sendBalanceMenuClick(title: String, destination: String, baseBundle: Bundle) {
        with(baseBundle) {
            putString(ITEM_TITLE, title)
            putString(ITEM_URL, destination)
            firebaseAnalytics.logEvent(CLICK_BALANCE_MENU, baseBundle)
        }
    }

    /**
     * Uses the same ITEM_* keys as the balance menu, bottom dialog and dashboard item events.
     */
    override fun sendBottomNavigationBarClick(position: Int, title: String, destination: String, baseBundle: Bundle) {
        with(baseBundle) {
            putInt(ITEM_POSITION, position)
            putString(ITEM_TITLE, title)
            putString(ITEM_URL, destination)
            firebaseAnalytics.logEvent(CLICK_BOTTOM_MENU, baseBundle)
        }
    }

    override fun sendBottomNavigationDialogClick(sectionTitle: String,
                                                 position: Int,
                                                 title: String,
                                                 destination: String,
                                                 isCasino: Boolean,
                                                 isLiveCasino: Boolean,
                                                 casinoGamePath: String?,
                                                 liveCasinoGamePath: String?,
                                                 baseBundle: Bundle) {
        with(baseBundle) {
            putString(SUBMENU_SECTION, sectionTitle)
            putInt(ITEM_POSITION, position)
            putString(ITEM_TITLE, title)
            putString(ITEM_URL, destination)
            firebaseAnalytics.logEvent(CLICK_BOTTOM_DIALOG, baseBundle)
        }
    }

    /**
     * Describes a front-page slot header with SLOT_* keys; sendDashboardItemClick below adds
     * ITEM_* keys for an item inside a slot.
     */
    override fun sendDashboardSlotTitleClick(position: Int, type: String, title: String, destination: String, baseBundle: Bundle) {
        with(baseBundle) {
            putInt(SLOT_POSITION, position)
            putString(SLOT_TYPE, type)
            putString(SLOT_TITLE, title)
            putString(SLOT_URL, destination)
            firebaseAnalytics.logEvent(CLICK_FRONTPAGE_SLOT_TITLE, baseBundle)
        }
    }

    /**
     * Writes both the slot's and the item's position, title and URL, so an item click can be tied
     * to its slot; for item 3 in slot 1, slot_position is 1 and item_position is 3.
     */
    override fun sendDashboardItemClick(slotPosition: Int,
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
                                        baseBundle: Bundle) {
        with(baseBundle) {
            putInt(SLOT_POSITION, slotPosition)
            putString(SLOT_TYPE, slotType)
            putString(SLOT_TITLE, slotTitle)
            putInt(ITEM_POSITION, itemPosition)
            putString(ITEM_TITLE, itemTitle)
            putString(ITEM_URL, itemDestination)
            firebaseAnalytics.logEvent(CLICK_FRONTPAGE_ITEM, baseBundle)
        }
    }

    override fun sendToolbarLogoClick() {}

    override fun sendUtmParams(utmParams: Map<String, String>) {}

    /**
     * The event name is built from product, so "casino" logs "casino_error"; hasDoubleData is
     * stored as the string "true", not as a Boolean.
     */
    override fun sendDoubleData(product: String, baseBundle: Bundle) {
        val event = "${product}_error"
        baseBundle.putString("event", event)
        baseBundle.putString("hasDoubleData", "true")
        firebaseAnalytics.logEvent(event, baseBundle)
    }

    /**
     * The event name is product plus "_tiket", and amount is stored unparsed as a String under
     * ticket_stack, unlike the rounded Double values of the payment events.
     */
    override fun sendPayInEvent(product: String, amount: String, ticketId: String?, baseBundle: Bundle) {
        val event = "${product}_tiket"
        baseBundle.putString("event", event)
        baseBundle.putString("ticket_stack", amount)
        firebaseAnalytics.logEvent(event, baseBundle)
    }
}
