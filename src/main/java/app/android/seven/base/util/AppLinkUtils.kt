package app.android.seven.base.util

import android.net.Uri
import app.android.seven.base.data.Destination
import app.android.seven.base.data.Destination.*
import timber.log.Timber
import java.util.regex.Pattern

object AppLinkUtils {

    /**
     * Determines the appropriate navigation destination based on a deep link URL.
     * Supports app-scheme links, client web URLs, and general external browser links.
     *
     * @param url The deep link or URL string received by the app.
     * @return A [Destination] object representing where to navigate next.
     */
    fun getDestinationFromUrl(url: String?): Destination {
        if (url.isNullOrEmpty()) {
            return None
        }
        // Remove single quotes from the URL
        val sanitizedUrl = sanitizeUrl(url)
        // Try to extract a usable path from the URL
        val path = when {
            // The order of these checks matters. Paths that are already relative are used as they
            // are. Client web URLs are cut down to their path so they stay in the app. Other valid
            // URLs leave for the browser. Text with the app scheme keeps its path, "/" included.
            // Anything else is treated as a relative path by adding a leading "/".
            sanitizedUrl.startsWith("/") -> sanitizedUrl
            isClientUrl(sanitizedUrl) -> getPathFromUrl(sanitizedUrl)
            // This check runs after isClientUrl, so a client URL never reaches it and is not sent
            // to the browser.
            sanitizedUrl.isValidUrl() -> return WebBrowser(sanitizedUrl)
            sanitizedUrl.startsWith("clientapp://") ->
                // app deep link, but with scheme, strip scheme and handle case below
                "/" + sanitizedUrl.removePrefix("clientapp://")

            else -> "/$sanitizedUrl"
        }
        // Only non-empty path processed
        if (!path.isNullOrEmpty()) {
            // Handle dynamic paths (params in URL); unmatched ones fall through to the exact paths below
            if (isLongPath(path) || hasQueryParameters(path)) {
                // Each branch yields a Destination, and an unmatched path yields null. The ?.let
                // below returns only on a match, so "/faq?x=1" falls through to the exact-path
                // table.
                when {
                    path.startsWithAnyOf(AppLinkConstants.LIVE_CASINO) -> LiveCasino(path)

                    path.startsWithAnyOf(AppLinkConstants.CASINO) -> Casino(path)

                    // This is a prefix match. A "ticket" anywhere in the path, including the
                    // query, picks ticket checking over the filter parsing.
                    path.startsWithAnyOf(AppLinkConstants.SPORTSBOOK_SM) -> {
                        if (path.contains("ticket"))
                            getSportsTicketCheckDestination(path, false)
                        else
                            getSportsbookSmWithFilters(path)
                    }

                    path.startsWithAnyOf(AppLinkConstants.LIVE_BETTING) -> {
                        if (path.contains("ticket"))
                            getSportsTicketCheckDestination(path, true)
                        else
                            getLiveBettingWithFilters(path)
                    }

                    // For "/…/voucher/ABC?x=1" the code is "ABC". With no "voucher/" segment the
                    // code is empty.
                    path.startsWithAnyOf(AppLinkConstants.DEPOSIT_VOUCHER) ->
                        DepositVoucher(
                            path.split("voucher/").getOrNull(1)?.substringBefore("?")
                                .orEmpty()
                        )

                    path.startsWithAnyOf(AppLinkConstants.DEPOSIT_VCASH) ->
                        DepositVCash(getQueryParam(path, "code"))

                    // This uses containsAnyOf, not a prefix match, so these markers may appear
                    // anywhere in the path. The token is the fifth non-empty segment (index 4),
                    // with any query cut off. For "/a/b/c/d/TOK?x=1" it is "TOK".
                    path.containsAnyOf(AppLinkConstants.DEPOSIT_IPS) -> {
                        val token = getPathSegments(path)
                            .getOrNull(4)
                            ?.split("?")
                            ?.firstOrNull()
                            .orEmpty()
                        DepositIps(token)
                    }

                    // The exact offers-activation path also starts with a promotions prefix. It is
                    // excluded here so it reaches OffersActivation in the exact table instead of
                    // being read as an article.
                    path.startsWithAnyOf(AppLinkConstants.PROMOTIONS) &&
                        !AppLinkConstants.PLAYER_OFFERS_ACTIVATION.contains(path) -> {
                        getArticleDestination(
                            path,
                            AppLinkConstants.PROMOTIONS,
                            "player_offers",
                            Promotions
                        )
                    }

                    path.startsWithAnyOf(AppLinkConstants.BLOG) -> {
                        getArticleDestination(path, AppLinkConstants.BLOG, "blog", Blog)
                    }

                    path.startsWithAnyOf(AppLinkConstants.RETAIL_LOYALTY_CLUB) ->
                        getArticleDestination(
                            path,
                            AppLinkConstants.RETAIL_LOYALTY_CLUB,
                            "loyalty_club",
                            RetailLoyaltyClubArticles
                        )

                    path.startsWithAnyOf(AppLinkConstants.SSBT_LOGIN) ->
                        SsbtLogin(getQueryParam(path, "sessionId"))

                    // Identity verification paths also start with a verify-email prefix. They are
                    // excluded so they reach VerifyIdentity below.
                    path.startsWithAnyOf(AppLinkConstants.PLAYER_VERIFY_EMAIL) &&
                        !path.startsWithAnyOf(AppLinkConstants.PLAYER_VERIFY_IDENTITY) -> {
                        getVerifyEmailDestination(path)
                    }

                    path.startsWithAnyOf(AppLinkConstants.NEW_PASSWORD) ->
                        getNewPasswordDestination(path)

                    else -> null
                }?.let { return it }
            }
            // Handle static/exact paths
            return when {
                AppLinkConstants.BOTTOM_NAVIGATION_DIALOG.contains(path) -> BottomNavigationDialog
                AppLinkConstants.PLAYER_REGISTER.contains(path) -> Register
                AppLinkConstants.PLAYER_LOGIN.contains(path) -> Login()
                AppLinkConstants.PLAYER_LOGOUT.contains(path) -> Logout
                AppLinkConstants.PLAYER_PROFILE.contains(path) -> UserProfile
                AppLinkConstants.PLAYER_VERIFY_IDENTITY.contains(path) -> VerifyIdentity
                AppLinkConstants.PLAYER_PASSWORD_UPDATE.contains(path) -> ChangePassword()
                AppLinkConstants.PLAYER_RESEND.contains(path) -> ResendVerificationEmail
                AppLinkConstants.PLAYER_SELF_EXCLUSION.contains(path) -> SelfExclusion
                AppLinkConstants.PLAYER_ACCOUNT_CLOSURE.contains(path) -> AccountClosure
                AppLinkConstants.PLAYER_BANK.contains(path) -> Bank
                AppLinkConstants.PLAYER_BANK_ACCOUNTS.contains(path) -> BankAccounts
                AppLinkConstants.PLAYER_TRANSACTIONS.contains(path) -> Transactions
                AppLinkConstants.PLAYER_DEPOSIT.contains(path) -> Deposit
                AppLinkConstants.PLAYER_WITHDRAWAL.contains(path) -> Withdrawal
                AppLinkConstants.PLAYER_LOYALTY.contains(path) -> Loyalty
                AppLinkConstants.PLAYER_OFFERS_ACTIVATION.contains(path) -> OffersActivation
                AppLinkConstants.PLAYER_LIMITS.contains(path) -> Limits
                AppLinkConstants.PROMOTIONS.contains(path) -> Promotions
                AppLinkConstants.BLOG.contains(path) -> Blog
                AppLinkConstants.LANDING_ARTICLES.contains(path) -> LandingArticles
                AppLinkConstants.FAQ.contains(path) -> Faq
                AppLinkConstants.CONTACT.contains(path) -> Contact
                AppLinkConstants.CHAT.contains(path) -> Chat
                AppLinkConstants.INFO.contains(path) -> Info
                AppLinkConstants.TELL_A_FRIEND.contains(path) -> TellAFriend
                AppLinkConstants.TICKET_CHECK.contains(path) ->
                    TicketCheck()
                AppLinkConstants.AJS.contains(path) -> AJS
                AppLinkConstants.GAMIFICATION.contains(path) -> Gamification
                AppLinkConstants.RETAIL_LOYALTY_CLUB.contains(path) -> RetailLoyaltyClubArticles
                AppLinkConstants.RETAIL_LOYALTY_CLUB_CONNECT.contains(path) -> RetailLoyaltyClub
                AppLinkConstants.HISTORY.contains(path) -> History()
                AppLinkConstants.SPORT_NOTIFICATIONS.contains(path) -> SportNotifications
                AppLinkConstants.RESPONSIBLE_GAMBLING.contains(path) -> ResponsibleGambling
                AppLinkConstants.ABOUT.contains(path) -> About
                AppLinkConstants.RULES.contains(path) -> Rules
                AppLinkConstants.SSBT_LOGIN.contains(path) -> SsbtLogin()
                AppLinkConstants.LEGAL_NOTICE.contains(path) -> LegalNotice
                AppLinkConstants.COMPANY_SELECTION.contains(path) -> CompanySelection
                AppLinkConstants.DEPOSIT_BANK_WIRE.contains(path) -> DepositBankWire
                AppLinkConstants.DEPOSIT_KLIKER.contains(path) -> DepositKliker
                AppLinkConstants.DEPOSIT_MONCASH.contains(path) -> DepositMonCash
                AppLinkConstants.DEPOSIT_MONRI.contains(path) -> DepositMonri
                AppLinkConstants.DEPOSIT_MPESA.contains(path) -> DepositMPesa
                AppLinkConstants.DEPOSIT_NESTPAY.contains(path) -> DepositNestPay
                AppLinkConstants.DEPOSIT_NOVA_BANKA.contains(path) -> DepositNovaBanka
                AppLinkConstants.DEPOSIT_TELNOZA_CSE.contains(path) -> DepositTelnozaCse
                AppLinkConstants.DEPOSIT_XBON.contains(path) -> DepositXBon
                AppLinkConstants.WITHDRAWAL_BANK_WIRE.contains(path) -> WithdrawalBankWire
                AppLinkConstants.WITHDRAWAL_MONCASH.contains(path) -> WithdrawalMonCash
                AppLinkConstants.WITHDRAWAL_MPESA.contains(path) -> WithdrawalMPesa
                AppLinkConstants.WITHDRAWAL_PAYSPOT.contains(path) -> WithdrawalPaySpot
                AppLinkConstants.WITHDRAWAL_PLAYER_TRANSFER.contains(path) -> WithdrawalPlayerTransfer
                AppLinkConstants.WITHDRAWAL_RETAIL.contains(path) -> WithdrawalRetail
                AppLinkConstants.WITHDRAWAL_DEPOZITRON.contains(path) -> WithdrawalDepozitron
                AppLinkConstants.DASHBOARD.contains(path) -> Dashboard
                AppLinkConstants.VIRTUAL_GAMES_LOBBY.contains(path) -> VirtualGames
                AppLinkConstants.SPORTSBOOK_SM.contains(path) -> SportsbookSm()
                AppLinkConstants.PRE_MATCH_BETTING.contains(path) -> PreMatchBetting
                AppLinkConstants.LIVE_BETTING.contains(path) -> LiveBetting()
                AppLinkConstants.CASINO.contains(path) -> Casino()
                AppLinkConstants.LIVE_CASINO.contains(path) -> LiveCasino()

                AppLinkConstants.ROULETTE.contains(path) -> Roulette

                AppLinkConstants.BET_GAMES_TV.contains(path) -> BetGamesTv

                AppLinkConstants.LUCKY_SIX.contains(path) -> LuckySix
                AppLinkConstants.LUCKY_X.contains(path) -> LuckyX
                AppLinkConstants.NEXT_SIX.contains(path) -> NextSix
                AppLinkConstants.GREYHOUND_RACES.contains(path) -> GreyhoundRaces
                AppLinkConstants.VIRTUAL_GREYHOUND_RACES.contains(path) -> VirtualGreyhoundRaces
                AppLinkConstants.VIRTUAL_HORSE_RACES.contains(path) -> VirtualHorseRaces
                AppLinkConstants.SLOT_CAR_RACES.contains(path) -> SlotCarRaces
                AppLinkConstants.VIRTUAL_MOTORCYCLE_SPEEDWAY.contains(path) -> VirtualMotorcycleSpeedway

                AppLinkConstants.LIGHTNING_LUCKY_SIX.contains(path) -> LightningLuckySix
                AppLinkConstants.KOLOR.contains(path) -> Kolor
                AppLinkConstants.KENO.contains(path) -> Keno
                AppLinkConstants.NUMBERS_BETTING.contains(path) -> NumbersBetting
                AppLinkConstants.ODDIN.contains(path) -> Oddin
                AppLinkConstants.OSAI.contains(path) -> Osai
                AppLinkConstants.VIRTUAL_SOCCER.contains(path) -> VirtualSoccer
                AppLinkConstants.VIRTUAL_PENALTY_SHOOTOUT.contains(path) -> VirtualPenaltyShootout
                AppLinkConstants.VIRTUAL_DRAG_RACES.contains(path) -> VirtualDragRaces
                AppLinkConstants.CRASH_CASH.contains(path) -> CrashCash
                AppLinkConstants.POCKET_ROCKET.contains(path) -> PocketRocket
                AppLinkConstants.LIW_GAMES.contains(path) -> LiwGames
                AppLinkConstants.UPDATE.contains(path) -> Update

                else -> {
                    val url = "https://client.example/".removeSuffix("/") + path
                    WebBrowser(url)
                }
            }
        }
        val url = "https://client.example/".removeSuffix("/") + path.orEmpty()
        // Fallback: open as external browser
        return WebBrowser(url)
    }

