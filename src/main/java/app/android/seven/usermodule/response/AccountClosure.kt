package app.android.seven.usermodule.response

/**
 * Request body for closing an account: password and message are required, while
 * isPermanentlyClosed and dateTo may be null.
 */
data class AccountClosure( private val isPermanentlyClosed: Boolean?,
                           private val dateTo: String?,
                           private val password: String,
                           private val message: String) {

}
