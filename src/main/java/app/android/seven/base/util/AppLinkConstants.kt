/*
 * Holds fixed tables of URL path strings, one read-only list per destination, where each entry in
 * a list is another spelling of the same destination. The spellings differ in language, in
 * hyphenated versus joined words, in having or lacking a "/player" or "/company" prefix, and in
 * "-v2" suffixes. Every value is a plain literal starting with "/", with no wildcards or
 * parameters.
 */
package app.android.seven.base.util

/**
 * As a Kotlin object this is a single instance whose lists are built once, on first access to any
 * member, and listOf gives read-only List<String> values that callers cannot add to.
 */
object AppLinkConstants {
    /**
     * The bare "/live" entry is also the leading part of "/live-betting", "/live-casino" and
     * "/live-games-online", so these lists keep destinations apart only when a path is compared as
     * a whole string rather than by prefix.
     */
    val LIVE_BETTING = listOf("/live", "/live-betting", "/live-betting-v2", "/kladjenje-uzivo")
    val PRE_MATCH_BETTING = listOf("/prematch-mts", "/prematch-betting")
    val SPORTSBOOK_SM = listOf("/sm-prematch", "/prematch-sm", "/sports-betting", "/prematch", "/sportsko-kladjenje")
    val VIRTUAL_GAMES_LOBBY = listOf("/games", "/virtual-games", "/virtuelne-igre", "/virtualne-igre")

    val DASHBOARD = listOf("/dashboard", "/lobby")
    val CASINO = listOf("/casino", "/online-slots", "/kazino", "/slot", "/slots", "/online-slots")
    val LIVE_CASINO = listOf(
        "/live-casino",
        "/casino-live",
        "/live-casino-games",
        "/uzivo-kazino",
        "/kazino-uzivo",
        "/live-games-online",
        "/igre-na-srecu-uzivo"
    )
    val BET_GAMES_TV = listOf("/betgamestv")
    val LIGHTNING_LUCKY_SIX = listOf("/lightning-luckysix", "/lightning-lucky-six")
    val NUMBERS_BETTING = listOf("/lottery", "/brojevi", "/topbrojevi")
    val KENO = listOf("/keno")
    val KOLOR = listOf("/kolor")
    val ROULETTE = listOf("/roulette", "/rulet")
    val ODDIN = listOf("/oddin", "/oddin-esports")
    val OSAI = listOf("/osai")
    /**
     * Each of these game lists pairs three names with the same three names ending in "-v2", so
     * "/lucky-six" and "/lucky-six-v2" both belong to LUCKY_SIX; VIRTUAL_HORSE_RACES follows the
     * same pairing with two names.
     */
    val LUCKY_SIX = listOf(
        "/luckysix", "/lucky-six", "/lucky-six-game",
        "/luckysix-v2", "/lucky-six-v2", "/lucky-six-game-v2"
    )
    val LUCKY_X = listOf(
        "/luckyx", "/lucky-x", "/lucky-x-game",
        "/luckyx-v2", "/lucky-x-v2", "/lucky-x-game-v2"
    )
    val NEXT_SIX = listOf(
        "/nextsix", "/next-six", "/next-six-game",
        "/nextsix-v2", "/next-six-v2", "/next-six-game-v2"
    )
    val GREYHOUND_RACES = listOf(
        "/greyhound", "/greyhound-races", "/trke-pasa",
        "/greyhound-v2", "/greyhound-races-v2", "/trke-pasa-v2"
    )
    val VIRTUAL_GREYHOUND_RACES = listOf(
        "/vgreyhound", "/virtual-greyhound-races", "/virtuelne-trke-pasa",
        "/vgreyhound-v2", "/virtual-greyhound-races-v2", "/virtuelne-trke-pasa-v2"
    )
    val VIRTUAL_HORSE_RACES = listOf(
        "/vhorse", "/virtuelne-trke-konja",
        "/vhorse-v2", "/virtuelne-trke-konja-v2",
    )
    /**
     * VIRTUAL_MOTORCYCLE_SPEEDWAY and SLOT_CAR_RACES each keep one name plus its "-v2" form.
     */
    val VIRTUAL_MOTORCYCLE_SPEEDWAY = listOf("/vms", "/vms-v2")
    val SLOT_CAR_RACES = listOf("/slotcars", "/slotcars-v2")

    val VIRTUAL_SOCCER = listOf("/vsoccer", "/virtual-soccer")
    val VIRTUAL_PENALTY_SHOOTOUT = listOf("/vps")
    val VIRTUAL_DRAG_RACES = listOf("/vdr", "/virtual-drag-race", "/virtual-drag-races", "/drag-races", "/drag-race")

    val CRASH_CASH = listOf("/crash-cash", "/crashcash")
    val POCKET_ROCKET = listOf("/pocket-rocket")
    val LIW_GAMES = listOf("/liw", "/liw-games")

