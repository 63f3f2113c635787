/*
 * Declares what the withdrawal provider screen must offer. It covers the provider list, pending
 * withdrawals, removal of a cancelled withdrawal by identifier, the user token and verification
 * state, and no-internet and self-exclusion notices.
 */
package app.android.seven.bank.view

import app.android.seven.bank.mapper.ProviderItem
import app.android.seven.bank.response.WithdrawalData
import app.android.seven.base.mvp.BaseView

interface WithdrawalView : BaseView {
    fun showNoInternet()
    fun populateAdapterList(items: List<ProviderItem>)
    fun deleteCanceledWithdrawal(withdrawalId: String)
    fun openPendingWithdrawalProvider(providerItem: ProviderItem)
    fun showLoading(flag: Boolean)

    fun setUserToken(token: String)
    /**
     * Email and personal-data verification are reported as two independent flags.
     */
    fun setUserVerificationStatus(isVerifiedEmail: Boolean, isVerifiedData: Boolean)
    fun showUisSelfExcludedDialog(selfExcludedUntil: String)
    fun updatePendingWithdrawalsList(items: List<WithdrawalData>)
}
