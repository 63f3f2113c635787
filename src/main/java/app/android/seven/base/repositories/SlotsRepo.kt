package app.android.seven.base.repositories

import app.android.seven.base.response.MarketingSlotsResponse
import io.reactivex.Single
import retrofit2.Response

/**
 * The three calls differ only in which section's slots they request; each result is wrapped in a
 * Response, so callers must check the HTTP status themselves.
 */
interface SlotsRepo {

    /***
     * Returns a Single with the marketing slots to show on the Slots PM & SM sections as a Response object
     */
    fun getPmSMMarketingSlots(): Single<Response<MarketingSlotsResponse>>

    /***
     * Returns a Single with the marketing slots to show on the Slots Live section as a Response object
     */
    fun getLiveMarketingSlots(): Single<Response<MarketingSlotsResponse>>

    /***
     * Returns a Single with the marketing slots of the company web section as a Response object
     */
    fun getWebCompanyMarketingSlots(): Single<Response<MarketingSlotsResponse>>
}
