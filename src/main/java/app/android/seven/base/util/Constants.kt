/*
 * Holds app-wide configuration in one singleton: service base addresses, company identity values,
 * feature flags, tax figures, a password rule and date and time patterns. Nearly every member is a
 * const val, which the compiler inlines into each place it is read, so a changed value takes
 * effect only after that code is rebuilt. The DateTimeFormatter members at the end are ordinary
 * vals, built once when the object is first accessed. These formatters are immutable, so one
 * instance can be shared across threads.
 */
package app.android.seven.base.util

import org.threeten.bp.format.DateTimeFormatter

object Constants {
    /**
     * Base addresses here differ in whether they end with a slash: BASE_URL does and
     * CASHOUT_SM_BASE_URL does not. Keep each one's current form when editing, because any path
     * joined on by plain concatenation depends on it.
     */
    const val BASE_URL = "https://menhir.gb.cdn.example/"
    const val BONUS_URL = "https://seven-bonus.gb.cdn.example/"
    const val LOYALTY_URL = "https://seven-loyalty.de.cdn.example/"
    const val SECURITY_QUESTION_SERVICE_URL = "https://int-security-question-service.de-2.cloud.example"
    /**
     * Unlike the other service addresses, this one already carries a query string with server and
     * cpvUuid parameters, so it is a complete address rather than a base for more path segments.
     */
    const val SCOUT_URL = "https://sports-scout.platform.example/?server=production&cpvUuid=YOUR_CPV_UUID"
    const val GRAVITY_URL = "https://gravity.de.cdn.example/"
    const val NGS_URL = "https://ngs.platform.example/api_open/"

    /**
     * Shares its host with GRAVITY_URL, so moving that service means editing both values.
     */
    const val BOOTSTRAP_URL = "https://gravity.de.cdn.example/v1/mobile/bootstrap"
    const val CSE_DEVELOPMENT_MOD = false
    const val HEADER_REDIRECT_URL = ""

    const val MAX_BANK_DOCUMENT_UPLOAD = 2 // Maximal upload documents for Bank verification.

    const val COMPANY_DOMAIN = "examplebet.example"
    const val COMPANY_ID = "YOUR_COMPANY_ID"
    const val COMPANY_NAME = "piramida"
    const val COMPANY_DISPLAY_NAME = "EXAMPLE BET"

    const val COMPANY_APP_NAME = "piramida_mobile"

    const val SECONDARY_COMPANY_NAME = ""
    const val SECONDARY_COMPANY_ID = ""
    const val SECONDARY_COMPANY_APP_NAME = ""
    const val APK_NAME = "MaxWin.apk"

    const val AMAZON_FILE_NAME = "MaxWin"

    const val APP_MAIN_LANGUAGE = "bs"

    const val APP_MAIN_LANGUAGE_ISO = "bos"

    const val GOOGLE_MAPS_API_KEY = ""

    const val COMPANY_BASE_URL_FOR_BETRADAR = ""

    const val NUMBERS_BETTING = "https://games-lottery.de.cdn.example/getTicketHistory/NumbersBetting"

    const val ZENDESK_KEY = ""
    const val ZENDESK_KEY_NEW = ""
    const val XTREME_PUSH_APP_KEY = ""

    const val MIN_AGE_RESTRICTION = 18

    /**
     * Two lookaheads require at least one lowercase and one uppercase ASCII letter, and .{8,20},
     * anchored by ^ and $, limits the length to 8 through 20 characters; digits and symbols are
     * allowed but not required. For example, "abcdefgH" passes, "abcdefgh" fails for lack of an
     * uppercase letter, and any 21-character string fails on length. The backslash before $ stops
     * Kotlin from reading a string template, so the regex gets a plain end anchor.
     */
    const val PASSWORD_REGEX = "^(?=.*[a-z])(?=.*[A-Z]).{8,20}\$"

