/*
 * Declares the callbacks for a loyalty list screen: connectivity, errors, loading, the empty
 * state, DiffUtil page updates and the list data.
 */
package app.android.seven.offers.view

import androidx.recyclerview.widget.DiffUtil

import app.android.seven.base.mvp.BaseView
import app.android.seven.offers.response.Data

interface  LoyaltyView : BaseView {

    fun noInternet()

    fun onError(message: String)

    fun showLoading(show: Boolean)

    fun setEmptyListView(show: Boolean)

    fun notifyPagesDataChanged(diffResult: DiffUtil.DiffResult?)

    fun setLoyaltyList(loyaltyList: ArrayList<Data>)
}
