package app.android.seven.base_user.utils

/**
 * Callbacks for starting and stopping the balance socket.
 */
interface BalanceSocketListener {
    fun onStartBalanceSocket()
    fun onStopBalanceSocket()
}
