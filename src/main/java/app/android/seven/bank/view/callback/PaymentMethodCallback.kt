/*
 * Lets a payment provider list report row taps and redirect-icon taps to its host.
 */
package app.android.seven.bank.view.callback

import app.android.seven.bank.mapper.ProviderItem

/**
 * Taps on a payment provider row: the row itself, or its web-redirect icon.
 */
interface PaymentMethodCallback {
    fun onPaymentMethodClick(paymentProvider: ProviderItem)
    fun showRedirectDialog()
}