    /**
     * The CLIENT_HAS_* values are compile-time booleans, so switching one needs a rebuild and
     * cannot be done through a runtime setting.
     */
    const val CLIENT_HAS_BLINKING = false
    const val CLIENT_HAS_BLINKING_WITHOUT_FULL_VERIFICATION_SCREEN = false
    const val CLIENT_NEEDS_FULL_VERIFICATION_FOR_BANK_PLUGINS = false
    const val CLIENT_HAS_BW_QRCODE = false
    const val CLIENT_HAS_S5_STATISTIC = false
    const val CLIENT_HAS_PMSM_TOURNAMENTS_IN_COLLAPSED_MODE = false
    const val CLIENT_HAS_REDUCED_QR_CODE_SIZE = false
    const val CLIENT_HAS_XTREME_PUSH = false
    const val CLIENT_HAS_FAVORITE_MARKETS_ON_TOP_OF_EVENTVIEW = false
    const val CLIENT_HAS_ZD_PRE_CHAT_FORM_ENABLED = false
    const val CLIENT_HAS_POLITICAL_FIELD = false
    const val CLIENT_HAS_GENERATE_TICKET_COD_PMSM = false
    const val CLIENT_HAS_BANK_VALIDATION = false
    const val CLIENT_HAS_SECURITY_QUESTION = false
    const val CLIENT_HAS_VALIDATION_URL_QR_CODE = false
    const val CLIENT_HAS_USERNAME_LOGIN = false
    const val CLIENT_HAS_LOGIN_REGISTER_BUTTON_TOOLBAR = false
    const val CLIENT_HAS_SELECTED_REMEMBER_ME = true
    const val CLIENT_USES_LEGACY_RETAIL_WITHDRAWAL = false
    const val CLIENT_HAS_ACCOUNT_CLOSURE = true
    const val CLIENT_HAS_ACCOUNT_LIMITS = false
    const val COMPANY_URL = "https://examplebet.example/"
    const val COMPANY_FAQ_URL = ""
    const val COMPANY_HELP_URL = "https://examplebet.example/company/help"

    const val MTS_BASE_URL = "https://int-mts.ubercluster.cloud.example/api/v1"
    //Live bet count per number
    const val LIVE_BET_COUNT = 5

    const val LIVE_PAY_OUT_TAX_POLICY = ""
    const val SECONDARY_LIVE_PAY_OUT_TAX_POLICY = ""
    /**
     * Every live pay-in and pay-out rate and threshold is 0.0 here, and the matching policy
     * strings are empty.
     */
    const val LIVE_PAY_IN_TAX = 0.0
    const val LIVE_PAY_OUT_TAX = 0.0
    const val LIVE_PAY_IN_TAX_THRESHOLD = 0.0
    const val LIVE_PAY_OUT_TAX_THRESHOLD = 0.0
    const val LIVE_PAY_IN_TAX_POLICY = ""


    const val CLIENT_COUNTRY = "BA"

    //public api
    const val SPORTSBOOK_COMMON_API_ENDPOINT = "https://sports-mts-api.gb.cdn.example/"
    /**
     * Holds the same address as SPORTSBOOK_COMMON_API_ENDPOINT, but as a separate constant it can
     * be pointed elsewhere on its own.
     */
    const val LIVE_PUBLIC_API = "https://sports-mts-api.gb.cdn.example/"
    //public api
    const val LIVE_CUSTOMBET_API = "/custombet/live/api/v1/calculation/client/distribution/sio2"
    const val LIVE_CUSTOM_BET_FEED_ID = 0
    const val STREAM_URL = "https://sports-mts-api.gb.cdn.example/streaming.php/stream"
    const val SB_SM_REPORTING_URL = "https://sportsbook-sm-report-ticket.de-2.cdn.example/"

    //region Cashout_Service
    const val CASHOUT_SM_BASE_URL = "https://sports-sm-cashout.de-2.cdn.example"
    const val CASHOUT_SM_PARAMS = "/client/distribution/sio2"
    //endregion

    //region Cashout_MTS_Service
    const val CASHOUT_MTS_BASE_URL = "https://sports-mts-cashout.gb.cdn.example"
    /**
     * Differs from CASHOUT_SM_PARAMS only by the extra protocol segment.
     */
    const val CASHOUT_MTS_PARAMS = "/client/distribution/protocol/sio2"
    //endregion

    //region Tv
    const val BET_GAME_TV_LAUNCH_URL = "https://integrations-betgames.platform.example"
    //endregion

    const val BLINKING_INTEGRATION_BASE_URL = ""

    const val XTREME_PUSH_INTEGRATION_BASE_URL = ""

