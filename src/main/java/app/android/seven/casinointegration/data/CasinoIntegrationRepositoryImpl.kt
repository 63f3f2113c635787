/*
 * Builds the JSON strings exchanged with the embedded casino view and forwards casino analytics
 * events to the Vaix API. Both message builders combine repository Singles for client info, the
 * stored user and the access token with Single.zip, assemble nested JSONObjects, return them as
 * strings and subscribe on the io scheduler. The event path loads the stored user first, maps the
 * payload's action to an event type and then posts it. No state is kept between calls, and each
 * message builder call or read creates a fresh Single.
 */
package app.android.seven.casinointegration.data

import androidx.lifecycle.LiveData

import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.casinointegration.data.api.CasinoVaixApi
import app.android.seven.casinointegration.data.api.CasinoVaixEvent
import app.android.seven.casinointegration.data.payload.CasinoPayload
import app.android.seven.casinointegration.data.payload.PostLogin
import app.android.seven.data.entity.User
import app.android.seven.data.repositorie.ClientRepoView
import app.android.seven.data.repositorie.TokenRepository
import app.android.seven.data.repositorie.UserSettingsRepository

import com.google.gson.Gson

import io.reactivex.Single

import java.util.Locale

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.Response

import timber.log.Timber

/**
 * All collaborators are injected; appLanguage is written into outgoing payloads unchanged as the
 * locale's iso1 value.
 */
