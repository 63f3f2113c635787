/*
 * Holds one system-combination row as ready-to-show text rather than numbers, with a status icon
 * that falls back to DEFAULT when none is given.
 */
package app.android.seven.ticket.response

import app.android.seven.base.response.TicketStatusIcon

data class SystemCombinationItem(
    val systemCombinationType: String,              //2B + 1/3
    val systemComboCount: String,                   //12
    val systemPayIn: String,                        //0.55
    val systemMinMaxWin: String,                    //99/9999999
    val systemStatus: TicketStatusIcon = TicketStatusIcon.DEFAULT

) {
    companion object{
        /**
         * Builds a new sample on each call with the same values as the field comments, leaving
         * systemStatus at DEFAULT.
         */
        fun getPreviewData(): SystemCombinationItem{
            return SystemCombinationItem(
                systemCombinationType = "2B + 1/3",
                systemComboCount = "12",
                systemPayIn = "0.55",
                systemMinMaxWin = "99/9999999"
            )
        }
    }
}
