/*
 * Models one server page of bank transactions, with paging and totals.
 */
package app.android.seven.bank.response

import app.android.seven.data.entity.NameTitle
import com.google.gson.annotations.SerializedName

/**
 * Gson fills each field from its named JSON key; types, events and sources are lookup maps keyed
 * by string.
 */
data class BankTransactionsResponse(
        @SerializedName("pagination")val pagination: Pagination,
        @SerializedName("totals")val totals: Totals,
        @SerializedName("types")val types: Map<String, NameTitle>,
        @SerializedName("events")val events: Map<String, NameTitle>,
        @SerializedName("sources")val sources: Map<String, NameTitle>,
        @SerializedName("transactions")val transactions: List<TransactionItem>
)
