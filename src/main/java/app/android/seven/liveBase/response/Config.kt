/*
 * Bundles configuration: an optional bonus config URL that may be null, a list of Rule entries,
 * and the Taxes and Ticket entities.
 */
package app.android.seven.liveBase.response

import app.android.seven.livedata.entity.Rule
import app.android.seven.livedata.entity.Taxes
import app.android.seven.livedata.entity.Ticket

data class Config(
    val bonusConfigUrl: String?,
    val rules: List<Rule>,
    val taxes: Taxes,
    val ticket: Ticket
)
