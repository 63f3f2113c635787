/*
 * Builds one ProviderItem per payment provider entry, copying name, title and the withdrawal
 * minimum and maximum. The item is disabled exactly when withdrawal.isEnabled is false. Output
 * keeps input order and size, and an empty input gives an empty list. Every other field keeps its
 * ProviderItem default.
 */
package app.android.seven.bank.mapper

import app.android.seven.base.util.Mapper
import app.android.seven.data.entity.PaymentProvidersItem
import javax.inject.Inject

class ProvidersListToWithdrawalList @Inject constructor() : Mapper<List<PaymentProvidersItem>, List<ProviderItem>> {

    override fun map(from: List<PaymentProvidersItem>): List<ProviderItem> {
        val list: MutableList<ProviderItem> = ArrayList()
        for (paymentProvidersItem in from) {
            val eWalletItem = ProviderItem(
                paymentProvidersItem.name,
                paymentProvidersItem.title,
                minAmount = paymentProvidersItem.withdrawal.minAmount,
                maxAmount = paymentProvidersItem.withdrawal.maxAmount,
                disabled = !paymentProvidersItem.withdrawal.isEnabled
            )
            list.add(eWalletItem)
        }
        return list
    }
}
