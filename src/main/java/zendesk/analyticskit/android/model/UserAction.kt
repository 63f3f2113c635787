/*
 * Serializable user-action record carried by AnalyticsEvent and mapped to UserActionDto by a
 * private extension.
 */
package zendesk.analyticskit.android.model

import kotlinx.serialization.Serializable

@Serializable
data class UserAction(val category: String,
                      val action: String,
                      val label: String,
                      val value: Value)