    // Collects the non-empty utm_ query parameters of the link.
    fun getUtmQueryParametersIfExist(url: String?): Map<String, String> {
        // Only keys starting with "utm_" whose decoded value is non-empty are kept. For
        // "?utm_source=x&utm_medium=&a=1" the result is {utm_source=x}.
        if (url.isNullOrEmpty()) return emptyMap()

        val map = mutableMapOf<String, String>()
        val uri = Uri.parse(url)
        val queryParameterNames = uri.queryParameterNames

        queryParameterNames.forEach { paramName ->
            if (paramName.startsWith("utm_")) {
                val paramValue = uri.getQueryParameter(paramName)
                if (!paramValue.isNullOrEmpty()) {
                    map[paramName] = paramValue
                }
            }
        }
        return map
    }

    /**
     * find() accepts a match anywhere in the string, so the client host inside a longer URL also
     * counts. \b keeps the host from matching as the start of a longer word.
     */
    fun isClientUrl(url: String): Boolean {
        // Creates a regex pattern to find if the URL is client url
        val pattern = Pattern.compile(
            "(http://|https://)?(www\\.)?${Pattern.quote("client.example")}\\b([-a-zA-Z0-9@:%_\\+.~#?&//=]*)"
        )
        val matcher = pattern.matcher(url)
        // Returns true if the URL matches the pattern, as it's the client URL
        return matcher.find()
    }

