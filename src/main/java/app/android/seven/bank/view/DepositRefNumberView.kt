/*
 * Screen contract that receives a URL, a vendor id, a code and a reference number as strings, plus
 * gateway data and loading state.
 */
package app.android.seven.bank.view

import app.android.seven.base.mvp.BaseView

interface DepositRefNumberView : BaseView {

    fun setUrl(url: String)
    fun proceedToPaymentGateway(data: String)
    fun showLoading(loading: Boolean)
    fun setVcashCode(code: String)
    fun setReferenceNumber(number: String)
    fun showErrorMsg()
    fun setVendorId(vendorId: String)
}
