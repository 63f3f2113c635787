/*
 * Contract for the reference-number deposit presenter: loading provider and configuration data,
 * reading a code from a URL, and preparing and sending deposit requests.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.DepositRefNumberView
import app.android.seven.base.mvp.BasePresenter

interface DepositRefNumberPresenter : BasePresenter<DepositRefNumberView> {
    fun getProviderData(providerName: String)
    fun prepareDepositRequest(vendorId: String, referenceNumber: String, code: String)
    fun sendDepositRequest(vendorId: String, referenceNumber: String, code: String)
    fun getVCashConfigurationData()
    fun getVcashCodeFromUrl(url: String)
    fun getReferenceNumber()
}
