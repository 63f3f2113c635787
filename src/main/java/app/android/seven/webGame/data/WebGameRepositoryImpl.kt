/*
 * Builds launch URLs for embedded web games and the JSON messages sent to them once loaded.
 * getGameUrl picks a base host and query parameters by game name; some cases first look up the
 * product so they can add its name and cpvUuid, and some also read the access token.
 * getOnGameLoadPayload and checkUserLogin combine product, client, token and user-settings data
 * into one JSON string. Both also read two balance strings. A subscription started in the
 * constructor keeps those strings updated from a shared balance stream, so they hold the latest
 * value whenever a payload is built.
 */
package app.android.seven.webGame.data

import android.net.Uri

import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.response.BalanceData
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.getTimeZoneOffset
import app.android.seven.data.repositorie.ClientRepoView
import app.android.seven.data.repositorie.ProductRepository
import app.android.seven.data.repositorie.TokenRepository
import app.android.seven.data.repositorie.UserSettingsRepository

import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Named

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * All collaborators are injected. The named balance subject is the only source the class
 * subscribes to itself, and it does so as soon as an instance is constructed.
 */
class WebGameRepositoryImpl @Inject constructor(
    private val schedulers: AppRxSchedulers,
    private val productRepository: ProductRepository,
    private val clientRepo: ClientRepoView,
    private val userSettingsRepository: UserSettingsRepository,
    private val tokenRepository: TokenRepository,
    @Named("balance_monitor") private val balanceSubject: BehaviorSubject<BalanceData>,
    private val appLanguage: String,
    private val companyInfo: CompanyInfo
) : WebGameRepository {

    /**
     * Holds the latest balance as text. It stays empty until the balance subject first emits, so
     * payloads built before that carry "" rather than a number.
     */
    private var balance = ""
    /**
     * Holds getTotalAmount() of the latest balance as text. It is updated together with balance
     * and is also empty until the first emission.
     */
    private var balanceTotal = ""

    /**
     * The balance fields are declared above this block, so their empty initial values are assigned
     * before the subscription starts and cannot overwrite a value it delivers.
     */
    init {
        observeUserBalance()
    }

    /**
     * Maps a game name to its launch URL. Uri.Builder encodes each appended value. A failed
     * product or token lookup is not caught here, so it fails the returned Single. No scheduler is
     * applied in this method.
     */
    override fun getGameUrl(gameName: String): Single<String> {
        // The cases fall into groups. Six names (NumbersBetting, LiwGames, PreMatchBetting,
        // OddinES, OsaiQuickBets, Roulette) use only companyInfo and appLanguage, so they need no
        // lookup. Five race names share raceGameUrl, and three names share lightningGameUrl. The
        // remaining names look up the product under the same name before building the URL. The
        // Roulette base already has a query string, so its appended parameters follow it, e.g.
        // "web?theme=dark&palette=blue&platform=seven&...".
        return when (gameName) {
            "NVNVLightningLuckySix" -> lightningGameUrl(gameName)
            "NumbersBetting" -> (Uri.parse("https://games-client-lottery.webgames.example/").buildUpon()
                .appendQueryParameter("companyId", companyInfo.id)
                .appendQueryParameter("lang", appLanguage)
                .appendQueryParameter("auth", "b2b")
                .appendQueryParameter("gateway", "true")
                .appendQueryParameter("integrationType", "gravityGateway")
                .appendQueryParameter("clientplatform", "Mobile")
                .appendQueryParameter("palette", "default")
                .appendQueryParameter("theme", "dark")
                .toString()).let {
                // Cases built with Single.just compute the URL when getGameUrl is called, not when
                // the Single is subscribed.
                Single.just(it)
            }
            "LuckyX" -> productRepository.getProductByNameSingle(gameName)
                .flatMap { product ->
                    Single.just(
                        Uri.parse("https://luckyx.webgames.example/").buildUpon()
                            .appendQueryParameter("platform", "seven")
                            .appendQueryParameter("tenantId", companyInfo.id)
                            .appendQueryParameter("productName", product.name)
                            .appendQueryParameter("productId", product.cpvUuid)
                            .appendQueryParameter("language", appLanguage)
                            .appendQueryParameter("application", "Mobile")
                            .toString()
                    )
                }
            "VirtualDragRaces" -> productRepository.getProductByNameSingle(gameName)
                .flatMap { product ->
                    Single.just(
                        Uri.parse("https://games-client-virtual-drag-races.webgames.example/").buildUpon()
                            .appendQueryParameter("platform", "seven")
                            .appendQueryParameter("tenantId", companyInfo.id)
                            .appendQueryParameter("locale", appLanguage)
                            .appendQueryParameter("productName", product.name)
                            .appendQueryParameter("productId", product.cpvUuid)
                            .appendQueryParameter("deliveryPlatform", "mobile")
                            .appendQueryParameter("application", "mobile")
                            .appendQueryParameter("integrationType", "gravityGateway")
                            .toString()
                    )
                }
            "GreyhoundRaces",
            "VirtualGreyhoundRaces",
            "VirtualHorseRaces",
            "SlotCarRaces",
            "VirtualMotorcycleSpeedway" -> raceGameUrl(gameName)
            "LuckySix" -> productRepository.getProductByNameSingle(gameName)
                .flatMap { product ->
                    Single.just(
                        Uri.parse("https://luckysix.webgames.example/").buildUpon()
                            .appendQueryParameter("platform", "seven")
                            .appendQueryParameter("tenantId", companyInfo.id)
                            .appendQueryParameter("productName", product.name)
                            .appendQueryParameter("productId", product.cpvUuid)
                            .appendQueryParameter("language", appLanguage)
                            .appendQueryParameter("application", "Mobile")
                            .toString()
                    )
                }
            "NVNVKolor" -> lightningGameUrl(gameName)
            "CrashCash" -> lightningGameUrl(gameName)
            "NVNVPocketRocket" -> Single.zip(
                productRepository.getProductByNameSingle(gameName),
                tokenRepository.getAccessTokenSingle(),
            ) { game, accessToken ->
                Uri.parse("https://games-client-pocket-rocket.webgames.example/").buildUpon()
                    .appendQueryParameter("platform", "seven")
                    .appendQueryParameter("productName", game.name)
                    .appendQueryParameter("tenantId", companyInfo.id)
                    .appendQueryParameter("productId", game.cpvUuid)
                    .appendQueryParameter("locale", if (accessToken.isEmpty()) "bs" else appLanguage)
                    .appendQueryParameter("deliveryPlatform", "mobile")
                    .appendQueryParameter("application", "mobile")
                    .appendQueryParameter("integrationType", "gravityGateway")
                    .toString()
            }
            "NextSix" -> productRepository.getProductByNameSingle(gameName)
                .flatMap { product ->
                    Single.just(
                        Uri.parse("https://nextsix.webgames.example/").buildUpon()
                            .appendQueryParameter("platform", "seven")
                            .appendQueryParameter("tenantId", companyInfo.id)
                            .appendQueryParameter("productName", product.name)
                            .appendQueryParameter("productId", product.cpvUuid)
                            .appendQueryParameter("language", appLanguage)
                            .appendQueryParameter("application", "Mobile")
                            .toString()
                    )
                }
            "Keno" -> productRepository.getProductByNameSingle(gameName)
                .flatMap { product ->
                    Single.just(
                        Uri.parse("https://games-client-keno.webgames.example/").buildUpon()
                            .appendQueryParameter("platform", "seven")
                            .appendQueryParameter("tenantId", companyInfo.id)
                            .appendQueryParameter("productName", product.name)
                            .appendQueryParameter("productId", product.cpvUuid)
                            .appendQueryParameter("locale", appLanguage)
                            .appendQueryParameter("deliveryPlatform", "Mobile")
                            .appendQueryParameter("application", "Mobile")
                            .appendQueryParameter("integrationType", "gravityGateway")
                            .toString()
                    )
                }
            "LiwGames" -> Single.just(
                Uri.parse("https://seven-liw-games.webgames.example/").buildUpon()
                    .appendQueryParameter("integrationType", "webview")
                    .toString()
            )
            "VirtualPenaltyShootout" -> productRepository.getProductByNameSingle(gameName)
                .flatMap { product ->
                    Single.just(
                        Uri.parse("https://virtual-penalty-shootout.webgames.example/").buildUpon()
                            .appendQueryParameter("platform", "seven")
                            .appendQueryParameter("tenantId", companyInfo.id)
                            .appendQueryParameter("locale", appLanguage)
                            .appendQueryParameter("productName", product.name)
                            .appendQueryParameter("productId", product.cpvUuid)
                            .appendQueryParameter("deliveryPlatform", "Mobile")
                            .appendQueryParameter("application", "Mobile")
                            .appendQueryParameter("integrationType", "gravityGateway")
                            .appendQueryParameter("messageProtocol", "postMessage")
                            .toString()
                    )
                }
            "VirtualSoccer" -> productRepository.getProductByNameSingle(
                if ("https://games-client-virtual-soccer.webgames.example/".contains("dev")) {
                    "${gameName}Dev"
                } else {
                    // The product is looked up as "VirtualSoccerDev" only when the base URL
                    // contains "dev". With the URL written here, the lookup uses the plain game
                    // name.
                    gameName
                }
            ).flatMap { product ->
                Single.just(
                    Uri.parse("https://games-client-virtual-soccer.webgames.example/").buildUpon()
                        .appendQueryParameter("platform", "seven")
                        .appendQueryParameter("tenantId", companyInfo.id)
                        .appendQueryParameter("locale", appLanguage)
                        .appendQueryParameter("productName", product.name)
                        .appendQueryParameter("productId", product.cpvUuid)
                        .appendQueryParameter("application", "mobile")
                        .appendQueryParameter("clientPlatform", "mobile")
                        .appendQueryParameter("integrationType", "gravityGateway")
                        .toString()
                )
            }
            "PreMatchBetting" -> Single.just(
                Uri.parse("https://sports-mts-prematch-web.webgames.example/").buildUpon()
                    .appendQueryParameter("companyName", companyInfo.name)
                    .appendQueryParameter("companyId", companyInfo.id)
                    .appendQueryParameter("integrationType", "webkitview")
                    .toString()
            )
            "OddinES" -> Single.just(
                Uri.parse("https://seven-oddin-esports-client.webgames.example/").buildUpon()
                    .appendQueryParameter("tenantUuid", companyInfo.id)
                    .appendQueryParameter("language", appLanguage)
                    .appendQueryParameter("integrationType", "webview")
                    .toString()
            )
            "OsaiQuickBets" -> Single.just(
                Uri.parse("https://seven-osai-table-tennis-client.webgames.example/").buildUpon()
                    .appendQueryParameter("tenantUuid", companyInfo.id)
                    .appendQueryParameter("language", appLanguage)
                    .appendQueryParameter("integrationType", "webview")
                    .toString()
            )
            "Roulette" -> Single.just(
                Uri.parse("https://roulette-client.webgames.example/web?theme=dark&palette=blue").buildUpon()
                    .appendQueryParameter("platform", "seven")
                    .appendQueryParameter("tenantUuid", companyInfo.id)
                    .appendQueryParameter("language", appLanguage)
                    .appendQueryParameter("isMobile", "true")
                    .appendQueryParameter("integrationType", "gravityGateway")
                    .appendQueryParameter("application", "mobile")
                    .toString()
            )
            else -> {
                // An unknown game name yields an empty string, not an error, so callers must treat
                // "" as "no URL".
                Single.just("")
            }
        }
    }

    /**
     * Shared by the five race names. They all get the same host, but each passes its own name, so
     * productName and productId come from that game's product record.
     */
    private fun raceGameUrl(gameName: String): Single<String> {
        return productRepository.getProductByNameSingle(gameName)
            .flatMap { product ->
                Single.just(
                    Uri.parse("https://games-races.webgames.example/").buildUpon()
                        .appendQueryParameter("platform", "seven")
                        .appendQueryParameter("tenantId", companyInfo.id)
                        .appendQueryParameter("locale", appLanguage)
                        .appendQueryParameter("productName", product.name)
                        .appendQueryParameter("productId", product.cpvUuid)
                        .appendQueryParameter("deliveryPlatform", "Mobile")
                        .appendQueryParameter("application", "Mobile")
                        .appendQueryParameter("messageProtocol", "postMessage")
                        .toString()
                )
            }
    }

    /**
     * Waits for both the product and the access token. If the token is empty, locale falls back to
     * "bs" instead of appLanguage, and the token parameter is still appended with an empty value,
     * e.g. "...&locale=bs&token=&deliveryPlatform=mobile". If either lookup fails, the whole
     * Single fails.
     */
    private fun lightningGameUrl(gameName: String) =
        Single.zip(
            productRepository.getProductByNameSingle(gameName),
            tokenRepository.getAccessTokenSingle(),
        ) { game, accessToken ->
            Uri.parse("https://games-lightning.webgames.example/").buildUpon()
                .appendQueryParameter("platform", "seven")
                .appendQueryParameter("productName", game.name)
                .appendQueryParameter("tenantId", companyInfo.id)
                .appendQueryParameter("productId", game.cpvUuid)
                .appendQueryParameter(
                    "locale",
                    if (accessToken.isEmpty()) "bs" else appLanguage
                )
                .appendQueryParameter("token", if (accessToken.isEmpty()) "" else accessToken)
                .appendQueryParameter("deliveryPlatform", "mobile")
                .toString()
        }

    /**
     * Combines four lookups and emits only after all of them succeed. Unlike checkUserLogin there
     * is no fallback, so any failure reaches the caller. The balance fields are read at combine
     * time, on the io scheduler. The token is masked only when non-empty, because replacing an
     * empty string would insert "***" between every character of the log line.
     */
    override fun getOnGameLoadPayload(game: String): Single<String> = Single.zip(
        productRepository.getProductByNameSingle(game),
        clientRepo.getSingleClientInfoData(),
        tokenRepository.getAccessTokenSingle(),
        userSettingsRepository.loginCheck()
    ) { productData, clientData, token, userData ->
        JSONObject().apply {
            // Marks this message as the load action, which carries the full account, tenant and
            // product context in one object.
            put("action", "Slave.Load")
            put("data", JSONObject().apply {
                put("language", appLanguage)
                put("account", JSONObject().apply {
                    // The user uuid is repeated in account, auth and user, so all three blocks
                    // stay consistent.
                    put("uuid", userData.uuid)
                })
                put("auth", JSONObject().apply {
                    put("token", token)
                    put("id", userData.uuid)
                })
                put("user", JSONObject().apply {
                    put("name", userData.username)
                    put("id", userData.uuid)
                    put("email", userData.email)
                    put("firstName", userData.firstName)
                    put("lastName", userData.lastName)
                    put("nickname", userData.nickname)
                    // Written as a JSON boolean. It is true for any non-blank token, even before
                    // the balance has arrived.
                    put("logged", token.isNotBlank())
                    // These come from the cached balance fields and can still be "" if no balance
                    // has been emitted yet.
                    put("balance", balance)
                    put("balanceTotal", balanceTotal)
                    put("token", token)
                    put("currency", clientData.currency)
                    put("currencyVirtual", false)
                })
                put("tenant", JSONObject().apply {
                    // tenant and company are both filled from the same client record.
                    put("name", clientData.name)
                    put("uuid", clientData.uuid)
                })
                put("company", JSONObject().apply {
                    put("name", clientData.name)
                    put("uuid", clientData.uuid)
                    // company.id repeats the client uuid rather than a separate identifier.
                    put("id", clientData.uuid)
                })
                put("product", JSONObject().apply {
                    // The product is identified by two ids: the company product uuid and the
                    // cpvUuid, which the URL builders also send as productId.
                    put("uuid", productData.companyProductUuid)
                    put("cpvUuid", productData.cpvUuid)
                })
                put("dp", "Mobile")
                put("currency", JSONObject().apply {
                    // The currency value from the client record is sent both here and as
                    // user.currency.
                    put("symbol", clientData.currency)
                })
                put("locale", JSONObject().apply {
                    // iso1 is the app language; iso2 comes from the user's languageISO6392 field.
                    put("iso1", appLanguage)
                    put("iso2", userData.languageISO6392)
                })
                put("settings", JSONObject().apply {
                    // The odds display preference is passed through unchanged from the login check
                    // data.
                    put("oddType", userData.oddsDisplay)
                })
            })
        }.toString().also {
            // The access token is masked before the payload is logged
            Timber.d("WebGamePayload ---\n${if (token.isEmpty()) it else it.replace(token, "***")}")
        }
    }.subscribeOn(schedulers.io)

    /**
     * Produces an authorization-change message. A blank token or blank user uuid produces the
     * logged-out shape with an empty user object. Otherwise the full user is included. Source
     * failures are turned into the logged-out message, so the Single never errors.
     */
    override fun checkUserLogin(): Single<String> =
        Single.zip(
            userSettingsRepository.loginCheck(),
            tokenRepository.getAccessTokenSingle(),
            clientRepo.getSingleClientInfoData()
        ) { userData, token, clientData ->
            JSONObject().apply {
                // A JSONException is caught inside the builder, so whatever was already put is
                // still serialized and emitted.
                try {
                    put("action", "User.AuthorizationChanged")
                    // Either value being blank is enough to report the user as logged out, even if
                    // the other one is present.
                    if (token.isBlank() || userData.uuid.isBlank()) {
                        put("action", "User.AuthorizationChanged")
                        put("data", JSONObject().apply {
                            put("auth", JSONObject().apply {
                                put("user", JSONObject())
                            })
                        })
                    } else {
                        // In the logged-in shape the token appears three times: data.token,
                        // data.auth.token and data.auth.user.token.
                        put("data", JSONObject().apply {
                            put("token", token)
                            put("auth", JSONObject().apply {
                                put("token", token)
                                put("user", JSONObject().apply {
                                    put("name", userData.username)
                                    put("id", userData.uuid)
                                    put("uuid", userData.uuid)
                                    put("email", userData.email)
                                    put("firstName", userData.firstName)
                                    put("lastName", userData.lastName)
                                    put("nickname", userData.nickname)
                                    // Here logged is written as a string ("true"), and
                                    // currencyVirtual as "false" further down, whereas the load
                                    // payload writes both as JSON booleans.
                                    put("logged", token.isNotBlank().toString())
                                    put("balance", balance)
                                    put("balanceTotal", balanceTotal)
                                    put("token", token)
                                    put(
                                        "profile",
                                        JSONObject().apply {
                                            // The offset is computed each time the message is
                                            // built, so it follows the device time zone at that
                                            // moment.
                                            put(
                                                "timezoneOffset",
                                                getTimeZoneOffset()
                                            )
                                        }
                                    )
                                }
                                )
                                // currency and currencyVirtual sit in auth beside user, not inside
                                // user as in the load payload.
                                put("currency", clientData.currency)
                                put("currencyVirtual", "false")
                            }
                            )
                        }
                        )
                    }
                } catch (err: JSONException) {
                    Timber.e(err)
                }
            }.toString()
        }
            .onErrorResumeNext {
                // Any error from the three lookups becomes the same logged-out message used for a
                // blank token or uuid.
                Single.just(JSONObject().apply {
                    put("action", "User.AuthorizationChanged")
                    put("data", JSONObject().apply {
                        put("auth", JSONObject().apply {
                            put("user", JSONObject())
                        })
                    })
                }.toString())
            }
            .subscribeOn(schedulers.io)

    /**
     * Subscribes once, from init. As a BehaviorSubject, the source delivers its current value to
     * the new subscriber before any later updates.
     */
    private fun observeUserBalance() {
        balanceSubject
            .subscribeOn(schedulers.io)
            .subscribe(
                {
                    // Both strings are overwritten on every emission, so payload builders always
                    // read the most recent pair.
                    balance = it.balance.toString()
                    balanceTotal = it.getTotalAmount().toString()
                },
                {
                    // After an error the subscription ends, so the fields keep their last values
                    // and are no longer updated.
                    Timber.e("Error getting user balance")
                }
            )
    }
}
