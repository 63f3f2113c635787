/*
 * Retrofit declarations for the bonus service: a player's selected bonuses, rollover details and
 * activation, plus an article lookup. Each host is passed per call as an encoded path segment, so
 * slashes in it are not escaped. Each call returns a Single of the raw Response, so HTTP error
 * statuses arrive as values for the caller to check.
 */
package app.android.seven.offers.api

import app.android.seven.base.response.ResponseArticle
import app.android.seven.offers.response.SelectedBonus
import app.android.seven.offers.response.SelectedBonusDetails

import com.google.gson.JsonObject

import io.reactivex.Single

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface BonusApi {

    /**
     * The bonusUrl value is placed directly before "bonus/", so it must end with its own separator
     * for the path to join correctly.
     */
    @GET("{bonus_url}bonus/player/{uuid}.json")
    fun getPlayersSelectedBonuses(
        @Path("bonus_url", encoded = true) bonusUrl: String,
        @Path("uuid", encoded = true) playerUuid: String
    ): Single<Response<ArrayList<SelectedBonus>>>

    @GET("{bonus_url}bonus/rollover/{uuid}/{bonus_uuid}.json")
    fun getPlayerBonusDetails(
        @Path("bonus_url", encoded = true) bonusUrl: String,
        @Path("uuid", encoded = true) playerUuid: String,
        @Path("bonus_uuid", encoded = true) playerBonusUuid: String
    ): Single<Response<SelectedBonusDetails>>

    /**
     * The JsonObject is sent as the request body as given, and the reply body is returned
     * unparsed.
     */
    @POST("{bonus_url}bonus/activate.json")
    fun activateBonus(
        @Path("bonus_url", encoded = true) bonusUrl: String,
        @Body bonusBody: JsonObject
    ): Single<Response<ResponseBody>>

    /**
     * Company id and locale travel as request headers, not in the path.
     */
    @GET("{gravity_url}v1/web/articles/{article_name}")
    fun getArticle(
        @Path("gravity_url", encoded = true) gravityUrl: String,
        @Path("article_name", encoded = true) articleName: String,
        @Header("X-Nsft-SCD-Company-Id") companyID: String,
        @Header("X-Nsft-SCD-Locale") locale: String
    ): Single<Response<ResponseArticle>>
}