    const val PMSM_TICKET_URL = "https://sports-sm-ticket.de-2.cdn.example/api/"
    const val PMSM_TICKET_SOCKET_URL = "https://sports-sm-ticket-socket.de-2.cdn.example"
    const val PMSM_TICKET_CALCULATOR_SOCKET_URL = "https://sports-sm-ticket-calculator.de-2.cdn.example"
    const val PMSM_DISTRIBUTION_SOCKET_URL = "https://sports-sm-distribution-socket.de-2.cdn.example"
    const val SPORTSBOOK_SM_PUBLIC_API = "https://sports-sm-distribution-api.de-2.cdn.example/"
    const val USER_SETTINGS_GATEWAY = "https://sports-sm-gateway.de-2.cdn.example"
    const val LMT_BASE_URL = "https://int-lmt-coverage.de-3.cloud.example/"
    const val SSBT_BASE_URL = "https://int-partner-ssbt.de-2.cloud.example/"
    const val BASE_TAX_AUTHORITY_URL = "https://int-tax-authority-srb-gateway.de-3.cloud.example"

    const val NSOFT_VIRTUALS_LAUNCH_URL = "https://games-lightning.platform.example/"
    const val ROULETTE_TICKETS_BASE = "https://games-roulette-api.de.cdn.example/tickets/8/players/"
    const val ROULETTE_WHEEL_ACCOUNT_ID = "62"
    const val VIRTUAL_SOCCER_TICKET_BASE_URL = "https://games-vsts.de-3.cloud.example/"
    const val VIRTUAL_DRAG_RACES_TICKET_BASE_URL = "https://games-read-api.de-2.cloud.example/"
    const val JACKPOT_BASE_URL = "https://seven-mpj.web.example/"
    const val PLAYER_TRANSFER_BASE_URL = "https://int-player-transfer.de-2.cloud.example"
    const val GENERAL_DC = "dc"

    const val URL_DEPOZITRON_GATEWAY = "https://int-depozitron.de-2.cloud.example"
    const val URL_MPESA_GATEWAY = "https://int-m-pesa.de-3.cloud.example"
    const val URL_VCASH_GATEWAY = "https://int-vcash.de-2.cloud.example"
    const val URL_NOVA_BANKA_GATEWAY = "https://imo-nova-banka.de-2.cloud.example"
    const val URL_XBON_GATEWAY = "https://int-xbon.de-2.cloud.example"
    const val URL_IPS_GATEWAY = "https://int-ips.de-3.cloud.example"
    const val URL_KLIKER_GATEWAY = "https://int-kliker.de-2.cloud.example"
    const val URL_C_PAY_GATEWAY = "https://int-c-pay.de-2.cloud.example"
    const val URL_MONCASH_GATEWAY = "https://int-moncash.de-3.cloud.example"
    const val URL_TELNOZA_GATEWAY = "https://api.a8r-payment-plugin-telnoza.cloud.example"
    const val TELNOZA_CES_BASE_URL = "https://int-telnoza-cse.de-3.cloud.example"
    const val URL_A_VOUCHER_GATEWAY = "https://int-avoucher.de-2.cloud.example"
    const val URL_PAYSPOT_GATEWAY = "https://int-payspot.de-3.cloud.example"
    const val URL_MONRI = "https://ipg.monri.com"
    const val URL_MONRI_GATEWAY = "https://int-payment-plugin-monri.de-2.cloud.example"


    const val MOBILE_PREFIX = "00"

    /**
     * Includes the "://" separator, so it works as a ready-made prefix for links.
     */
    const val APP_LINK_SCHEME = "piramida://"
    const val ONESIGNAL_APP_ID = ""
    const val GCM_SENDER_ID = ""
    const val VAIX_CLIENT_ID = ""

    const val COMPANY_BR_ID = ""
    const val COMPANY_TAC_URL = "https://examplebet.example/company/terms"
    const val QR_TICKET_CHECK_COMPANY_NAME = ""
    const val RETAIL_CLUB_ACCOUNT_BASE_URL = ""

    const val PMSM_OFFER_DATE_FORMAT = "yyyy-MM-dd"

    // region Numbers constants
    const val PMSM_BETSLIP_PAYIN_MIN = 1.0
    // endregion

    // region Dates constants
    const val DATE_TIME_FORMAT_1 = "dd.MM.yy HH:mm"
    const val DATE_TIME_FORMAT_2 = "EEE dd.MM. | HH:mm"
    /**
     * The quoted 'Z' matches only a literal Z character and is not read as a zone, so a parse
     * gives a time with no offset. RESPONSE_DATE_TIME_FORMAT3 uses an unquoted Z instead, which
     * reads a numeric offset such as +0000.
     */
    const val RESPONSE_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val RESPONSE_DATE_TIME_FORMAT2 = "yyyy-MM-dd'T'HH:mm:ss"
    const val RESPONSE_DATE_TIME_FORMAT3 = "yyyy-MM-dd'T'HH:mm:ssZ"
    /**
     * Same pattern as DATE_TIME_FORMAT_2, kept as a separate constant so either can change alone.
     */
    const val PMSM_OFFER_DATE_TIME_FORMAT = "EEE dd.MM. | HH:mm"
    /**
     * MMM gives a locale-dependent short month name, and the quoted 'h' adds a literal letter h
     * after the time.
     */
    const val BETSLIP_DATE_TIME_FORMAT = "MMM dd. HH:mm'h'"
    // endregion