    fun getPathFromUrl(url: String): String? {
        val pattern = Pattern.compile(
            "^(https?://)?(www\\.)?([-a-zA-Z0-9@:%._\\+~#=]+)(/[-a-zA-Z0-9@:%._\\+~#?&//=]*)?$"
        )
        val matcher = pattern.matcher(url)
        if (matcher.find()) {
            return matcher.group(4)
        }
        return null
    }

    fun isLongPath(input: String): Boolean {
        // Counts non-empty segments, so "/casino" is 1 (short) and "/casino/game" or
        // "casino/game/" is 2 (long).
        val path = input.split("/").filter { it.isNotEmpty() }
        return path.size > 1
    }

    fun hasQueryParameters(path: String): Boolean {
        // A bare trailing "?" or a blank query does not count. "/a?" gives false and "/a?b=1"
        // gives true.
        val parts = path.split("?")
        return parts.size > 1 && parts[1].isNotBlank()
    }

    private fun getPathSegments(path: String): List<String> {
        return path.split("/").filter { it.isNotEmpty() }
    }

    fun getSportsbookSmWithFilters(path: String): Destination {
        val pathSegments = getPathSegments(path)
        // Example of SportsbookSm path;
        // /sportsbook-sm/33--3rd_party/2-1--new_school_1x2/-/-/-/-?idEventMarket=123&idEventMarketOutcome=456

        // In case anything goes wrong getting the parameters
        // send the user to general Sportsbook-Sm page
        return try {
            // Segment 0 is the section name. Each id is the number before the first "-", so
            // "33--3rd_party" gives 33. A non-numeric sport or category piece makes toInt throw,
            // and the catch below falls back to the plain SportsbookSm page. Other ids become null.
            val sportId = pathSegments.getOrNull(1)?.split("-")?.firstOrNull()?.toInt()
            val categoryId = pathSegments.getOrNull(2)?.split("-")?.firstOrNull()?.toInt()
            // Sport 3 uses a shorter layout with no betting offer, tournament or stage. Its event
            // id is read from segment 3 instead of segment 5.
            val bettingOfferId = if (sportId != 3) {
                // The betting offer id is the piece after the first "-". For "2-1--new_school_1x2"
                // this gives categoryId 2 and bettingOfferId "1".
                pathSegments.getOrNull(2)?.split("-")?.getOrNull(1)
            } else
                        ""

            val tournamentId = if (sportId != 3)
                                   pathSegments.getOrNull(3)?.split("-")?.firstOrNull()?.toIntOrNull()
                               else
                                   null

            val stageId = if (sportId != 3)
                              pathSegments.getOrNull(4)?.split("-")?.firstOrNull()?.toIntOrNull()
                          else
                              null

            val eventId =
                pathSegments.getOrNull(if (sportId != 3) 5 else 3)?.split("-")?.firstOrNull()
                    ?.toLongOrNull()

            // A missing or non-numeric query value becomes null rather than failing.
            val outcomeNumber = getQueryParam(path, "idEventMarket").toLongOrNull()
            val idEventMarketOutcome = getQueryParam(path, "idEventMarketOutcome").toLongOrNull()

            // Both sportId and categoryId are required. Without either, SportsbookSm opens without
            // filters.
            val pmSmParams = if (sportId != null && categoryId != null) {
                SportFilterEvent.PmSmParams(
                    offerId = bettingOfferId?.toIntOrNull() ?: -1,
                    sportId = sportId,
                    sportName = "",
                    categoryId = categoryId,
                    tournamentId = tournamentId,
                    eventId = eventId,
                    marketId = outcomeNumber,
                    marketOutcomeId = idEventMarketOutcome,
                )
            } else {
                null
            }
            Destination.SportsbookSm(pmSmParams)
        } catch (e: Exception) {
            // Error getting the PMSM params from path
            Timber.e("Error getting PMSM params from path: $e")
            Destination.SportsbookSm()
        }
    }

