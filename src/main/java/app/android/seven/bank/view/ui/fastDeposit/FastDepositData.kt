/*
 * Carries the fast deposit screen's inputs (provider, saved cards, quick amount choices, a default
 * amount and a currency) and a fixed sample for previews.
 */
package app.android.seven.bank.view.ui.fastDeposit

import app.android.seven.bank.mapper.ProviderItem
import app.android.seven.bank.response.TelnozaCseCardItem
import app.android.seven.bank.response.TelnozaCseUserCardListData
import com.telnoza.msu.cse.CardBrand

/**
 * Every field has a default, so FastDepositData() is an empty instance with no provider, no cards,
 * no quick amounts and an empty currency.
 */
data class FastDepositData(
    val providerItem: ProviderItem? = null,
    val cardItemListData: TelnozaCseUserCardListData? = null,
    val fastDepositAmount: List<String> = emptyList(),
    val defaultAmount: String? = null,
    val currency: String = ""
) {
    companion object {
        /**
         * Each read of this getter builds a new sample object; amounts stay strings, and the
         * default one is written with a dot for thousands and a comma for decimals.
         */
        val previewData: FastDepositData
            get() = FastDepositData(
                providerItem = ProviderItem(
                    "Telnoza CSE",
                    "Telnoza",
                    minAmount = 10.0,
                    maxAmount = 500.0
                ),
                cardItemListData = TelnozaCseUserCardListData(
                    data = listOf(
                        TelnozaCseCardItem(
                            token = "token1",
                            brand = CardBrand.VISA.brand,
                            lastFourDigits = "1234",
                            name = "Pero Peric",
                            expiryDate = "01/26"
                        ),
                        TelnozaCseCardItem(
                            token = "token2",
                            brand = CardBrand.MASTERCARD.brand,
                            lastFourDigits = "5678",
                            name = "Ivana Ivanic",
                            expiryDate = "05/29"
                        )
                    )
                ),
                fastDepositAmount = listOf("25", "50", "100"),
                defaultAmount = "2.000,00",
                currency = "EUR"
            )
    }
}