    const val COUNTER_FORMAT = "%02d:%02d"

    // region Temp retail withdrawal constants
    const val CLIENT_HAS_RETAIL_WITHDRAWAL_LOCATIONS_MAP = false
    const val CLIENT_HAS_RETAIL_WITHDRAWAL_LOCATION_NAME = false
    // endregion

    const val CLIENT_HAS_UNVERIFIED_PLAYER_INFO = false
    const val CLIENT_HAS_SELF_EXCLUSION = true
    const val CLIENT_HAS_UIS_SELF_EXCLUSION = false
    const val CLIENT_HAS_PEP_DETAILS = false
    const val CLIENT_HAS_SM_STATISTIC = false
    const val CLIENT_HAS_PMSM_LMT_VISUALIZATION = false
    const val CLIENT_HAS_LMT = false
    const val CLIENT_HAS_MTS_AUTO_CASHOUT = false
    const val CLIENT_HAS_MTS_CASHOUT = false
    const val CLIENT_HAS_SM_CASHOUT = false
    const val CLIENT_HAS_FAST_DEPOSIT = false
    const val CLIENT_HAS_RETAIL_LOYALTY_CLUB = false
    const val CLIENT_HAS_LOYALTY = false
    const val CLIENT_HAS_PMSM_SINGLE = false
    const val CLIENT_HAS_LIVE_SINGLE = true
    const val CLIENT_HAS_OFFERS = false
    const val CLIENT_HAS_PMSM_BONUS_BETS = false
    const val CLIENT_HAS_LIVE_ODDIN = false
    const val CLIENT_HAS_PMSM_ODDIN = false
    const val CLIENT_HAS_PLAYER_TRANSFER_WITHIN_VOUCHER = false
    const val CLIENT_HAS_LIVE_OSAI = false
    const val CLIENT_HAS_PMSM_TOURNAMENT_DROPDOWN_OPTION = false
    const val CLIENT_HAS_LIVE_TOURNAMENT_DROPDOWN_OPTION = true
    const val CLIENT_HAS_SSBT_LOGIN = false
    const val CLIENT_HAS_PHRASE = true
    const val CLIENT_HAS_BET_ASSIST_LIVE = false
    const val CLIENT_HAS_BET_ASSIST_PM_SM = false
    const val CLIENT_HAS_PMSM_WAYS = false
    const val CLIENT_HAS_LANGUAGE_OPTION = true
    const val CLIENT_HAS_PS_IN_APP_UPDATES = false
    const val CLIENT_HAS_CUSTOM_ACCESS_RESTRICTION = false
    const val CLIENT_HAS_REGISTRATION = true
    const val CLIENT_HAS_BANK_RETURN_FEATURE = false
    const val CLIENT_HAS_SPECIAL_TAC = true

    //region DateFormats

    val FORMAT_YYYY_MM_DDTHHMMSS: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    val FORMAT_YYYY_MM_DD: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd")
    /**
     * Only the date fields are pattern letters; the digits and colons after the quoted T are
     * literal text. Formatting any date-time therefore writes its date with a fixed 23:59:59, and
     * parsing accepts only strings with exactly that time.
     */
    val FORMAT_YYYY_MM_DDT235959: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'23:59:59")
    /**
     * Same approach, with a fixed 00:00:00 for the start of the day.
     */
    val FORMAT_YYYY_MM_DDT000000: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00")
    val FORMAT_YYYY_MM_DDHHMMSS: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    /**
     * The forms with a space repeat the fixed end-of-day and start-of-day times without the T
     * separator.
     */
    val FORMAT_YYYY_MM_DD235959: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd 23:59:59")
    val FORMAT_YYYY_MM_DD000000: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd 00:00:00")
    /**
     * Despite the name, this is the library's ISO offset formatter, not a fixed pattern. It writes
     * and reads an offset such as +01:00 or Z, and formatting a value that has no offset, such as
     * a LocalDateTime, throws.
     */
    val FORMAT_YYYY_MM_DDTHHMMSSZ: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    //endregion

}
