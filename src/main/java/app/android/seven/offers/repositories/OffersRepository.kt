/*
 * Declares the offers data operations. Each returns a Single of a raw Retrofit Response, so
 * callers check the success code and body themselves.
 */
package app.android.seven.offers.repositories

import app.android.seven.base.response.ResponseArticle
import app.android.seven.offers.response.Competition
import app.android.seven.offers.response.Loyalty
import app.android.seven.offers.response.SelectedBonus
import app.android.seven.offers.response.SelectedBonusDetails

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response

interface OffersRepository {

    /**
     * playerBonusUuid picks one bonus from the selected bonuses.
     */
    fun getSelectedBonusDetails(playerBonusUuid: String): Single<Response<SelectedBonusDetails>>
    fun getSelectedBonuses(): Single<Response<ArrayList<SelectedBonus>>>
    fun getCompetitionHistory(): Single<Response<List<Competition>>>
    fun getLoyaltyData(): Single<Response<Loyalty>>
    /**
     * The reply body is returned unparsed as ResponseBody.
     */
    fun activateBonus(code: String): Single<Response<ResponseBody>>
    fun getArticleDetails(articleName: String): Single<Response<ResponseArticle>>

}