class CasinoIntegrationRepositoryImpl @Inject constructor(
    private val rxSchedulers: AppRxSchedulers,
    private val appLanguage: String,
    private val clientRepo: ClientRepoView,
    private val userSettingsRepository: UserSettingsRepository,
    private val tokenRepository: TokenRepository,
    private val vaixApi: CasinoVaixApi,
    private val companyInfo: CompanyInfo
) : CasinoIntegrationRepository {

    /**
     * Resolves the stored user before building the event, so the user's uuid is set both on the
     * event and inside its data; flatMap passes the API response Single through as the result.
     */
    override fun sendVaixCasinoEvent(payload: CasinoPayload): Single<Response<Void>> {
        return userSettingsRepository.getUserDataFromDB().flatMap { user ->
            val event = if (payload.action == "Analytics.Send") {
                // Impressions use only the first content entry. Swim lane and page default to
                // empty strings when missing, and an empty content list makes first() throw, which
                // errors the returned Single.
                CasinoVaixEvent(
                    eventType = "impressions:games",
                    userId = user.uuid,
                    CasinoVaixEvent.Data(
                        userId = user.uuid,
                        gameIds = payload.data?.content?.first()?.value?.gameIds,
                        swimLane = payload.data?.content?.first()?.id ?: "",
                        page = payload.data?.content?.first()?.value?.page ?: "",
                        channel = "Android"
                    )
                )
            } else if (payload.action == "Game.Open") {
                // A click carries one game; a missing position becomes the text "null" because
                // toString is called on a nullable value.
                CasinoVaixEvent(
                    eventType = "clicks:game",
                    userId = user.uuid,
                    CasinoVaixEvent.Data(
                        userId = user.uuid,
                        gameId = payload.data?.game?.productDisplayId,
                        position = payload.data?.game?.position.toString(),
                        swimLane = payload.data?.game?.swimLane ?: "",
                        page = payload.data?.game?.page ?: "",
                        channel = "Android"
                    )
                )
            } else {
                // Any other action throws inside flatMap, so the Single fails with
                // IllegalStateException and nothing is sent.
                error("Action not supported - " + payload.action)
            }
            // Logs the action and the event's toString at debug level before the request is made.
            Timber.d("VaixEvent: ${payload.action} Data: $event")
            // The request's Single becomes the result; it is subscribed only when the caller
            // subscribes to the flatMap chain.
            vaixApi.sendCasinoEvent("https://casino.example/", "","",event)
        }
    }

    /**
     * Because this is a getter, every read builds a new zip. The zip emits only after client info,
     * user and token all succeed, and it fails if any of them fails.
     */
    override val casinoGamePayload: Single<String>
        get() = Single.zip(
            clientRepo.getSingleClientInfoData(),
            userSettingsRepository.getUserDataFromDB(),
            tokenRepository.getAccessTokenSingle()
        ) { clientData, userData, token ->

            JSONObject().apply {
                // The top-level shape is an action string plus a data object, the same shape that
                // userLogInChanged produces.
                put(
                    "action",
                    "Slave.Load"
                )
                put(
                    "data",
                    JSONObject().apply {
                        // Currency is nested as an object with a single symbol field taken from
                        // client info.
                        put(
                            "currency",
                            JSONObject().apply {
                                put(
                                    "symbol",
                                    clientData.currency
                                )
                            }
                        )
                        put(
                            "locale",
                            JSONObject().apply {
                                put(
                                    "iso1",
                                    appLanguage
                                )
                                // iso2 comes from the device's default locale as a three-letter
                                // language code, independent of appLanguage, so the two may
                                // disagree.
                                put(
                                    "iso2",
                                    Locale.getDefault().isO3Language
                                )
                            }
                        )
                        // Tenant identity comes from injected company info, while the country
                        // comes from client info.
                        put(
                            "tenant",
                            JSONObject().apply {
                                put(
                                    "name",
                                    companyInfo.name
                                )
                                put(
                                    "uuid",
                                    companyInfo.id
                                )
                                put(
                                    "country",
                                    clientData.countryCode
                                )
                            }
                        )
                        // Without a non-blank uuid, the whole user object, including the access
                        // token, is omitted.
                        if (userData.uuid.isNotBlank()) {
                            put(
                                "user",
                                JSONObject().apply {
                                    put(
                                        "auth",
                                        JSONObject().apply {
                                            put(
                                                "token",
                                                token
                                            )
                                        }
                                    )
                                    // Balance is sent as a fixed 0 here and is not read from the
                                    // user.
                                    put(
                                        "balance",
                                        0
                                    )
                                    put(
                                        "email",
                                        userData.email
                                    )
                                    put(
                                        "uuid",
                                        userData.uuid
                                    )
                                    put(
                                        "profileToken",
                                        userData.userToken
                                    )
                                    put(
                                        "country",
                                        userData.country
                                    )
                                }
                            )
                        }
                        // Sent as a constant referrer, regardless of user or client.
                        put(
                            "referrerUrl",
                            "https://www.google.com/"
                        )
                    }
                )
            }.toString()
        }.subscribeOn(rxSchedulers.io)

    /**
     * Unlike the load payload, this always includes the token and the user object, even when the
     * uuid is blank; only postLogin depends on the uuid.
     */
    override fun userLogInChanged(postLogin: PostLogin?): Single<String> {
        return Single.zip(
            userSettingsRepository.getUserDataFromDB(),
            tokenRepository.getAccessTokenSingle()
        ) { userData, token ->
            JSONObject().apply {
                put(
                    "action",
                    "User.AuthorizationChanged"
                )
                put(
                    "data",
                    JSONObject().apply {
                        put(
                            "token",
                            token
                        )
                        put(
                            "user",
                            JSONObject().apply {
                                put(
                                    "balance",
                                    0
                                )
                                put(
                                    "email",
                                    userData.email
                                )
                                put(
                                    "uuid",
                                    userData.uuid
                                )
                                put(
                                    "profileToken",
                                    userData.userToken
                                )
                                put(
                                    "country",
                                    userData.country
                                )
                            }
                        )

                            // postLogin is added only for a non-blank uuid and a non-null
                            // argument. Gson serializes it and JSONObject reparses it, so it nests
                            // as an object rather than an escaped string.
                            if (userData.uuid.isNotBlank() && postLogin != null) {
                            put(
                                "postLogin",
                                JSONObject(Gson().toJson(postLogin))
                            )
                        }
                    }
                )
            }.toString()
        }.subscribeOn(rxSchedulers.io)
    }

    /**
     * Passed straight through from the user settings repository on each read.
     */
    override val userData: LiveData<User>
        get() = userSettingsRepository.getUserLiveData()
}
