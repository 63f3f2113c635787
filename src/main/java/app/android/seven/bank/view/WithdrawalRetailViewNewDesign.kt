/*
 * Declares what the redesigned retail withdrawal screen must offer. Location is chosen through a
 * map of geocoded locations and through city and address bottom sheets instead of a betshop list.
 * It keeps the issued-withdrawal display, the pending and cancel-pending states and the limit
 * errors.
 */
package app.android.seven.bank.view

import app.android.seven.bank.response.RetailLocationData
import app.android.seven.base.mvp.BaseView
import app.android.seven.data.entity.RetailLocationGeocodingData

interface WithdrawalRetailViewNewDesign : BaseView {
    fun showLoading(flag: Boolean)
    fun showErrorMsg(msg: String)
    fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, defAmount: String)
    fun setWithdrawalCode(withdrawalCode: String)
    fun setWithdrawalAmount(formattedAmount: String)
    fun setWithdrawalValidFrom(dateFrom: String)
    fun setWithdrawalValidUntil(dateTo: String)
    fun setWithdrawalBetshop(betshopName: String)
    fun setWithdrawalQRCode(qrCode: String)
    fun exit()
    /**
     * One success call covers both the plain message and the QR-code variant, chosen by the flag.
     */
    fun showWithdrawalSuccessMessage(showQRCodeInfo:Boolean)
    fun requestSecurityQuestion(amount: String)
    fun showPendingWithdrawalInfo()
    fun hidePendingWithdrawalInfo()
    fun setUserBalance(balance: Double, currency: String)
    fun showBtnPbLoader(isLoading: Boolean)
    fun showCancelPendingErrorMessageWithRetry()
    fun showCancelPendingLoading()
    fun hideCancelPendingLoading()
    fun showAmlLimitError(
        requestedAmount: String,
        totalAmountAllowed: String,
        currentAmountAllowed: String,
        days: String
    )
    fun openRetailLocationsMap(locations: List<RetailLocationGeocodingData>)
    fun openCitySelectionBottomSheet(locations: List<RetailLocationData>)
    fun openAddressSelectionBottomSheet(locations: List<RetailLocationData>)
    fun updateSelectedCity(city:String)
    /**
     * The betshop identifier and the maximum transfer are nullable, so a selected address may
     * carry neither.
     */
    fun updateSelectedAddress(address:String, betshopUuid:String?, maxWithdrawalTransfer:String?)

    fun showNoCitySelectedError()
    /**
     * Two flags decide whether every location field is cleared and whether limits are shown.
     */
    fun clearLocationSelectionAmountOverLimit(clearAllFields:Boolean, shownLimits: Boolean)
}
