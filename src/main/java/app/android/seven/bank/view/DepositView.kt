/*
 * Main deposit screen contract that receives verification flags, a self-exclusion end date, a
 * token, ProviderItem entries, loading state and an offline error.
 */
package app.android.seven.bank.view

import app.android.seven.bank.mapper.ProviderItem
import app.android.seven.base.mvp.BaseView

interface DepositView : BaseView {
    fun setUserVerificationStatus(email: Boolean, identity: Boolean)
    fun showUisSelfExcludedDialog(excludedUntil: String)
    fun setUserToken(token: String)
    fun populateAdapterList(items: List<ProviderItem>)
    fun showLoading(loading: Boolean)
    fun showNoInternetError()
}
