/*
 * Contract for stored payment providers: deposit and withdrawal lists and a lookup by name as
 * RxJava Single, plus a synchronous add and an existence check.
 */
package app.android.seven.data.repositorie

import app.android.seven.data.entity.PaymentProvidersItem

import io.reactivex.Single

interface PaymentProvidersRepo {
    fun getDepositProviders(): Single<List<PaymentProvidersItem?>>
    fun getWithdrawalProviders(): Single<List<PaymentProvidersItem?>>
    fun getPaymentProvider(name: String): Single<PaymentProvidersItem?>
    fun addNewPaymentProvider(provider: PaymentProvidersItem)
    fun doesProviderExist(name: String): Boolean
}
