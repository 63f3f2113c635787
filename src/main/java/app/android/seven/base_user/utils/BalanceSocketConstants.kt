/*
 * Holds string constants grouped as socket event keys and socket parameter names.
 */
package app.android.seven.base_user.utils

object BalanceSocketConstants {

    /** Main Keys  */
    const val BALANCE_STATE_TYPE = "state"
    /**
     * Event type for balance changes, alongside state, forced password, system and unsubscribe.
     */
    const val BALANCE_UPDATE_TYPE = "balanceUpdate"
    const val FORCE_PASSWORD = "passwordResetForced"
    const val SOCKET_EVENT_SYSTEM = "system"
    const val SOCKET_EVENT_UNSUBSCRIBE = "unsubscribe"

    /** Main Params  */
    const val SOCKET_CHANNEL_PARAM = "channel"
    /**
     * Parameter names sent with a socket subscription.
     */
    const val SOCKET_SUB_CHANNELS_PARAM = "subChannels"
    const val SOCKET_LANGUAGE_PARAM = "language"
    const val SOCKET_DELIVERY_PLATFORM_PARAM = "deliveryPlatform"
}