    /**
     * Account paths mostly sit under "/player"; where a short form such as "/register" or "/bank"
     * exists, it is listed beside the prefixed one in the same list.
     */
    val PLAYER_REGISTER = listOf("/register", "/player/register")
    val PLAYER_LOGIN = listOf("/login")
    val PLAYER_LOGOUT = listOf("/logout")
    val PLAYER_PROFILE = listOf("/player/profile")
    val PLAYER_VERIFY_IDENTITY = listOf("/player/verify-identity")
    val PLAYER_VERIFY_EMAIL = listOf("/player/verify")
    val PLAYER_PASSWORD_UPDATE = listOf("/player/password-update")
    val NEW_PASSWORD = listOf("/player/password-change")
    val PLAYER_RESEND = listOf("/player/resend")
    val PLAYER_SELF_EXCLUSION = listOf("/player/self-exclusion")
    val PLAYER_ACCOUNT_CLOSURE = listOf("/player/account-closure")
    val PLAYER_BANK = listOf("/player/bank", "/bank")
    val PLAYER_BANK_ACCOUNTS = listOf("/player/bank-accounts")
    /**
     * "/player/deposit" is the leading part of every DEPOSIT_ path below, and "/player/withdrawal"
     * of every WITHDRAWAL_ path, so the general pages and the per-method pages differ only in the
     * trailing segment.
     */
    val PLAYER_DEPOSIT = listOf("/player/deposit")
    val PLAYER_TRANSACTIONS = listOf("/player/transactions")
    val PLAYER_WITHDRAWAL = listOf("/player/withdrawal")
    val PLAYER_LOYALTY = listOf("/player/loyalty")
    val PLAYER_OFFERS_ACTIVATION = listOf("/player/offers-activation")
    val RETAIL_LOYALTY_CLUB = listOf("/balkan-klub")
    val RETAIL_LOYALTY_CLUB_CONNECT = listOf("/player/balkan-klub/connect")

    val PLAYER_LIMITS = listOf("/player/limits", "/limits")
    val PROMOTIONS = listOf("/player/offers", "/promotions", "/balkan-bet-promo", "/balkan-bet-promocije")
    val BLOG = listOf("/player/blog", "/blog", "/balkan-bet-blog")

    val LANDING_ARTICLES = listOf("/igre")
    val AJS = listOf("/ajs")
    val FAQ = listOf("/faq")

    val CONTACT = listOf("/contact", "/company/contact")
    val CHAT = listOf("/chat")
    val INFO = listOf("/info")
    val ABOUT = listOf("/company/about", "/about")
    val RULES = listOf("/company/rules", "/rules")
    val TELL_A_FRIEND = listOf("/tell-a-friend")
    val TICKET_CHECK = listOf("/ticket-check", "/player/ticket-check")
    val GAMIFICATION = listOf("/gamification")
    val HISTORY = listOf("/history", "/ticket-history")
    val SPORT_NOTIFICATIONS = listOf("/sport-notifications")

    val RESPONSIBLE_GAMBLING = listOf("/company/gaming")
    val SSBT_LOGIN = listOf("/player/ssbt-login", "/ssbt")
    /**
     * "/legal_notice" is the only entry that joins words with an underscore instead of a hyphen,
     * so "/legal-notice" is not in this list.
     */
    val LEGAL_NOTICE = listOf("/legal_notice")
    val COMPANY_SELECTION = listOf("/company/selection")


    // Payments
    val DEPOSIT_BANK_WIRE = listOf("/player/deposit/bankwire", "/deposit/bankwire")
    /**
     * Every deposit method is listed twice, once as "/player/deposit/" plus the method name and
     * once as "/deposit/" plus the same name, always in that order.
     */
    val DEPOSIT_IPS = listOf("/player/deposit/ips", "/deposit/ips")
    val DEPOSIT_KLIKER = listOf("/player/deposit/kliker", "/deposit/kliker")
    val DEPOSIT_MONCASH = listOf("/player/deposit/moncash", "/deposit/moncash")
    val DEPOSIT_MONRI = listOf("/player/deposit/monri", "/deposit/monri")
    val DEPOSIT_MPESA = listOf("/player/deposit/m-pesa", "/deposit/m-pesa")
    val DEPOSIT_NESTPAY = listOf("/player/deposit/nestpay", "/deposit/nestpay")
    val DEPOSIT_NOVA_BANKA = listOf("/player/deposit/nova-banka", "/deposit/nova-banka")
    val DEPOSIT_TELNOZA_CSE = listOf("/player/deposit/telnoza-cse", "/deposit/telnoza-cse")
    val DEPOSIT_VCASH = listOf("/player/deposit/vcash", "/deposit/vcash")
    val DEPOSIT_VOUCHER = listOf("/player/deposit/voucher", "/deposit/voucher")
    val DEPOSIT_XBON = listOf("/player/deposit/xbon", "/deposit/xbon")

    val WITHDRAWAL_BANK_WIRE = listOf("/player/withdrawal/bankwire", "/withdrawal/bankwire")
    val WITHDRAWAL_MONCASH = listOf("/player/withdrawal/moncash", "/withdrawal/moncash")
    val WITHDRAWAL_MPESA = listOf("/player/withdrawal/m-pesa", "/withdrawal/m-pesa")
    val WITHDRAWAL_PAYSPOT = listOf("/player/withdrawal/payspot", "/withdrawal/payspot")
    /**
     * Unlike the other withdrawal methods, player transfer has only the "/player"-prefixed form,
     * so "/withdrawal/player-transfer" appears in no list.
     */
    val WITHDRAWAL_PLAYER_TRANSFER = listOf("/player/withdrawal/player-transfer")
    val WITHDRAWAL_RETAIL = listOf("/player/withdrawal/retail", "/withdrawal/retail")
    val WITHDRAWAL_DEPOZITRON = listOf("/player/withdrawal/depozitron", "/withdrawal/depozitron")

    /**
     * Groups four spellings of the same dialog destination, from the short "/dialog" to the full
     * "/bottom-navigation-dialog".
     */
    val BOTTOM_NAVIGATION_DIALOG = listOf("/dialog", "/bottom-dialog", "/navigation-dialog", "/bottom-navigation-dialog")

    val UPDATE = listOf("/update")
}