    fun getLiveBettingWithFilters(path: String): Destination {
        val pathSegments = getPathSegments(path)
        // Example of Live Betting path;
        // /live-betting/33--3rd_party/0--all/-/-/-/-?idEventMarket=123&idEventMarketOutcome=456
        // In case anything goes wrong getting the parameters
        // send the user to general Live Betting page
        return try {
            // Live paths carry the sport in segment 2 ("0--all" gives 0) and the event in segment
            // 5. Segment 1 is not read.
            val sportId = pathSegments.getOrNull(2)?.split("-")?.firstOrNull()?.toInt()
            val eventId = pathSegments.getOrNull(5)?.split("-")?.firstOrNull()?.toIntOrNull()
            val idEventMarket = getQueryParam(path, "idEventMarket")
            val idEventMarketOutcome = getQueryParam(path, "idEventMarketOutcome")
            // With neither id present, the general Live Betting page opens and any market query
            // params are dropped.
            if (sportId == null && eventId == null) {
                Destination.LiveBetting()
            } else {
                val liveParams =
                    SportFilterEvent.LiveParams(
                        sportId = sportId,
                        eventId = eventId,
                        marketId = idEventMarket,
                        outcomeId = idEventMarketOutcome
                    )
                Destination.LiveBetting(liveParams)
            }
        } catch (e: Exception) {
            // Error getting the live params from path
            Timber.e("Error getting live params from path: $e")
            Destination.LiveBetting()
        }
    }

