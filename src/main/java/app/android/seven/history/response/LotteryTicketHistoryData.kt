/*
 * Nests LotteryTicketData under a data field, one level above the tickets list.
 */
package app.android.seven.history.response

data class LotteryTicketHistoryData(val data: LotteryTicketData)
