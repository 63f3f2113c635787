/*
 * Value-compared record pairing a message id and role with a Long timestamp.
 */
package zendesk.android.events

public data class ZendeskMessage(
    val id: String,
    val role: ZendeskRole,
    val timestamp: Long
)
