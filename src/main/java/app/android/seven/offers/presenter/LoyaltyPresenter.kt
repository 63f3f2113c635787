/*
 * Presenter contract for the loyalty list screen: loading data, a Completable search, filtering by
 * status, and accessors for the list of Data it works on.
 */
package app.android.seven.offers.presenter

import app.android.seven.base.mvp.BasePresenter
import app.android.seven.offers.response.Data
import app.android.seven.offers.view.LoyaltyView

import io.reactivex.Completable

interface LoyaltyPresenter: BasePresenter<LoyaltyView> {
    fun getLoyaltyData()

    fun search(query: String): Completable

    fun filterListByStatus(query: String)

    fun setLoyaltyList(loyalty: List<Data>?)

    fun getOldFilteredList(): List<Data>
}
