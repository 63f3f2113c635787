/*
 * Declares voucher deposit actions: getting a voucher code, setting the user email, and preparing
 * and sending voucher creation.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.DepositAVoucherView
import app.android.seven.base.mvp.BasePresenter

interface DepositAVoucherPresenter : BasePresenter<DepositAVoucherView> {
    fun getVoucherCode()
    fun setUserEmail()
    fun prepareCreateVoucherCode(voucherId: String)
    fun sendCreateVoucherCode(voucherId: String?)
}
