/*
 * Requests LMT data for the company tenant in two calls and pairs the responses. The general query
 * spans five hours back to ten minutes ahead. A second query, limited to a fixed list of sport
 * ids, spans five days back to the same end time. Both ask for the same data type.
 */
package app.android.seven.liveBase.repositories

import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.util.getCurrentDayAndTimeAndDecreaseTimeByXDays
import app.android.seven.base.util.getCurrentDayAndTimeAndDecreaseTimeByXHours
import app.android.seven.base.util.getCurrentDayAndTimeAndIncreaseTimeByXMinutes
import app.android.seven.liveBase.api.LmtIntegrationsApi
import app.android.seven.liveBase.response.LmtData
import io.reactivex.Single
import retrofit2.Response
import javax.inject.Inject

private const val DEFAULT_LMT_DATA_TYPE = "ARRAY"
/**
 * Sent as one comma-separated string, spaces included, as the sportIds value.
 */
private const val EXTENDED_DATE_RANGE_SPORT_IDS = "3, 21, 22"

class LmtRepo @Inject constructor(
    private val lmtApi: LmtIntegrationsApi,
    private val companyInfo: CompanyInfo,
) : LmtRepoView {

    override fun getLmtData(): Single<Pair<Response<LmtData>, Response<LmtData>>> {
        val lmtData = lmtApi.getLmtData(
            tenantId = companyInfo.id,
            dateFrom = getCurrentDayAndTimeAndDecreaseTimeByXHours(5),
            dateTo = getCurrentDayAndTimeAndIncreaseTimeByXMinutes(10),
            dataType = DEFAULT_LMT_DATA_TYPE
        )

        val lmtDataForSportIds = lmtApi.getLmtDataForSportIds(
            tenantId = companyInfo.id,
            dateFrom = getCurrentDayAndTimeAndDecreaseTimeByXDays(5),
            dateTo = getCurrentDayAndTimeAndIncreaseTimeByXMinutes(10),
            dataType = DEFAULT_LMT_DATA_TYPE,
            sportIds = EXTENDED_DATE_RANGE_SPORT_IDS
        )

        // zip emits only after both Singles succeed, and an error in either fails the whole
        // result. The first element of the Pair is always the general query, and each Response's
        // status must be checked separately.
        return Single.zip(
            lmtData, lmtDataForSportIds,
            { r1, r2 -> Pair(r1, r2) }
        )
    }
}
