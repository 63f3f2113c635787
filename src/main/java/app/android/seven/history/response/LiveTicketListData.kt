/*
 * Wraps a list of MainCashOutTicketItem entries under one data field.
 */
package app.android.seven.history.response

data class LiveTicketListData(val data: List<MainCashOutTicketItem>)