    /**
     * Extracts the ticket ID from the deep link and determines the appropriate
     * sports ticket check destination (Live or SportsbookSm).
     *
     * @param path Deep link path
     * @param isLive true if this is a live betting ticket check
     * @return Destination for sports ticket check
     */
    private fun getSportsTicketCheckDestination(path: String, isLive: Boolean): Destination {
        // The ticket id is the exact value of "ticket". It is empty when there is no value or the
        // query is malformed.
        val ticketId = path.let { getQueryParam(it, "ticket") }
        // "&nswp" in the path opens the ticket with its amounts hidden
        val showAmount = !path.contains("&nswp")
        return if (isLive) {
            Destination.LiveBetting(
                SportFilterEvent.LiveParams(ticketCode = ticketId, showAmount = showAmount)
            )
        } else {
            Destination.SportsbookSm(
                SportFilterEvent.PmSmParams(
                    offerId = -1,
                    sportId = -1,
                    sportName = "",
                    categoryId = -1,
                    ticketCode = ticketId,
                    showAmount = showAmount
                )
            )
        }
    }

    /**
     * Extracts the ticket ID from the QR code URL and determines the appropriate
     * sports ticket check destination (Live or SportsbookSm).
     *
     * @param uri URL from the QR Code
     * @return Destination for sports ticket check
     */
    fun getTicketCheckDestinationFromQrCodeUrl(uri: Uri): Destination {
        // Expects the ticket id in the "t" query parameter and the platform ("sm" or "live") in "p"
        return try {
            // getQueryParameter returns decoded values, unlike getQueryParam. A missing "p" is
            // null, so neither equals matches and the result is None.
            val ticketId = uri.getQueryParameter("t")
            val platform = uri.getQueryParameter("p")
            when {
                platform.equals("sm", ignoreCase = true) -> Destination.SportsbookSm(
                    SportFilterEvent.PmSmParams(
                        offerId = -1,
                        sportId = -1,
                        sportName = "",
                        categoryId = -1,
                        ticketCode = ticketId
                    )
                )

                platform.equals("live", ignoreCase = true) -> Destination.LiveBetting(
                    SportFilterEvent.LiveParams(ticketCode = ticketId)
                )

                else -> None
            }
        } catch (e: Exception) {
            Timber.e("Error handling url: $uri - $e")
            None
        }
    }

