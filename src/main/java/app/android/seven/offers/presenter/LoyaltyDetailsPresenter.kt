/*
 * Presenter contract for the loyalty details screen: loading ranking history for a given entry,
 * and fetching an article by name.
 */
package app.android.seven.offers.presenter

import android.content.Context

import app.android.seven.base.mvp.BasePresenter
import app.android.seven.offers.response.Data
import app.android.seven.offers.view.LoyaltyDetailsView

interface LoyaltyDetailsPresenter : BasePresenter<LoyaltyDetailsView> {
    fun getLoyaltyDetails(data: Data)

    fun getArticleDetails(context: Context, name: String)
}
