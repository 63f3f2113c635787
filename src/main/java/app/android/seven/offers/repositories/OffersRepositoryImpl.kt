/*
 * Implements the offers repository over two Retrofit APIs and passes each request a fixed base
 * address. Most calls first read the player's uuid from user settings on the io scheduler, then
 * flatMap it into the API call. The loyalty call also fetches the player's current competition and
 * merges it into the loyalty entries. Article lookup needs no player and sends the company id and
 * app language instead.
 */
package app.android.seven.offers.repositories

import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.response.ResponseArticle
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.offers.api.BonusApi
import app.android.seven.offers.api.LoyaltyApi
import app.android.seven.offers.response.Competition
import app.android.seven.offers.response.Loyalty
import app.android.seven.offers.response.SelectedBonus
import app.android.seven.offers.response.SelectedBonusDetails

import com.google.gson.JsonObject

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

import timber.log.Timber

class OffersRepositoryImpl @Inject constructor(
        private val offerApi: BonusApi,
        private val loyaltyApi: LoyaltyApi,
        private val appLanguage: String,
        private val schedulers: AppRxSchedulers,
        private val userSettingsRepository: UserSettingsRepository,
        private val companyInfo: CompanyInfo) : OffersRepository {

    override fun activateBonus(code: String): Single<Response<ResponseBody>> {
        // The JSON body is built only after the uuid is read, so a failure reading it fails the
        // Single without sending any request.
        return getPlayerUuid().flatMap {
            with(JsonObject()) {
                addProperty("code", code)
                addProperty("playerUuid", it)
                // companyInfo.id is sent as "uuid", separate from the player's own uuid.
                addProperty("uuid", companyInfo.id)
                offerApi.activateBonus("https://rewards.example/", this)
            }
        }
    }

    override fun getCompetitionHistory(): Single<Response<List<Competition>>> {
        return getPlayerUuid().flatMap {
            loyaltyApi.getCompetitionHistoryData("https://points.example/", it)
        }
    }

    override fun getLoyaltyData(): Single<Response<Loyalty>> {
        // This request is keyed by company id rather than player uuid, so it does not wait for
        // getPlayerUuid.
        val loyalty = loyaltyApi.getLoyaltyData("https://points.example/", companyInfo.id)
        val competition = getPlayerUuid().flatMap {
            loyaltyApi.getCompetitionData("https://points.example/", it)
        }
        // Attaches the player's current competition (and its points, when ids match) to every loyalty entry
        return Single.zip(loyalty, competition, BiFunction { loyalty, competition ->
            loyalty.body()?.data?.forEach {
                val current = competition.body()
                // Only the matching entry gets its points replaced. Given a competitionId of 5
                // with 120 points and entries with ids 3 and 5, only entry 5 gets 120, but both
                // receive currentCompetition. currentCompetition is null when the competition body
                // is missing.
                if (current != null && current.competitionId == it.id) {
                    it.points = current.points
                }
                it.currentCompetition = current
            }
            // The same Response is returned, with the entries in its body changed in place.
            loyalty
        })
    }

    override fun getSelectedBonusDetails(playerBonusUuid: String): Single<Response<SelectedBonusDetails>> {
        return getPlayerUuid().flatMap {
            offerApi.getPlayerBonusDetails("https://rewards.example/", it, playerBonusUuid)
        }
    }

    override fun getSelectedBonuses(): Single<Response<ArrayList<SelectedBonus>>> {
        return getPlayerUuid().flatMap {
            offerApi.getPlayersSelectedBonuses("https://rewards.example/", it)
        }
    }

    override fun getArticleDetails(articleName: String): Single<Response<ResponseArticle>> {
        // Unlike the other calls, this one does not wait on the player's uuid.
        return offerApi.getArticle("https://content.example/", articleName, companyInfo.id, appLanguage)
    }

    private fun getPlayerUuid(): Single<String> {
        // fromCallable defers the settings read until subscription and runs it on io. Errors are
        // logged and still passed downstream.
        return Single.fromCallable { userSettingsRepository.getUuid() }
                .doOnError { Timber.e(it) }
                .subscribeOn(schedulers.io)
    }

}
