/*
 * Implements PaymentProvidersRepo over the main database's payment provider DAO. The three reads
 * return the DAO's Single with subscribeOn set to the injected io scheduler, so subscribing starts
 * each query there whichever thread subscribes. Choosing the thread that observes the result is
 * left to the caller. The add and the existence check get no scheduler and run on the calling
 * thread.
 */
package app.android.seven.data.repositorie

import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.data.MainDataBase
import app.android.seven.data.entity.PaymentProvidersItem

import io.reactivex.Single

import javax.inject.Inject

class PaymentProvidersRepoImpl @Inject constructor(private val mainDataBase: MainDataBase,private val rxSchedulers: AppRxSchedulers) :
    PaymentProvidersRepo {

    override fun getDepositProviders(): Single<List<PaymentProvidersItem?>> = mainDataBase.
                                                                               paymentProviderDao().
                                                                               getDepositProviders()
                                                                               .subscribeOn(rxSchedulers.io)

    override fun getWithdrawalProviders(): Single<List<PaymentProvidersItem?>> = mainDataBase.
                                                                                 paymentProviderDao().
                                                                                 getWithdrawalProviders()
                                                                                 .subscribeOn(rxSchedulers.io)

    override fun getPaymentProvider(name: String): Single<PaymentProvidersItem?> =
        mainDataBase.paymentProviderDao().getProviderWithName(name).
                     subscribeOn(rxSchedulers.io)

    /**
     * No scheduler is set here, so the insert runs on the calling thread, unlike the three Single
     * reads.
     */
    override fun addNewPaymentProvider(provider: PaymentProvidersItem) {
        mainDataBase.paymentProviderDao().addNewPaymentProvider(provider)
    }

    override fun doesProviderExist(name: String): Boolean =
        mainDataBase.paymentProviderDao().doesProviderExist(name)
}
