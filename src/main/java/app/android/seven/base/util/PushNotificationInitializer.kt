/*
 * Push-notification entry points whose bodies perform no work, so every call returns immediately.
 */
package app.android.seven.base.util

import android.content.Context

object PushNotificationInitializer {
    fun initPushNotifications(context: Context) = Unit
    fun setUser(user: String) {}
    fun hitTag(key: String, value: String){}
    fun hitEvent(event: String, payload: String? = null){}
}
