/*
 * Bundles a rule id, its conditions, a message, a name and a ticket type.
 */
package app.android.seven.livedata.entity

data class Rule(
    val idRule: String,
    val conditions: List<Condition>,
    val message: String,
    val name: String,
    val ticketType: String
)
