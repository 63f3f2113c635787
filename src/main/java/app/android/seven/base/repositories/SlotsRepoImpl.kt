/*
 * Builds a marketing section id from the company name plus a fixed suffix for each slot area, then
 * asks the marketing slots api for that section in the injected app language. Each method returns
 * the api's Single unchanged, so subscribing, threading and error handling stay with the caller.
 */
package app.android.seven.base.repositories

import app.android.seven.base.api.MarketingSlotsApi
import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.response.MarketingSlotsResponse
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class SlotsRepoImpl @Inject constructor(
    private val marketingSlotsApi: MarketingSlotsApi,
    private val appLanguage: String,
    private val companyInfo: CompanyInfo
) : SlotsRepo {

    override fun getPmSMMarketingSlots(): Single<Response<MarketingSlotsResponse>> {
        // Only the suffix differs between the three methods; a company name n gives
        // n_smweb_iframe_app here, n_live_web_iframe_app for live and n_web for the web section.
        val sectionId = companyInfo.name + "_smweb_iframe_app"

        val response = marketingSlotsApi.getMarketingSlots(sectionId, appLanguage)

        return response
    }

    override fun getLiveMarketingSlots(): Single<Response<MarketingSlotsResponse>> {
        val sectionId = companyInfo.name + "_live_web_iframe_app"

        val response = marketingSlotsApi.getMarketingSlots(sectionId, appLanguage)

        return response
    }

    override fun getWebCompanyMarketingSlots(): Single<Response<MarketingSlotsResponse>> {
        val sectionId = companyInfo.name + "_web"

        val response = marketingSlotsApi.getMarketingSlots(sectionId, appLanguage)

        return response
    }
}
