/*
 * Contract for marketing slots: id, active flag, priority, nullable content, custom data, resource
 * and date strings, plus targeting fields. Implementers must declare the targeting fields as var,
 * because they are mutable here.
 */
package app.android.seven.base.response

import androidx.annotation.Keep

@Keep
interface MarketingSlotBase {
    val id: Int
    val active: Boolean
    val url: String?
    val priority: Int
    val textContent: String?
    val customData: CustomData?
    val startDate: String?
    val endDate: String?
    val resource: Resource?
    var offerType: Int?
    var sportId: Int?
    var categoryId: Int?
    var tournamentId: Int?
    var eventId: Long?
    var sportName: String?
}
