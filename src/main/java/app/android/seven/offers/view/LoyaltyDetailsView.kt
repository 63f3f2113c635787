/*
 * Declares the callbacks for a loyalty details screen: no connection, errors, loading, a
 * competition history list and a summary article string.
 */
package app.android.seven.offers.view

import app.android.seven.base.mvp.BaseView
import app.android.seven.offers.response.Competition

interface LoyaltyDetailsView : BaseView {

    fun noInternet()

    fun onError(message: String)

    fun showLoading(loading: Boolean)

    fun setLoyaltyDetailsHistory(competitions: List<Competition>)

    fun loadLoyaltySummaryDetails(article: String)

}