    private fun getArticleDestination(
        path: String,
        prefixes: List<String>,
        type: String,
        defaultDestination: Destination
    ): Destination {
        // This matches a prefix optionally followed by exactly one slug segment with no query.
        // "/blog/my-post" gives Article("my-post", "blog"). "/blog" gives the default. "/blog/a/b"
        // does not match and also gives the default.
        val pattern = "^(${prefixes.joinToString("|") { Regex.escape(it) }})(?:/([^/?]+))?$"

        val slug = Regex(pattern).find(path)?.groupValues?.get(2).orEmpty()
        return if (slug.isEmpty()) defaultDestination else Article(slug, type)
    }

    private fun getVerifyEmailDestination(path: String): Destination {
        // The path is parsed as a relative Uri, so query values are URL-decoded here.
        val email = Uri.parse(path).getQueryParameter("email")
        val token = Uri.parse(path).getQueryParameter("token")

        // Both email and token are required. If either is missing, no screen opens (None).
        val destination = if (!token.isNullOrEmpty() && !email.isNullOrEmpty()) {
            Destination.VerifyEmail(email, token)
        } else {
            Destination.None
        }

        return destination
    }

    private fun getNewPasswordDestination(path: String): Destination {
        // Missing values become empty strings, so ChangePassword is always built even from a bare
        // link.
        val token = Uri.parse(path).getQueryParameter("token").orEmpty()
        val hash = Uri.parse(path).getQueryParameter("hash").orEmpty()
        val email = Uri.parse(path).getQueryParameter("email").orEmpty()
        val destination = Destination.ChangePassword(token, hash, email)
        destination.restricted = null
        return destination
    }

    fun getQueryParam(path: String, queryName: String): String {
        // Gets the query params from a path
        // Example:
        // url = /path/?param1=value1&param2=value2
        // getQueryParam(url, "param1") → returns "value1"

        // Split URL if it contains query params
        val parts = path.split("?")
        // The path needs exactly one "?". With none or with several, every lookup returns "".
        if (parts.size != 2) return ""

        val queryParams = parts[1].split("&")
        for (queryParam in queryParams) {
            val keyValue = queryParam.split("=")
            // The first exact key match wins. A pair with no "=", or with a value that itself
            // contains "=", is skipped. Values are not URL-decoded.
            if (keyValue.size == 2 && keyValue[0] == queryName) {
                return keyValue[1]
            }
        }
        return ""
    }

    /**
     * Removes single quotes from the URL.
     */
    private fun sanitizeUrl(url: String): String {
        var strippedUrl = url
        // Check if `'` exists and remove it from its position
        if ('\'' in strippedUrl) {
            // Every single quote is removed, not only the ones at the ends. "'/faq'" becomes
            // "/faq".
            strippedUrl = strippedUrl.replace("\'", "")
        }
        return strippedUrl
    }

}
