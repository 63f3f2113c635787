/*
 * Serializable analytics event model that converts to internal DTOs: the public toDto on the event
 * calls private helpers that map its nested user action and value, copying fields by position.
 */
package zendesk.analyticskit.android.model

import kotlinx.serialization.Serializable
import zendesk.analyticskit.android.internal.model.AnalyticsEventDto
import zendesk.analyticskit.android.internal.model.UserActionDto
import zendesk.analyticskit.android.internal.model.ValueDto

@Serializable
data class AnalyticsEvent(val buid: String,
                          val uuid: String,
                          val version: String,
                          val channel: String,
                          val timestamp: String,
                          val language: String,
                          val userAction: UserAction)


fun AnalyticsEvent.toDto(): AnalyticsEventDto {
    /**
     * Arguments are positional, so their order must match the AnalyticsEventDto constructor
     * exactly; a swapped String field would still compile.
     */
    return AnalyticsEventDto(buid, uuid, version, channel, timestamp, language, userAction.toDto())
}

private fun UserAction.toDto(): UserActionDto {
    return UserActionDto(category, action, label, value.toDto())
}

private fun Value.toDto(): ValueDto {
    // Innermost step of the chain, reached only through AnalyticsEvent.toDto.
    return ValueDto(operatingSystemVersion, channelName, conversationType, device, userType, source)
}
