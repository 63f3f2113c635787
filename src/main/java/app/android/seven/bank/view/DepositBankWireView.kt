/*
 * Bank wire deposit view: fills the type and bank spinners, sets text fields, and adds or removes
 * a QR code built from the account number, account name and reference.
 */
package app.android.seven.bank.view

import app.android.seven.base.mvp.BaseView

interface DepositBankWireView : BaseView {
    fun setupSpinnerTypes(banks: List<String>)
    fun setupSpinnerBanks(banks: List<String>)
    /**
     * A LinkedHashMap keeps its entries in insertion order.
     */
    fun setTextFields(map: LinkedHashMap<String, String>)
    fun generateAndSetQrCode(accNum: String, accName: String, refNum: String)
    fun removeQrCode()
}
